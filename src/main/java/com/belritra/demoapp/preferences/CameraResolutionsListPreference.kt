/*
 * Shows a list of video resolutions whose choices depend on the Camera API 2 switch and on an
 * optional stored allow-list. When the preference joins a preference manager, it builds entries
 * for the current API setting. While it stays attached, it listens for changes to the API key and
 * rebuilds them. A rebuild keeps the selected value only if that value is still offered; otherwise
 * the selection falls back to the first entry.
 */
package com.belritra.demoapp.preferences

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import androidx.preference.ListPreference
import androidx.preference.PreferenceManager
import com.belritra.datacapture.core.source.VideoResolution
import com.belritra.demoapp.R
import com.belritra.demoapp.utility.CameraApi2Helper
import com.belritra.demoapp.utility.readableName

class CameraResolutionsListPreference @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ListPreference(context, attrs) {

    private var cameraApi2Key: String = context.getString(R.string.preference_camera_api2_key)

    /**
     * The listener is held in a field so it stays strongly referenced between registration in
     * onAttached and removal in onDetached; changes to other keys are ignored.
     */
    private val spObserver: SharedPreferences.OnSharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { sp, key ->
            if (key == cameraApi2Key) {
                val api2 = sp.getBoolean(cameraApi2Key, false)
                initEntries(getResolutions(api2))
            }
        }

    /**
     * Starts from the API-specific set. If a string set is stored under the allow-list key, it
     * keeps only the resolutions named there, in their original order. Every stored name must
     * match a VideoResolution constant, because valueOf throws otherwise.
     */
    private fun getResolutions(api2: Boolean): Set<VideoResolution> {
        val resolutions = if (api2) CAMERA_API_2_RESOLUTIONS else CAMERA_API_1_RESOLUTIONS

        val allowedResolutionsString = preferenceManager.sharedPreferences
            ?.getStringSet("preference_allowed_resolutions_key", null)
        return if (allowedResolutionsString != null) {
            val allowedResolutions = allowedResolutionsString.map { VideoResolution.valueOf(it!!) }
            resolutions.filter { allowedResolutions.contains(it) }
                .toSet()
        } else {
            resolutions
        }
    }

    override fun onAttachedToHierarchy(preferenceManager: PreferenceManager) {
        super.onAttachedToHierarchy(preferenceManager)
        val api2 = preferenceManager.sharedPreferences?.getBoolean(
            context.getString(R.string.preference_camera_api2_key),
            CameraApi2Helper.defaultsToCameraApi2
        ) ?: false

        initEntries(getResolutions(api2))
    }

    override fun onAttached() {
        super.onAttached()
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(spObserver)
    }

    override fun onDetached() {
        super.onDetached()
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(spObserver)
    }

    private fun initEntries(resolutions: Set<VideoResolution>) {
        entries = resolutions.map { it.readableName }.toTypedArray()
        entryValues = resolutions.map { it.name }.toTypedArray()
        // Example: with UHD4K selected, switching to API 1 removes it from entryValues, so entry
        // becomes null and the value resets to index 0, which is AUTO.
        if (!entries.contains(entry)) {
            setValueIndex(0)
        }
    }

    override fun getSummary() = entry ?: entries.first()

    private companion object {
        val CAMERA_API_2_RESOLUTIONS = setOf(
            VideoResolution.AUTO,
            VideoResolution.HD,
            VideoResolution.FULL_HD,
            VideoResolution.UHD4K,
            VideoResolution.MAX_RESOLUTION
        )
        val CAMERA_API_1_RESOLUTIONS = setOf(
            VideoResolution.AUTO,
            VideoResolution.HD,
            VideoResolution.FULL_HD,
            VideoResolution.MAX_RESOLUTION
        )
    }
}
