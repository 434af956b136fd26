package com.ixtezo.huiying.ui.dynamic.activity

import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.functions.Function0

/**
 * Tells whether the activity still holds the given player.
 */
internal class PlayerMatchPredicate(
    private val activity: VideoDynamicDetailActivity,
    private val player: ExoPlayer,
) : Function0<Boolean> {
    /**
     * Identity check. It turns false once the activity drops or replaces this player.
     */
    override fun invoke(): Boolean =
        activity.player === player
}
