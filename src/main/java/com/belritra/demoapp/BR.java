package com.belritra.demoapp;

/**
 * Binding variable ids of the app's layouts (the values its bindings compare against); _all, which
 * is 0, stands for every variable at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int header = 1;

  public static final int item = 2;

  public static final int viewModel = 3;

  public static final int holder = 4;
}
