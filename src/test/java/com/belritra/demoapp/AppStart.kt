package com.belritra.demoapp

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start command (scripts/start.sh runs it): Robolectric, the host, starts the app from the manifest's launcher
 * activity as Android would, runs the activities that the app starts (delivering their results back), and prints
 * what each screen shows. The system property `taps` (one per line) walks through screens
 * (see AppDriver.perform). Where Robolectric draws (graphics mode NATIVE, on x86_64), the last screen is saved as
 * target/last-screen.png.
 * Not run by `mvn verify` (its name is no test name); it only does the host's part.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val driver = AppDriver().start()
        driver.printScreen("start")
        for (tap in System.getProperty("taps").orEmpty().lines().map { it.trim() }.filter { it.isNotEmpty() }) {
            driver.walk(tap).printScreen(tap)
        }
        savePicture(driver)
    }

    private fun savePicture(driver: AppDriver) {
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE") return
        val root = (driver.openDialog()?.window ?: driver.top()?.window)?.decorView ?: return
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/last-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved target/last-screen.png")
    }
}
