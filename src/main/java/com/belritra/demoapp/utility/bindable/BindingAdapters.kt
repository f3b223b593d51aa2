package com.belritra.demoapp.utility.bindable

import android.view.View
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter

/** Shows the view or takes it out of the layout (GONE); the same as the utils module's adapter. */
@BindingAdapter("isRendered")
fun setRendering(view: View, isRendered: Boolean) =
    com.belritra.utils.databinding.setRendering(view, isRendered)

/** Moves the guideline to the given fraction of its parent. */
@BindingAdapter("guidelinePercent")
fun setGuidelinePercent(guideline: Guideline, percent: Float) = guideline.setGuidelinePercent(percent)
