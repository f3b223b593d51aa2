/*
 * Declares the Retrofit HTTP API for posting image batches to one endpoint. Both methods send the
 * Authorization header with a JSON list body.
 */
package com.belritra.demoapp.uploader

import com.belritra.demoapp.common.data.ImageUploadRequest
import com.belritra.demoapp.common.data.ImageUploadResponse
import com.belritra.demoapp.uploader.base.data.UploaderResponse
import com.belritra.demoapp.uploader.data.ImageUploaderData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UploaderService {

    /**
     * Returns a Call that the caller must enqueue or execute.
     */
    @Deprecated("Migrate to function uploadImage below and delete")
    @POST("v1/image/")
    fun uploadImages(
        @Header("Authorization") appKey: String,
        @Body uploaderData: List<ImageUploaderData>
    ): Call<UploaderResponse>

    /**
     * As a suspend function returning the body type, a non-2xx response is thrown as an
     * HttpException, not returned.
     */
    @POST("v1/image/")
    suspend fun uploadImage(
        @Header("Authorization") appKey: String,
        @Body data: List<ImageUploadRequest>
    ): ImageUploadResponse

}
