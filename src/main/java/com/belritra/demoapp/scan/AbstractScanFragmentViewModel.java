/*
 * Base view model for a barcode scan screen that owns the camera, an optional barcode regex
 * filter, a "can't scan" tip timer and the recording of scans into history. Subclasses supply
 * injection through inject, their capture mode through switchDataCapture and their overlay through
 * updateScanUi. The constructor injects dependencies first, then reads preferences, builds camera
 * settings and creates the world-facing camera. Fragment lifecycle calls drive setState, which
 * moves between STOPPED, PAUSED and SCANNING and turns data capture, the camera and the tip timer
 * on or off. Turning the camera off through switchCamera blocks the caller until the camera
 * reports it has finished.
 */
package com.belritra.demoapp.scan;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.util.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.datacapture.barcode.capture.BarcodeCapture;
import com.belritra.datacapture.barcode.capture.BarcodeCaptureListener;
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession;
import com.belritra.datacapture.barcode.data.Barcode;
import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.common.async.Callback;
import com.belritra.datacapture.core.common.graphic.ImageBuffer;
import com.belritra.datacapture.core.data.FrameData;
import com.belritra.datacapture.core.source.Camera;
import com.belritra.datacapture.core.source.CameraPosition;
import com.belritra.datacapture.core.source.CameraSettings;
import com.belritra.datacapture.core.source.FrameSourceState;
import com.belritra.datacapture.core.ui.DataCaptureView;
import com.belritra.datacapture.core.ui.style.Brush;
import com.belritra.demoapp.GlobalPref;
import com.belritra.demoapp.R;
import com.belritra.demoapp.analytics.Analytics;
import com.belritra.demoapp.analytics.MarketingAlert;
import com.belritra.demoapp.base.ActivityComponent;
import com.belritra.demoapp.base.BaseViewModel;
import com.belritra.demoapp.common.CameraSettingsHelperKt;
import com.belritra.demoapp.history.HistoryStore;
import com.belritra.demoapp.idscanning.DataCaptureContextProvider;
import com.belritra.demoapp.modes.ScanMode;
import com.belritra.demoapp.preferences.PreferenceAccessor;
import com.belritra.demoapp.uploader.ImageUploader;
import com.belritra.demoapp.uploader.LogOnlyUploaderCallback;
import com.belritra.demoapp.uploader.UploaderService;
import com.belritra.demoapp.uploader.base.Uploader;
import com.belritra.demoapp.uploader.base.data.UploaderBufferData;
import com.belritra.demoapp.uploader.base.data.UploaderCaptureData;
import com.belritra.demoapp.uploader.base.data.UploaderResponse;
import com.belritra.demoapp.utility.PrintStackTraceInDebugKt;
import com.belritra.demoapp.utility.ResourceResolver;
import com.belritra.demoapp.utility.ToastManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.inject.Inject;
import javax.inject.Named;

public abstract class AbstractScanFragmentViewModel extends BaseViewModel implements BarcodeCaptureListener {
    /**
     * Delay in milliseconds given to Timer.schedule: the tip alert fires 10 seconds after scanning
     * starts unless scanning stops first.
     */
    private static final int TIP_DELAY = 10_000;

    /**
     * Callbacks into the hosting screen; hasCameraPermission decides whether a move to SCANNING
     * actually starts anything.
     */
    public interface DataListener extends BaseViewModel.DataListener {
        void requestCamera();

        void showCantScanAlert();

        void pausePicker();

        void resumePicker();

        boolean hasCameraPermission();
    }

    public interface ParentDataListener {
        void openPreferences(ScanMode scanMode);
    }

    /**
     * STOPPED has capture and camera off, PAUSED has capture off but the camera on, and SCANNING
     * has both on.
     */
    public enum State {
        PAUSED,
        STOPPED,
        SCANNING
    }

    protected DataCaptureContext dataCaptureContext;

    protected Camera camera;
    protected CameraSettings cameraSettings;
    protected ScanMode scanMode;
    protected PreferenceAccessor preferenceAccessor;
    protected Brush regexNotMatchBrush;
    /**
     * Read again from preferences on every onResume, defaulting to true.
     */
    protected Boolean highlightNotMatchingBarcodes = false;
    protected AbstractScanFragmentViewModel.DataListener dataListener;

    @Inject
    protected Analytics analytics;
    @Inject
    protected ResourceResolver resourceResolver;
    @Inject
    protected ToastManager toastManager;
    @Inject
    @Named("activity")
    protected Context context;
    @Inject
    protected DataCaptureContextProvider dataCaptureContextRepository;
    @Inject
    protected FirebaseCrashlytics crashlytics;
    @Inject
    protected GlobalPref globalPref;
    @Inject
    HistoryStore historyStore;
    @Inject
    UploaderService uploaderService;

    /**
     * Wall-clock milliseconds, reset when scanning starts and after each stored code, so the
     * logged scan time is measured from the later of the two.
     */
    protected long startedScanning;
    /**
     * Starting in STOPPED makes the first move to SCANNING switch the camera on.
     */
    private State state = State.STOPPED;
    /**
     * Null means no filter, and matchesBarcode then accepts every value.
     */
    private Pattern barcodePattern = null;
    private SharedPreferences globalPreferences;
    private Timer tipTimer;
    private Handler tipHandler;

    /**
     * Monitor shared by switchCameraAndLock, which waits on it, and unlockCallback, which wakes
     * it.
     */
    private final Object lock = new Object();

    /**
     * The callback must take the lock before notifying, and it can only get it once the waiting
     * thread's wait has released the monitor, so the notify cannot arrive before the wait starts.
     */
    private Callback<Boolean> unlockCallback = new Callback<Boolean>() {
        @Override
        public void run(Boolean aBoolean) {
            synchronized (lock) {
                lock.notify();
            }
        }
    };

    private ParentDataListener parentDataListener;
    private Uploader imageUploader;

    private Uploader.Callback logOnlyUploaderCallback = new LogOnlyUploaderCallback();
    /**
     * Used for uploads the user starts; it shows a toast for the outcome and then passes the
     * result on to the logging callback.
     */
    private Uploader.Callback showToastUploaderCallback = new Uploader.Callback<UploaderResponse>() {
        @Override
        public void onUploadSuccess(UploaderResponse response) {
            toastManager.show(com.belritra.demoapp.R.string.image_upload_success, Toast.LENGTH_LONG);
            logOnlyUploaderCallback.onUploadSuccess(response);
        }

        @Override
        public void onUploadError(String message) {
            toastManager.show(resourceResolver.getString(com.belritra.demoapp.R.string.image_upload_error, message), Toast.LENGTH_LONG);
            logOnlyUploaderCallback.onUploadError(message);
        }
    };

    public AbstractScanFragmentViewModel(ActivityComponent activityComponent,
                                         ScanMode scanMode,
                                         AbstractScanFragmentViewModel.DataListener dataListener,
                                         ParentDataListener parentDataListener) {
        super(dataListener);
        // Injection has to come first because the lines below, and updateSettingsAndSetCamera,
        // read injected fields such as context, resourceResolver, uploaderService, crashlytics and
        // dataCaptureContextRepository.
        this.inject(activityComponent);
        this.scanMode = scanMode;
        this.dataListener = dataListener;
        this.parentDataListener = parentDataListener;

        imageUploader = new ImageUploader(uploaderService, resourceResolver);
        globalPreferences = context.getSharedPreferences(context.getString(R.string.preference_global_file),
                Context.MODE_PRIVATE);
        preferenceAccessor = new PreferenceAccessor(context, scanMode);
        regexNotMatchBrush = new Brush(resourceResolver.getColor(R.color.regexNotMatchFill),
                resourceResolver.getColor(R.color.regexNotMatchStroke),
                3f);
        dataCaptureContext = dataCaptureContextRepository.getDataCaptureContext();
        tipHandler = new Handler();

        // Fills cameraSettings, which the camera creation below needs.
        updateSettingsAndSetCamera();

        // Create the world-facing camera and let the scan mode configure it.
        camera = cameraForPreferredPosition(CameraPosition.WORLD_FACING, cameraSettings);
        scanMode.updateCamera(camera, preferenceAccessor);
    }

    /**
     * Called with true when scanning starts and with false on every stop or pause.
     */
    protected abstract void switchDataCapture(boolean dataCaptureEnabled);
    protected abstract void inject(ActivityComponent activityComponent);
    public abstract void updateScanUi(DataCaptureView dataCaptureView, float widthScale);

    /**
     * Without camera switching, this always builds a new world-facing camera and swaps it in once
     * the old one is off. With switching enabled, it applies the new settings to the existing
     * camera in place and does nothing while no camera exists yet.
     */
    protected void updateSettingsAndSetCamera() {
        cameraSettings = createCameraSettings();

        // Devices whose model name starts with this prefix get a 1.1 zoom before the scan mode
        // adjusts the settings, so a zoom set by the scan mode takes precedence.
        if (android.os.Build.MODEL.startsWith("SM-N950")) {
            cameraSettings.setZoomFactor(1.1f);
        }

        scanMode.updateCameraSettings(cameraSettings, preferenceAccessor);
        if (!scanMode.hasCameraSwitchEnabled()) {
            Camera newCamera = cameraForPreferredPosition(CameraPosition.WORLD_FACING, cameraSettings);
            switchOffAndReplaceCamera(newCamera);
        } else if (camera != null) {
            crashlytics.log("Applying settings to current camera: " + CameraSettingsHelperKt.toLogString(cameraSettings));
            camera.applySettings(cameraSettings, null);
            scanMode.updateCamera(camera, preferenceAccessor);
        }
    }

    /**
     * True only after onResume compiled a non-empty, valid pattern.
     */
    protected final Boolean hasBarcodeRegex() {
        return this.barcodePattern != null;
    }

    /**
     * Reads the field once so the null check and the match use the same pattern. matches() needs
     * the whole string to fit: a pattern "\d+" accepts "123" but rejects "A123". Null data is
     * rejected only when a pattern exists.
     */
    protected final Boolean matchesBarcode(final String data) {
        Pattern pattern = barcodePattern;
        if (pattern == null) {
            return true;
        }
        if (data == null) {
            return false;
        }
        return pattern.matcher(data).matches();
    }

    /**
     * Hook for subclasses; the default is a plain CameraSettings.
     */
    protected CameraSettings createCameraSettings() {
        return new CameraSettings();
    }

    /**
     * Falls back to the default camera when no camera exists at the requested position, logging
     * both attempts to Crashlytics.
     */
    private Camera cameraForPreferredPosition(CameraPosition position, CameraSettings cameraSettings) {
        crashlytics.log("Creating " + position + " camera with settings " + CameraSettingsHelperKt.toLogString(cameraSettings));
        Camera results = Camera.getCamera(position, cameraSettings);
        if (results == null) {
            crashlytics.log("Camera was null, creating default camera with settings " + CameraSettingsHelperKt.toLogString(cameraSettings));
            results = Camera.getDefaultCamera(cameraSettings);
        }
        return results;
    }

    /**
     * The swap runs in the OFF completion callback, so the new camera is attached only after the
     * old one has finished turning off. With no camera, or one already OFF, the swap runs
     * immediately on this thread.
     */
    private void switchOffAndReplaceCamera(final Camera newCamera) {
        Callback<Boolean> completionCallback = result -> replaceCamera(newCamera);
        if (camera != null && camera.getCurrentState() != FrameSourceState.OFF) {
            camera.switchToDesiredState(FrameSourceState.OFF, completionCallback);
        } else {
            completionCallback.run(true);
        }
    }

    /**
     * The new camera becomes the context's frame source and is turned on only if the screen is
     * currently SCANNING.
     */
    private void replaceCamera(Camera newCamera) {
        camera = newCamera;
        scanMode.updateCamera(camera, preferenceAccessor);
        dataCaptureContext.setFrameSource(camera);
        switchCamera((state == State.SCANNING) ? FrameSourceState.ON : FrameSourceState.OFF);
    }

    public void onCreate() {
        dataCaptureContextRepository.addListener();
    }

    public void onStart() {
        // Without camera switching, the settings are rebuilt from preferences on each start.
        if (!scanMode.hasCameraSwitchEnabled()) {
            updateSettingsAndSetCamera();
        }
        analytics.logScreenView(scanMode.getToolBarTitle());
        dataListener.requestCamera();
    }

    public void onResume() {
        setState(State.SCANNING);

        highlightNotMatchingBarcodes = preferenceAccessor.getBoolean(
                resourceResolver.getString(R.string.preference_show_not_matching_barcodes), true);

        // An empty default means no filter. An invalid expression such as "[" throws
        // PatternSyntaxException, which is treated as no filter without telling the user. When
        // hasSettings is false, no filter is used either.
        String patternString = preferenceAccessor
                .getString(resourceResolver.getString(R.string.preference_barcode_regex_key), "");
        try {
            barcodePattern = hasSettings() && !TextUtils.isEmpty(patternString)
                    ? Pattern.compile(patternString)
                    : null;
        } catch (PatternSyntaxException e) {
            barcodePattern = null;
        }
    }

    public void onPause() {
        // Moving to STOPPED turns the camera off and waits for it.
        setState(State.STOPPED);
    }

    public DataCaptureContext getDataCaptureContext() {
        return dataCaptureContext;
    }

    /**
     * Undoes onCreate's listener registration and clears the modes from the shared capture
     * context.
     */
    void onDestroy() {
        imageUploader.terminate();
        dataCaptureContext.removeAllModes();
        dataCaptureContextRepository.removeListener();
    }

    /**
     * The camera is switched on only when coming from STOPPED, since PAUSED already keeps it on.
     * The tip timer restarts on every start unless onDisableTips stored false (the default is
     * true).
     */
    private void startScanningInternal() {
        startedScanning = System.currentTimeMillis();
        switchDataCapture(true);

        if (state == State.STOPPED) {
            switchCamera(FrameSourceState.ON);
        }

        boolean startTipTimer = globalPreferences.getBoolean(resourceResolver.getString(R.string.preference_tip_enabled_key), true);
        if (startTipTimer) {
            startTipTimer();
        }
    }

    /**
     * Runs before setState updates the field, so this.state is still the previous state. STOPPED
     * to PAUSED turns the camera on with capture off, while SCANNING to PAUSED leaves the running
     * camera as it is.
     */
    private void stopScanningInternal(State nextState) {
        switchDataCapture(false);

        if (nextState == State.STOPPED) {
            switchCamera(FrameSourceState.OFF);
        } else if (nextState == State.PAUSED && this.state == State.STOPPED) { // STOPPED -> PAUSED
            switchCamera(FrameSourceState.ON);
        }
        stopTipTimer();
    }

    private void switchCamera(FrameSourceState state) {
        // Comparing against the desired state rather than the current one avoids asking again for
        // a switch that is already pending.
        if (state == camera.getDesiredState()) {
            return;
        }

        if (state == FrameSourceState.OFF) { // We need a lock when turning off the processing states.
            switchCameraAndLock(state);
        } else { // No lock needed if turning on. No need to wait.
            camera.switchToDesiredState(state, null);
        }
    }

    /**
     * wait releases the monitor so unlockCallback can enter and notify. If the thread is
     * interrupted, the wait ends early, the exception is only printed in debug builds, and the
     * caller carries on while the camera may still be turning off.
     */
    private void switchCameraAndLock(FrameSourceState desiredState) {
        synchronized (lock) {
            camera.switchToDesiredState(desiredState, unlockCallback);
            try {
                lock.wait();
            } catch (InterruptedException e) {
                PrintStackTraceInDebugKt.printStackTraceInDebug(e);
            }
        }
    }

    @Override
    public void onObservationStarted(BarcodeCapture barcodeCapture) {
    }

    @Override
    public void onObservationStopped(BarcodeCapture barcodeCapture) {
    }

    @Override
    public void onBarcodeScanned(BarcodeCapture barcodeCapture, BarcodeCaptureSession session, FrameData frameData) {
        // Every scanned code increments the marketing scan counter.
        new MarketingAlert(resourceResolver, globalPref).countUpScanning(context);
    }

    @Override
    public void onSessionUpdated(BarcodeCapture barcodeCapture, BarcodeCaptureSession session, FrameData frameData) {
        if (!isImageBufferStoringEnabled()) {
            return;
        }

        // Only plane 0 of the frame is taken, and the height and width are passed alongside it.
        ImageBuffer imageBuffer = frameData.getImageBuffer();
        UploaderBufferData data = createBufferDataFromScan(
                ByteBuffer.wrap(imageBuffer.getPlanes().get(0).getData()),
                imageBuffer.getHeight(),
                imageBuffer.getWidth(),
                session.getNewlyRecognizedBarcodes());
        imageUploader.addElementToBuffer(data);
        if (isAutomaticImageUploadingOnCodeScannedEnabled()) {
            if (session.getNewlyRecognizedBarcodes().size() > 0) {
                imageUploader.startUpload(logOnlyUploaderCallback);
            }
        }
    }

    public void uploadLatestFrame() {
        if (!isImageBufferStoringEnabled()) {
            return;
        }
        imageUploader.startUpload(showToastUploaderCallback);
    }

    /**
     * Arrays.copyOf gives the buffer entry its own byte array, separate from the wrapped frame
     * data. Each barcode becomes its symbology enum name plus its data, and an empty list gives an
     * empty array.
     */
    private UploaderBufferData createBufferDataFromScan(ByteBuffer buffer,
                                                        int height,
                                                        int width,
                                                        List<Barcode> barcodes) {
        UploaderCaptureData[] barcodeDataArray = new UploaderCaptureData[barcodes.size()];
        for (int i = 0; i < barcodes.size(); i++) {
            Barcode barcode = barcodes.get(i);
            barcodeDataArray[i] = new UploaderCaptureData(barcode.getSymbology().name(), barcode.getData());
        }
        return new UploaderBufferData(
                Arrays.copyOf(buffer.array(), buffer.array().length),
                height,
                width,
                System.currentTimeMillis(),
                barcodeDataArray);
    }

    /**
     * Timer tasks run on the timer's own thread. Posting to tipHandler, which the constructor
     * bound to its own thread's looper, moves the analytics event and the alert onto that thread.
     */
    private TimerTask getTipTask() {
        final Handler handler = tipHandler;
        return new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        analytics.logEvent(resourceResolver.getString(R.string.analytics_category_timeout_action_timeout),
                                resourceResolver.getString(R.string.analytics_category_timeout));
                        dataListener.showCantScanAlert();
                    }
                });
            }
        };
    }

    protected void startTipTimer() {
        // Cancels any earlier timer so that at most one alert is pending; the alert fires once per
        // start.
        stopTipTimer();
        tipTimer = new Timer();
        tipTimer.schedule(getTipTask(), TIP_DELAY);
    }

    /**
     * Cancelling drops a task that has not yet run, but a runnable it already posted to tipHandler
     * still runs.
     */
    private void stopTipTimer() {
        if (tipTimer != null) {
            tipTimer.cancel();
        }
        tipTimer = null;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The base hasSettings always returns true, so the menu shows unless a subclass overrides
        // it.
        if (hasSettings()) {
            menuInflater.inflate(R.menu.scan_fragment_menu, menu);
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The preference item counts as handled even when there is no parent listener to open the
        // screen.
        if (item.getItemId() == R.id.scan_fragment_menu_pref) {
            if (parentDataListener != null) {
                parentDataListener.openPreferences(scanMode);
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * @return the scan screen's title.
     */
    @Override
    public String getTitle() {
        return scanMode.getToolBarTitle();
    }

    /**
     * @return the Activity orientation: Landscape for ID and Swiss payment modes, otherwise
     * sensor-based when rotation is enabled and Portrait when it is not.
     */
    @Override
    public int getOrientation() {
        if (scanMode.getType() == ScanMode.Type.ID_LICENSE || scanMode.getType() == ScanMode.Type.SWISS_PAYMENT) {
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            final PreferenceAccessor preferenceAccessor = new PreferenceAccessor(context, scanMode);
            // Defaults to false, which gives portrait.
            boolean rotate = preferenceAccessor.getBoolean(resourceResolver.getString(R.string.preference_rotate_key), false);
            return rotate ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
    }

    public ScanMode getScanMode() {
        return scanMode;
    }

    public State getState() {
        return state;
    }

    /**
     * The state is assigned after the transition work so stopScanningInternal can see the previous
     * state. Without camera permission, SCANNING is still recorded even though nothing was
     * started.
     */
    public void setState(State nextState) {
        switch (nextState) {
            case STOPPED:
            case PAUSED:
                stopScanningInternal(nextState);
                break;
            case SCANNING:
                if (dataListener.hasCameraPermission()) {
                    startScanningInternal();
                }
        }
        this.state = nextState;
    }

    /**
     * Stores the current orientation and updates the scan UI.
     *
     * @param dataCaptureView the current DataCaptureView instance.
     * @param widthScale      the horizontal scale.
     */
    void sizeChanged(DataCaptureView dataCaptureView, float widthScale) {
        preferenceAccessor.setBoolean(resourceResolver.getString(R.string.preference_portrait_orientation),
                context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
        updateScanUi(dataCaptureView, widthScale);
    }

    /**
     * Converts each barcode to its symbology info and data and writes them as one history event.
     * Calling with no barcodes still stores an event with an empty code list.
     */
    protected void storeCodes(final Barcode... barcodes) {
        List<Pair<SymbologyInfo, String>> codes = new ArrayList<Pair<SymbologyInfo, String>>();
        for (Barcode barcode : barcodes) {
            codes.add(new Pair<SymbologyInfo, String>(SymbologyInfo.Companion.get(barcode.getSymbology()), barcode.getData()));
        }
        this.storeResults(codes);
    }

    private void storeResults(final List<Pair<SymbologyInfo, String>> resultList) {
        ArrayList<HistoryStore.Code> codes = new ArrayList<>();
        for (Pair<SymbologyInfo, String> result : resultList) {
            SymbologyInfo symbology = result.first;
            // If scanning started at 1000 ms and a code is stored at 4000 ms, 3000 ms is logged. A
            // second code in the same call logs about 0, because startedScanning was just reset.
            analytics.logEvent(symbology.getDisplayName(),
                    resourceResolver.getString(R.string.analytics_category_scan),
                    resourceResolver.getString(R.string.analytics_category_scan_label_time),
                    System.currentTimeMillis() - startedScanning);
            startedScanning = System.currentTimeMillis();
            codes.add(new HistoryStore.Code(result.second, symbology.getPreferenceKey()));
        }

        this.storeEvent(new HistoryStore.Event(scanMode, codes));
    }

    private void storeEvent(final HistoryStore.Event event) {
        historyStore.storeEvent(event);
    }

    /**
     * Returns only the first newly recognized code, or an empty array when there is none;
     * subclasses may override this.
     */
    protected Barcode[] getRelevantCodes(final BarcodeCaptureSession session) {
        final List<Barcode> codes = session.getNewlyRecognizedBarcodes();

        if (codes.size() > 0) {
            return new Barcode[]{codes.get(0)};
        } else {
            return new Barcode[]{};
        }
    }

    /**
     * Saves false to the global preferences. A timer that is already running keeps going; the
     * setting takes effect at the next start of scanning.
     */
    void onDisableTips() {
        SharedPreferences.Editor editor = globalPreferences.edit();
        editor.putBoolean(resourceResolver.getString(R.string.preference_tip_enabled_key), false);
        editor.apply();
    }

    protected boolean isInPortrait() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    protected void setUploaderBufferFrameCount(int value) {
        imageUploader.setBufferSize(value);
    }

    private boolean isAutomaticImageUploadingOnCodeScannedEnabled() {
        return false;
    }

    private boolean isImageBufferStoringEnabled() {
        return false;
    }

    /**
     * Gates both the options menu and the barcode regex filter.
     */
    public boolean hasSettings() {
        return true;
    }

}
