/*
 * Stand-in for the media picker library (no registry serves it): a picked file, by name and by
 * the path of the app's own copy.
 */
package com.quexin.pickmedialib.result;

public class MediaFile {
    private final String name;
    private final String path;

    public MediaFile(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String d() {
        return name;
    }

    public String e() {
        return path;
    }
}
