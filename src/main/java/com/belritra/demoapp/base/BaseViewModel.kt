/*
 * Base view model that gives fragments a title and a default portrait orientation, allows
 * back-stack pops, and listens to no key codes unless a subclass overrides keyCodes.
 */
package com.belritra.demoapp.base

import android.content.pm.ActivityInfo

import androidx.lifecycle.ViewModel

import com.belritra.demoapp.analytics.Analytics

abstract class BaseViewModel(
    protected val activityProvider: DataListener
) : ViewModel(), KeyPressListener {

    abstract fun getTitle(): String?

    open fun getOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    override val keyCodes: List<Int> = KeyPressListener.EMPTY

    open fun canBeBackStackPoppedTo(): Boolean = true

    interface DataListener : Analytics.ActivityProvider
}
