/*
 * Hilt module for the singletons used across the whole app: resource lookup, toasts, JSON, the
 * global preferences file, the database, logging and the EULA use cases. Several providers build
 * on one another. GlobalPref uses the "global" SharedPreferences and ResourceResolver, and
 * ResultItemStore uses DatabaseConnection. The EULA chain runs from GlobalPref through
 * EulaRepository to EulaUseCase. That single EulaUseCase is then handed out as both the checker
 * type and the changer type.
 */
package com.belritra.demoapp.di

import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.belritra.demoapp.GlobalPref
import com.belritra.demoapp.R
import com.belritra.demoapp.eula.EulaRepository
import com.belritra.demoapp.eula.EulaStateChangerUseCase
import com.belritra.demoapp.eula.EulaStateCheckerUseCase
import com.belritra.demoapp.eula.EulaUseCase
import com.belritra.demoapp.logger.Logger
import com.belritra.demoapp.storage.DatabaseConnection
import com.belritra.demoapp.storage.ResultItemStore
import com.belritra.demoapp.utility.ParserResultFormatter
import com.belritra.demoapp.utility.ResourceResolver
import com.belritra.demoapp.utility.ToastManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppSingletonModule {

    /**
     * Built from the application context, so this singleton holds no Activity.
     */
    @Provides
    @Singleton
    fun provideResourceResolver(@ApplicationContext context: Context): ResourceResolver =
        ResourceResolver(context)

    @Provides
    @Singleton
    fun provideToastManager(
        @ApplicationContext context: Context,
        resourceResolver: ResourceResolver
    ) =
        ToastManager(context, resourceResolver)

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    /**
     * The "global" qualifier keeps this file apart from other SharedPreferences bindings, such as
     * the one BatchInventoryModule provides. The file name comes from a string resource, and the
     * file is opened in private mode.
     */
    @Provides
    @Singleton
    @Named("global")
    fun provideGlobalSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences = context.getSharedPreferences(
        context.getString(R.string.preference_global_file),
        Context.MODE_PRIVATE
    )

    @Provides
    @Singleton
    fun provideGlobalPref(
        @Named("global") sharedPreferences: SharedPreferences,
        resourceResolver: ResourceResolver,
    ) = GlobalPref(sharedPreferences, resourceResolver)

    @Provides
    @Singleton
    fun provideDatabaseConnection(
        @ApplicationContext context: Context
    ): DatabaseConnection = DatabaseConnection(context)

    @Provides
    @Singleton
    fun provideResultItemStore(
        databaseConnection: DatabaseConnection
    ) = ResultItemStore(databaseConnection)

    @Provides
    @Singleton
    fun provideParserResultFormatter(): ParserResultFormatter = ParserResultFormatter()

    @Provides
    @Named("device_id")
    @Singleton
    fun provideDeviceId(resourceResolver: ResourceResolver): String = resourceResolver.deviceId

    @Provides
    @Named("app_key_to_upload")
    @Singleton
    fun provideAppKeyToUpload(): String = "YOUR_APP_KEY"

    @Provides
    @Singleton
    fun provideLogger(crashlytics: FirebaseCrashlytics): Logger = Logger(crashlytics)

    @Provides
    @Singleton
    fun providesEulaRepository(
        globalPref: GlobalPref
    ): EulaRepository =
        EulaRepository(globalPref, 3)

    @Provides
    @Singleton
    fun providesEulaUseCase(
        eulaRepository: EulaRepository
    ): EulaUseCase =
        EulaUseCase(eulaRepository)

    /**
     * Returns the same EulaUseCase object as the changer binding below. This compiles only because
     * EulaUseCase is an EulaStateCheckerUseCase.
     */
    @Provides
    @Singleton
    fun providesEulaStateCheckerUseCase(
        eulaUseCase: EulaUseCase
    ): EulaStateCheckerUseCase = eulaUseCase

    /**
     * Returns the same EulaUseCase object as the checker binding above, so both interfaces resolve
     * to one shared instance.
     */
    @Provides
    @Singleton
    fun providesEulaStateChangerUseCase(
        eulaUseCase: EulaUseCase
    ): EulaStateChangerUseCase = eulaUseCase
}
