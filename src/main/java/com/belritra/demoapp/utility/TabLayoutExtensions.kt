/*
 * Lets callers handle tab selection with one lambda, ignoring reselect and unselect events.
 */
package com.belritra.demoapp.utility

import com.google.android.material.tabs.TabLayout

fun TabLayout.addOnTabSelectedListener(onTabSelected: (TabLayout.Tab) -> Unit) {

    // The member function takes precedence over this extension, so this call registers the
    // listener object.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab) {
            onTabSelected.invoke(tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab) = Unit

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
    })
}
