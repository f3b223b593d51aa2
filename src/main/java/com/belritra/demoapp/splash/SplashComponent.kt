/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with SplashModule so
 * SplashActivity's fields can be injected.
 */
package com.belritra.demoapp.splash

import com.belritra.demoapp.AppComponent
import com.belritra.demoapp.common.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SplashModule::class])
interface SplashComponent {
    fun inject(splashActivity: SplashActivity)
}
