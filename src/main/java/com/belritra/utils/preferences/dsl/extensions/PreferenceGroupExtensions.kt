package com.belritra.utils.preferences.dsl.extensions

import androidx.preference.Preference
import androidx.preference.PreferenceGroup

/**
 * Provide a [Sequence] for the children of a given [PreferenceGroup].
 */
public val PreferenceGroup.children: Sequence<Preference>
  get() = Sequence { this.iterator() }

/**
 * Shows the preference with a given key by a call to [showHideByKey]
 */
public fun PreferenceGroup.showByKey(key: String) {
  showHideByKey(key, true)
}

/**
 * Hides the preference with a given key by a call to [showHideByKey]
 */
public fun PreferenceGroup.hideByKey(key: String) {
  showHideByKey(key, false)
}

/**
 * Utility method to show or hide a preference with a given [key]. Does nothing, if the preference
 * wasn't found, either manually or by a hidden group.
 * @param key of the preference.
 * @param show Visibility to set.
 */
public fun PreferenceGroup.showHideByKey(
  key: String,
  show: Boolean
) {
  // An unknown key is ignored rather than treated as an error.
  val preference = findPreference<Preference>(key) ?: return
  preference.isVisible = show
}

/**
 * Shows or hides a set of preferences by calling [showHideByKey] for each
 * preference.
 */
public fun PreferenceGroup.showHideByKey(
  keys: Collection<String>,
  show: Boolean
) {
  keys.forEach {
    showHideByKey(it, show)
  }
}

/**
 * Enables the preference with a given key by a call to [enableDisableByKey]
 */
public fun PreferenceGroup.enableByKey(key: String) {
  enableDisableByKey(key, true)
}

/**
 * Disables the preference with a given key by a call to [enableDisableByKey]
 */
public fun PreferenceGroup.disableByKey(key: String) {
  enableDisableByKey(key, false)
}

/**
 * Utility method to enable or disable a preference with a given [key]. Does nothing, if the preference wasn't found, either manually or by a hidden group.
 * @param key of the preference.
 * @param enabled Enable state to set.
 */
public fun PreferenceGroup.enableDisableByKey(
  key: String,
  enabled: Boolean
) {
  val preference = findPreference<Preference>(key) ?: return
  preference.isEnabled = enabled
}

/**
 * Iterator for a [PreferenceGroup].
 */
public operator fun PreferenceGroup.iterator() : MutableIterator<Preference> {
  return object : MutableIterator<Preference> {
    private var index = 0
    /**
     * The count is read on every call so removals during iteration are reflected.
     */
    override fun hasNext(): Boolean = index < preferenceCount
    override fun next(): Preference = getPreference(index++)
    override fun remove() {
      // The index steps back so the preference that shifts into the removed slot is returned by
      // the next call.
      removePreference(getPreference(--index))
    }
  }
}
