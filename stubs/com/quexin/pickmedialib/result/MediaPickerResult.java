/*
 * Stand-in for the media picker library (no registry serves it): the outcome of one pick.
 */
package com.quexin.pickmedialib.result;

public class MediaPickerResult {
    private final int requestCode;
    private final MediaFile file;

    public MediaPickerResult(int requestCode, MediaFile file) {
        this.requestCode = requestCode;
        this.file = file;
    }

    /**
     * Whether a file was picked.
     */
    public boolean e() {
        return file != null;
    }

    public int d() {
        return requestCode;
    }

    public String c() {
        return file.e();
    }

    public MediaFile b() {
        return file;
    }
}
