/*
 * Wires the four buttons of the marketing_alert layout to actions on a MarketingAlert view model.
 * Four click listeners are built once in the constructor, each given a source id from 1 to 4. They
 * are attached to the buttons only in an executeBindings pass that sees the 0x2 flag set by
 * invalidateAll. The source id selects the case in _internalCallbackOnClick, which reads
 * mViewModel at click time, so a view model set later is used without re-attaching listeners.
 * setViewModel marks flag 0x1, notifies property observers and requests a rebind.
 */
package com.belritra.demoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MarketingAlertBindingImpl extends MarketingAlertBinding implements com.belritra.demoapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by resource id. All five bound views come from the layout's own
        // tags and fill slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MarketingAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MarketingAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 4);
        // Source ids run 1 to 4 while field names run 2 to 5. For example, mCallback3 carries id 2
        // and goes on the second button, so a click there reaches the requestMeeting case.
        mCallback3 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.belritra.demoapp.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2, the only flag that makes executeBindings attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 view model flag is replaced.
                // executeBindings only tests 0x2, so the listeners are still attached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the viewModel id 3, so callers can tell this layout
        // has no such variable.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.belritra.demoapp.analytics.MarketingAlert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belritra.demoapp.analytics.MarketingAlert ViewModel) {
        this.mViewModel = ViewModel;
        // Only flag 0x1 is set. executeBindings binds nothing from the view model, so the rebind
        // leaves the views unchanged, and later clicks simply see the new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 3 to any property-change callbacks registered on this
        // binding.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belritra.demoapp.analytics.MarketingAlert viewModel = mViewModel;
        // Example: after construction dirtyFlags is 0x2 and all four listeners are attached. After
        // setViewModel alone it is 0x1, so this test fails and nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Inlined OnClickListener.
        switch(sourceId) {
            // Source id 1 belongs to mCallback2 on the first button. With a null view model the
            // click is ignored.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.belritra.demoapp.analytics.MarketingAlert viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.getTestSdk();
                }
                break;
            }
            // Source id 2 comes from mCallback3 on the second button.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.belritra.demoapp.analytics.MarketingAlert viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.requestMeeting();
                }
                break;
            }
            // Source id 3 comes from mCallback4 on the third button.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.belritra.demoapp.analytics.MarketingAlert viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.remindLater();
                }
                break;
            }
            // Source id 4 comes from mCallback5 on the fourth button. Any other source id matches
            // no case and the click is dropped.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.belritra.demoapp.analytics.MarketingAlert viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.noThanks();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
