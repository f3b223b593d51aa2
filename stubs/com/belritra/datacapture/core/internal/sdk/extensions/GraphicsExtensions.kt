// Stand-in for the capture SDK's small graphics and Android helpers: rectangles from edges, brushes from the
// engine, images from resources, JPEG bytes, layout rules and receivers.
package com.belritra.datacapture.core.internal.sdk.extensions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Build
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Rect
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush
import com.belritra.datacapture.core.ui.style.Brush
import java.io.ByteArrayOutputStream

fun createSdcRect(left: Float, top: Float, right: Float, bottom: Float) =
    Rect(Point(left, top), Size2(right - left, bottom - top))

fun Brush.Companion.of(brush: NativeBrush): Brush = CoreNativeTypeFactory.convert(brush)

/** The drawable resource as a bitmap, from the app's resources. */
fun Int.bitmapFromResource(): Bitmap =
    requireNotNull(AppAndroidEnvironment.applicationContext.let { AppCompatResources.getDrawable(it, this) }).toBitmap()

@JvmName("bitmapFromResourceId")
fun bitmapFromResource(resId: Int): Bitmap = resId.bitmapFromResource()

fun Bitmap.toJpeg(quality: Int = 90): ByteArray =
    ByteArrayOutputStream().also { compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()

fun RelativeLayout.LayoutParams.removeAllRules() {
    for (verb in rules.indices) removeRule(verb)
}

/** Registers a receiver of system broadcasts (not exported, where the platform asks for the flag). */
fun Context.safeRegisterReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
    if (Build.VERSION.SDK_INT >= 33) {
        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    } else {
        registerReceiver(receiver, filter)
    }
}
