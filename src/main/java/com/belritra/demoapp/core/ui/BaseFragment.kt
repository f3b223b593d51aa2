/*
 * Base for fragments that own a view model of type VM. When its view is created it sets the
 * activity's orientation and registers itself as a menu provider, and on each resume it logs an
 * analytics screen view. Subclasses supply viewModel and analyticsScreenName and may override
 * orientation.
 */
package com.belritra.demoapp.core.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import com.belritra.demoapp.analytics.Analytics
import com.belritra.utils.ResourceResolver
import javax.inject.Inject

abstract class BaseFragment<VM : ViewModel> : Fragment(), MenuProvider {

    protected abstract val viewModel: VM

    @Inject
    lateinit var resourceResolver: ResourceResolver

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation; the menu provider is tied to viewLifecycleOwner and
        // RESUMED, so its items appear only while resumed and it is removed with the view.
        requireActivity().requestedOrientation = orientation
        (activity as? MenuHost)?.addMenuProvider(
            this, viewLifecycleOwner, Lifecycle.State.RESUMED
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so one visit can log several
        // screen views.
        logCurrentScreen()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            Analytics.logUpPressed()
        }
        // Returning false leaves the item unconsumed, so the Up press is only logged and other
        // handlers still process it.
        return false
    }

    private fun logCurrentScreen() {
        Analytics.logScreenView(analyticsScreenName)
    }

    /**
     * Analytics screen name.
     */
    abstract val analyticsScreenName: String

    /**
     * Screen orientation.
     * Default: [ActivityInfo.SCREEN_ORIENTATION_PORTRAIT]
     */
    open val orientation: Int
        get() = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
