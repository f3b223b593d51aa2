package com.belritra.utils

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import java.io.File
import java.io.IOException
import java.io.InputStream

/** Resolve string, colors, drawable etc from android system. */
open class ResourceResolver(private val context: Context) {

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)

    fun getQuantityString(@PluralsRes resId: Int, quantity: Int): String =
        context.resources.getQuantityString(resId, quantity)

    fun getQuantityString(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any?): String =
        context.resources.getQuantityString(resId, quantity, *formatArgs)

    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

    /**
     * Get a [BitmapDrawable] from [resId].
     * It is recommended to use a Vector Drawable instead, [getDrawable].
     */
    fun getBitmapDrawable(@DrawableRes resId: Int): BitmapDrawable =
        BitmapDrawable(context.resources, BitmapFactory.decodeResource(context.resources, resId))

    fun getBitmapDrawable(bitmap: Bitmap): BitmapDrawable = BitmapDrawable(context.resources, bitmap)

    fun getDrawable(@DrawableRes resId: Int) = ContextCompat.getDrawable(context, resId)
        ?: throw IllegalArgumentException("Cannot find drawable $resId")

    /**
     * A null name or an unknown name gives null. getIdentifier returns 0 when nothing matches.
     */
    fun getDrawableByName(resName: String?): Drawable? =
        if (resName == null) null
        else context.resources.getIdentifier(resName, "drawable", context.packageName)
            .takeIf { it != 0 }
            ?.let { context.getDrawable(it) }

    /** Get a bitmap by drawable resource name. */
    @Throws(Resources.NotFoundException::class)
    fun getBitmapFromVectorDrawableByResourceName(resourceName: String): Bitmap {
        // An unknown name becomes NotFoundException rather than a null bitmap.
        return getDrawableByName(resourceName)
            ?.let { getBitmapFromVectorDrawable(it) }
            ?: throw Resources.NotFoundException()
    }

    fun getBitmapFromVectorDrawable(@DrawableRes resId: Int): Bitmap {
        return getBitmapFromVectorDrawable(getDrawable(resId))
    }

    fun getBitmapFromVectorDrawable(drawable: Drawable): Bitmap {
        // Drawables with no intrinsic size report -1 here, so createBitmap throws
        // IllegalArgumentException for them.
        val bitmap =
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Bounds must be set before draw. Without them the drawable paints into an empty rect and
        // the bitmap stays transparent.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * The result is returned as loaded, so a resource whose root is a single animator or an
     * AnimatorSet both work.
     */
    fun getAnimator(@AnimatorRes resId: Int): Animator =
        AnimatorInflater.loadAnimator(context, resId)

    fun getAnimation(@AnimRes resId: Int): Animation = AnimationUtils.loadAnimation(context, resId)

    fun getScreenDensity(): Float = context.resources.displayMetrics.density

    fun getScreenHeight(): Int = context.resources.displayMetrics.heightPixels

    /** Get a bundled raw resource as [InputStream]. */
    fun getRawResource(@RawRes resId: Int): InputStream = context.resources.openRawResource(resId)

    @Throws(IOException::class)
    fun getRawString(@RawRes resId: Int): String {
        // Closing the reader through use also closes the raw stream.
        return context.resources.openRawResource(resId).run {
            bufferedReader().use {
                it.readText()
            }
        }
    }

    @Throws(IOException::class)
    fun getAssetsString(assetName: String): String {
        return context.assets.open(assetName).bufferedReader().use {
            it.readText()
        }
    }

    /** Get a [Uri] from a bundled raw resource.  */
    fun getUriForRawResource(@RawRes resourceId: Int): Uri =
        Uri.parse("android.resource://${context.packageName}/$resourceId")

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 3 dp at density 1.5
     * gives 4.5 + 0.5 = 5 px.
     */
    fun pxFromDp(dp: Int): Int = (dp * getScreenDensity() + 0.5f).toInt()

    fun getDimension(@DimenRes resId: Int): Float =
        context.resources.getDimension(resId)

    /**
     * Returns the absolute path to the app specific cache directory on the filesystem.
     */
    fun getCacheDir(): File {
        return context.cacheDir
    }

    /**
     * Returns the absolute path to the directory on the filesystem where all
     * private files belonging to this app are stored.
     */
    fun getFilesDir(): File {
        return context.filesDir
    }


    /**
     * Rough replacement of [ContextCompat.getExternalFilesDirs],
     * built from the storage environment variables.
     */
    fun getExternalFilesDirs(): List<File> {
        // An unset variable adds nothing, so the list can be empty.
        val result = mutableListOf<File>()
        val primaryExternalStorage = System.getenv("EXTERNAL_STORAGE")
        primaryExternalStorage?.let { result.add(File(it)) }
        val secondaryExternalStorage = System.getenv("SECONDARY_STORAGE")
        // The value is split on ':', so each entry becomes its own File, in order after the
        // primary one.
        secondaryExternalStorage?.split(":")?.forEach { path -> result.add(File(path)) }

        return result
    }
}
