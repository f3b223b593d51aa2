/*
 * Exposes a set of symbology groups to whatever implements it.
 */
package com.belritra.demoapp.preferences.symbologygroup

interface SymbologyGroupsProvider {
    val symbologyGroups: Set<SymbologyGroup>
}
