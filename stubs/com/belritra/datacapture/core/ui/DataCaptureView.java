// Stand-in for the capture SDK's DataCaptureView (Java, so callers may use its setters or its properties): a real
// Android view (FrameLayout) that holds the overlays and controls the app adds, its scan area, point of interest
// and gestures (a tap focuses, a swipe up or down zooms in or out), a zoom level picked in a control (to its camera),
// and tells its listeners its size. No rendering engine: it draws no preview.
package com.belritra.datacapture.core.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.capture.DataCaptureContextListener;
import com.belritra.datacapture.core.common.geometry.FloatWithUnit;
import com.belritra.datacapture.core.common.geometry.MarginsWithUnit;
import com.belritra.datacapture.core.common.geometry.MeasureUnit;
import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.PointWithUnit;
import com.belritra.datacapture.core.internal.sdk.ui.overlay.ViewBasedDataCaptureOverlay;
import com.belritra.datacapture.core.source.Camera;
import com.belritra.datacapture.core.source.FrameSource;
import com.belritra.datacapture.core.ui.control.Control;
import com.belritra.datacapture.core.ui.gesture.FocusGesture;
import com.belritra.datacapture.core.ui.gesture.SwipeToZoom;
import com.belritra.datacapture.core.ui.gesture.TapToFocus;
import com.belritra.datacapture.core.ui.gesture.ZoomGesture;
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataCaptureView extends FrameLayout {
    private static final FloatWithUnit ZERO = new FloatWithUnit(0f, MeasureUnit.PIXEL);
    private static final FloatWithUnit HALF = new FloatWithUnit(0.5f, MeasureUnit.FRACTION);

    private final List<DataCaptureOverlay> overlays = new ArrayList<>();
    private final List<Control> controls = new ArrayList<>();
    private final List<DataCaptureViewListener> listeners = new ArrayList<>();
    private final HashMap<String, Object> properties = new HashMap<>();
    private DataCaptureContext dataCaptureContext;
    private MarginsWithUnit scanAreaMargins = new MarginsWithUnit(ZERO, ZERO, ZERO, ZERO);
    private PointWithUnit pointOfInterest = new PointWithUnit(HALF, HALF);
    private ZoomGesture zoomGesture = new SwipeToZoom();
    private FocusGesture focusGesture = new TapToFocus();

    private final DataCaptureContextListener contextListener = new DataCaptureContextListener() {
        @Override
        public void onFrameSourceChanged(DataCaptureContext context, FrameSource frameSource) {
            for (Control control : controls) control._onFrameSourceChanged(frameSource);
        }
    };

    private final GestureDetector gestures;

    private DataCaptureView(Context context) {
        super(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (DataCaptureOverlay overlay : new ArrayList<>(overlays)) overlay._onTap(DataCaptureView.this, e.getX(), e.getY());
                if (focusGesture != null) {
                    focusGesture.triggerFocus(new PointWithUnit(
                        new FloatWithUnit(e.getX(), MeasureUnit.PIXEL), new FloatWithUnit(e.getY(), MeasureUnit.PIXEL)));
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (zoomGesture == null || Math.abs(velocityY) <= Math.abs(velocityX)) return false;
                if (velocityY < 0) zoomGesture.triggerZoomIn(); else zoomGesture.triggerZoomOut();
                return true;
            }
        });
    }

    public static DataCaptureView newInstance(Context context, DataCaptureContext dataCaptureContext) {
        DataCaptureView view = new DataCaptureView(context);
        view.setDataCaptureContext(dataCaptureContext);
        return view;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    public DataCaptureContext getDataCaptureContext() { return dataCaptureContext; }

    public void setDataCaptureContext(DataCaptureContext context) {
        if (dataCaptureContext != null) dataCaptureContext.removeListener(contextListener);
        dataCaptureContext = context;
        if (context != null) context.addListener(contextListener);
        for (Control control : controls) control._onFrameSourceChanged(context == null ? null : context.getFrameSource());
    }

    public MarginsWithUnit getScanAreaMargins() { return scanAreaMargins; }

    public void setScanAreaMargins(MarginsWithUnit margins) { scanAreaMargins = margins; }

    public PointWithUnit getPointOfInterest() { return pointOfInterest; }

    public void setPointOfInterest(PointWithUnit point) { pointOfInterest = point; }

    public ZoomGesture getZoomGesture() { return zoomGesture; }

    public void setZoomGesture(ZoomGesture gesture) { zoomGesture = gesture; }

    public FocusGesture getFocusGesture() { return focusGesture; }

    public void setFocusGesture(FocusGesture gesture) { focusGesture = gesture; }

    /** The engine side of this view: here the view itself, which hands a zoom level picked in a control to its camera. */
    public DataCaptureView _impl() { return this; }

    public void performUiTriggeredZoomSelection(float zoomLevel) {
        FrameSource source = dataCaptureContext == null ? null : dataCaptureContext.getFrameSource();
        if (source instanceof Camera) ((Camera) source)._applyZoomFactor(zoomLevel);
    }

    public void addOverlay(DataCaptureOverlay overlay) {
        if (overlays.contains(overlay)) return;
        overlays.add(overlay);
        if (overlay instanceof ViewBasedDataCaptureOverlay) {
            ViewBasedDataCaptureOverlay view = (ViewBasedDataCaptureOverlay) overlay;
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            view._setDataCaptureView(this);
        }
    }

    public void removeOverlay(DataCaptureOverlay overlay) {
        if (!overlays.remove(overlay)) return;
        if (overlay instanceof ViewBasedDataCaptureOverlay) {
            ((ViewBasedDataCaptureOverlay) overlay)._cleanupViews();
            removeView((ViewBasedDataCaptureOverlay) overlay);
        }
    }

    public void addControl(Control control) {
        if (controls.contains(control)) return;
        controls.add(control);
        addView(control.get_view(), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        control._onDataCaptureViewChanged(this);
        control._onFrameSourceChanged(dataCaptureContext == null ? null : dataCaptureContext.getFrameSource());
    }

    public void removeControl(Control control) {
        if (!controls.remove(control)) return;
        removeView(control.get_view());
        control._onDataCaptureViewChanged(null);
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public void addListener(DataCaptureViewListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(DataCaptureViewListener listener) {
        listeners.remove(listener);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        int rotation = getDisplay() == null ? 0 : getDisplay().getRotation();
        for (DataCaptureViewListener listener : new ArrayList<>(listeners)) listener.onSizeChanged(width, height, rotation);
    }

    /** No preview is drawn: the frame fills the view, so a frame point is the same point in the view. */
    public Point mapFramePointToView(Point point) {
        return point;
    }
}
