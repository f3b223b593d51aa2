/*
 * Routes SplashActivity to MainActivity through startAndFinishCurrent, or to EulaActivity for a
 * result tagged with SplashActivity.REQUEST_CODE.
 */
package com.belritra.demoapp.splash

import com.belritra.demoapp.MainActivity
import com.belritra.demoapp.eula.EulaActivity
import com.belritra.demoapp.utility.startActivityForResult
import com.belritra.demoapp.utility.startAndFinishCurrent

class SplashNavigator(private val activity: SplashActivity) {
    fun startMainActivity() = activity.startAndFinishCurrent(MainActivity::class.java)

    fun startEulaActivity() = activity.startActivityForResult(EulaActivity::class.java, SplashActivity.REQUEST_CODE)
}
