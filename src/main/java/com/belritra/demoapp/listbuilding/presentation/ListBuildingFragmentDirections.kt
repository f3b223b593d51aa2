/*
 * Builds the navigation action from the list-building screen to its settings screen; the private
 * constructor leaves only the companion factory usable.
 */
package com.belritra.demoapp.listbuilding.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belritra.demoapp.listbuilding.R

class ListBuildingFragmentDirections private constructor() {
    companion object {
        fun actionListBuildingFragmentToListBuildingSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_listBuildingFragment_to_listBuildingSettingsFragment)
    }
}
