/*
 * Switches a scan screen between scanning, waiting and showing a result, depending on whether the
 * aim-and-scan preference read in isContinuous has been turned off. A subclass calls
 * proceedAfterScan after each scan. In continuous mode that call stays in stateScanning and
 * flashes the overlay white; otherwise it moves to stateResult, which drops back to stateWaiting
 * after AbstractScanFragment.SCAN_DELAY on a Timer thread. Each state method sets the visibility
 * flags, the base State and modeState together, and onResume re-enters scanning or waiting.
 */
package com.belritra.demoapp.scan;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.belritra.demoapp.R;
import com.belritra.demoapp.base.ActivityComponent;
import com.belritra.demoapp.base.KeyPressListener;
import com.belritra.demoapp.modes.ScanMode;

import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public abstract class ContinuousResultViewModel extends AbstractScanFragmentViewModel {

    private final ParentDataListener parentDataListener;

    public enum ModeState {
        SCANNING,
        WAITING,
        RESULT,
    }

    public static final int WHITE_FLASH_DURATION = 20;

    public final ObservableBoolean resultVisible = new ObservableBoolean(false);
    /**
     * Runs after the super constructor but before the constructor body. If preferenceAccessor is
     * still null here, isContinuous returns false and the button starts visible.
     */
    public final ObservableBoolean scanButtonVisible = new ObservableBoolean(!this.isContinuous());
    public final ObservableField<String> scannedCode = new ObservableField<>("");
    public final ObservableBoolean resultContinuousVisible = new ObservableBoolean(false);
    public final ObservableInt resultContinuousBackground;

    /**
     * Stays null from construction until the first state method runs.
     */
    protected ModeState modeState;

    /**
     * onPause cancels this timer, and a cancelled Timer cannot schedule again. That is why
     * scheduleWaitTimer replaces it with a new Timer instead of reusing it.
     */
    private Timer timer = new Timer();

    public ContinuousResultViewModel(
            ActivityComponent component,
            ScanMode mode,
            DataListener dataListener,
            ParentDataListener parentDataListener) {
        super(component, mode, dataListener, parentDataListener);
        modeState = null;
        this.parentDataListener = parentDataListener;
        resultContinuousBackground = new ObservableInt(ContextCompat.getColor(context, R.color.transparentBlack));
    }

    public void showHistory() {
        if (parentDataListener != null) parentDataListener.openHistory(scanMode);
    }

    protected void flashWhite() {
        resultContinuousBackground.set(ContextCompat.getColor(this.context, R.color.white));
        final Timer flashTimer = new Timer();
        // The delay is in milliseconds, so white shows for about 20 ms before the timer thread
        // restores transparentBlack. Cancelling the one-shot timer afterwards ends that thread.
        flashTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                resultContinuousBackground.set(ContextCompat.getColor(context, R.color.transparentBlack));
                flashTimer.cancel();
            }
        }, WHITE_FLASH_DURATION);
    }

    protected boolean isContinuous() {
        // The preference defaults to true, so continuous mode is on only when aim-and-scan is
        // explicitly false. For example, with no stored value getBoolean returns true and this
        // method returns false.
        return preferenceAccessor != null && !preferenceAccessor.getBoolean(resourceResolver.getString(R.string.preference_aim_and_scan_key), true);
    }

    @Override
    public void onPause() {
        super.onPause();
        timer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enters the state the preference asks for, which also picks up a preference changed
        // while paused.
        stateContinuousScanning();
    }

    @Override
    public List<Integer> getKeyCodes() {
        return KeyPressListener.Companion.getXCOVER_AND_VOLUME();
    }

    protected void proceedAfterScan() {
        if (isContinuous()) {
            stateScanning();
            flashWhite();
        } else {
            stateResult();
        }
    }

    public void stateContinuousScanning() {
        if (isContinuous()) {
            stateScanning();
        } else {
            stateWaiting();
        }
    }

    public void stateScanning() {
        // The continuous result shows only once some code has been scanned. A null scannedCode is
        // not equal to "", so it also counts as scanned.
        if (Objects.equals(scannedCode.get(), "")) {
            resultContinuousVisible.set(false);
        } else {
            resultContinuousVisible.set(true);
        }
        resultVisible.set(false);
        scanButtonVisible.set(!isContinuous());
        startedScanning = System.currentTimeMillis();
        setState(AbstractScanFragmentViewModel.State.SCANNING);
        modeState = ModeState.SCANNING;
    }

    protected void stateResult() {
        resultContinuousVisible.set(false);
        resultVisible.set(true);
        scanButtonVisible.set(false);
        setState(AbstractScanFragmentViewModel.State.PAUSED);
        modeState = ModeState.RESULT;
        // stateScanning does not cancel this timer. Only onPause or a later scheduleWaitTimer
        // stops the pending switch to waiting.
        scheduleWaitTimer();
    }

    protected void scheduleWaitTimer() {
        timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
                           @Override
                           public void run() {
                               // Runs on the Timer's own thread, not on the thread that called
                               // stateResult.
                               stateWaiting();
                           }
                       },
                AbstractScanFragment.SCAN_DELAY);
    }

    protected void stateWaiting() {
        if (Objects.equals(scannedCode.get(), "")) resultContinuousVisible.set(false); else resultContinuousVisible.set(true);
        resultVisible.set(false);
        // Unlike stateScanning, this shows the scan button in both modes.
        scanButtonVisible.set(true);
        setState(AbstractScanFragmentViewModel.State.PAUSED);
        modeState = ModeState.WAITING;
    }

    public interface ParentDataListener extends AbstractScanFragmentViewModel.ParentDataListener {
        void openHistory(ScanMode mode);
    }
}
