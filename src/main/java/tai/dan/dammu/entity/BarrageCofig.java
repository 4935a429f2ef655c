/*
 * Singleton holding the fixed option lists for barrage settings: text labels for size, speed and
 * audio switch, and resource ids for effects, orientation, video backgrounds, images and frames.
 * Each getter returns the shared static list itself, so a caller that adds or removes items
 * changes it for every other user.
 */
package tai.dan.dammu.entity;

import com.esdhu.ynidn.aim.R;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class BarrageCofig {
    /**
     * All state is static, so INSTANCE adds nothing beyond a handle for calling the getters.
     */
    public static final BarrageCofig INSTANCE = new BarrageCofig();
    private static final ArrayList<String> size = CollectionsKt.arrayListOf("小", "中", "大");
    /**
     * Five entries at indexes 0 to 4; index 2 is 1x, which is what BarrageTextModel's default
     * speedPosition of 2 points to when used as an index here.
     */
    private static final ArrayList<String> speed = CollectionsKt.arrayListOf("0x", "0.5x", "1x", "1.5x", "2x");
    /**
     * Index 0 is the off label and index 1 the on label.
     */
    private static final ArrayList<String> audioSwitch = CollectionsKt.arrayListOf("关", "开");
    private static final ArrayList<IconModel> effects = CollectionsKt.arrayListOf(new IconModel(R.mipmap.ic_text_effect_1, R.mipmap.ic_text_effect_1_s), new IconModel(R.mipmap.ic_text_effect_2, R.mipmap.ic_text_effect_2_s), new IconModel(R.mipmap.ic_text_effect_3, R.mipmap.ic_text_effect_3_s), new IconModel(R.mipmap.ic_text_effect_4, R.mipmap.ic_text_effect_4_s));
    private static final ArrayList<IconModel> orientation = CollectionsKt.arrayListOf(new IconModel(R.mipmap.ic_text_orientation_1, R.mipmap.ic_text_orientation_1_s), new IconModel(R.mipmap.ic_text_orientation_2, R.mipmap.ic_text_orientation_2_s));
    /**
     * Ten entries, each pairing a cover resource with its video resource, in that argument order.
     */
    private static final ArrayList<IconModel> video = CollectionsKt.arrayListOf(new IconModel(R.raw.video_01_cover, R.raw.video_01), new IconModel(R.raw.video_02_cover, R.raw.video_02), new IconModel(R.raw.video_03_cover, R.raw.video_03), new IconModel(R.raw.video_04_cover, R.raw.video_04), new IconModel(R.raw.video_05_cover, R.raw.video_05), new IconModel(R.raw.video_06_cover, R.raw.video_06), new IconModel(R.raw.video_07_cover, R.raw.video_07), new IconModel(R.raw.video_08_cover, R.raw.video_08), new IconModel(R.raw.video_09_cover, R.raw.video_09), new IconModel(R.raw.video_10_cover, R.raw.video_10));
    /**
     * Ten entries built with a single resource id each, unlike the paired lists around it.
     */
    private static final ArrayList<IconModel> image = CollectionsKt.arrayListOf(new IconModel(R.raw.image_01), new IconModel(R.raw.image_02), new IconModel(R.raw.image_03), new IconModel(R.raw.image_04), new IconModel(R.raw.image_05), new IconModel(R.raw.image_06), new IconModel(R.raw.image_07), new IconModel(R.raw.image_08), new IconModel(R.raw.image_09), new IconModel(R.raw.image_10));
    /**
     * Ten entries, each pairing a mipmap preview with a raw frame resource.
     */
    private static final ArrayList<IconModel> frame = CollectionsKt.arrayListOf(new IconModel(R.mipmap.frame_x_01, R.raw.frame_01), new IconModel(R.mipmap.frame_x_02, R.raw.frame_02), new IconModel(R.mipmap.frame_x_03, R.raw.frame_03), new IconModel(R.mipmap.frame_x_04, R.raw.frame_04), new IconModel(R.mipmap.frame_x_05, R.raw.frame_05), new IconModel(R.mipmap.frame_x_06, R.raw.frame_06), new IconModel(R.mipmap.frame_x_07, R.raw.frame_07), new IconModel(R.mipmap.frame_x_08, R.raw.frame_08), new IconModel(R.mipmap.frame_x_09, R.raw.frame_09), new IconModel(R.mipmap.frame_x_10, R.raw.frame_10));

    private BarrageCofig() {
    }

    public final ArrayList<String> getAudioSwitch() {
        return audioSwitch;
    }

    public final ArrayList<IconModel> getEffects() {
        return effects;
    }

    public final ArrayList<IconModel> getFrame() {
        return frame;
    }

    public final ArrayList<IconModel> getImage() {
        return image;
    }

    public final ArrayList<IconModel> getOrientation() {
        return orientation;
    }

    public final ArrayList<String> getSize() {
        return size;
    }

    public final ArrayList<String> getSpeed() {
        return speed;
    }

    public final ArrayList<IconModel> getVideo() {
        return video;
    }
}
