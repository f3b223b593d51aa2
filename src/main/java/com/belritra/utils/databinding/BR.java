/*
 * Carries the same four int constants and values as the other BR class.
 */
package com.belritra.utils.databinding;

public class BR {
    public static final int _all = 0;
    public static final int header = 1;
    public static final int item = 2;
    public static final int viewModel = 3;
}
