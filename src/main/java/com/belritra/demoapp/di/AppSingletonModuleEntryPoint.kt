/*
 * Lets code that cannot use constructor injection fetch the app-wide ResourceResolver singleton
 * from the singleton component.
 */
package com.belritra.demoapp.di

import com.belritra.demoapp.utility.ResourceResolver

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@EntryPoint
interface AppSingletonModuleEntryPoint {
    fun resourceResolver(): ResourceResolver
}
