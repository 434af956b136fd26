/*
 * Builds a new VoiceDynamicDetailAdapter on each call, for use as a lazy initializer.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import app.dynamic.VoiceDynamicDetailAdapter

internal object CommentAdapterFactory : Function0<VoiceDynamicDetailAdapter> {
    override fun invoke(): VoiceDynamicDetailAdapter =
        VoiceDynamicDetailAdapter()
}
