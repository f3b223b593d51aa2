package com.belritra.demoapp.batchinventory;

/**
 * Binding variable ids of the batch inventory module's layouts (as its mapper names them).
 */
public class BR {
  public static final int _all = 0;

  public static final int header = 1;

  public static final int item = 2;
}
