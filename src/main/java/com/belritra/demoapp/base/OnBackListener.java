/*
 * Lets a fragment claim up and back presses; true means handled, false lets the host go back.
 */
package com.belritra.demoapp.base;

public interface OnBackListener {
    boolean onUpPressed();
    boolean onBackPressed();
}
