/*
 * Gson-mapped video response; files and pictures start empty so a response without them yields no
 * entries.
 */
package com.belritra.demoapp.promote.data;

public class VimeoResponse {
    private VideoFile[] files = new VideoFile[0];
    private Pictures pictures = new Pictures();

    VimeoResponse() {}

    public VideoFile[] getFiles() {
        return files;
    }

    public Pictures getPictures() {
        return pictures;
    }
}
