// Stand-in for com.google.firebase.analytics.ktx (firebase-analytics-ktx), which no registry here serves: the
// `Firebase.analytics` accessor and the `logEvent { param(..) }` builder, handing on to the served FirebaseAnalytics
// (Firebase and Firebase.app come from the served firebase-common-ktx).
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
