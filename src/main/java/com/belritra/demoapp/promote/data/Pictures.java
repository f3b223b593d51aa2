/*
 * Holds picture sizes; an empty array remains when Gson finds no sizes.
 */
package com.belritra.demoapp.promote.data;

public class Pictures {
    private PictureFile[] sizes = new PictureFile[0];

    Pictures() {}

    public PictureFile[] getSizes() {
        return sizes;
    }
}
