/*
 * Stand-in for the media picker library (no registry serves it): what to pick, an image unless
 * a() asks for audio, and the request code that comes back with the result.
 */
package com.quexin.pickmedialib.a;

public class c {
    public boolean audio;
    public int requestCode;

    public void a() {
        audio = true;
    }

    public void J(int requestCode) {
        this.requestCode = requestCode;
    }
}
