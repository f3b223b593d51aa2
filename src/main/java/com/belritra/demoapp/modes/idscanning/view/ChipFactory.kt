/*
 * Builds a checkable Material chip for a selectable option list, labelled from a string resource
 * and styled so that its stroke and text colours switch between checked and unchecked.
 */
package com.belritra.demoapp.modes.idscanning.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.chip.Chip
import com.belritra.demoapp.R

fun createChip(context: Context, @StringRes titleRes: Int, index: Int): Chip =
    Chip(context)
        .apply {
            setText(titleRes)
            // The view id is the index, so a checked chip id maps straight back to its position.
            id = index
            isClickable = true
            isCheckable = true
            checkedIcon = null
            textSize = 16f
            textAlignment = View.TEXT_ALIGNMENT_CENTER

            setChipBackgroundColorResource(R.color.id_scanning_bottom_chips_background_color_selector)

            // ColorStateList takes the first matching state set, so checked chips get a
            // transparent stroke and all others fall through to the empty set's white.
            chipStrokeColor = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(Color.TRANSPARENT, Color.WHITE)
            )

            chipStrokeWidth = resources.getDimension(R.dimen.id_scanning_document_change_chip_stroke_width)

            // Same pattern: black text when checked, white otherwise.
            this.setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                    intArrayOf(Color.BLACK, Color.WHITE)
                )
            )

            // Only the chip at index 0 starts checked.
            isChecked = index == 0
        }
