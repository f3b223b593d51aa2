/*
 * Gson-mapped video file entry whose link is read from the JSON key "link_secure"; width is kept
 * as a string.
 */
package com.belritra.demoapp.promote.data;

import com.google.gson.annotations.SerializedName;

public class VideoFile {
    private String width;
    @SerializedName("link_secure")
    private String link;

    VideoFile() {}

    public String getWidth() {
        return width;
    }

    public String getLink() {
        return link;
    }
}
