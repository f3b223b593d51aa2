package com.belritra.datacapture.id.ui;

/**
 * Where the text hint sits relative to the viewfinder.
 */
public enum TextHintPosition {
  /**
   While scanning, the text hint is shown above the viewfinder.
   */
  ABOVE_VIEWFINDER,
  /**
   While scanning, the text hint is shown below the viewfinder.
   */
  BELOW_VIEWFINDER;
}
