/*
 * Holds pairs of ARGB colour ints and supplies a fixed list of fourteen such pairs parsed from hex
 * strings. HomeFrament hands this list to its grid adapter, and when a grid item is tapped it
 * passes that item's two colours on to the barrage screen.
 */
package tai.dan.dammu.entity;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ColorModel {
    /**
     * The fields are boxed so they can hold null, though getData always sets both of them.
     */
    public Integer color1;
    public Integer color2;

    public ColorModel(Integer color1, Integer color2) {
        this.color1 = color1;
        this.color2 = color2;
    }

    /**
     * Builds a new list on every call, so one caller can change its list without affecting
     * another. Color.parseColor turns each "#RRGGBB" string into an opaque ARGB int with alpha
     * 0xFF; for example, "#808080" becomes 0xFF808080. Upper- and lower-case hex digits both
     * parse, and the list order is the order of the add calls.
     */
    public static List<ColorModel> getData() {
        List<ColorModel> colorModels = new ArrayList<>();
        colorModels.add(new ColorModel(Color.parseColor("#808080"), Color.parseColor("#FF0033")));
        colorModels.add(new ColorModel(Color.parseColor("#FF00CC"), Color.parseColor("#3352CC")));
        colorModels.add(new ColorModel(Color.parseColor("#00CCFF"), Color.parseColor("#3300FF")));
        colorModels.add(new ColorModel(Color.parseColor("#ccff99"), Color.parseColor("#990066")));
        colorModels.add(new ColorModel(Color.parseColor("#66FF00"), Color.parseColor("#C43C3C")));
        colorModels.add(new ColorModel(Color.parseColor("#C43C3C"), Color.parseColor("#F79709")));
        colorModels.add(new ColorModel(Color.parseColor("#E61AE6"), Color.parseColor("#7B0E7B")));
        colorModels.add(new ColorModel(Color.parseColor("#88001B"), Color.parseColor("#DDDD00")));
        colorModels.add(new ColorModel(Color.parseColor("#BBFFFF"), Color.parseColor("#B34D8A")));
        colorModels.add(new ColorModel(Color.parseColor("#902C67"), Color.parseColor("#7CC79B")));
        colorModels.add(new ColorModel(Color.parseColor("#cc99ff"), Color.parseColor("#660000")));
        colorModels.add(new ColorModel(Color.parseColor("#FF4040"), Color.parseColor("#000066")));
        colorModels.add(new ColorModel(Color.parseColor("#ff6600"), Color.parseColor("#7F0938")));
        colorModels.add(new ColorModel(Color.parseColor("#8F0A3F"), Color.parseColor("#64AEE0")));
        return colorModels;
    }
}
