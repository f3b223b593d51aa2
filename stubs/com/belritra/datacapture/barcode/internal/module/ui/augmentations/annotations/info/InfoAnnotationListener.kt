// Stand-in for the capture SDK's listener of an info annotation's taps; the callers only hold it.
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

interface InfoAnnotationListener
