/*
 * Runs a fixed-size upload buffer on a single background thread. Adding, uploading and resizing
 * are each queued to one executor, so they run one at a time in call order and the buffer needs no
 * lock. Subclasses decide the slot layout through the three add hooks and turn buffered items into
 * upload elements before sending. After terminate, further calls are ignored.
 */
package com.belritra.demoapp.uploader.base

import com.belritra.demoapp.uploader.base.data.UploaderBufferData
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class AsyncUploader<T, R> constructor(
    bufferSize: Int
) : Uploader<R> {

    companion object {
        /**
         * Enables debug output of the uploaders.
        **/
        val LOGGING_ENABLED = false
    }

    /**
     * One worker thread is what keeps every buffer read and write serialized.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Size is at least 1, so index 0 always exists; a requested size of 0 or less yields one slot.
     */
    private var buffer = arrayOfNulls<UploaderBufferData>(bufferSize.coerceAtLeast(1))
    /**
     * Volatile, because callers read it on their own threads while the executor writes nothing to
     * it.
     */
    @Volatile var terminated: Boolean = false
        protected set

    override fun addElementToBuffer(newElement: UploaderBufferData) {
        if (terminated) {
            return
        }
        executor.execute {
            if (LOGGING_ENABLED) {
                println("Adding element")
            }
            // The hooks run in this order on the worker thread, all mutating the same array in
            // place.
            beforeElementAdd(buffer, newElement)
            addElement(buffer, newElement)
            afterElementAdd(buffer, newElement)
            if (LOGGING_ENABLED) {
                println("Element added")
            }
        }
    }

    override fun terminate() {
        if (!executor.isShutdown && !terminated) {
            terminated = true
            // shutdownNow interrupts a running task and discards queued ones, so pending adds and
            // uploads may never run.
            executor.shutdownNow()
        }
    }

    override fun startUpload(callback: Uploader.Callback<R>) {
        if (terminated) {
            return
        }
        executor.execute {
            // Empty slots are skipped; copy() is shallow, so the lists are new but the byte arrays
            // and code arrays are shared.
            val data = buffer.filterNotNull().map { it.copy() }
            val dataToSend = filterAndMapElementsBeforeSending(data)
            // If nothing remains after filtering, no upload happens and the callback is never
            // called.
            if (dataToSend.isNotEmpty()) {
                uploadElements(dataToSend, callback)
            }
        }
    }

    override fun setBufferSize(size: Int) {
        if (terminated) {
            return
        }
        executor.execute {
            // The new array replaces the old one, so every buffered element is dropped, not
            // carried over.
            buffer = arrayOfNulls(size.coerceAtLeast(1))
        }
    }

    protected abstract fun uploadElements(elements: List<T>, callback: Uploader.Callback<R>)
    protected abstract fun beforeElementAdd(currentBuffer: Array<UploaderBufferData?>, newElement: UploaderBufferData)
    protected abstract fun addElement(buffer: Array<UploaderBufferData?>, newElement: UploaderBufferData)
    protected abstract fun afterElementAdd(updatedBuffer: Array<UploaderBufferData?>, newElement: UploaderBufferData)
    protected abstract fun filterAndMapElementsBeforeSending(buffer: List<UploaderBufferData>): List<T>

}
