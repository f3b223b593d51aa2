// Stand-in for com.google.firebase.ktx.Firebase (Firebase's Kotlin entry point; see the Analytics stand-in).
package com.google.firebase.ktx

object Firebase
