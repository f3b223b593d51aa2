package com.belritra.demoapp.modes.others

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.belritra.demoapp.AppDriver
import com.belritra.demoapp.R
import com.belritra.demoapp.barcodeFrame
import com.belritra.demoapp.storage.ResultItemStore
import com.google.zxing.BarcodeFormat
import org.robolectric.shadows.ShadowLog

/** The result store is a process-wide singleton, so scans of earlier tests would still be listed. */
fun emptyStore() = ResultItemStore.getInstance(ApplicationProvider.getApplicationContext()).clear()

/** Hands in a frame drawn with the given codes (the driver lands the list's update as it settles). */
fun AppDriver.scan(vararg codes: Pair<BarcodeFormat, String>): AppDriver = process(barcodeFrame(*codes))

/** The result list's rows as shown: title (data) and subtitle (symbology). */
fun AppDriver.listed(): List<List<String>> = views(top()!!.window.decorView)
    .filter { it.isShown && it.id == R.id.mainLayout }
    .map { row -> listOf(R.id.text_title, R.id.text_subtitle).map { row.findViewById<TextView>(it).text.toString() } }

/** Scrolls the settings list row by row until the setting shows, then taps it. */
fun AppDriver.tapSetting(title: String) {
    val list = top()!!.findViewById<RecyclerView>(androidx.preference.R.id.recycler_view)
    for (i in 0 until list.adapter!!.itemCount) {
        if (title in texts()) break
        list.scrollToPosition(i)
        settle()
    }
    walk(title)
}

/** The analytics "scan" events logged since ShadowLog was last cleared. */
fun loggedScans(): Int = ShadowLog.getLogsForTag("Analytics").count { it.msg.startsWith("scan ") }
