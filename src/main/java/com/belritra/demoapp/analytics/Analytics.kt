/*
 * Sends the app's analytics events and user properties to Firebase Analytics from one singleton
 * whose methods are static for Java callers. Each method picks an event name, either fixed or from
 * the caller. It builds the parameters as a Bundle or with the logEvent builder and hands both to
 * a shared FirebaseAnalytics instance created on first use. The shorter logEvent overloads all
 * pass through to the four-argument version, which adds only the parameters that are present.
 */
package com.belritra.demoapp.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import kotlin.jvm.JvmStatic

object Analytics {

    /**
     * Because this is lazy, the default Firebase app must be initialized before the first call to
     * any method here.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        Firebase.analytics
    }

    private const val EVENT_USER_CLICK = "user_click"
    private const val EVENT_BACK_ICON = "back_icon"
    private const val EVENT_SCAN = "scan"

    private const val CATEGORY = "category"
    private const val LABEL = "label"
    private const val VALUE = "value"


    private const val SDK_VERSION ="SDK_version"
    private const val APP_VERSION = "app_version"

    @JvmStatic
    fun setUserProperties(sdkVersion: String, appVersion: String) {
        firebaseAnalytics.setUserProperty(SDK_VERSION,sdkVersion)
        firebaseAnalytics.setUserProperty(APP_VERSION, appVersion)
    }

    @JvmStatic
    fun logScreenView(name: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, name)
        }
    }

    @JvmStatic
    fun logModeSelected(modeName: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, modeName)
        }
    }

    @JvmStatic
    fun logUpPressed() {
        // An empty Bundle sends the event with no parameters.
        firebaseAnalytics.logEvent(EVENT_BACK_ICON, Bundle())
    }

    @JvmStatic
    fun logUserClick(btnLabel: String) {
        firebaseAnalytics.logEvent(EVENT_USER_CLICK) {
            param(FirebaseAnalytics.Param.SOURCE, btnLabel)
        }
    }

    @JvmStatic
    fun logResultView(modeName: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            // A mode name of Barcode gives the screen name "Barcode Scan Results", logged under
            // the same event as logScreenView.
            param(FirebaseAnalytics.Param.SCREEN_NAME, "$modeName Scan Results")
        }
    }

    @JvmStatic
    fun logScan() {
        firebaseAnalytics.logEvent(EVENT_SCAN, Bundle())
    }

    @JvmStatic
    fun logEvent(action: String, category: String) {
        logEvent(action, category, null, null)
    }

    @JvmStatic
    fun logEvent(action: String, category: String, label: String?) {
        logEvent(action, category, label, null)
    }

    @JvmStatic
    fun logEvent(action: String, category: String, label: String? = null, value: Long? = null) {
        if (value == null && label == null) {
            val bundle = Bundle().apply {
                putString(CATEGORY, category)
            }
            firebaseAnalytics.logEvent(action, bundle)
        } else if (value == null) {
            val bundle = Bundle().apply {
                putString(CATEGORY, category)
                putString(LABEL, label)
            }
            firebaseAnalytics.logEvent(action, bundle)
        } else if (label == null) {
            val bundle = Bundle().apply {
                putString(CATEGORY, category)
                putLong(VALUE, value)
            }
            firebaseAnalytics.logEvent(action, bundle)
        } else {
            val bundle = Bundle().apply {
                putString(CATEGORY, category)
                putString(LABEL, label)
                putLong(VALUE, value)
            }
            firebaseAnalytics.logEvent(action, bundle)
        }
    }

    /**
     * What a view model's host hands it (BaseViewModel.DataListener); no caller uses a member.
     */
    interface ActivityProvider
}
