package com.belritra.demoapp.listbuilding;

/**
 * Binding variable ids of the list building module's layouts (as its mapper names them).
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;
}
