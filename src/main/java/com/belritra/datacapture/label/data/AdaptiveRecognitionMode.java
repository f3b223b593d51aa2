package com.belritra.datacapture.label.data;

/**
 * Chooses between adaptive recognition being off, automatic or always running.
 */
public enum AdaptiveRecognitionMode {
  /**
   * Disable adaptive recognition.
   */
  OFF,
  /**
   * Enable adaptive recognition.
   */
  AUTO,
  /**
   * Always run adaptive recognition.
   */
  ON;
}
