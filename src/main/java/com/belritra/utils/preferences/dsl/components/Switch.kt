/*
 * Extension builders add SwitchPreference entries to a preference DSL, including switches that
 * enable or show other preferences by key and a cluster whose children follow a switch. Overloads
 * taking a string resource id map 0 to a null title and delegate to the string overloads. The
 * enabler and hider variants register two hooks: onAttached sets each listed child's initial state
 * from the switch, and onChange updates the children from the new value. Both combine the switch's
 * own enabled or visible flag, so a switch that is disabled or hidden sets its children to false.
 */
package com.belritra.utils.preferences.dsl.components

import androidx.annotation.StringRes
import androidx.preference.PreferenceGroup
import androidx.preference.SwitchPreference
import com.belritra.utils.preferences.dsl.CategoryPreferenceDslBuilder
import com.belritra.utils.preferences.dsl.PreferenceDslBuilder
import com.belritra.utils.preferences.dsl.extensions.children
import com.belritra.utils.preferences.dsl.extensions.enableDisableByKey
import com.belritra.utils.preferences.dsl.extensions.onAttached
import com.belritra.utils.preferences.dsl.extensions.onChange
import com.belritra.utils.preferences.dsl.extensions.showHideByKey
import com.belritra.utils.preferences.dsl.extensions.titleRes
import com.belritra.utils.preferences.dsl.views.custom.PreferenceCluster

fun PreferenceDslBuilder<*>.switch(
  key: String? = null,
  @StringRes
  titleRes: Int = 0,
  builder: SwitchPreference.() -> Unit = {},
) = switch(
  key,
  if (titleRes == 0) null else preferenceContext.getString(titleRes),
  builder
)

fun PreferenceDslBuilder<*>.switch(
  key: String? = null,
  title: String?,
  builder: SwitchPreference.() -> Unit = {},
) = preference(key, title, builder) {
  // The factory lambda supplies the concrete SwitchPreference, built on the DSL's context, to
  // preference together with key, title and builder.
  SwitchPreference(preferenceContext)
}

fun PreferenceDslBuilder<*>.switchEnablerPreference(
  key: String,
  @StringRes
  titleRes: Int,
  childPreferenceKey: String,
  builder: SwitchPreference.() -> Unit = {},
) = switchEnablerPreference(key, titleRes, listOf(childPreferenceKey), builder)

fun PreferenceDslBuilder<*>.switchEnablerPreference(
  key: String,
  @StringRes
  titleRes: Int,
  childPreferenceKeys: Collection<String>,
  builder: SwitchPreference.() -> Unit = {},
) = switch(key, titleRes) {
  builder()

  onAttached {
    for (childPreferenceKey in childPreferenceKeys) {
      // Example: a checked switch that is disabled gives true && false, so every listed child is
      // disabled.
      rootGroup.enableDisableByKey(
        childPreferenceKey,
        this.isChecked && this.isEnabled
      )
    }
  }

  // The proposed newValue is used here rather than isChecked.
  onChange<Boolean> { newValue ->
    for (childPreferenceKey in childPreferenceKeys) {
      rootGroup.enableDisableByKey(
        childPreferenceKey,
        newValue && this.isEnabled
      )
    }
  }
}

fun PreferenceDslBuilder<*>.switchHiderPreference(
  key: String,
  @StringRes
  titleRes: Int,
  childPreferenceKey: String,
  builder: SwitchPreference.() -> Unit = {},
) = switchHiderPreference(key, titleRes, listOf(childPreferenceKey), builder)

fun PreferenceDslBuilder<*>.switchHiderPreference(
  key: String,
  @StringRes
  titleRes: Int,
  childPreferenceKeys: Collection<String>,
  builder: SwitchPreference.() -> Unit = {},
) = switch(key, titleRes) {
  builder()

  onAttached {
    for (childPreferenceKey in childPreferenceKeys) {
      // The this@switch label refers to the SwitchPreference receiver of the lambda passed to
      // switch.
      rootGroup.showHideByKey(
        childPreferenceKey,
        this@switch.isChecked && this@switch.isVisible
      )
    }
  }

  onChange<Boolean> { newValue ->
    for (childPreferenceKey in childPreferenceKeys) {
      rootGroup.showHideByKey(
        childPreferenceKey,
        newValue && this@switch.isVisible
      )
    }
  }
}

/**
 * Creates a switch enabler for a group of preferences.
 */
fun PreferenceDslBuilder<*>.switchEnablerPreferenceGroup(
  key: String?,
  @StringRes
  titleRes: Int = 0,
  builder: CategoryPreferenceDslBuilder.() -> Unit = {},
) = switchEnablerPreferenceGroup(
  key,
  if (titleRes == 0) null else preferenceContext.getString(titleRes),
  builder
)

private fun PreferenceDslBuilder<*>.switchEnablerPreferenceGroup(
  key: String?,
  title: String?,
  builder: CategoryPreferenceDslBuilder.() -> Unit = {},
) {
  // The variable is declared before assignment so the lambdas inside cluster can capture it; it
  // stays null until cluster returns, so the safe calls do nothing before then.
  var category: PreferenceGroup? = null
  category = cluster {
    // lateinit lets the onChange lambda refer to the switch that switch returns; reading it before
    // assignment would throw.
    lateinit var switchRef: SwitchPreference
    switchRef = switch(key, title) {
      onChange<Boolean> { newValue ->
        category?.children
          ?.filter { it != switchRef }
          ?.forEach {
            // Every child except the switch follows the new value, and stays disabled while the
            // switch itself is disabled.
            it.isEnabled = newValue && this.isEnabled
          }
      }
    }

    // Preferences added by builder go into the same cluster as the switch, so the hooks here
    // control them.
    builder()

    // Every child except the switch itself follows the switch state
    onAttached {
      category?.children
        ?.filter { it != switchRef }
        ?.forEach {
          it.isEnabled = switchRef.isChecked && switchRef.isEnabled
        }
    }
  }
}

/**
 * Creates a cluster for a group of preferences.
 */
private fun PreferenceDslBuilder<*>.cluster(
  key: String? = null,
  @StringRes
  titleRes: Int = 0,
  builder: CategoryPreferenceDslBuilder.() -> Unit = {},
): PreferenceCluster {
  // Key and title are set only when given, and no icon space is reserved.
  val cluster = PreferenceCluster(preferenceContext).also {
    if (key != null) it.key = key
    if (titleRes != 0) it.titleRes(titleRes)
    it.isIconSpaceReserved = false
  }

  // The cluster joins the current group before its children are built.
  preferenceGroup.addPreference(cluster)

  // The child builder shares the parent's attach actions and change listeners, so hooks registered
  // inside the cluster go into the same collections.
  CategoryPreferenceDslBuilder(
    preferenceManager,
    cluster,
    onAttachedActions,
    valueChangeListeners
  ).apply(builder)

  return cluster
}
