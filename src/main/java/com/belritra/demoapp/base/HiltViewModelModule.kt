/*
 * Binds ResourceResolver for injection, building it on the application Context rather than an
 * Activity Context.
 */
package com.belritra.demoapp.base

import android.content.Context
import com.belritra.demoapp.utility.ResourceResolver
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class HiltViewModelModule {
    @Provides
    fun providesResourceResolver(@ApplicationContext context: Context): ResourceResolver {
        return ResourceResolver(context)
    }
}
