// Stand-in for the ID SDK's shape of the overlay's document frame.
package com.belritra.datacapture.id.ui;

public enum IdLayoutStyle {
    ROUNDED,
    SQUARE;
}
