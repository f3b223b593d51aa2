/*
 * Declares a file-private constant holding the list-building shared-preferences name.
 */
@file:JvmName("ListBuildingPreferenceStorageConfigKt")

package com.belritra.demoapp.listbuilding.data

private const val PREFS_NAME = "list_building_settings"
