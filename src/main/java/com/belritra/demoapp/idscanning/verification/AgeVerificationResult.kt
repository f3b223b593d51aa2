package com.belritra.demoapp.idscanning.verification

/** Whether the holder is over the age limit. */
data class AgeVerificationResult(val isOverTheAge: Boolean) : IdVerificationResult
