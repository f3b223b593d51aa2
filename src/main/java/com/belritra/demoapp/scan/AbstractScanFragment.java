/*
 * Base fragment for scan screens that joins a scan view model, a data-binding layout and a
 * DataCaptureView camera preview. The scan mode comes from the fragment arguments and is passed to
 * a subclass factory to build the view model. When the view is built, the binding is inflated and
 * bound, and a capture view backed by the view model's data capture context is created and placed
 * by the subclass. Lifecycle callbacks, menu events, size changes, camera permission and
 * pause/resume requests are forwarded to the view model. The fragment itself only handles dialogs
 * and permission prompts.
 */
package com.belritra.demoapp.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.ui.DataCaptureView;
import com.belritra.datacapture.core.ui.DataCaptureViewListener;
import com.belritra.demoapp.R;
import com.belritra.demoapp.base.BaseFragment;
import com.belritra.demoapp.modes.ScanMode;

public abstract class AbstractScanFragment<V extends AbstractScanFragmentViewModel, B extends ViewDataBinding>
        extends BaseFragment<V>
        implements AbstractScanFragmentViewModel.DataListener, DataCaptureViewListener {
    /**
     * Argument key under which a serializable ScanMode.Type is expected.
     */
    public static final String EXTRA_SCAN_MODE = "EXTRA_SCAN_MODE";

    /**
     * Request code passed with the camera permission prompt, so the result can be matched when it
     * is delivered.
     */
    private static final int CAMERA_REQUEST_PERMISSION = 0;
    public static final long SCAN_DELAY = 600L;

    protected B binding;
    protected DataCaptureView picker;

    /**
     * Falls back to ScanMode.Type.UNKNOWN when there are no arguments or the key is absent. A
     * value stored under the key that is not a ScanMode.Type throws ClassCastException here.
     */
    @Override
    public V retrieveViewModel() {
        ScanMode.Type scanModeType = ScanMode.Type.UNKNOWN;
        if (getArguments() != null && getArguments().containsKey(EXTRA_SCAN_MODE)) {
            scanModeType = (ScanMode.Type) getArguments().getSerializable(EXTRA_SCAN_MODE);
        }
        return createScanViewModel(ScanMode.Companion.get(scanModeType));
    }

    /**
     * The binding is created, bound and passed to onBindingCreated before the picker exists, so
     * those hooks must not touch picker. The picker needs the view model's dataCaptureContext to
     * be ready at this point.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = createBinding(inflater);
        bindViewModel(binding, getViewModel());

        onBindingCreated(binding);

        picker = createPicker(requireContext());
        getViewModel().crashlytics.log("Adding DataCaptureView to view");
        addPickerView(binding, picker);

        return binding.getRoot();
    }

    /**
     * Overridable so subclasses can build the capture view differently; the default ties it to the
     * view model's shared capture context.
     */
    protected DataCaptureView createPicker(Context context) {
        return DataCaptureView.newInstance(context, getViewModel().dataCaptureContext);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getViewModel().onCreate();
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();

        getViewModel().onStart();
    }

    /**
     * Posted to the root view so the ratio is measured after layout. If the height is still 0,
     * float division yields Infinity or NaN rather than throwing. For example, 1080 by 1920 gives
     * 0.5625.
     */
    protected void updateUi() {
        final View view = binding.getRoot();
        view.post(new Runnable() {
            @Override
            public void run() {
                getViewModel().updateScanUi(picker, (float) view.getWidth() / view.getHeight());
            }
        });
    }

    /**
     * Registering the listener here and removing it in onPause keeps size callbacks limited to the
     * resumed period. picker must already exist, which holds once onCreateView has run.
     */
    @CallSuper
    @Override
    public void onResume() {
        super.onResume();

        picker.addListener(this);
        getViewModel().onResume();
        updateUi();
    }

    @CallSuper
    @Override
    public void onPause() {
        // The view model is paused before the listener is detached, so size events may still
        // arrive during its pause handling.
        super.onPause();

        getViewModel().onPause();

        picker.removeListener(this);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();

        getViewModel().onDestroy();
    }

    /**
     * Menu contents come entirely from the view model; nothing is inflated here.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        getViewModel().onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The view model gets the first chance at the item, and the superclass handles it only when
     * the view model returns false.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (getViewModel().onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //region Camera

    @Override
    public void showCantScanAlert() {
        // Skipped when detached or finishing, because a dialog needs a live activity window. The
        // dialog cannot be dismissed by back or outside taps. OK only closes it, while the disable
        // button also calls onDisableTips.
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        new AlertDialog.Builder(activity)
                .setTitle(R.string.scan_fragment_tip_title)
                .setMessage(R.string.scan_fragment_tip_text)
                .setPositiveButton(R.string.scan_fragment_tip_ok, null)
                .setNegativeButton(R.string.scan_fragment_tip_disable, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getViewModel().onDisableTips();
                    }
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public boolean hasCameraPermission() {
        // Returns false while detached, even if the permission was granted.
        FragmentActivity activity = getActivity();

        return activity != null && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestCamera() {
        // Does nothing when permission is already granted or no activity is attached. The result
        // goes to the activity's permission callback with CAMERA_REQUEST_PERMISSION.
        if (!hasCameraPermission()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CAMERA},
                        CAMERA_REQUEST_PERMISSION);
            }
        }
    }

    //endregion

    public Point convertPointToPickerCoordinates(Point point) {
        // Maps a point from camera frame coordinates to view coordinates. Valid only after
        // onCreateView has created picker.
        return picker.mapFramePointToView(point);
    }

    @Override
    public void resumePicker() {
        // Resuming and pausing only change the view model's state; the view model decides what
        // that does to scanning.
        getViewModel().setState(AbstractScanFragmentViewModel.State.SCANNING);
    }

    @Override
    public void pausePicker() {
        getViewModel().setState(AbstractScanFragmentViewModel.State.STOPPED);
    }

    @Override
    public void onSizeChanged(int width, int height, int orientation) {
        // The orientation argument is ignored; only the width-to-height ratio reaches the view
        // model, for example 1920 by 1080 gives about 1.78.
        getViewModel().sizeChanged(picker, (float) width/height);
    }

    /**
     * Called in this order from onCreateView: createBinding, bindViewModel, onBindingCreated, then
     * addPickerView. createScanViewModel is called from retrieveViewModel with the resolved scan
     * mode.
     */
    protected abstract B createBinding(LayoutInflater inflater);
    protected abstract void bindViewModel(B binding, V viewModel);
    protected abstract void addPickerView(B binding, DataCaptureView picker);
    protected abstract void onBindingCreated(B binding);
    protected abstract V createScanViewModel(ScanMode scanMode);
}
