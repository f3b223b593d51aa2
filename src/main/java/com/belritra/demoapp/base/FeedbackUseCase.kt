/*
 * Gives scan feedback as a beep and a vibration, each switched on by its own boolean preference.
 * The caller passes the PreferenceAccessor on every call. Preference keys are looked up from
 * string resources through ResourceResolver.
 */
package com.belritra.demoapp.base

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import com.belritra.demoapp.R
import com.belritra.demoapp.common.data.PlaySoundRepository
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.utility.ResourceResolver

class FeedbackUseCase(
    private val vibrator: Vibrator,
    private val playSoundRepository: PlaySoundRepository,
    private val resourceResolver: ResourceResolver
) {

    /**
     * The beep is requested before the vibration, but each one checks its own preference, so
     * either, both or neither may run.
     */
    fun runAllFeedbacks(preferenceAccessor: PreferenceAccessor) {
        playBeepSound(preferenceAccessor)
        vibrate(preferenceAccessor)
    }

    fun playBeepSound(preferenceAccessor: PreferenceAccessor) {
        // If the key is missing it reads as false, so the beep stays off until it is enabled.
        if (preferenceAccessor.getBoolean(
                resourceResolver.getString(R.string.preference_scan_sound_key),
                false
            )
        ) {
            playSoundRepository.playSound(R.raw.beep)
        }
    }

    fun vibrate(preferenceAccessor: PreferenceAccessor) {
        if (preferenceAccessor.getBoolean(
                resourceResolver.getString(R.string.preference_scan_vibrate_key),
                false
            )
        ) {
            // From API 26 a VibrationEffect is needed; the one-shot lasts 300 ms at default
            // amplitude, the same length as the older call below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(300)
            }
        }
    }
}
