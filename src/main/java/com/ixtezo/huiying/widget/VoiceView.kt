/*
 * Renders a rounded pill with an animated voice icon and a duration label; a click toggles
 * playback of the set URL through the shared AudioController. A companion counter gives each
 * started playback a new token, so on detach a view stops playback only if it started the most
 * recent clip. The icon's AnimationDrawable background runs from the start of playback until
 * AudioController reports the clip finished.
 */
package com.ixtezo.huiying.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.utils.AudioController
import com.noober.background.drawable.DrawableCreator
import app.richtext.getColorFromView
import app.richtext.getDimenFromView
import app.richtext.getDimenPixelSizeFromView

@SuppressLint("SetTextI18n")
class VoiceView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView
    private val durationView: TextView
    private var audioUrl: String? = null
    private var durationSeconds = 0
    /**
     * Starts at -1, which never equals lastPlayToken (0 or higher), so a view that never played
     * does not stop playback on detach.
     */
    private var playToken = -1

    private companion object {
        /**
         * Shared by every VoiceView in the process; each new playback increments it.
         */
        var lastPlayToken = 0
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        background = DrawableCreator.Builder()
            .setCornersRadius(getDimenFromView(R.dimen.dp_10))
            .setSolidColor(getColorFromView(R.color.theme_container_1))
            .build()

        iconView = ImageView(context).apply {
            layoutParams = LayoutParams(getDimenPixelSizeFromView(R.dimen.dp_21), getDimenPixelSizeFromView(R.dimen.dp_21)).apply {
                leftMargin = getDimenPixelSizeFromView(R.dimen.dp_12)
                rightMargin = getDimenPixelSizeFromView(R.dimen.dp_9)
            }
            // The animation is set as the background, not the image, so startPlay reads it from
            // background and the tint applies to it.
            setBackgroundResource(R.drawable.anim_voice_other)
            backgroundTintList = ColorStateList.valueOf(getColorFromView(R.color.theme_text_primary))
        }
        addView(iconView)

        durationView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenFromView(R.dimen.sp_16))
            setTextColor(getColorFromView(R.color.theme_text_primary))
            // Shows "0s" until setAudio supplies the duration.
            text = "${durationSeconds}s"
        }
        addView(durationView)

        setOnClickListener {
            startPlay()
        }
    }

    /**
     * Only stores the URL and updates the label; a clip that is already playing is not stopped.
     */
    fun setAudio(url: String?, duration: Int) {
        audioUrl = url
        durationView.text = "${duration}s"
    }

    /**
     * The call takes no argument naming this view's clip, so it stops whatever AudioController is
     * playing.
     */
    fun stopPlayback() {
        AudioController.stopPlayback()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Leaving the window stops playback through AudioController if this view started the latest clip.
        if (playToken == lastPlayToken) stopPlayback()
    }

    @SingleClick
    fun startPlay() {
        val url = audioUrl ?: return
        // A null or empty URL makes the click do nothing.
        if (url.isEmpty()) return

        // 如果正在播放，停止播放；否则开始播放
        if (AudioController.isPlaying()) {
            // Any clip counts, including one started by another VoiceView, so this click only
            // stops it; a second click is needed to play this view's audio.
            AudioController.stopPlayback()
        } else {
            // 播放动画
            val animDrawable = iconView.background as AnimationDrawable?
            animDrawable?.start()
            // Pre-increment, so the first playback gets token 1.
            playToken = ++lastPlayToken

            AudioController.playUri(context, url, object : AudioController.AudioCallback {
                override fun onFinished(isError: Boolean) {
                    // Runs whether or not isError is set.
                    animDrawable?.stop()
                    animDrawable?.selectDrawable(0)  // 恢复到第一帧（静止图标）
                }
            })
        }
    }
}
