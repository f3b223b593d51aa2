/*
 * Activity-scoped component that takes the bindings AppComponent exposes and injects EulaActivity
 * using EulaActivityModule.
 */
package com.belritra.demoapp.eula

import com.belritra.demoapp.AppComponent
import com.belritra.demoapp.common.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [EulaActivityModule::class]
)
interface EulaComponent {
    fun inject(eulaActivity: EulaActivity)
}
