/*
 * Runs a full-screen scrolling-text display with a settings area. The settings cover the text's
 * content, effect, color, size, speed, typeface and orientation, and the background's color,
 * image, video, custom image, frame and audio. List clicks write a position or value into
 * textModel or bgModel and apply it at once to the two text views, one shown per orientation, and
 * to the background views v_bg, iv_bg and video_view. The visible text view is moved by one shared
 * ObjectAnimator, while the blink runnables repost themselves on a main-thread handler; onDestroy
 * stops both. Text and background templates are stored with LitePal, and clicking a template
 * replaces the current model and replays its settings onto every list and view.
 */
package tai.dan.dammu.activity

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.esdhu.ynidn.aim.R
import com.github.gzuliyujiang.colorpicker.ColorPicker
import com.github.gzuliyujiang.colorpicker.OnColorPickedListener
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.util.QMUIDirection
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.quexin.pickmedialib.result.contract.MediaPickerContract

import java.io.File

import kotlinx.android.synthetic.main.activity_barrage.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor
import org.litepal.LitePal

import tai.dan.dammu.ad.AdActivity
import tai.dan.dammu.adapter.BgAdapter2
import tai.dan.dammu.adapter.BgCustomAdapter
import tai.dan.dammu.adapter.BgTemplateAdapter
import tai.dan.dammu.adapter.ColorAdapter
import tai.dan.dammu.adapter.TextEffectAdapter
import tai.dan.dammu.adapter.TextSizeAdapter
import tai.dan.dammu.adapter.TextTemplateAdapter
import tai.dan.dammu.adapter.TypefaceAdapter2
import tai.dan.dammu.entity.BarrageBgModel
import tai.dan.dammu.entity.BarrageCofig
import tai.dan.dammu.entity.BarrageTextModel
import tai.dan.dammu.entity.CustomBgModel
import tai.dan.dammu.util.AudioPlayer
import tai.dan.dammu.util.TextMeasurer

import kotlin.concurrent.thread

/**
 * Overrides hooks of AdActivity; initData reads the launch extras and then calls initViews, which
 * builds all fourteen adapters and wires every button.
 */
class BarrageActivity : AdActivity() {

    companion object {
        /**
         * The int goes under "Type"; initData reads it into startType, and only the values 1 and 2
         * get special handling in initTextEffect.
         */
        fun startWithType(context: Context?, type: Int) {
            context?.startActivity<BarrageActivity>(
                "Type" to type
            )
        }

        /**
         * initData reads both extras: color1 becomes the text color and color2 the background
         * color, and each is skipped when it equals the default -1.
         */
        fun startWithColors(context: Context?, color1: Int, color2: Int) {
            context?.startActivity<BarrageActivity>(
                "color1" to color1,
                "color2" to color2
            )
        }
    }

    /**
     * Each settings list has its own adapter, built in its own init method. selectPosition returns
     * a Boolean, and the click handlers skip their work when it is false.
     */
    private lateinit var mTextEffectAdapter: TextEffectAdapter
    private lateinit var mTextColorAdapter: ColorAdapter
    private lateinit var mTextSizeAdapter: TextSizeAdapter
    /**
     * Speed and the audio switch reuse TextSizeAdapter with their own item lists from
     * BarrageCofig.INSTANCE; the second constructor argument is 2 for speed and 0 for the audio
     * switch.
     */
    private lateinit var mTextSpeedAdapter: TextSizeAdapter
    private lateinit var mTextTypefaceAdapter: TypefaceAdapter2
    /**
     * Orientation reuses TextEffectAdapter with the orientation list from BarrageCofig.INSTANCE,
     * while mTextEffectAdapter uses the no-argument constructor.
     */
    private lateinit var mTextOrientationAdapter: TextEffectAdapter
    private lateinit var mBgColorAdapter: ColorAdapter
    /**
     * Video uses BgAdapter2's no-argument constructor, while image and frame pass an item list and
     * an item layout; in all three, position 0 means no video, image or frame.
     */
    private lateinit var mBgVideoAdapter: BgAdapter2
    private lateinit var mBgImageAdapter: BgAdapter2
    private lateinit var mBgFrameAdapter: BgAdapter2
    /**
     * Position 0 is handled as the picker entry, so saved images sit at index 1 and up, and
     * selectPosition(-1) clears the selection whenever another background source is chosen.
     */
    private lateinit var mBgCustomAdapter: BgCustomAdapter
    private lateinit var mBgAudioSwitchAdapter: TextSizeAdapter
    private lateinit var mTextTemplateAdapter: TextTemplateAdapter
    private lateinit var mBgTemplateAdapter: BgTemplateAdapter

    /**
     * Registered in initViews and launched both by the audio button and by the custom background's
     * first item; one callback serves both.
     */
    private lateinit var mPickerMedia: ActivityResultLauncher<com.quexin.pickmedialib.a.c>

    /**
     * Set at the start of initViews, before any scroll runs; animateScroll uses it as the starting
     * translationY and for centring.
     */
    private var screenHeight = 0f
    /**
     * Only one scroll animation exists at a time: animateScroll cancels the previous one before it
     * builds the next.
     */
    private lateinit var mAnimator: ObjectAnimator
    /**
     * Shared by both blink runnables, and each run flips it, so the color shown on the next tick
     * depends on where the last blink stopped.
     */
    private var isBlinkOn = false

    /**
     * These hold the current settings. A template click replaces the reference with the adapter's
     * own item, so later edits change that list object in place rather than a copy.
     */
    private var bgModel = BarrageBgModel()
    private var textModel = BarrageTextModel()

    /**
     * Bound to the main looper, so the blink runnables touch views on the UI thread; onDestroy
     * clears every pending post.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val blinkFast = object : Runnable {
        override fun run() {
            // Toggles between blinkColor and textModel.color every 50 ms, so one on/off cycle
            // takes 100 ms (10 per second). It posts itself again and stops only when removed from
            // handler, as onDestroy does.
            val blinkColor = if (textModel.colorPosition == 2) Color.BLACK else Color.WHITE
            // The visible view is picked again on every tick, so changing orientation while
            // blinking moves the blink to the other view.
            val textView: TextView = if (tv_text_0.isVisible) tv_text_0 else tv_text_1
            textView.setTextColor(if (isBlinkOn) blinkColor else textModel.color)
            isBlinkOn = !isBlinkOn
            handler.postDelayed(this, 50)
        }
    }
    /**
     * Same toggle as blinkFast but every 1000 ms, so one on/off cycle takes 2 s. It is posted only
     * for launch type 2 and is removed by any effect or text-template click.
     */
    private val blinkSlow = object : Runnable {
        override fun run() {
            // colorPosition 2 makes the off color black; every other position uses white.
            val blinkColor = if (textModel.colorPosition == 2) Color.BLACK else Color.WHITE
            val textView: TextView = if (tv_text_0.isVisible) tv_text_0 else tv_text_1
            textView.setTextColor(if (isBlinkOn) blinkColor else textModel.color)
            isBlinkOn = !isBlinkOn
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * -1 is the default for every extra and means the extra was not given.
     */
    private var startType = -1
    private var startColor1 = -1
    private var startColor2 = -1


    override fun getLayoutId(): Int {
        return R.layout.activity_barrage
    }


    /**
     * Runs before initViews, so startType is already set when initTextEffect checks it, and the
     * launch colors are in the models before any scroll starts.
     */
    override fun initData() {
        qib_back.setOnClickListener { finish() }
        startType = intent.getIntExtra("Type", -1)
        startColor1 = intent.getIntExtra("color1", -1)
        startColor2 = intent.getIntExtra("color2", -1)
        // For example, color1 = 0xFFFF0000 sets textModel.color and both text views to red, and
        // the default -1 skips the block.
        if (startColor1 != -1) {
            textModel.color = startColor1
            tv_text_0.setTextColor(startColor1)
            tv_text_1.setTextColor(startColor1)
        }
        if (startColor2 != -1) {
            bgModel.color = startColor2
            v_bg.setBackgroundColor(startColor2)
        }
        initViews()
    }

    /**
     * Posting to qib_text_set delays the work until after layout. It copies textModel.content into
     * both views, re-measures them and restarts the scroll. initTextEffect also calls it directly
     * for launch type 2.
     */
    override fun initPreview() {
        super.initPreview()
        qib_text_set.post {
            tv_text_0.text = textModel.content

            tv_text_1.text = textModel.content
            // The width depends on the new text, so it is measured before startTextScroll reads
            // the view's size.
            adjustTextWidth()
            startTextScroll()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The blinks repost themselves and the scroll repeats forever, so both are stopped here.
        handler.removeCallbacksAndMessages(null)
        // The guard is needed because mAnimator is assigned only once a scroll with a nonzero
        // speed has run.
        if (this::mAnimator.isInitialized) {
            mAnimator.cancel()
        }
        // Releases the shared player so background audio does not outlive the screen.
        AudioPlayer.getInstance().release()
    }

    /**
     * Back leaves the screen only when the main bar is shown or the screen is locked. With the
     * settings panel open, it swaps back to the main bar instead.
     */
    override fun handleBackPressed() {
        if (ll_main.isVisible || qib_lock.isSelected) {
            super.handleBackPressed()
        } else {
            revealLockPanel()
        }
    }

    private fun initViews() {
        // Read here because animateScroll needs it before the first scroll.
        screenHeight = QMUIDisplayHelper.getScreenHeight(mActivity).toFloat()
        // Posted so the views have been laid out. It starts at size 50, the value that size
        // position 0 maps to, hides the video view and begins scrolling.
        fl_parent.post {
            tv_text_0.textSize = 50f
            tv_text_1.textSize = 50f
            video_view.isVisible = false
            adjustTextWidth()
            startTextScroll()
        }

        // A tap on the display area returns to the main bar when the settings panel is open. When
        // locked, it only toggles the lock button. Otherwise, it slides the main bar and shows or
        // hides the lock button together.
        fl_parent.setOnClickListener {
            if (cl_main.isVisible) {
                revealLockPanel()
            } else {
                if (qib_lock.isSelected) {
                    if (qib_lock.isVisible) {
                        qib_lock.isVisible = false
                    } else {
                        qib_lock.isVisible = true
                    }
                } else {
                    if (qib_lock.isVisible) {
                        QMUIViewHelper.slideOut(ll_main, 100, null, true, QMUIDirection.TOP_TO_BOTTOM)
                        qib_lock.isVisible = false
                    } else {
                        QMUIViewHelper.slideIn(ll_main, 100, null, true, QMUIDirection.BOTTOM_TO_TOP)
                        qib_lock.isVisible = true
                    }
                }
            }
        }

        // Toggles the back button's visibility together with the lock state. Locking slides the
        // main bar away and unlocking brings it back, each only when the bar is not already in
        // that state.
        qib_lock.setOnClickListener {
            qib_back.isGone = !qib_back.isGone
            qib_lock.isSelected = !qib_lock.isSelected
            if (qib_lock.isSelected) {
                qib_lock.setImageResource(R.mipmap.ic_main_lock)
                if (ll_main.isVisible) {
                    QMUIViewHelper.slideOut(ll_main, 100, null, true, QMUIDirection.TOP_TO_BOTTOM)
                }
            } else {
                qib_lock.setImageResource(R.mipmap.ic_main_unlock)
                if (!ll_main.isVisible) {
                    QMUIViewHelper.slideIn(ll_main, 100, null, true, QMUIDirection.BOTTOM_TO_TOP)
                }
            }
        }

        initTextPanel()

        // Switches the settings panel to the text page and refills the input from
        // textModel.content, which replaces any text typed but not applied.
        tv_panel_text.setOnClickListener {
            tv_title.text = "文字"
            ll_main_text.visibility = View.VISIBLE
            ll_main_bg.visibility = View.GONE
            ll_main_template.visibility = View.GONE
            qib_save_template.visibility = View.VISIBLE
            et_content.setText(textModel.content)
            hideLockPanel()
        }

        // Result type 0 is a custom background image, 1 is a background audio file
        mPickerMedia =
            registerForActivityResult(MediaPickerContract()) call@{
                if (!it.e()) {
                    return@call
                }
                when (it.d()) {
                    0 -> {
                        // A picked image is stored and inserted at index 1, right after the picker
                        // entry. If an item was checked, its index has moved up by one, so the
                        // selection shifts with it: a checked index 2 becomes 3.
                        val model = CustomBgModel()
                        model.path = it.c()
                        model.save()
                        mBgCustomAdapter.addData(1, model)
                        if (mBgCustomAdapter.checkedPosition != -1) {
                            mBgCustomAdapter.selectPosition(mBgCustomAdapter.checkedPosition + 1)
                        }
                        mBgCustomAdapter.notifyDataSetChanged()
                    }
                    1 -> {
                        // Shows the audio row in place of the add button and stores the path. It
                        // starts playback at once only when the audio switch is at position 1.
                        qib_audio.isVisible = false
                        ll_audio.isVisible = true
                        val result = it.b()
                        tv_audio.text = result.d()
                        bgModel.audio = result.e()
                        if (mBgAudioSwitchAdapter.checkedPosition == 1) {
                            AudioPlayer.getInstance().play(bgModel.audio)
                        }
                    }
                }
            }

        // Each background handler touches the other background adapters, but only on click, by
        // which time all of them have been built.
        initBgColor()
        initVideo()
        initImage()
        initFrame()
        initCustomBg()

        qib_audio.setOnClickListener {
            // The picked audio comes back through mPickerMedia's callback.
            mPickerMedia.launch(com.quexin.pickmedialib.a.c().apply {
                a()
                J(1)
            })
        }
        // Clearing the path means later switch clicks and template saves have no audio to play or
        // store, and playback stops at once.
        qib_audio_clear.setOnClickListener {
            bgModel.audio = ""
            qib_audio.isVisible = true
            ll_audio.isVisible = false
            AudioPlayer.getInstance().stop()

        }

        initAudioSwitch()

        // Shows the background page; the save button stays visible here and saves a background
        // template.
        tv_panel_background.setOnClickListener {
            tv_title.text = "背景"
            ll_main_text.visibility = View.GONE
            ll_main_bg.visibility = View.VISIBLE
            ll_main_template.visibility = View.GONE
            qib_save_template.visibility = View.VISIBLE
            hideLockPanel()
        }

        // Saving follows the visible page, and the template page hides this button. A text
        // template first asks for a name in a dialog. A background template is saved at once, and
        // its list is reloaded from the database.
        qib_save_template.setOnClickListener {
            if (ll_main_text.isVisible) {
                showSaveTextTemplate()
            } else if (ll_main_bg.isVisible) {
                bgModel.copySave()
                mBgTemplateAdapter.setList(LitePal.findAll(BarrageBgModel::class.java))
                Toast.makeText(this, "模板已保存", Toast.LENGTH_SHORT).show()
            }
        }

        initLists()

        tv_panel_template.setOnClickListener {
            tv_title.text = "模板"
            ll_main_text.visibility = View.GONE
            ll_main_bg.visibility = View.GONE
            ll_main_template.visibility = View.VISIBLE
            qib_save_template.visibility = View.INVISIBLE
            hideLockPanel()
        }


    }

    /**
     * Called after every settings adapter exists, since template clicks select positions in all of
     * them.
     */
    private fun initLists() {
        initTextTemplate()
        initBgTemplate()
    }

    private fun initAudioSwitch() {
        // Position 0 turns audio off and stops playback. Any other position plays the stored
        // audio, but only when a path is set.
        mBgAudioSwitchAdapter = TextSizeAdapter(BarrageCofig.INSTANCE.audioSwitch, 0)
        mBgAudioSwitchAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            if (mBgAudioSwitchAdapter.selectPosition(position)) {
                bgModel.audioSwitchPosition = position
                if (bgModel.audioSwitchPosition == 0) {
                    AudioPlayer.getInstance().stop()
                } else if (bgModel.audio.isNotEmpty()) {
                    AudioPlayer.getInstance().play(bgModel.audio)
                }
            }
        })
        recycler_bg_audio_switch.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mBgAudioSwitchAdapter
        }
    }


    private fun initFrame() {
        // Position 0 hides the frame overlay; other positions show the item's icon2 over the
        // display.
        mBgFrameAdapter = BgAdapter2(BarrageCofig.INSTANCE.frame, R.layout.item_frame)
        mBgFrameAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            if (mBgFrameAdapter.selectPosition(position)) {
                bgModel.framePosition = position
                if (position == 0) {
                    iv_frame.isVisible = false
                } else {
                    iv_frame.isVisible = true
                    iv_frame.setImageResource(mBgFrameAdapter.getItem(position).icon2)
                }
            }
        })
        recycler_bg_frame.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mBgFrameAdapter
        }
    }


    private fun initImage() {
        // Picking an image resets the video and custom selections, so only one background source
        // shows at a time. Position 0 falls back to the plain color view v_bg.
        mBgImageAdapter = BgAdapter2(BarrageCofig.INSTANCE.image, R.layout.item_bg2)
        mBgImageAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            if (mBgImageAdapter.selectPosition(position)) {
                mBgVideoAdapter.selectPosition(0)
                mBgCustomAdapter.selectPosition(-1)

                bgModel.imagePosition = position
                bgModel.videoPosition = 0
                bgModel.customBg = ""

                // Any running video is stopped before the image or color view takes over.
                video_view.stopPlayback()
                video_view.isVisible = false
                if (position == 0) {
                    v_bg.isVisible = true
                    iv_bg.isVisible = false
                } else {
                    v_bg.isVisible = false
                    iv_bg.isVisible = true
                    iv_bg.setImageResource(mBgImageAdapter.getItem(position).icon2)
                }
            }
        })
        recycler_bg_image.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mBgImageAdapter
        }
    }

    private fun initBgColor() {
        // Position 0 opens a color picker, and nothing changes until a color is picked. Closing
        // the picker without choosing leaves the selection and background as they were.
        mBgColorAdapter = ColorAdapter(1)
        mBgColorAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            if (position == 0) {
                val colorPicker = ColorPicker(mActivity)
                colorPicker.setInitColor(bgModel.color)
                colorPicker.setOnColorPickListener(object : OnColorPickedListener {
                    override fun onColorPicked(color: Int) {
                        mBgColorAdapter.selectPosition(position)

                        mBgVideoAdapter.selectPosition(0)
                        mBgImageAdapter.selectPosition(0)
                        mBgCustomAdapter.selectPosition(-1)

                        bgModel.color = color
                        bgModel.colorPosition = position
                        bgModel.videoPosition = 0
                        bgModel.imagePosition = 0
                        bgModel.customBg = ""

                        v_bg.isVisible = true
                        iv_bg.isVisible = false
                        video_view.isVisible = false
                        video_view.stopPlayback()

                        v_bg.setBackgroundColor(bgModel.color)
                    }

                })
                colorPicker.show()
            } else if (mBgColorAdapter.selectPosition(position)) {
                mBgVideoAdapter.selectPosition(0)
                mBgImageAdapter.selectPosition(0)
                mBgCustomAdapter.selectPosition(-1)

                bgModel.color = mTextColorAdapter.getItem(position)
                bgModel.colorPosition = position
                bgModel.videoPosition = 0
                bgModel.imagePosition = 0
                bgModel.customBg = ""

                v_bg.isVisible = true
                iv_bg.isVisible = false
                video_view.isVisible = false
                video_view.stopPlayback()

                v_bg.setBackgroundColor(bgModel.color)
            }
        })
        recycler_bg_color.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mBgColorAdapter
        }
    }

    private fun initCustomBg() {
        // The click handler needs mPickerMedia, which initViews registers before calling
        // initCustomBg.
        mBgCustomAdapter = BgCustomAdapter().apply {
            setOnItemClickListener(OnItemClickListener { _, _, position ->
                // The first item opens the image picker
                if (position == 0) {
                    mPickerMedia.launch(com.quexin.pickmedialib.a.c().apply {
                        J(0)
                    })
                } else {
                    val info = getItem(position)
                    // A stored path whose file no longer exists shows a tip and is removed from
                    // the list; no database delete happens here.
                    if (File(info.path).exists()) {
                        if (selectPosition(position)) {
                            mBgVideoAdapter.selectPosition(0)
                            mBgImageAdapter.selectPosition(0)
                            bgModel.videoPosition = 0
                            bgModel.imagePosition = 0
                            bgModel.customBg = getItem(position).path
                            v_bg.isVisible = false
                            iv_bg.isVisible = true
                            video_view.isVisible = false
                            video_view.stopPlayback()
                            // Using the current drawable as the placeholder keeps the old
                            // background on screen until the new image loads.
                            Glide.with(mContext).load(bgModel.customBg)
                                .placeholder(iv_bg.drawable)
                                .into(iv_bg)
                        }
                    } else {
                        showTip(qib_lock, "自定义背景已被删除")
                        mBgCustomAdapter.remove(info)
                    }
                }
            })
        }
        recycler_bg_custom.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mBgCustomAdapter
        }
        // Saved images load newest first (id desc) and are appended to the adapter, after position
        // 0, which the click handler treats as the picker entry.
        mBgCustomAdapter.addData(LitePal.order("id desc").find(CustomBgModel::class.java))
    }


    private fun initVideo() {
        // Position 0 means no video and shows v_bg. Other positions play the item's icon2 as a raw
        // resource through playVideo.
        mBgVideoAdapter = BgAdapter2().apply {
            setOnItemClickListener(OnItemClickListener { _, _, position ->
                if (selectPosition(position)) {
                    mBgImageAdapter.selectPosition(0)
                    mBgCustomAdapter.selectPosition(-1)
                    bgModel.imagePosition = 0
                    bgModel.videoPosition = position
                    bgModel.customBg = ""
                    iv_bg.isVisible = false
                    if (position == 0) {
                        v_bg.isVisible = true
                        video_view.isVisible = false
                        video_view.stopPlayback()
                    } else {
                        v_bg.isVisible = false
                        video_view.isVisible = true
                        playVideo(getItem(position).icon2)
                    }
                }
            })
        }
        recycler_bg_video.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mBgVideoAdapter
        }
    }


    private fun initTextPanel() {
        // Empty input shows a toast, and unchanged text does nothing. Only new text is stored in
        // textModel before showAd runs; this handler does not touch the text views itself.
        qib_text_set.setOnClickListener {
            val s = et_content.text.toString()
            if (s.isEmpty()) {
                Toast.makeText(this@BarrageActivity, "请输入文字", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (s != textModel.content) {
                textModel.content = s
                showAd()
            }
        }

        initTextEffect()
        initTextColor()
        initTextSize()
        initTextSpeed()
        initTypeface()
        initOrientation()
    }

    private fun initOrientation() {
        // Position 0 shows tv_text_0, which scrolls by its width. Any other position shows
        // tv_text_1, which scrolls by its height.
        mTextOrientationAdapter = TextEffectAdapter(BarrageCofig.INSTANCE.orientation)
        mTextOrientationAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            if (mTextOrientationAdapter.selectPosition(position)) {
                textModel.orientationPosition = position
                if (textModel.orientationPosition == 0) {
                    tv_text_0.isVisible = true
                    tv_text_1.isVisible = false
                } else {
                    tv_text_0.isVisible = false
                    tv_text_1.isVisible = true
                }
                startTextScroll()
            }
        })
        recycler_text_orientation.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mTextOrientationAdapter
        }
    }


    private fun initTypeface() {
        mTextTypefaceAdapter = TypefaceAdapter2()
        mTextTypefaceAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            if (mTextTypefaceAdapter.selectPosition(position)) {
                textModel.typefacePosition = position
                // The typeface is read back from the adapter, so the positions match the list
                // built in the background thread below.
                tv_text_0.typeface = mTextTypefaceAdapter.getItem(position)
                tv_text_1.typeface = mTextTypefaceAdapter.getItem(position)
            }
        })
        recycler_text_typeface.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mTextTypefaceAdapter
        }

        // Loads the bundled fonts from assets off the main thread
        thread {
            // Positions 0 and 1 are the default and bold system faces, followed by the asset fonts
            // in the order assets.list returns them. The list is handed to the adapter on the UI
            // thread.
            val typefaceList = mutableListOf(Typeface.DEFAULT, Typeface.DEFAULT_BOLD)
            assets.list("typeface")?.forEach { s ->
                typefaceList.add(Typeface.createFromAsset(assets, "typeface/${s}"))
            }
            runOnUiThread {
                mTextTypefaceAdapter.setList(typefaceList)
            }
        }
    }


    private fun initTextSpeed() {
        // The default argument is 2, which animateScroll maps to 6000 ms. That is also the
        // fallback value for unknown positions.
        mTextSpeedAdapter = TextSizeAdapter(BarrageCofig.INSTANCE.speed, 2)
        mTextSpeedAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            if (mTextSpeedAdapter.selectPosition(position)) {
                textModel.speedPosition = position
                startTextScroll()
            }
        })
        recycler_text_speed.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mTextSpeedAdapter
        }
    }

    private fun initTextSize() {
        // Size position 0 maps to 50, 1 to 70, and any other value to 90, in sp units, since
        // TextView.textSize is set in scaled pixels.
        mTextSizeAdapter = TextSizeAdapter()
        mTextSizeAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            if (mTextSizeAdapter.selectPosition(position)) {
                textModel.sizePosition = position
                val textSize = when (textModel.sizePosition) {
                    0 -> 50f
                    1 -> 70f
                    else -> 90f
                }
                tv_text_0.textSize = textSize
                tv_text_1.textSize = textSize
                // A new size changes the measured width, so the views are resized and the scroll
                // restarts with the new extent.
                adjustTextWidth()
                startTextScroll()
            }
        })
        recycler_text_size.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mTextSizeAdapter
        }
    }

    private fun initTextColor() {
        // Position 0 opens a color picker, and the text color changes only once a color is picked.
        // Other positions apply a preset color directly.
        mTextColorAdapter = ColorAdapter()
        mTextColorAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            if (position == 0) {
                val colorPicker = ColorPicker(mActivity)
                colorPicker.setInitColor(textModel.color)
                colorPicker.setOnColorPickListener(object : OnColorPickedListener {
                    override fun onColorPicked(color: Int) {
                        textModel.color = color
                        textModel.colorPosition = position
                        tv_text_0.setTextColor(textModel.color)
                        tv_text_1.setTextColor(textModel.color)
                        mTextColorAdapter.selectPosition(position)
                    }

                })
                colorPicker.show()
            } else if (mTextColorAdapter.selectPosition(position)) {
                textModel.color = mTextColorAdapter.getItem(position)
                textModel.colorPosition = position
                tv_text_0.setTextColor(textModel.color)
                tv_text_1.setTextColor(textModel.color)
            }
        })
        recycler_text_color.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mTextColorAdapter
        }
    }

    private fun initTextEffect() {
        mTextEffectAdapter = TextEffectAdapter()
        mTextEffectAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            if (mTextEffectAdapter.selectPosition(position)) {
                // Each pick first clears every effect: the dy flag, the glow, both blink runnables
                // and any leftover blink color. Then it applies only the chosen one: 1 sets dy, 2
                // adds a 25 px white glow and 3 starts fast blinking. Position 0 leaves plain
                // text.
                textModel.effectPosition = position
                tv_text_0.dy = false
                tv_text_1.dy = false
                tv_text_0.setShadowLayer(0.0f, 0.0f, 0.0f, Color.WHITE)
                tv_text_1.setShadowLayer(0.0f, 0.0f, 0.0f, Color.WHITE)
                // Resetting the color undoes a blink that stopped on its off color.
                tv_text_0.setTextColor(textModel.color)
                tv_text_1.setTextColor(textModel.color)
                handler.removeCallbacks(blinkFast)
                handler.removeCallbacks(blinkSlow)
                when (textModel.effectPosition) {
                    1 -> {
                        tv_text_0.dy = true
                        tv_text_1.dy = true
                    }
                    2 -> {
                        tv_text_0.setShadowLayer(25.0f, 0.0f, 0.0f, Color.WHITE)
                        tv_text_1.setShadowLayer(25.0f, 0.0f, 0.0f, Color.WHITE)
                    }
                    3 -> {
                        handler.post(blinkFast)
                    }
                }
            }
        })
        // Launch types: 1 starts fast blinking, and 2 puts "SOS" on screen and in the input and
        // starts slow blinking. These run before any effect is picked from the list.
        if (startType == 1) {
            handler.post(blinkFast)
        }
        if (startType == 2) {
            et_content.setText("SOS")
            textModel.content = "SOS"
            // initPreview is called directly so "SOS" reaches both views and the scroll restarts
            // with the new width.
            initPreview()
            handler.post(blinkSlow)
        }
        recycler_text_effect.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mTextEffectAdapter
        }
    }

    private fun initTextTemplate() {
        mTextTemplateAdapter = TextTemplateAdapter().apply {
            // A child click on qib_item asks for confirmation and then deletes that text template.
            addChildClickViewIds(R.id.qib_item)
            setOnItemChildClickListener(OnItemChildClickListener { _, _, position ->
                val textModel = getItem(position)
                QMUIDialog.MessageDialogBuilder(mContext)
                    .setMessage("确定删除${textModel.title}?")
                    .addAction("取消", DismissDialogClickListener)
                    .addAction("确定") { dialog, _ ->
                        dialog.dismiss()
                        // The row is deleted by id, and the item is removed from the list, so both
                        // stay in step.
                        LitePal.delete(BarrageTextModel::class.java, textModel.id.toLong())
                        remove(textModel)
                    }.show()
            })
            // Replaces textModel with the clicked template and replays every setting in the same
            // way as the individual list handlers, without checking selectPosition's result. It
            // then re-measures the text and restarts the scroll.
            setOnItemClickListener(OnItemClickListener { _, _, position ->
                textModel = getItem(position)
                tv_text_0.text = textModel.content
                tv_text_1.text = textModel.content

                mTextEffectAdapter.selectPosition(textModel.effectPosition)
                tv_text_0.dy = false
                tv_text_1.dy = false
                tv_text_0.setShadowLayer(0.0f, 0.0f, 0.0f, Color.WHITE)
                tv_text_1.setShadowLayer(0.0f, 0.0f, 0.0f, Color.WHITE)

                tv_text_0.setTextColor(textModel.color)
                tv_text_1.setTextColor(textModel.color)
                handler.removeCallbacks(blinkFast)
                handler.removeCallbacks(blinkSlow)
                when (textModel.effectPosition) {
                    1 -> {
                        tv_text_0.dy = true
                        tv_text_1.dy = true
                    }
                    2 -> {
                        tv_text_0.setShadowLayer(25.0f, 0.0f, 0.0f, Color.WHITE)
                        tv_text_1.setShadowLayer(25.0f, 0.0f, 0.0f, Color.WHITE)
                    }
                    3 -> {
                        handler.post(blinkFast)
                    }
                }

                mTextColorAdapter.selectPosition(textModel.colorPosition)
                tv_text_0.textColor = textModel.color
                tv_text_1.textColor = textModel.color

                // The size value uses the same 50/70/90 mapping as initTextSize.
                mTextSizeAdapter.selectPosition(textModel.sizePosition)

                val textSize = when (textModel.sizePosition) {
                    0 -> 50f
                    1 -> 70f
                    else -> 90f
                }
                tv_text_0.textSize = textSize
                tv_text_1.textSize = textSize

                // Speed only needs the adapter selection here, since startTextScroll at the end
                // reads speedPosition.
                mTextSpeedAdapter.selectPosition(textModel.speedPosition)

                mTextTypefaceAdapter.selectPosition(textModel.typefacePosition)
                tv_text_0.typeface = mTextTypefaceAdapter.getItem(textModel.typefacePosition)
                tv_text_1.typeface = mTextTypefaceAdapter.getItem(textModel.typefacePosition)

                mTextOrientationAdapter.selectPosition(textModel.orientationPosition)
                if (textModel.orientationPosition == 0) {
                    tv_text_0.isVisible = true
                    tv_text_1.isVisible = false
                } else {
                    tv_text_0.isVisible = false
                    tv_text_1.isVisible = true
                }
                adjustTextWidth()
                startTextScroll()
            })
        }
        recycler_text_template.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mTextTemplateAdapter
        }
        // When no text template is stored, one titled with the default label is saved, so the list
        // is never empty at start.
        val textModels = LitePal.findAll(BarrageTextModel::class.java)
        if (textModels.isNullOrEmpty()) {
            textModels.add(BarrageTextModel().apply {
                this.title = "默认"
                this.save()
            })
        }
        mTextTemplateAdapter.setList(textModels)

    }

    private fun initBgTemplate() {
        mBgTemplateAdapter = BgTemplateAdapter().apply {
            // Restores the background in priority order: a custom image if its file exists, then a
            // preset image, then a video, and otherwise the plain color. The frame and audio are
            // applied afterwards.
            setOnItemClickListener(OnItemClickListener { _, _, position ->
                bgModel = getItem(position)
                mBgColorAdapter.selectPosition(bgModel.colorPosition)
                mBgImageAdapter.selectPosition(bgModel.imagePosition)
                mBgVideoAdapter.selectPosition(bgModel.videoPosition)
                mBgCustomAdapter.selectPosition(-1)
                if (bgModel.customBg.isNotEmpty()) {
                    if (File(bgModel.customBg).exists()) {
                        // Finds the custom row by path to get its list index, so the matching
                        // custom item is shown as selected.
                        val index = mBgCustomAdapter.getItemPosition(
                            LitePal.where("path=?", bgModel.customBg)
                                .findFirst(CustomBgModel::class.java)
                        )
                        mBgCustomAdapter.selectPosition(index)
                        v_bg.isVisible = false
                        iv_bg.isVisible = true
                        video_view.isVisible = false
                        video_view.stopPlayback()
                        Glide.with(mContext).load(bgModel.customBg)
                            .placeholder(iv_bg.drawable)
                            .into(iv_bg)
                    } else {
                        // A missing file clears customBg on the template object and refreshes that
                        // template's item.
                        bgModel.customBg = ""
                        showTip(qib_lock, "模板自定义背景已被删除")
                        notifyItemChanged(position)
                    }
                } else if (bgModel.imagePosition != 0) {
                    video_view.isVisible = false
                    video_view.stopPlayback()

                    v_bg.isVisible = false
                    iv_bg.isVisible = true
                    iv_bg.setImageResource(mBgImageAdapter.getItem(bgModel.imagePosition).icon2)
                } else if (bgModel.videoPosition != 0) {
                    v_bg.isVisible = false
                    iv_bg.isVisible = false
                    video_view.isVisible = true
                    playVideo(mBgVideoAdapter.getItem(bgModel.videoPosition).icon2)
                } else {
                    v_bg.isVisible = true
                    iv_bg.isVisible = false
                    video_view.isVisible = false
                    video_view.stopPlayback()

                    v_bg.setBackgroundColor(bgModel.color)
                }

                mBgFrameAdapter.selectPosition(bgModel.framePosition)
                if (bgModel.framePosition == 0) {
                    iv_frame.isVisible = false
                } else {
                    iv_frame.isVisible = true
                    iv_frame.setImageResource(mBgFrameAdapter.getItem(bgModel.framePosition).icon2)
                }

                mBgAudioSwitchAdapter.selectPosition(bgModel.audioSwitchPosition)

                if (bgModel.audio.isNotEmpty()) {
                    if (File(bgModel.audio).exists()) {
                        qib_audio.isVisible = false
                        ll_audio.isVisible = true
                        tv_audio.text =
                            bgModel.audio.substring(bgModel.audio.lastIndexOf("/") + 1)
                        // The audio plays only when the restored switch position is 1.
                        if (mBgAudioSwitchAdapter.checkedPosition == 1) {
                            AudioPlayer.getInstance().play(bgModel.audio)
                        }
                    } else {
                        bgModel.audio = ""
                        qib_audio.isVisible = true
                        ll_audio.isVisible = false
                        // A missing audio file is cleared from the template object, and any
                        // playback stops.
                        AudioPlayer.getInstance().stop()
                        showTip(qib_lock, "模板背景音乐已被删除")
                    }
                } else {
                    bgModel.audio = ""
                    qib_audio.isVisible = true
                    ll_audio.isVisible = false
                    AudioPlayer.getInstance().stop()
                }
            })
            // The first template cannot be deleted
            setOnItemLongClickListener(OnItemLongClickListener { _, _, position ->
                if (position != 0) {
                    // Deletes by id from the database and removes the item from the list after
                    // confirmation; position 0 never reaches this code.
                    val backgroundModel = getItem(position)
                    QMUIDialog.MessageDialogBuilder(mContext)
                        .setMessage("确定删除此背景模板?")
                        .addAction("取消", DismissDialogClickListener)
                        .addAction("确定") { dialog, _ ->
                            dialog.dismiss()
                            LitePal.delete(BarrageBgModel::class.java, backgroundModel.id.toLong())
                            remove(backgroundModel)
                        }.show()
                }
                true
            })
        }
        recycler_bg_template.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mBgTemplateAdapter
        }
        // When no background template is stored, a default one is saved, so there is always a
        // first template.
        val bgModels = LitePal.findAll(BarrageBgModel::class.java)
        if (bgModels.isNullOrEmpty()) {
            bgModels.add(BarrageBgModel().apply {
                this.save()
            })
        }
        mBgTemplateAdapter.setList(bgModels)

    }

    /**
     * Hides the lock button and slides the main bar out. The settings panel slides in only when
     * that 100 ms animation ends, so the two panels never move at the same time.
     */
    private fun hideLockPanel() {
        qib_lock.isVisible = false
        QMUIViewHelper.slideOut(
            ll_main,
            100,
            object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    QMUIViewHelper.slideIn(cl_main, 100, null, true, QMUIDirection.BOTTOM_TO_TOP)
                }

                override fun onAnimationStart(animation: Animation?) {
                }

            }, true, QMUIDirection.TOP_TO_BOTTOM
        )
    }

    /**
     * The post delays reading the view's width or height until after layout, so the sizes set by
     * adjustTextWidth are the ones used.
     */
    private fun startTextScroll() {
        if (textModel.orientationPosition == 0) {
            tv_text_0.post {
                animateScroll(tv_text_0, tv_text_0.width.toFloat())
            }
        } else {
            tv_text_1.post {
                animateScroll(tv_text_1, tv_text_1.height.toFloat())
            }
        }
    }


    /**
     * Sets tv_text_0's width to the measured text width and gives tv_text_1 a height 400 px
     * larger. For example, text measuring 600 px gives a width of 600 and a height of 1000.
     */
    private fun adjustTextWidth() {
        val layoutParams = tv_text_0.layoutParams as FrameLayout.LayoutParams
        layoutParams.apply {
            width = TextMeasurer.getTextWidth(tv_text_0.text.toString(), tv_text_0.textSize).toInt()
        }
        tv_text_0.layoutParams = layoutParams

        val verticalLayoutParams = tv_text_1.layoutParams as FrameLayout.LayoutParams
        verticalLayoutParams.apply {
            height = layoutParams.width + 400
        }
        tv_text_1.layoutParams = verticalLayoutParams
    }


    /**
     * Duration per speed position: 0 keeps the text still, then 9000, 6000, 4500 and 3000 ms; any
     * other value falls back to 6000. The extent is the view's width or height, as startTextScroll
     * passes it.
     */
    private fun animateScroll(textView: View, extent: Float) {
        // For example, speed 2 with screenHeight 2000 and extent 1000 moves the view 3000 px in
        // 6000 ms, or 0.5 px per ms.
        val duration = when (textModel.speedPosition) {
            0 -> 0L
            1 -> 9000L
            2 -> 6000L
            3 -> 4500L
            4 -> 3000L
            else -> 6000L
        }
        // Cancelling before building a new animator keeps any earlier scroll from moving a view at
        // the same time.
        if (this::mAnimator.isInitialized) {
            mAnimator.cancel()
        }
        // A duration of 0 skips the animator. For example, screenHeight 2000 and extent 600 set
        // translationY to 700, which centres the view.
        if (duration > 0) {
            // Both orientations animate translationY: the view starts at the screen's bottom edge
            // and stops once its whole extent is above the top, then repeats.
            mAnimator = ObjectAnimator.ofFloat(
                textView, "translationY",
                screenHeight, -extent
            ).apply {
                interpolator = LinearInterpolator()
                this.duration = duration
                repeatCount = ObjectAnimator.INFINITE
                start()
            }
        } else {
            // Speed 0 keeps the text still in the middle of the screen
            textView.translationY = (screenHeight - extent) / 2
        }
    }

    /**
     * Reverse of hideLockPanel: the settings panel slides out first, then the main bar slides
     * in.
     */
    private fun revealLockPanel() {
        qib_lock.isVisible = true
        QMUIViewHelper.slideOut(
            cl_main,
            100,
            object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    QMUIViewHelper.slideIn(ll_main, 100, null, true, QMUIDirection.BOTTOM_TO_TOP)
                }

                override fun onAnimationStart(animation: Animation?) {
                }

            }, true, QMUIDirection.TOP_TO_BOTTOM
        )
    }

    private fun playVideo(resource: Int) {
        // The android.resource URI combines this package's name with the raw resource id passed in
        // from an adapter item.
        video_view.setVideoURI(Uri.parse("android.resource://$packageName/$resource"))
        // Looping is set once the video is prepared, so it repeats until stopPlayback is called.
        video_view.setOnPreparedListener { it.isLooping = true }
    }

    private fun showSaveTextTemplate() {
        // An empty name shows a toast and keeps the dialog open. A name saves a copy of textModel
        // under it, and the list is reloaded from the database.
        val dialog = Dialog(mContext, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_input)
        dialog.findViewById<QMUIAlphaTextView>(R.id.qatv_confirm)!!.setOnClickListener {
            val editText = dialog.findViewById<EditText>(R.id.et_dialog_content)!!
            val s = editText.text.toString()
            if (s.isNotEmpty()) {
                dialog.dismiss()
                textModel.copySave(s)
                mTextTemplateAdapter.setList(LitePal.findAll(BarrageTextModel::class.java))
                Toast.makeText(this, "模板已保存", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "请输入模板名称", Toast.LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }


}
