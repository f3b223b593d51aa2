package com.belritra.datacapture.parser;

@SuppressWarnings("PMD.ClassNamingConventions")
public final class R {

  private R() {
    // No implementation
  }
}
