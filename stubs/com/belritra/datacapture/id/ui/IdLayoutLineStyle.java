// Stand-in for the ID SDK's line weight of the overlay's document frame.
package com.belritra.datacapture.id.ui;

public enum IdLayoutLineStyle {
    LIGHT,
    BOLD;
}
