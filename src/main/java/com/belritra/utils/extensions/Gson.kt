/*
 * Reads a raw resource, opened through ResourceResolver, and deserializes its JSON with Gson into
 * either a Class or a reflective Type.
 */
package com.belritra.utils.extensions

import android.content.res.Resources
import com.google.gson.Gson
import com.belritra.utils.ResourceResolver
import org.json.JSONException

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Type

@Throws(IOException::class, JSONException::class, Resources.NotFoundException::class)
fun <T> Gson.fromRawResource(
  resourceResolver: ResourceResolver,
  resource: Int,
  clazz: Class<T>
): T {
  // use closes the reader, and with it the resource stream, even when fromJson throws.
  return BufferedReader(InputStreamReader(resourceResolver.getRawResource(resource))).use {
    fromJson(it, clazz)
  }
}

/**
 * This overload takes a Type for generic targets that a Class cannot express. T is not checked
 * against that type.
 */
@Throws(IOException::class, JSONException::class, Resources.NotFoundException::class)
fun <T> Gson.fromRawResource(
  resourceResolver: ResourceResolver,
  resource: Int,
  type: Type
): T =
  BufferedReader(InputStreamReader(resourceResolver.getRawResource(resource))).use {
    fromJson(it, type)
  }
