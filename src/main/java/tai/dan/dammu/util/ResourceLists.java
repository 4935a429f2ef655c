/*
 * Builds fresh lists of the bundled choices: background drawables from BarrageCofig's image and
 * video models, and four system typefaces. A caller can change a returned list without affecting
 * any other list.
 */
package tai.dan.dammu.util;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.dan.dammu.entity.BarrageCofig;
import tai.dan.dammu.entity.IconModel;

/**
 * The bundled backgrounds and typefaces, a new list on each call.
 */
public final class ResourceLists {

    private ResourceLists() {
    }

    public static List<Integer> bgDrawables() {
        return icons(BarrageCofig.INSTANCE.getImage());
    }

    public static List<Integer> barrageBgDrawables() {
        return icons(BarrageCofig.INSTANCE.getVideo());
    }

    public static List<Typeface> typefaces() {
        return new ArrayList<>(Arrays.asList(Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.SERIF, Typeface.MONOSPACE));
    }

    /**
     * Keeps each model's icon1 in order, so list positions match the models' positions.
     */
    private static List<Integer> icons(List<IconModel> models) {
        List<Integer> icons = new ArrayList<>();
        for (IconModel model : models) {
            icons.add(model.getIcon1());
        }
        return icons;
    }
}
