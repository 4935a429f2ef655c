/*
 * Robolectric tests of the barrage screen. Each test drives the screen through its panels as a
 * user would and checks views, the scroll animator, the shared audio player and the LitePal
 * tables. open() builds the activity from an intent and idles the main looper. openStartedBy()
 * captures the intent that another screen's starter fires, so the screen starts as it would in the
 * app. Helpers reach views by id, list adapters and the private mAnimator field. pick() and
 * pickColor() answer the file picker and the colour dialog.
 */
package tai.dan.dammu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.dan.dammu.Ui.await;
import static tai.dan.dammu.Ui.idle;
import static tai.dan.dammu.Ui.idleFor;
import static tai.dan.dammu.Ui.tapInDialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.esdhu.ynidn.aim.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Consumer;

import tai.dan.dammu.activity.BarrageActivity;
import tai.dan.dammu.entity.BarrageBgModel;
import tai.dan.dammu.entity.BarrageTextModel;
import tai.dan.dammu.util.AudioPlayer;
import tai.dan.dammu.util.TextMeasurer;
import tai.dan.dammu.view.DyTextView;

@RunWith(RobolectricTestRunner.class)
public class BarrageActivityTest {
    /**
     * Kept so a test can pause, stop and destroy the screen and then open a new one against the
     * same stored data.
     */
    private ActivityController<BarrageActivity> controller;
    private BarrageActivity activity;

    /**
     * setup() takes the screen through create, start and resume and makes it visible, so views are
     * laid out before any assertion.
     */
    private void open(Intent intent) {
        controller = Robolectric.buildActivity(BarrageActivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    private void open() {
        open(new Intent(RuntimeEnvironment.getApplication(), BarrageActivity.class));
    }

    /**
     * Opens the screen as BarrageActivity's own starter does from another screen.
     */
    private void openStartedBy(Consumer<Activity> starter) {
        // A plain Activity serves only as a context whose started intents Robolectric records.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(host);
        open(Ui.nextStarted(host));
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private void tap(int id) {
        Ui.tap(activity, id);
    }

    private void tapRow(int listId, int position) {
        Ui.tapRow(activity, listId, position);
    }

    /**
     * Unchecked cast: if the caller's declared adapter type does not match the list's adapter, a
     * ClassCastException is thrown where the result is assigned.
     */
    private <T> T adapter(int listId) {
        return (T) ((RecyclerView) view(listId)).getAdapter();
    }

    /**
     * tv_text_0 is the horizontal text; tv_text_1 is the vertical one, used after orientation row
     * 1.
     */
    private DyTextView text() {
        return view(R.id.tv_text_0);
    }

    /**
     * Read by reflection on each call, so it returns whichever animator the screen holds at that
     * moment.
     */
    private ObjectAnimator scroll() {
        return ReflectionHelpers.getField(activity, "mAnimator");
    }

    /**
     * Valid while v_bg's background is a plain colour, as after a colour row or a colour template.
     */
    private int background() {
        return ((ColorDrawable) view(R.id.v_bg).getBackground()).getColor();
    }

    /**
     * Positions match the colour rows, so color(3) is the fourth entry, the first colour after
     * transparent, black and white.
     */
    private static int color(int position) {
        return TextMeasurer.colors().get(position);
    }

    /**
     * Picks a file in the system's picker that the screen opened.
     */
    private void pick(String name) throws Exception {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        File file = new File(activity.getCacheDir(), name);
        // Three bytes are enough: the tests check the kept path and whether the file still exists,
        // not what it holds.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /**
     * How often the text's colour changes in that time, looked at every 50 ms.
     */
    private int colorChanges(long millis) {
        // Compares the colour before and after each 50 ms step, so 1000 ms gives 20 steps and at
        // most 20 counted changes.
        int changes = 0;
        for (long time = 0; time < millis; time += 50) {
            int shown = text().getCurrentTextColor();
            idleFor(50);
            changes += shown == text().getCurrentTextColor() ? 0 : 1;
        }
        return changes;
    }

    private void pickColor(int red, int green, int blue) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker's sliders are read in the order Ui.all() finds them: red, green, blue.
        List<SeekBar> sliders = Ui.all(picker.getWindow().getDecorView(), SeekBar.class);
        sliders.get(0).setProgress(red);
        sliders.get(1).setProgress(green);
        sliders.get(2).setProgress(blue);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void opensWithTheDefaultTextScrollingAtTheDefaultSizeAndSpeed() {
        open();
        assertEquals("弹幕会在这里滚动出现", text().getText().toString());
        assertTrue(text().isShown());
        // 50 is the default size in pixels; size row 2 raises it to 90.
        assertEquals(50f, text().getTextSize(), 0.01f);
        assertSame(text(), scroll().getTarget());
        // 6000 ms is the default scroll duration; speed row 4 halves it.
        assertEquals(6000, scroll().getDuration());
        // Under Robolectric the scroll runs to its end at once: past the top by the text's length.
        assertEquals(-text().getWidth(), text().getTranslationY(), 0.5f);
    }

    @Test
    public void scrollsTheTypedTextAndRefusesAnEmptyOne() {
        open();
        tap(R.id.tv_panel_text);
        EditText input = view(R.id.et_content);
        input.setText("");
        // An empty input is refused with a toast, and the shown text stays the default.
        tap(R.id.qib_text_set);
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertEquals("弹幕会在这里滚动出现", text().getText().toString());

        input.setText("加油加油");
        tap(R.id.qib_text_set);
        assertEquals("加油加油", text().getText().toString());
        // Setting text updates the horizontal view and the vertical view at once.
        assertEquals("加油加油", ((TextView) view(R.id.tv_text_1)).getText().toString());
        // The horizontal view is sized to the measured text width, truncated to an int.
        assertEquals((int) TextMeasurer.getTextWidth("加油加油", text().getTextSize()), text().getWidth());
        assertEquals(-text().getWidth(), text().getTranslationY(), 0.5f);
    }

    @Test
    public void appliesEachTextEffectAndClearsThePreviousOne() {
        open();
        tap(R.id.tv_panel_text);
        // Effect row 1 turns on DyTextView's dy drawing.
        tapRow(R.id.recycler_text_effect, 1);
        assertTrue(text().getDy());

        tapRow(R.id.recycler_text_effect, 2);
        assertFalse(text().getDy());
        // Row 2 turns dy off and gives the text a shadow of radius 25.
        assertEquals(25f, text().getShadowRadius(), 0f);

        tapRow(R.id.recycler_text_effect, 3);
        assertEquals(0f, text().getShadowRadius(), 0f);
        // Row 3 clears the shadow and starts colour cycling: 20 changes in 1000 ms means a new
        // colour at every 50 ms step.
        assertEquals(20, colorChanges(1000));

        tapRow(R.id.recycler_text_effect, 0);
        // Row 0 stops the cycling and returns the text to white with dy off.
        assertEquals(0, colorChanges(200));
        assertEquals(Color.WHITE, text().getCurrentTextColor());
        assertFalse(text().getDy());
    }

    @Test
    public void colorsTheTextFromTheListAndFromThePicker() {
        open();
        tap(R.id.tv_panel_text);
        tapRow(R.id.recycler_text_color, 3);
        assertEquals(color(3), text().getCurrentTextColor());

        // Colour row 0 opens the picker instead of applying transparent.
        tapRow(R.id.recycler_text_color, 0);
        pickColor(0x12, 0x34, 0x56);
        assertEquals(Color.rgb(0x12, 0x34, 0x56), text().getCurrentTextColor());
    }

    @Test
    public void sizesTheTextAndSetsItsSpeedWithTheFirstHoldingItStill() {
        open();
        tap(R.id.tv_panel_text);
        tapRow(R.id.recycler_text_size, 2);
        // Size row 2 is 90 px, and the width is measured again for the new size.
        assertEquals(90f, text().getTextSize(), 0.01f);
        assertEquals((int) TextMeasurer.getTextWidth(text().getText().toString(), 90f), text().getWidth());

        tapRow(R.id.recycler_text_speed, 4);
        // Speed row 4 gives a 3000 ms scroll.
        assertEquals(3000, scroll().getDuration());

        tapRow(R.id.recycler_text_speed, 0);
        // Speed row 0 stops the animator and centres the text: with a screen height of 1000 and a
        // width of 200, translationY is (1000 - 200) / 2 = 400.
        assertFalse(scroll().isStarted());
        float screenHeight = QMUIDisplayHelper.getScreenHeight(activity);
        assertEquals((screenHeight - text().getWidth()) / 2, text().getTranslationY(), 0.5f);
    }

    @Test
    public void offersTheTwoDefaultTypefacesAndEachBundledFont() throws Exception {
        open();
        tap(R.id.tv_panel_text);
        tai.dan.dammu.adapter.TypefaceAdapter2 typefaces = adapter(R.id.recycler_text_typeface);
        // Fonts are counted from the typeface asset folder, so the expected count follows the
        // assets.
        int fonts = activity.getAssets().list("typeface").length;
        // The list fills later, so the test waits until it holds the two defaults plus every font.
        await(() -> typefaces.getItemCount() == 2 + fonts);
        // With the wait passed, four items means the asset folder holds two fonts.
        assertEquals(4, typefaces.getItemCount());
        assertSame(Typeface.DEFAULT, typefaces.getItem(0));
        assertSame(Typeface.DEFAULT_BOLD, typefaces.getItem(1));

        tapRow(R.id.recycler_text_typeface, 3);
        assertSame(typefaces.getItem(3), text().getTypeface());
    }

    @Test
    public void scrollsTheTextVerticallyOrHorizontally() {
        open();
        tap(R.id.tv_panel_text);
        // Orientation row 1 hides the horizontal view, shows tv_text_1 and points the scroll at
        // it, ending at minus its height.
        tapRow(R.id.recycler_text_orientation, 1);
        TextView vertical = view(R.id.tv_text_1);
        assertEquals(View.GONE, text().getVisibility());
        assertEquals(View.VISIBLE, vertical.getVisibility());
        assertSame(vertical, scroll().getTarget());
        assertEquals(-vertical.getHeight(), vertical.getTranslationY(), 0.5f);

        tapRow(R.id.recycler_text_orientation, 0);
        assertEquals(View.VISIBLE, text().getVisibility());
        assertSame(text(), scroll().getTarget());
    }

    @Test
    public void showsABackgroundColorVideoImageAndFrame() {
        open();
        tap(R.id.tv_panel_background);
        // Colour row 3 colours v_bg; row 0 opens the picker, as on the text panel.
        tapRow(R.id.recycler_bg_color, 3);
        assertEquals(color(3), background());
        tapRow(R.id.recycler_bg_color, 0);
        pickColor(0x65, 0x43, 0x21);
        assertEquals(Color.rgb(0x65, 0x43, 0x21), background());

        // A video row hides v_bg and plays a raw resource through its android.resource URI under
        // the app's package.
        tapRow(R.id.recycler_bg_video, 1);
        VideoView video = view(R.id.video_view);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(View.GONE, view(R.id.v_bg).getVisibility());
        // Row 0 of each list is "none", so row 1 holds the second file.
        assertEquals("android.resource://com.esdhu.ynidn.aim/" + R.raw.video_02, shadowOf(video).getVideoURIString());

        tapRow(R.id.recycler_bg_image, 2);
        ImageView image = view(R.id.iv_bg);
        assertEquals(View.GONE, video.getVisibility());
        assertEquals(View.VISIBLE, image.getVisibility());
        // Image row 2 is image_03 because row 0 is "none"; choosing an image hides the video
        // again.
        assertEquals(R.raw.image_03, shadowOf(image.getDrawable()).getCreatedFromResId());

        tapRow(R.id.recycler_bg_frame, 1);
        ImageView frame = view(R.id.iv_frame);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(R.raw.frame_02, shadowOf(frame.getDrawable()).getCreatedFromResId());
        // Frame row 0 hides the frame.
        tapRow(R.id.recycler_bg_frame, 0);
        assertEquals(View.GONE, frame.getVisibility());
    }

    @Test
    public void keepsPickedBackgroundsNewestFirstAndDropsOneWhoseFileIsGone() throws Exception {
        open();
        tap(R.id.tv_panel_background);
        // Custom row 0 opens the picker; picked files go in after that row, newest first.
        tapRow(R.id.recycler_bg_custom, 0);
        pick("first.png");
        tapRow(R.id.recycler_bg_custom, 0);
        pick("second.png");
        // Row 1 now holds second.png, the newest; choosing it shows the image view and hides v_bg.
        tapRow(R.id.recycler_bg_custom, 1);
        assertEquals(View.VISIBLE, view(R.id.iv_bg).getVisibility());
        assertEquals(View.GONE, view(R.id.v_bg).getVisibility());

        // Destroying and reopening shows that the picks are stored, not just held in the adapter.
        controller.pause().stop().destroy();
        open();
        tap(R.id.tv_panel_background);
        tai.dan.dammu.adapter.BgCustomAdapter pictures = adapter(R.id.recycler_bg_custom);
        // Three rows: the picker row plus the two picks, newest first.
        assertEquals(3, pictures.getItemCount());
        assertTrue(pictures.getItem(1).getPath().endsWith("second.png"));
        assertTrue(pictures.getItem(2).getPath().endsWith("first.png"));

        // Once the file is deleted, a tap on its row toasts and removes the row, which leaves
        // first.png at row 1.
        assertTrue(new File(pictures.getItem(1).getPath()).delete());
        tapRow(R.id.recycler_bg_custom, 1);
        assertEquals("自定义背景已被删除", ShadowToast.getTextOfLatestToast());
        assertEquals(2, pictures.getItemCount());
        assertTrue(pictures.getItem(1).getPath().endsWith("first.png"));
    }

    @Test
    public void playsAPickedAudioOnALoopWhileSwitchedOnUntilCleared() throws Exception {
        // Every data source reports a 1000 ms duration and no preparation delay, so the shadow
        // player can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        open();
        tap(R.id.tv_panel_background);
        tap(R.id.qib_audio);
        pick("song.mp3");
        // After a pick the file name is shown, and the add button gives way to the audio row.
        assertEquals("song.mp3", ((TextView) view(R.id.tv_audio)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.ll_audio).getVisibility());
        assertEquals(View.GONE, view(R.id.qib_audio).getVisibility());

        // Switch row 1 plays the file through the shared AudioPlayer, whose player is read to
        // check its state and looping.
        tapRow(R.id.recycler_bg_audio_switch, 1);
        MediaPlayer player = ReflectionHelpers.getField(AudioPlayer.getInstance(), "player");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertTrue(player.isLooping());

        // Row 0 resets the player to IDLE without releasing it, so row 1 starts the same instance
        // again.
        tapRow(R.id.recycler_bg_audio_switch, 0);
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
        tapRow(R.id.recycler_bg_audio_switch, 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());

        // Clearing stops the audio and brings back the add button.
        tap(R.id.qib_audio_clear);
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
        assertEquals(View.VISIBLE, view(R.id.qib_audio).getVisibility());
        assertEquals(View.GONE, view(R.id.ll_audio).getVisibility());
    }

    @Test
    public void savesAppliesAndDeletesTemplatesThatOutliveTheScreen() {
        open();
        tap(R.id.tv_panel_text);
        ((EditText) view(R.id.et_content)).setText("晚安");
        tap(R.id.qib_text_set);
        tapRow(R.id.recycler_text_size, 2);
        // Saving asks for a name: confirming with an empty name toasts and keeps the dialog open.
        tap(R.id.qib_save_template);
        Dialog name = ShadowDialog.getLatestDialog();
        name.findViewById(R.id.qatv_confirm).performClick();
        assertEquals("请输入模板名称", ShadowToast.getTextOfLatestToast());
        assertTrue(name.isShowing());
        ((EditText) name.findViewById(R.id.et_dialog_content)).setText("睡前");
        name.findViewById(R.id.qatv_confirm).performClick();
        assertFalse(name.isShowing());
        assertEquals("模板已保存", ShadowToast.getTextOfLatestToast());

        // Back closes the text panel; idleFor(500) lets the closing finish before the background
        // panel opens.
        activity.onBackPressed();
        idleFor(500);
        tap(R.id.tv_panel_background);
        tapRow(R.id.recycler_bg_color, 3);
        // No name dialog is answered here, yet a second background template exists after
        // reopening.
        tap(R.id.qib_save_template);

        controller.pause().stop().destroy();
        open();
        tap(R.id.tv_panel_template);
        tai.dan.dammu.adapter.TextTemplateAdapter texts = adapter(R.id.recycler_text_template);
        tai.dan.dammu.adapter.BgTemplateAdapter backgrounds = adapter(R.id.recycler_bg_template);
        // Each template list has a built-in default at row 0, followed by the saved templates.
        assertEquals("默认", texts.getItem(0).getTitle());
        assertEquals("睡前", texts.getItem(1).getTitle());
        assertEquals(2, backgrounds.getItemCount());

        // Applying a text template restores its text and its size.
        tapRow(R.id.recycler_text_template, 1);
        assertEquals("晚安", text().getText().toString());
        assertEquals(90f, text().getTextSize(), 0.01f);
        tapRow(R.id.recycler_bg_template, 1);
        assertEquals(color(3), background());

        RecyclerView textList = view(R.id.recycler_text_template);
        // The default text template hides its delete button.
        assertEquals(View.GONE, textList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.qib_item).getVisibility());
        textList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.qib_item).performClick();
        tapInDialog(ShadowDialog.getLatestDialog(), "确定");
        assertEquals(1, texts.getItemCount());
        // The list and the table both drop to one entry.
        assertEquals(1, LitePal.findAll(BarrageTextModel.class).size());

        RecyclerView backgroundList = view(R.id.recycler_bg_template);
        Dialog before = ShadowDialog.getLatestDialog();
        // A long press on the default background row opens no dialog; on a saved row it asks
        // before deleting.
        backgroundList.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        backgroundList.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        tapInDialog(ShadowDialog.getLatestDialog(), "确定");
        assertEquals(1, backgrounds.getItemCount());
        assertEquals(1, LitePal.findAll(BarrageBgModel.class).size());
    }

    @Test
    public void locksShowsAndHidesTheBarsAndGoesBackFromAPanel() {
        open();
        View bar = view(R.id.ll_main);
        View lock = view(R.id.qib_lock);
        // A tap on the screen toggles the bar and the lock button together.
        tap(R.id.fl_parent);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.GONE, lock.getVisibility());
        tap(R.id.fl_parent);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, lock.getVisibility());

        // Locking hides the bar and the back button and swaps the lock icon; while locked, a tap
        // on the screen toggles only the lock button.
        tap(R.id.qib_lock);
        assertTrue(lock.isSelected());
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.GONE, view(R.id.qib_back).getVisibility());
        assertEquals(R.mipmap.ic_main_lock, shadowOf(((ImageView) lock).getDrawable()).getCreatedFromResId());
        tap(R.id.fl_parent);
        assertEquals(View.GONE, lock.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
        tap(R.id.fl_parent);
        tap(R.id.qib_lock);
        assertFalse(lock.isSelected());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, view(R.id.qib_back).getVisibility());

        // Opening a panel hides the bar; the first back closes the panel, and the second finishes
        // the screen.
        tap(R.id.tv_panel_text);
        assertEquals(View.VISIBLE, view(R.id.cl_main).getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
        activity.onBackPressed();
        idleFor(500);
        assertEquals(View.GONE, view(R.id.cl_main).getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startsBlinkingFastOrWithSosOrInAPairOfColorsAndStopsWhenClosed() {
        // Type 2 puts SOS in both the scroller and the input and changes colour twice in 2000 ms.
        openStartedBy(host -> BarrageActivity.Companion.startWithType(host, 2));
        assertEquals("SOS", text().getText().toString());
        assertEquals("SOS", ((EditText) view(R.id.et_content)).getText().toString());
        assertEquals(2, colorChanges(2000));

        openStartedBy(host -> BarrageActivity.Companion.startWithType(host, 1));
        // Type 1 changes colour at every 50 ms step, 40 times in 2000 ms; destroying the screen
        // stops the changes.
        assertEquals(40, colorChanges(2000));
        controller.pause().stop().destroy();
        assertEquals(0, colorChanges(200));

        // startWithColors sets the text and background colours; effect row 2 keeps the text
        // colour, and a saved background template stores the blue.
        openStartedBy(host -> BarrageActivity.Companion.startWithColors(host, Color.RED, Color.BLUE));
        assertEquals(Color.RED, text().getCurrentTextColor());
        assertEquals(Color.BLUE, background());
        tap(R.id.tv_panel_text);
        tapRow(R.id.recycler_text_effect, 2);
        assertEquals(Color.RED, text().getCurrentTextColor());
        tap(R.id.tv_panel_background);
        tap(R.id.qib_save_template);
        List<BarrageBgModel> saved = LitePal.findAll(BarrageBgModel.class);
        assertEquals(Color.BLUE, saved.get(saved.size() - 1).getColor());
    }
}
