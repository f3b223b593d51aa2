package com.belritra.demoapp.utility

import android.content.Context
import android.content.res.Resources
import android.provider.Settings

/**
 * The app's resolver: strings, colours, drawables and sizes come from [com.belritra.utils.ResourceResolver];
 * this adds the raw [resources] and the device id. Hilt binds it apart from the base type.
 */
class ResourceResolver(private val context: Context) : com.belritra.utils.ResourceResolver(context) {

    val resources: Resources
        get() = context.resources

    /**
     * The system's ANDROID_ID for this app and user; empty where the system gives none.
     */
    val deviceId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
