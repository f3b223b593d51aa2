/*
 * Declares an empty public class with no fields or methods.
 */
package com.belritra.demoapp.common.data;

public class ImageUploadRequest_$$ExternalSynthetic0 {}
