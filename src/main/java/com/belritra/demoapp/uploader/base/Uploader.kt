/*
 * Defines the buffered uploader contract and the callback that receives either a parsed response
 * or an error message.
 */
package com.belritra.demoapp.uploader.base

import com.belritra.demoapp.uploader.base.data.UploaderBufferData

interface Uploader<R> {

    fun addElementToBuffer(newElement: UploaderBufferData)
    fun terminate()
    fun startUpload(callback: Callback<R>)
    fun setBufferSize(size: Int)

    interface Callback<R> {
        fun onUploadSuccess(response: R)
        fun onUploadError(error: String)
    }
}
