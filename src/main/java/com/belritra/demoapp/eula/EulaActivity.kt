package com.belritra.demoapp.eula

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.belritra.demoapp.R
import com.belritra.demoapp.databinding.ActivityEulaBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * This is our EULA Activity. It inflates the activity_eula.xml layout and binds its state
 * to the EulaViewModel.
 */
@AndroidEntryPoint
class EulaActivity : Hilt_EulaActivity() {
    private val eulaViewModel: EulaViewModel by viewModels()
    lateinit var binding: ActivityEulaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_eula
        )

        binding.apply {
            viewModel = eulaViewModel
            lifecycleOwner = this@EulaActivity

            // Enables the agree button once the view can no longer scroll down. Nothing here
            // disables it again.
            eulaScrollView.onScrollToBottom {
                agreeButton.isEnabled = true
            }

            // Check parameter passed in from the activity start intent that indicates if agree
            // button should be visible or not. Default is visible in case this parameter is not included.
            val isAcceptButtonVisible = intent.getBooleanExtra(HAS_ACCEPT_BUTTON_KEY, true)

            // Based on the flag passed, update app bar navigation icon (back button) and accept button...
            agreeButton.visibility =
                if (isAcceptButtonVisible) View.VISIBLE else View.GONE

            // ...while when go back button visible, it should trigger onBackPressed().
            if (isAcceptButtonVisible) {
                // In accept mode there is no toolbar back icon. System back still reaches the
                // callback registered below.
                toolbar.navigationIcon = null
            } else {
                binding.toolbar.setNavigationOnClickListener {
                    // Sends toolbar back through the dispatcher, so it hits the same callback as
                    // system back and cancels through the ViewModel.
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        // Enabled from the start, so back never finishes the activity directly. The ViewModel's
        // cancel event closes it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                eulaViewModel.onBackPressed()
            }
        })

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the root by the system bar insets so content is not drawn under the bars. The
            // insets are returned unconsumed, so children still receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        WindowInsetsControllerCompat(window, window.decorView).apply {
            // False asks for light icons on both bars, suited to a dark background.
            isAppearanceLightNavigationBars = false
            isAppearanceLightStatusBars = false
        }

        collectNavigationEvents()
    }

    /**
     * A Flow collector of the Flow exposed in the EulaViewModel to receive navigation events and
     * either close the activity with a CANCEL result or, if EULA has been accepted, with an OK result.
     */
    private fun collectNavigationEvents() {
        // lifecycleScope stops collecting when the activity is destroyed. Unread events stay in
        // the ViewModel's channel.
        lifecycleScope.launch {
            // Both event types set a result and then finish, so every event closes the screen with
            // OK or CANCELED.
            eulaViewModel.navigationEvent.collect { event ->
                when (event) {
                    EulaViewModel.NavigationEvent.CloseWithAccept -> setResult(
                        Activity.RESULT_OK
                    )

                    EulaViewModel.NavigationEvent.CloseWithCancel -> setResult(
                        Activity.RESULT_CANCELED
                    )
                }
                // After setting the result, self finish
                finish()
            }
        }
    }

    /**
     * An extension function used to transform a OnScrollChangeListener into an onScrollToBottom one.
     */
    private fun NestedScrollView.onScrollToBottom(action: () -> Unit) {
        // Runs on every scroll change at the bottom, so the action can fire many times and must
        // tolerate repeats.
        setOnScrollChangeListener { _, _, _, _, _ ->
            // Call action when it is not possible to scroll down - that means that it got to the very bottom
            if (!canScrollVertically(DIRECTION_DOWN)) {
                action()
            }
        }
    }

    companion object {
        // Companion object for keeping the KEYS used in the Intent to start the Activity.
        const val HAS_ACCEPT_BUTTON_KEY = "has_accept_button_key"

        // Direction value passed to View.canScrollVertically(); a positive value checks
        // whether the content can still be scrolled down.
        private const val DIRECTION_DOWN = 1
    }
}
