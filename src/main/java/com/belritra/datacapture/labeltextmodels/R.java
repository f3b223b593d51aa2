package com.belritra.datacapture.labeltextmodels;

@SuppressWarnings("PMD.ClassNamingConventions")
public final class R {

  private R() {
    // No implementation
  }

  public static final class string {

    public static final int com_belritra_labeltextmodels_dummy = 2131951826;

    private string() {
      // No implementation
    }
  }
}
