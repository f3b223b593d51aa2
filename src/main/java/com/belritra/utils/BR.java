/*
 * Holds four int constants, numbered zero to three, with _all at zero.
 */
package com.belritra.utils;

public class BR {
    public static final int _all = 0;
    public static final int header = 1;
    public static final int item = 2;
    public static final int viewModel = 3;
}
