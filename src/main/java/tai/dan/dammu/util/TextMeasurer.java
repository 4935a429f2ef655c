package tai.dan.dammu.util;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TextMeasurer {

    private TextMeasurer() {
    }

    /**
     * The width of the text drawn at the given size, in pixels.
     */
    public static float getTextWidth(String text, float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        return paint.measureText(text);
    }

    /**
     * The colours of the colour lists, a new list on each call. Position 0 is the entry that opens
     * the colour picker, 1 is black (the background's default) and 2 white (the text's default).
     */
    public static List<Integer> colors() {
        return new ArrayList<>(Arrays.asList(Color.TRANSPARENT, Color.BLACK, Color.WHITE,
                0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF00ACC1, 0xFF1E88E5, 0xFF8E24AA, 0xFFFF4081, 0xFF9E9E9E));
    }
}
