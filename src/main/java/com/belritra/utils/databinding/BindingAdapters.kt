/*
 * Data-binding adapters let layout XML bind margins, height, error text, image sources, tint,
 * visibility, guideline positions, constraint bias and Picasso-loaded files to views. The layout
 * adapters read the view's current LayoutParams and change a field only for the parent types they
 * match. They then assign the params back so the view lays out again. The Picasso adapters cancel
 * any pending request for the view before starting a new one, so a reused view does not receive an
 * image from an older binding.
 */
package com.belritra.utils.databinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.BindingAdapter

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso

import java.io.File

@BindingAdapter("android:layout_marginTop")
fun setTopMargin(view: View, topMargin: Int) {
    val layoutParams = view.layoutParams
    // Only RelativeLayout, CoordinatorLayout and AppBarLayout params are changed; under any other
    // parent the value is ignored, but the params are still reassigned.
    when (layoutParams) {
        is RelativeLayout.LayoutParams -> layoutParams.topMargin = topMargin
        is CoordinatorLayout.LayoutParams -> layoutParams.topMargin = topMargin
        is AppBarLayout.LayoutParams -> layoutParams.topMargin = topMargin
    }
    // Assigning the params back requests a new layout; mutating the existing object alone would
    // not re-measure the view.
    view.layoutParams = layoutParams
}

@BindingAdapter("android:layout_marginBottom")
fun setBottomMargin(view: View, bottomMargin: Int) {
    val layoutParams = view.layoutParams
    when (layoutParams) {
        is RelativeLayout.LayoutParams -> layoutParams.bottomMargin = bottomMargin
        is CoordinatorLayout.LayoutParams -> layoutParams.bottomMargin = bottomMargin
        is AppBarLayout.LayoutParams -> layoutParams.bottomMargin = bottomMargin
    }
    view.layoutParams = layoutParams
}

@BindingAdapter("android:layout_marginStart")
fun setStartMargin(view: View, startMargin: Int) {
    val layoutParams = view.layoutParams
    // marginStart follows layout direction, so in a right-to-left layout it is the right margin.
    when (layoutParams) {
        is RelativeLayout.LayoutParams -> layoutParams.marginStart = startMargin
        is CoordinatorLayout.LayoutParams -> layoutParams.marginStart = startMargin
        is AppBarLayout.LayoutParams -> layoutParams.marginStart = startMargin
    }
    view.layoutParams = layoutParams
}

@BindingAdapter("android:layout_marginEnd")
fun setEndMargin(view: View, endMargin: Int) {
    val layoutParams = view.layoutParams
    when (layoutParams) {
        is RelativeLayout.LayoutParams -> layoutParams.marginEnd = endMargin
        is CoordinatorLayout.LayoutParams -> layoutParams.marginEnd = endMargin
        is AppBarLayout.LayoutParams -> layoutParams.marginEnd = endMargin
    }
    view.layoutParams = layoutParams
}

@BindingAdapter("android:layout_height")
fun setHeight(view: View, height: Int) {
    val layoutParams = view.layoutParams
    // The value is in pixels; the LayoutParams constants MATCH_PARENT (-1) and WRAP_CONTENT (-2)
    // also pass through unchanged.
    when (layoutParams) {
        is RelativeLayout.LayoutParams -> layoutParams.height = height
        is CoordinatorLayout.LayoutParams -> layoutParams.height = height
        is AppBarLayout.LayoutParams -> layoutParams.height = height
    }
    view.layoutParams = layoutParams
}

@BindingAdapter("errorText")
fun setErrorMessage(view: TextInputLayout, errorMessage: String?) {
    // A null message clears the error shown under the field.
    view.error = errorMessage
}

@BindingAdapter("android:src")
fun setImagePath(view: ImageView, imagePath: String?) {
    // A null path clears whatever image the view showed.
    if (imagePath == null) {
        view.setImageURI(null)
    } else {
        view.setImageURI(Uri.parse(imagePath))
    }
}

@BindingAdapter("android:tint")
fun setTint(imageView: ImageView, tintHex: String?) {
    // A null tint leaves the current tint as it is.
    tintHex ?: return
    // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for
    // other formats; for example, "#FF0000" gives opaque red.
    imageView.imageTintList = ColorStateList.valueOf(Color.parseColor(tintHex))
}

@BindingAdapter("isRendered")
fun setRendering(view: View, isVisible: Boolean) {
    // GONE removes the view from layout. The isVisible adapter below uses INVISIBLE instead, which
    // keeps the view's space.
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("isVisible")
fun setVisibility(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * Views that are not a Guideline are ignored by the safe cast.
 */
@BindingAdapter("layout_constraintGuide_percent")
fun setGuidePercent(view: View, percent: Float) {
    (view as? Guideline)?.setGuidelinePercent(percent)
}

/**
 * The Float margin is truncated to whole pixels, so 12.9 becomes 12.
 */
@BindingAdapter("layout_constraintGuide_begin")
fun setGuideBegin(view: View, margin: Float) {
    (view as? Guideline)?.setGuidelineBegin(margin.toInt())
}

@BindingAdapter("layout_constraintGuide_end")
fun setGuideEnd(view: View, margin: Float) {
    (view as? Guideline)?.setGuidelineEnd(margin.toInt())
}

@BindingAdapter("layout_constraintHorizontal_bias")
fun setHorizontalBias(view: View, percent: Float) {
    val layoutParams = view.layoutParams
    // Bias only has meaning inside a ConstraintLayout; under other parents nothing is changed or
    // reassigned.
    if (layoutParams is ConstraintLayout.LayoutParams) {
        layoutParams.horizontalBias = percent
        view.layoutParams = layoutParams
    }
}

@BindingAdapter("layout_constraintVertical_bias")
fun setVerticalBias(view: View, percent: Float) {
    val layoutParams = view.layoutParams
    if (layoutParams is ConstraintLayout.LayoutParams) {
        layoutParams.verticalBias = percent
        view.layoutParams = layoutParams
    }
}

@BindingAdapter("picassoFileSrc")
fun setPicassoImage(view: ImageView, image: File?) {
    // Picasso.get() is the shared instance, so the cancel also stops requests started on this view
    // by the other Picasso adapters.
    val picasso = Picasso.get()
    picasso.cancelRequest(view)
    // With a null file the old request is cancelled, but the image already shown stays.
    image?.let {
        picasso.load(it).into(view)
    }
}

@BindingAdapter("picassoFileSrcCenterInside")
fun setPicassoImageCenterInside(view: ImageView, image: File?) {
    val picasso = Picasso.get()
    picasso.cancelRequest(view)
    image?.let {
        // fit() waits until the view is measured and resizes to its bounds; centerInside then
        // scales the whole image to fit within them.
        picasso.load(it)
            .fit()
            .centerInside()
            .into(view)
    }
}

@BindingAdapter("picassoFileSrcCenterCropTop")
fun setPicassoImageCenterCropTop(view: ImageView, image: File?) {
    val picasso = Picasso.get()
    picasso.cancelRequest(view)
    image?.let {
        // centerCrop(Gravity.TOP) fills the bounds and crops the overflow while keeping the
        // image's top edge.
        picasso.load(it)
            .fit()
            .centerCrop(Gravity.TOP)
            .into(view)
    }
}

@BindingAdapter("picassoFileSrcCircular")
fun setPicassoImageCircular(view: ImageView, image: File?) {
    val picasso = Picasso.get()
    picasso.cancelRequest(view)
    image?.let {
        // Picasso applies the transformation to the bitmap after fit() has resized it.
        picasso.load(it)
            .fit()
            .transform(CircleTransformation())
            .into(view)
    }
}
