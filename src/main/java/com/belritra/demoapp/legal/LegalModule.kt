/*
 * Provides one LegalNavigator per activity scope, built around the Activity supplied by the graph.
 */
package com.belritra.demoapp.legal

import android.app.Activity

import com.belritra.demoapp.common.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class LegalModule {

    @ActivityScope
    @Provides
    fun providesLegalNavigator(activity: Activity): LegalNavigator {
        return LegalNavigator(activity)
    }
}
