package com.belritra.utils.preferences.dsl.extensions

import androidx.annotation.StringRes
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference

/**
 * Sets the default value to be set for the [Preference].
 */
public fun Preference.defaultValue(defaultValue: Any?) {
  setDefaultValue(defaultValue)
}

/**
 * Sets a callback to be invoked when this [Preference] has been changed by the user and is
 * going to be set.
 * This callback is explicitly not called when it is a cancelable [DialogPreference] and the user
 * cancels the dialog, even when it was already modified. It is therefore to be considered as
 * confirmation by the user that the preference should be modified.
 */
public fun <T> Preference.onChange(action: (T) -> Unit) {
  // Under erasure this cast is unchecked, so a wrong T only fails where action uses the value.
  @Suppress("UNCHECKED_CAST")
  onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
    action(newValue as T)
    // Always accepting means every change the user makes is persisted.
    true
  }
}

/**
 * Sets a callback to be invoked when this Preference has been changed by the user and is
 * going to be set. This callback is explicitly not called when it is a cancelable
 * {@link DialogPreference} and the user cancels the dialog, even when it was already modified. It
 * is therefore to be considered as confirmation by the user that the preference should be
 * modified.
 *
 * Analog to [onChange] but, the [action] is required to return a boolean returning true, if the
 * given value should be persisted.
 */
public fun <T> Preference.onChangeReturns(action: (T) -> Boolean) {
  // The action's result decides persistence: false keeps the old value.
  @Suppress("UNCHECKED_CAST", "CheckResult")
  onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
    action(newValue as T)
  }
}

/**
 * Sets a callback to be invoked when this Preference has been clicked.
 */
public fun Preference.onPreferenceClick(action: () -> Unit) {
  @Suppress("CheckResult")
  onPreferenceClickListener = Preference.OnPreferenceClickListener {
    action()
    // Returning true marks the click as handled.
    true
  }
}

/**
 * Set the default summary provider for the following builtin preferences:
 * - [ListPreference], with [ListPreference.SimpleSummaryProvider]
 * - [EditTextPreference], with [EditTextPreference.SimpleSummaryProvider]
 */
public fun Preference.defaultSummaryProvider() {
  // Other preference types keep whatever summary provider they already had.
  when (this) {
    is ListPreference -> summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
    is EditTextPreference -> summaryProvider = EditTextPreference.SimpleSummaryProvider.getInstance()
  }
}

/**
 * Set a title by string resource id.
 */
public fun Preference.titleRes(@StringRes titleRes: Int) {
  // getText keeps styled spans from the resource, which getString would drop.
  title = context.getText(titleRes)
}

/**
 * Set a summary provider to create a custom summary
 */
public fun <T : Preference> T.summaryProvider(summaryProvider: (T) -> CharSequence) {
  // The provider's argument is ignored; the summary is always computed from this receiver.
  this.summaryProvider = Preference.SummaryProvider<T> {
    summaryProvider(this)
  }
}
