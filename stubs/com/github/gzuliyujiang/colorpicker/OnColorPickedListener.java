/*
 * Stand-in for the colour picker library (no registry serves it): what hears the picked colour.
 */
package com.github.gzuliyujiang.colorpicker;

public interface OnColorPickedListener {
    void onColorPicked(int color);
}
