/*
 * Splash screen that routes to the main screen when the accepted EULA is still valid and to the
 * EULA screen otherwise. It starts collecting SplashViewModel's navigation events in onCreate,
 * asks for the check on every onResume, and closes itself if the EULA screen comes back cancelled.
 */
package com.belritra.demoapp.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.belritra.demoapp.MainActivity
import com.belritra.demoapp.R
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.eula.EulaActivity
import com.belritra.demoapp.utility.startActivityForResult
import com.belritra.demoapp.utility.startAndFinishCurrent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectNavigationEvents()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back from the EULA screen triggers the check again.
        viewModel.checkIfCurrentAcceptedEulaIsValid()
        Analytics.logScreenView(getString(R.string.analytics_screen_splash))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a cancelled result for this screen's own request code closes the splash.
        if (resultCode == Activity.RESULT_CANCELED && REQUEST_CODE == requestCode) {
            finish()
        }
    }

    private fun collectNavigationEvents() {
        lifecycleScope.launch {
            viewModel.navigationEvent.collect {
                when (it) {
                    SplashViewModel.NavigationEvent.NavigateToMain ->
                        startAndFinishCurrent(MainActivity::class.java)
                    SplashViewModel.NavigationEvent.NavigateToEula ->
                        startActivityForResult(EulaActivity::class.java, REQUEST_CODE)
                }
            }
        }
    }

    companion object {
        /**
         * Ties the EULA request to its result in onActivityResult.
         */
        const val REQUEST_CODE = 1
    }
}
