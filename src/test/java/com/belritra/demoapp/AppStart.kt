package com.belritra.demoapp

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (scripts/start.sh runs it): Robolectric, the host, starts the app from the manifest's launcher
 * activity as Android would, runs the activities that the app starts (delivering their results back), and prints
 * what each screen shows. The system property `taps` (one per line) walks through screens: a view's text or id name
 * is clicked, `back` presses Back, `scroll` scrolls the screen's scrolling views to their end, `key:N` presses key
 * code N. Where Robolectric draws (graphics mode NATIVE, on x86_64), the last screen is saved as target/last-screen.png.
 * Not run by `mvn verify` (its name is no test name); it only does the host's part.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Int?>>()

    @Test
    fun start() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        open(launch, null)
        settle()
        printScreen("start")
        for (tap in System.getProperty("taps").orEmpty().lines().map { it.trim() }.filter { it.isNotEmpty() }) {
            perform(tap)
            settle()
            printScreen(tap)
        }
        savePicture()
    }

    private fun top(): Activity? = stack.lastOrNull()?.first?.get()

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

    /** Runs the main looper, then starts what the top activity started and closes what finished. */
    private fun settle() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            val activity = top() ?: return
            val shadow = shadowOf(activity)
            val started = shadow.nextStartedActivityForResult
            when {
                started != null -> open(started.intent, started.requestCode.takeIf { it >= 0 })
                activity.isFinishing -> {
                    val (controller, requestCode) = stack.removeAt(stack.size - 1)
                    controller.pause().stop().destroy()
                    val below = stack.lastOrNull()?.first ?: return
                    if (requestCode != null) {
                        shadowOf(below.get()).receiveResult(controller.intent, shadow.resultCode, shadow.resultIntent)
                    }
                    below.restart().resume()
                }
                else -> return
            }
        }
    }

    private fun openDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun perform(tap: String) {
        val activity = top() ?: error("no activity is open for \"$tap\"")
        val dialog = openDialog()
        val root = dialog?.window?.decorView ?: activity.window.decorView
        when {
            tap == "back" -> if (dialog != null) dialog.onBackPressed() else activity.onBackPressed()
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

    private fun views(root: View): List<View> {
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

    private fun fragments(activity: Activity): List<String> {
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

    private fun printScreen(step: String) {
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

    private fun savePicture() {
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE") return
        val root = (openDialog()?.window ?: top()?.window)?.decorView ?: return
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/last-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved target/last-screen.png")
    }
}
