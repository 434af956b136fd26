/*
 * Takes the recorder dialog's result and posts it as a voice comment on the activity's dynamic,
 * through the activity's view model, using the commentId and toUserId it was built with.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import app.callback.DialogListener

internal class RecordVoiceCallback(
    private val activity: VoiceDynamicDetailActivity,
    private val commentId: Int,
    private val toUserId: Int,
) : DialogListener {
    /**
     * Anything other than a Map is ignored and code is never read; a missing path key turns into
     * the text "null".
     */
    override fun onDialog(obj: Any, code: Int) {
        (obj as? Map<String, Any>)?.let { data ->
            val filePath = data["path"].toString()
            // The duration entry must be integer text, or toInt throws NumberFormatException.
            val duration = data["duration"].toString().toInt()
            VoiceDynamicDetailActivity.getViewModelOf(activity).requestAddComment(
                1,
                VoiceDynamicDetailActivity.getIntentIdOf(activity),
                commentId,
                null,
                filePath,
                toUserId,
                ""
            )
        }
    }
}
