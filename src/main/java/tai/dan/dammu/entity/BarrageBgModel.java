/*
 * Background settings persisted through LitePal: a colour with its list position, selected video,
 * image and frame positions, a custom background string and an audio choice. copySave writes a new
 * row holding the current values, leaving this object unchanged.
 */
package tai.dan.dammu.entity;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class BarrageBgModel extends LitePalSupport {
    /**
     * Row id used by LitePal; it is 0 on a fresh instance.
     */
    private long id;

    /**
     * Defaults: black with position 1, every other position 0, and empty strings for customBg and
     * audio.
     */
    private int color=Color.BLACK;
    private int colorPosition = 1;
    private int videoPosition;
    private int imagePosition;
    private int framePosition;
    private String customBg= "";
    private int audioSwitchPosition;
    private String audio= "";

    /**
     * Copies every field except id into a fresh instance, so save() inserts a new row instead of
     * updating the row behind this object; calling it twice stores two identical rows.
     */
    public final void copySave(){
        BarrageBgModel barrageBgModel = new BarrageBgModel();
        barrageBgModel.color = color;
        barrageBgModel.colorPosition = colorPosition;
        barrageBgModel.videoPosition = videoPosition;
        barrageBgModel.imagePosition = imagePosition;
        barrageBgModel.framePosition = framePosition;
        barrageBgModel.customBg = customBg;
        barrageBgModel.audio = audio;
        barrageBgModel.audioSwitchPosition = audioSwitchPosition;
        barrageBgModel.save();
    }

    public final String getAudio() {
        return audio;
    }

    public final int getAudioSwitchPosition() {
        return audioSwitchPosition;
    }

    public final int getColor() {
        return color;
    }

    public final int getColorPosition() {
        return colorPosition;
    }

    public final String getCustomBg() {
        return customBg;
    }

    public final int getFramePosition() {
        return framePosition;
    }

    public final long getId() {
        return id;
    }

    public final int getImagePosition() {
        return imagePosition;
    }

    public final int getVideoPosition() {
        return videoPosition;
    }

    /**
     * Null is rejected with an exception by the Kotlin intrinsic check, so the non-null empty
     * default can only be replaced by another string.
     */
    public final void setAudio(String audio) {
        Intrinsics.checkNotNullParameter(audio, "<set-?>");
        this.audio = audio;
    }

    public final void setAudioSwitchPosition(int audioSwitchPosition) {
        this.audioSwitchPosition = audioSwitchPosition;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setColorPosition(int colorPosition) {
        this.colorPosition = colorPosition;
    }

    public final void setCustomBg(String customBg) {
        Intrinsics.checkNotNullParameter(customBg, "<set-?>");
        this.customBg = customBg;
    }

    public final void setFramePosition(int framePosition) {
        this.framePosition = framePosition;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setImagePosition(int imagePosition) {
        this.imagePosition = imagePosition;
    }

    public final void setVideoPosition(int videoPosition) {
        this.videoPosition = videoPosition;
    }
}
