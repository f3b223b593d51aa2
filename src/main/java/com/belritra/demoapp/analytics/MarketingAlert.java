/*
 * Shows a lead-generation dialog after every third counted launch or every tenth counted scan, and
 * records the user's choice. Both counters live in GlobalPref and pass one gate: the stored
 * grace-period time has been reached, marketing is enabled, and no dialog is showing. Each action
 * method logs an analytics event, then either disables marketing or pushes the grace period a week
 * ahead, and ends in done().
 */
package com.belritra.demoapp.analytics;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.belritra.demoapp.GlobalPref;
import com.belritra.demoapp.R;
import com.belritra.demoapp.base.ContextExtensionsKt;
import com.belritra.demoapp.databinding.MarketingAlertBinding;
import com.belritra.demoapp.utility.ResourceResolver;

public class MarketingAlert {
    /**
     * Compared against the incremented stored count, so a stored 2 becomes 3 on the next launch
     * and shows the alert.
     */
    private static final long numberOfLaunchesBeforeAlert = 3;
    private static final long numberOfScansBeforeAlert = 10;
    /**
     * One week in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000, which fits in the int
     * arithmetic before widening to long.
     */
    private static final long GRACE_PERIOD = 7 * 24 * 60 * 60 * 1000;
    /**
     * Set only while the alert is on screen; counting skips while it is non-null, and the action
     * methods dereference it.
     */
    private AlertDialog dialog = null;
    private final ResourceResolver resourceResolver;
    private final GlobalPref prefs;

    public MarketingAlert(ResourceResolver resourceResolver, GlobalPref prefs) {
        this.resourceResolver = resourceResolver;
        this.prefs = prefs;
    }

    public void countUpLaunching(Context context) {
        if (System.currentTimeMillis() >= prefs.getGracePeriod()) {
            if (prefs.getMarketingEnabled() && dialog == null) {
                int launches = prefs.getNumLaunches() + 1;
                if (launches >= MarketingAlert.numberOfLaunchesBeforeAlert) {
                    showAlert(context);
                    // Reset after showing, so the next alert needs three more launches; the scan
                    // counter keeps its value.
                    prefs.setNumLaunches(0);
                } else {
                    prefs.setNumLaunches(launches);
                }
            }
        }
    }

    /**
     * Same gate as countUpLaunching, with its own counter: a stored 9 becomes 10, shows the alert
     * and resets to 0.
     */
    public void countUpScanning(Context context) {
        if (System.currentTimeMillis() >= prefs.getGracePeriod()) {
            if (prefs.getMarketingEnabled() && dialog == null) {
                int scans = prefs.getNumScans() + 1;
                if (scans >= MarketingAlert.numberOfScansBeforeAlert) {
                    showAlert(context);
                    prefs.setNumScans(0);
                } else {
                    prefs.setNumScans(scans);
                }
            }
        }
    }

    private void showAlert(Context context) {
        // The scan screens count with the application context, which has no theme of its own.
        context = new ContextThemeWrapper(context, R.style.AppTheme);
        MarketingAlertBinding binding = MarketingAlertBinding.inflate(LayoutInflater.from(context));
        binding.setViewModel(this);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(R.string.alert_marketing_title);
        dialogBuilder.setView(binding.getRoot());
        // Clears the field however the dialog closes, so counting can resume.
        dialogBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dismissedDialog) {
                MarketingAlert.this.dialog = null;
            }
        });
        // Back presses and outside touches cannot close it, so it ends through an action method.
        dialogBuilder.setCancelable(false);
        this.dialog = dialogBuilder.create();
        dialog.show();
    }

    public void getTestSdk() {
        Analytics.logEvent(
                resourceResolver.getString(R.string.analytics_category_lead_gen_action_test_sdk),
                resourceResolver.getString(R.string.analytics_category_lead_gen));
        prefs.setMarketingEnabled(false);
        // Reads the dialog's themed context before done() nulls the field.
        ContextExtensionsKt.openUrlInExternalBrowser(dialog.getContext(),
                resourceResolver.getString(R.string.link_trial));
        done();
    }

    public void noThanks() {
        Analytics.logEvent(
                resourceResolver.getString(R.string.analytics_category_lead_gen_action_no),
                resourceResolver.getString(R.string.analytics_category_lead_gen));
        prefs.setMarketingEnabled(false);
        done();
    }

    public void remindLater() {
        Analytics.logEvent(
                resourceResolver.getString(R.string.analytics_category_lead_gen_action_later),
                resourceResolver.getString(R.string.analytics_category_lead_gen));
        // Marketing stays enabled, so counting resumes once this deadline passes.
        prefs.setGracePeriod(System.currentTimeMillis() + GRACE_PERIOD);
        done();
    }

    public void requestMeeting() {
        Analytics.logEvent(
                resourceResolver.getString(R.string.analytics_category_lead_gen_action_meeting),
                resourceResolver.getString(R.string.analytics_category_lead_gen));
        prefs.setMarketingEnabled(false);
        ContextExtensionsKt.openUrlInExternalBrowser(dialog.getContext(),
                resourceResolver.getString(R.string.link_meeting));
        done();
    }

    private void done() {
        // Nulls the field here too, so the next count sees no dialog without waiting for the
        // listener.
        dialog.dismiss();
        dialog = null;
    }
}
