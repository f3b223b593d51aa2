package com.belritra.utils

/**
 * YUV image helpers (UtilModule provides this object); no caller uses a member.
 */
object YuvUtils
