package com.belritra.datacapture.labelplvmodels;

@SuppressWarnings("PMD.ClassNamingConventions")
public final class R {

  private R() {
    // No implementation
  }

  public static final class string {

    public static final int com_belritra_labelplvmodels_dummy = 2131951825;

    private string() {
      // No implementation
    }
  }
}
