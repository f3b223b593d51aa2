/*
 * Positions a field can occupy on a label, including the whole label.
 */
package com.belritra.datacapture.label.data;

public enum LabelFieldLocationType {
  TOP_LEFT,
  TOP_RIGHT,
  BOTTOM_RIGHT,
  BOTTOM_LEFT,
  TOP,
  RIGHT,
  BOTTOM,
  LEFT,
  CENTER,
  WHOLE_LABEL;
}
