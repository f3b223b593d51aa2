/*
 * Supplies the navigation action that leads from the batch inventory screen to its settings
 * screen; the action carries no arguments.
 */
package com.belritra.demoapp.batchinventory.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belritra.demoapp.batchinventory.R

class BatchInventoryFragmentDirections private constructor() {
    companion object {
        fun actionBatchInventoryFragmentToBatchInventorySettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_batchInventoryFragment_to_batchInventorySettingsFragment)
    }
}
