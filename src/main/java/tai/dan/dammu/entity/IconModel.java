/*
 * Immutable pair of int icon values. The one-argument constructor stores the same value twice, so
 * getIcon1 and getIcon2 then return equal results.
 */
package tai.dan.dammu.entity;

public final class IconModel {
    private final int icon1;

    private final int icon2;

    public IconModel(int icon) {
        this(icon, icon);
    }

    public IconModel(int icon1, int icon2) {
        this.icon1 = icon1;
        this.icon2 = icon2;
    }

    public final int getIcon1() {
        return this.icon1;
    }

    public final int getIcon2() {
        return this.icon2;
    }
}
