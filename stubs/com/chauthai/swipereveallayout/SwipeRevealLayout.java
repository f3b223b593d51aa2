// Stand-in for com.chauthai.swipereveallayout.SwipeRevealLayout (swipe-reveal-layout), which no registry here serves:
// a row whose last child (the main view) slides left under a horizontal drag to reveal the first child (e.g. a delete
// button), which it lays out at its right edge. It settles open or closed on release.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    interface OnStateChanged {
        void onStateChanged(SwipeRevealLayout layout, boolean opened);
    }

    private final int mTouchSlop;
    private boolean mOpened;
    private boolean mLockDrag;
    private boolean mDragging;
    private float mDownX;
    private float mDownY;
    private float mDownTranslation;
    OnStateChanged mStateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    /**
     * Only FrameLayout reads the attributes in this stub, so the main view always slides left to
     * reveal the first child at the right edge. The library reads its own attributes, such as
     * dragEdge and mode, which set where and how that child is revealed.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View mainView() {
        return getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View secondary = getChildAt(0);
            secondary.offsetLeftAndRight(getWidth() - getPaddingRight() - secondary.getRight());
            mainView().setTranslationX(mOpened ? -revealWidth() : 0);
        }
    }

    public boolean isOpened() {
        return mOpened;
    }

    public void open(boolean animation) {
        moveTo(true, animation);
    }

    public void close(boolean animation) {
        moveTo(false, animation);
    }

    /** While locked, drags don't move the main view. */
    public void setLockDrag(boolean lock) {
        mLockDrag = lock;
    }

    private void moveTo(boolean open, boolean animation) {
        View main = mainView();
        if (main != null) {
            float target = open ? -revealWidth() : 0;
            main.animate().cancel();
            if (animation) {
                main.animate().translationX(target).start();
            } else {
                main.setTranslationX(target);
            }
        }
        if (mOpened != open) {
            mOpened = open;
            if (mStateListener != null) {
                mStateListener.onStateChanged(this, open);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mLockDrag || getChildCount() < 2) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownTranslation = mainView().getTranslationX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(event.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLockDrag || getChildCount() < 2) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownTranslation = mainView().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float translation = mDownTranslation + event.getX() - mDownX;
                mainView().setTranslationX(Math.max(-revealWidth(), Math.min(0, translation)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Settling uses position alone. With a 200 px reveal width, a release at -120 is
                // past -100 and opens, while one at -80 closes. The library also settles by fling
                // velocity.
                moveTo(mainView().getTranslationX() < -revealWidth() / 2f, true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
