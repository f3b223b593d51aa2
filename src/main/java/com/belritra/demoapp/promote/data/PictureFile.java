/*
 * Gson-mapped picture entry whose link comes from the JSON key "link_with_play_button"; width
 * stays a string.
 */
package com.belritra.demoapp.promote.data;

import com.google.gson.annotations.SerializedName;

public class PictureFile {
    private String width;
    @SerializedName("link_with_play_button")
    private String link;

    PictureFile() {}

    public String getWidth() {
        return width;
    }

    public String getLink() {
        return link;
    }
}
