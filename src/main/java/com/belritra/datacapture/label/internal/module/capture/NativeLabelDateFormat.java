/*
 * Holds a date component format and a flag for accepting partial dates in final fields set once by
 * the constructor, read back through getters and printed by toString.
 */
package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.datacapture.label.data.LabelDateComponentFormat;

public final class NativeLabelDateFormat {
  final LabelDateComponentFormat componentFormat;

  /** Whether dates with missing components are accepted. */
  final boolean acceptPartialDates;

  public NativeLabelDateFormat(
      LabelDateComponentFormat componentFormat, boolean acceptPartialDates) {
    // Arguments are stored as given, so a null format is kept and prints as "null".
    this.componentFormat = componentFormat;
    this.acceptPartialDates = acceptPartialDates;
  }

  public boolean getAcceptPartialDates() {
    return acceptPartialDates;
  }

  public LabelDateComponentFormat getComponentFormat() {
    return componentFormat;
  }

  @Override
  public String toString() {
    // Entries are separated by a comma with no space, ending e.g. ",acceptPartialDates=false}".
    return "NativeLabelDateFormat{"
        + "componentFormat="
        + componentFormat
        + ","
        + "acceptPartialDates="
        + acceptPartialDates
        + "}";
  }
}
