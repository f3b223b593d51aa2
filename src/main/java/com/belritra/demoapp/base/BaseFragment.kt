/*
 * Base class for fragments driven by a BaseViewModel. The view model is fetched in onCreate and
 * then supplies the action bar title, the screen orientation and the back-stack flag, each with a
 * fallback while it is still null. On resume the fragment shows its title and makes its view model
 * the key-press listener of the host BaseActivity's KeyPressViewModel; on pause it clears that
 * listener, so only the resumed fragment receives key presses. Helpers handle up navigation, a
 * single indefinite snackbar and hiding the soft keyboard.
 */
package com.belritra.demoapp.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

abstract class BaseFragment<VM : BaseViewModel> : Fragment(), BaseViewModel.DataListener {

    abstract fun retrieveViewModel(): VM

    protected var component: ActivityComponent? = null
        private set

    private lateinit var keyPressViewModel: KeyPressViewModel
    var viewModel: VM? = null
        private set

    protected val title: String
        get() = viewModel?.getTitle() ?: ""
    protected val orientation: Int
        get() = viewModel?.getOrientation() ?: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    protected val canBeBackStackPoppedTo: Boolean
        get() = viewModel?.canBeBackStackPoppedTo() ?: true

    private var snackbar: Snackbar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The present BaseActivity builds no ActivityComponent, so component stays null here.
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Because the view model is set here, title, orientation and canBeBackStackPoppedTo return
        // their fallbacks until onCreate has run.
        viewModel = retrieveViewModel()
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val result = super.onCreateView(inflater, container, savedInstanceState)

        // The host's orientation is reassigned only when it differs. For example, a portrait
        // fragment shown in a landscape-locked activity switches the activity to portrait.
        if (requireActivity().requestedOrientation != this.orientation) {
            requireActivity().requestedOrientation = this.orientation
        }

        return result
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                try {
                    (activity as? FragmentStateActivity<*>)?.onUpPressed()
                } catch (illegalStateException: IllegalStateException) {
                    // Ignored
                }
                // The home item is reported as handled even when the host is not a
                // FragmentStateActivity or onUpPressed throws IllegalStateException.
                true
            }
            else -> false
        }

    @CallSuper
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.also { host ->
            // If the activity is not an AppCompatActivity, this returns early and no key listener
            // is registered. Without an action bar, only the title is skipped.
            host.supportActionBar?.title = title
        } ?: return

        val keyPressViewModel = (requireActivity() as BaseActivity).keyPressViewModel
        this.keyPressViewModel = keyPressViewModel
        // Set this BaseFragment's viewModel as the active listener for key presses
        keyPressViewModel.listener = viewModel
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        // This guard is needed because onResume returns before assigning the field when the host
        // is not an AppCompatActivity.
        if (::keyPressViewModel.isInitialized) keyPressViewModel.listener = null
    }

    fun updateOptionsMenu() {
        activity?.invalidateOptionsMenu()
    }

    fun showSnackbar(@StringRes messageRes: Int, @StringRes actionRes: Int) {
        (snackbar)?.dismiss()

        val view = view
        // Any previous snackbar has already been dismissed, so a zero message or a missing view
        // leaves nothing on screen.
        if (messageRes != 0 && view != null) {
            snackbar = Snackbar.make(
                view,
                messageRes,
                Snackbar.LENGTH_INDEFINITE
            ).apply {
                if (actionRes != 0) {
                    // The click reads the snackbar field at click time, and by then the field
                    // holds this snackbar.
                    setAction(actionRes) { snackbar?.dismiss() }
                }
                show()
            }
        }
    }

    fun dismissSnackbar() {
        snackbar?.dismiss()
    }

    fun hideSoftwareKeyboard() {
        val currentActivity = activity
        if (currentActivity != null) {
            val inputMethodManager =
                currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }
}
