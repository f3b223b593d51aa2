/*
 * Wraps one Camera2 capture session together with its device, output targets, callback handler and
 * a ready-made cleanup request. startRepeating and submitCapture each build a request from the
 * targets, pass it through requestSettings.applyTo and submit the result on the handler.
 * sendCleanupRequest aborts queued work and sends the cleanup request, and closeSession shuts the
 * session down and releases every target. isRepeating records whether a repeating request is
 * believed active. Each camera call catches the same four exception types and turns them into a
 * false result, or into nothing in closeSession.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.os.Handler

internal class CaptureSession(
    val cameraDevice: CameraDevice,
    val androidSession: CameraCaptureSession,
    val targets: CaptureSessionConfig,
    val handler: Handler,
    val cleanupRequest: CaptureRequest
) {
    /**
     * True only after startRepeating has succeeded and until the next successful
     * sendCleanupRequest or a closeSession; a failed startRepeating leaves it as it was, and
     * submitCapture never changes it.
     */
    var isRepeating: Boolean = false
        get
        private set

    fun closeSession() {
        // Cleared before any camera call, so it reads false even when abortCaptures or close
        // throws.
        isRepeating = false
        try {
            // Captures are aborted before the session is closed; any of the four caught exceptions
            // ends the try early, so a failing abortCaptures also skips close, yet the finally
            // block still releases the targets.
            androidSession.abortCaptures()
            androidSession.close()
        } catch (e: CameraAccessException) {
        } catch (e: IllegalStateException) {
        } catch (e: IllegalArgumentException) {
        } catch (e: SecurityException) {
        } finally {
            // Release all surfaces and close the image readers; failures here are ignored.
            runCatching {
                targets.getAllSurfaces().forEach { it.release() }
                targets.imageTargets.forEach { it.reader.close() }
            }
        }
    }

    /**
     * Aborts pending captures and submits the cleanup request. Returns false if the
     * session rejected it.
     */
    fun sendCleanupRequest(): Boolean {
        return try {
            // Aborting first keeps the cleanup capture from waiting behind requests that were
            // already queued.
            androidSession.abortCaptures()
            androidSession.capture(cleanupRequest, CleanupCaptureCallback(), handler)
            // Cleared only after capture has accepted the request; on any caught exception the
            // method returns false and isRepeating keeps its old value.
            isRepeating = false
            true
        } catch (e: CameraAccessException) {
            false
        } catch (e: IllegalStateException) {
            false
        } catch (e: IllegalArgumentException) {
            false
        } catch (e: SecurityException) {
            false
        }
    }

    /**
     * Replaces any repeating request already set on the session with one built from targets and
     * adjusted by requestSettings; callback is wrapped in CaptureResultCallback and called on
     * handler. Any of the four exceptions prints its stack trace and yields false.
     */
    fun startRepeating(requestSettings: CaptureParameters, callback: SessionCaptureListener): Boolean {
        return try {
            val captureRequest = targets.buildCaptureRequest(cameraDevice)
            androidSession.setRepeatingRequest(
                requestSettings.applyTo(captureRequest),
                CaptureResultCallback(callback),
                handler
            )
            // Set only after setRepeatingRequest returns without throwing.
            isRepeating = true
            true
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            return false
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            return false
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return false
        } catch (e: SecurityException) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Sends one capture built the same way as in startRepeating, but its results go to
     * EmptyCaptureCallback, so no caller hears about them, and isRepeating is left unchanged.
     */
    fun submitCapture(requestSettings: CaptureParameters): Boolean {
        return try {
            val callback = EmptyCaptureCallback
            val captureRequest = targets.buildCaptureRequest(cameraDevice)

            androidSession.capture(
                requestSettings.applyTo(captureRequest),
                CaptureResultCallback(callback),
                handler
            )
            return true
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            return false
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            return false
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return false
        } catch (e: SecurityException) {
            e.printStackTrace()
            return false
        }
    }
}
