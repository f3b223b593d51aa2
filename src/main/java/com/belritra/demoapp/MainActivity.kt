package com.belritra.demoapp

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.belritra.demoapp.analytics.MarketingAlert
import com.belritra.demoapp.utility.ResourceResolver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the navigation graph; its start destination is the overview. Each screen brings its own
 * toolbar. Key presses reach the current screen through [com.belritra.demoapp.base.BaseActivity].
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var globalPref: GlobalPref

    @Inject
    lateinit var resourceResolver: ResourceResolver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Set on every creation: after a recreation the controller restores its back stack onto it.
        navHostFragment.navController.setGraph(R.navigation.nav_graph)
        if (savedInstanceState == null) {
            MarketingAlert(resourceResolver, globalPref).countUpLaunching(this)
        }
    }
}
