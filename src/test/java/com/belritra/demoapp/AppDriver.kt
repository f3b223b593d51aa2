package com.belritra.demoapp

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.graphic.ImageBuffer
import com.belritra.datacapture.core.common.graphic.ImagePlane
import com.belritra.datacapture.core.data.FrameData
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Drives the app as its host does: starts it from the manifest's launcher activity, runs the activities that it starts
 * (delivering their results back), and taps by a view's text or id name (`back`, `scroll`, `key:N`). Used by the
 * start command (AppStart) and by the tests, which then hand frames to the shared context behind its licence check.
 */
class AppDriver {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Int?>>()

    fun start(): AppDriver {
        // Android creates the manifest's content providers as the app starts (the SDK's modules initialise there);
        // Robolectric creates them only when first queried. Once per application; libraries' own are left to it.
        // Result lists diff on a shared background pool and post the outcome to the main looper; the driver runs the
        // diff in place, so settle() sees every list update and none lands in a later test.
        AsyncDifferConfig.Builder::class.java.getDeclaredField("sDiffExecutor").apply { isAccessible = true }
            .set(null, java.util.concurrent.Executor { it.run() })
        if (started.add(app)) {
            val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            for (p in providers.orEmpty().filter { it.name.startsWith("com.belritra.") }) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(p.name) as Class<ContentProvider>, p.authority)
            }
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        open(launch, null)
        settle()
        return this
    }

    /** Taps each step in turn, letting the app settle after each. */
    fun walk(vararg taps: String): AppDriver {
        for (tap in taps) { perform(tap); settle() }
        return this
    }

    /** The visible texts of the screen (with its dialog), as the start command prints them. */
    fun texts(): List<String> {
        val activity = top() ?: return emptyList()
        return views(openDialog()?.window?.decorView ?: activity.window.decorView)
            .filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }
    }

    private companion object {
        val started: MutableSet<Application> = java.util.Collections.newSetFromMap(java.util.WeakHashMap())
    }

    /** Picks an item of the open dialog's list, as a tap on it does (list items take their clicks through the list). */
    fun choose(item: String): AppDriver {
        val list = views(openDialog()!!.window!!.decorView).first { it is ListView } as ListView
        val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
        list.performItemClick(list.getChildAt(i), i, list.adapter.getItemId(i))
        settle()
        return this
    }

    /** The screen's texts once they show what is awaited (some screens load or count off the main thread); 2 s at most. */
    fun await(shown: (List<String>) -> Boolean): List<String> {
        repeat(100) { settle(); if (shown(texts())) return texts(); Thread.sleep(20) }
        return texts()
    }

    /** Hands a frame to the shared context's frame processing (behind the licence check), then runs the main looper. */
    fun process(frame: FrameData): AppDriver {
        DataCaptureContext.sharedInstance.processFrame(frame)
        settle()
        return this
    }

    fun top(): Activity? = stack.lastOrNull()?.first?.get()

    /** The top activity pauses and resumes, as when a system dialog shows over it and closes. */
    fun pauseAndResume(): AppDriver {
        stack.last().first.pause().resume()
        settle()
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent, requestCode: Int?) {
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val below = stack.lastOrNull()?.first
        if (below != null && below.get().isFinishing) {
            stack.removeAt(stack.size - 1)
            below.pause().stop().destroy()
        } else {
            below?.pause()?.stop()
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup() to requestCode)
    }

    /** The system's permission dialog, answered as a user who taps Allow. */
    private fun allow(activity: Activity, request: Intent) {
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty()
        shadowOf(app).grantPermissions(*names)
        println("  [system] permission allowed: " + names.joinToString())
        val result = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
    }

    /** Runs the main looper, then starts what the top activity started and closes what finished. */
    fun settle() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            val activity = top() ?: return
            val shadow = shadowOf(activity)
            val started = shadow.nextStartedActivityForResult
            when {
                started?.intent?.action == PackageManager.ACTION_REQUEST_PERMISSIONS -> allow(activity, started.intent)
                started != null && started.intent.component == null ->
                    println("  [system] sent out: " + started.intent.action + " " + (started.intent.data ?: ""))
                started != null -> open(started.intent, started.requestCode.takeIf { it >= 0 })
                activity.isFinishing -> {
                    val (controller, requestCode) = stack.removeAt(stack.size - 1)
                    controller.pause().stop().destroy()
                    val below = stack.lastOrNull()?.first ?: return
                    if (requestCode != null) {
                        shadowOf(below.get()).receiveResult(controller.intent, shadow.resultCode, shadow.resultIntent)
                    }
                    // As Android does, an activity that finished on the result is not resumed.
                    if (!below.get().isFinishing) below.restart().resume()
                }
                else -> return
            }
        }
    }

    fun openDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun perform(tap: String) {
        val activity = top() ?: error("no activity is open for \"$tap\"")
        val dialog = openDialog()
        val root = dialog?.window?.decorView ?: activity.window.decorView
        when {
            // A user's Back comes later than the scan screens skip a resume after their pause (300 ms, real time).
            tap == "back" -> { Thread.sleep(350); if (dialog != null) dialog.onBackPressed() else activity.onBackPressed() }
            tap == "scroll" -> views(root).forEach {
                when (it) {
                    is ScrollView -> it.fullScroll(View.FOCUS_DOWN)
                    is NestedScrollView -> it.fullScroll(View.FOCUS_DOWN)
                    is RecyclerView -> it.adapter?.let { a -> if (a.itemCount > 0) it.scrollToPosition(a.itemCount - 1) }
                }
            }
            tap.startsWith("key:") -> {
                val code = tap.removePrefix("key:").toInt()
                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            }
            else -> {
                val target = views(root).firstOrNull { it.isShown && idName(it) == tap }
                    ?: views(root).firstOrNull { it.isShown && (it as? TextView)?.text?.toString().equals(tap, true) }
                    ?: views(root).firstOrNull { it.isShown && it.contentDescription?.toString().equals(tap, true) }
                    ?: error("nothing on the screen shows \"$tap\"")
                var clickable: View = target
                while (!clickable.isClickable && clickable.parent is View) clickable = clickable.parent as View
                check(clickable.performClick()) { "\"$tap\" is not clickable" }
            }
        }
    }

    fun views(root: View): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID || v.id ushr 24 == 0) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    fun fragments(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(list: List<Fragment>) {
            for (f in list) if (f.isVisible) {
                out.add(f.javaClass.simpleName)
                walk(f.childFragmentManager.fragments)
            }
        }
        if (activity is FragmentActivity) walk(activity.supportFragmentManager.fragments)
        return out
    }

    fun printScreen(step: String) {
        val activity = top()
        println("=== after \"$step\": " + (activity?.let { it.javaClass.simpleName + " " + fragments(it) } ?: "the app closed"))
        activity ?: return
        val dialog = openDialog()
        if (dialog != null) println("  [dialog]")
        for (v in views(dialog?.window?.decorView ?: activity.window.decorView)) {
            if (!v.isShown) continue
            val id = idName(v)
            val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            if (id == null && text == null) continue
            val state = listOfNotNull(
                "disabled".takeIf { !v.isEnabled },
                (v as? Checkable)?.let { if (it.isChecked) "checked" else "unchecked" }
            )
            println("  " + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") +
                (text?.let { " \"" + it.replace("\n", "\\n").take(120) + "\"" } ?: "") +
                (if (state.isEmpty()) "" else " $state"))
        }
    }

}

/** A camera frame holding the given barcodes side by side, drawn by ZXing's writer. */
fun barcodeFrame(vararg codes: Pair<BarcodeFormat, String>): FrameData {
    val matrices = codes.map { (format, contents) ->
        val size = if (format == BarcodeFormat.QR_CODE || format == BarcodeFormat.DATA_MATRIX) 200 else 300
        MultiFormatWriter().encode(contents, format, size, if (size == 300) 120 else size)
    }
    val gap = 60
    val width = matrices.sumOf { it.width + gap } + gap
    val height = matrices.maxOf { it.height } + 2 * gap
    val pixels = ByteArray(width * height) { 0xff.toByte() }
    var left = gap
    for (m in matrices) {
        for (y in 0 until m.height) for (x in 0 until m.width) if (m.get(x, y)) pixels[(y + gap) * width + left + x] = 0
        left += m.width + gap
    }
    val buffer = ImageBuffer(width, height, listOf(ImagePlane(pixels, width, 1)))
    return object : FrameData {
        override val imageBuffer = buffer
    }
}
