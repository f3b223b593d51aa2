package com.belritra.datacapture.label.data;

/**
 * Order of the day, month and year components in a label date.
 */
public enum LabelDateComponentFormat {
  /**
   * Day, month, year format
   */
  DMY,
  /**
   * Month, day, year format
   */
  MDY,
  /**
   * Year, month, day format
   */
  YMD;
}
