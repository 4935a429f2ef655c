/*
 * Text settings for a scrolling barrage stored through LitePal: title, content, effect, colour
 * with its list position, and size, speed, typeface and orientation positions. copySave stores a
 * new row that takes its title from the argument and every other value from this object.
 */
package tai.dan.dammu.entity;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class BarrageTextModel extends LitePalSupport {
    /**
     * Zero on a fresh instance, which is what lets copySave's new object be inserted as its own
     * row.
     */
    private long id;
    private String title= "";
    /**
     * Placeholder text of a new instance; setContent rejects null, so it can only be replaced by
     * another string.
     */
    private String content= "弹幕会在这里滚动出现";
    private int effectPosition;

    /**
     * Defaults: white at colour position 2 and speed position 2; size, effect, typeface and
     * orientation start at 0.
     */
    private int color=Color.WHITE;
    private int colorPosition = 2;
    private int sizePosition;
    private int speedPosition = 2;
    private int typefacePosition;
    private int orientationPosition;

    /**
     * Rejects a null title, then copies all fields except id and title into a fresh instance; the
     * argument replaces this object's own title. Because the copy has no id, save() inserts a new
     * row, leaving the row behind this object untouched.
     */
    public final void copySave(String title){
        Intrinsics.checkNotNullParameter(title, "title");
        BarrageTextModel barrageTextModel = new BarrageTextModel();
        barrageTextModel.title = title;
        barrageTextModel.content = content;
        barrageTextModel.effectPosition = effectPosition;
        barrageTextModel.color = color;
        barrageTextModel.colorPosition = colorPosition;
        barrageTextModel.sizePosition = sizePosition;
        barrageTextModel.speedPosition = speedPosition;
        barrageTextModel.typefacePosition = typefacePosition;
        barrageTextModel.orientationPosition = orientationPosition;
        barrageTextModel.save();
    }

    public final int getColor() {
        return color;
    }

    public final int getColorPosition() {
        return colorPosition;
    }

    public final String getContent() {
        return content;
    }

    public final int getEffectPosition() {
        return effectPosition;
    }

    public final long getId() {
        return id;
    }

    public final int getOrientationPosition() {
        return orientationPosition;
    }

    public final int getSizePosition() {
        return sizePosition;
    }

    public final int getSpeedPosition() {
        return speedPosition;
    }

    public final String getTitle() {
        return title;
    }

    public final int getTypefacePosition() {
        return typefacePosition;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setColorPosition(int colorPosition) {
        this.colorPosition = colorPosition;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setEffectPosition(int effectPosition) {
        this.effectPosition = effectPosition;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setOrientationPosition(int orientationPosition) {
        this.orientationPosition = orientationPosition;
    }

    public final void setSizePosition(int sizePosition) {
        this.sizePosition = sizePosition;
    }

    public final void setSpeedPosition(int speedPosition) {
        this.speedPosition = speedPosition;
    }

    /**
     * Same non-null rule as setContent.
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setTypefacePosition(int typefacePosition) {
        this.typefacePosition = typefacePosition;
    }
}
