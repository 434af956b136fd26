/*
 * Shows one voice dynamic, picked by the "id" intent extra, together with its comment list.
 * initData asks the view model for the detail and the comments, and initObservers binds each
 * detail that detailLiveData emits into the header views through bindBeanBody. Tapping the voice
 * button asks for microphone permission, then opens RecordVoiceDialog. Its RecordVoiceCallback
 * reaches back through the companion accessors to post the recorded comment.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.widget.TextViewCompat
import com.blankj.utilcode.util.TimeUtils
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.databinding.ActivityVoiceDynamicDetailBinding
import com.ixtezo.huiying.ui.common.dialog.RecordVoiceDialog
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicDetailViewModel
import com.ixtezo.huiying.utils.PermissionGroups
import com.ixtezo.huiying.utils.PermissionRequester
import com.ixtezo.huiying.utils.UserSession
import com.noober.background.drawable.DrawableCreator
import app.dynamic.VoiceDynamicDetailAdapter
import app.richtext.getColor
import app.richtext.getDrawable
import app.richtext.getDisplayName
import app.richtext.isAnonymous
import app.richtext.loadAvatar

class VoiceDynamicDetailActivity : BaseVMActivity<ActivityVoiceDynamicDetailBinding, DynamicDetailViewModel>() {
    /**
     * Read once on first access; a missing extra yields 0, which is then sent as the dynamic id.
     */
    private val intentIdLazy = lazy { intent.getIntExtra("id", 0) }
    /**
     * CommentAdapterFactory runs only once, so the RecyclerView and the empty-view setup share one
     * adapter instance.
     */
    private val commentAdapterLazy = lazy(CommentAdapterFactory)
    /**
     * Sort code sent with each comment-list request; the shown code never changes it from 1.
     */
    private var sortType = 1

    /**
     * Static accessors let helper classes such as RecordVoiceCallback reach the activity's id,
     * view model and private binder.
     */
    companion object {
        @JvmStatic
        fun getIntentIdOf(activity: VoiceDynamicDetailActivity): Int {
            return activity.getIntentId()
        }

        @JvmStatic
        fun getViewModelOf(activity: VoiceDynamicDetailActivity): DynamicDetailViewModel {
            return activity.getViewModel()
        }

        @JvmStatic
        fun bindBeanOf(activity: VoiceDynamicDetailActivity, bean: DynamicListBean) {
            activity.bindBeanBody(bean)
        }
    }

    private fun getCommentAdapter(): VoiceDynamicDetailAdapter =
        commentAdapterLazy.value

    fun getIntentId(): Int =
        intentIdLazy.value

    private fun bindBeanBody(bean: DynamicListBean) {
        getBinding().run {
            // The follow button is hidden when the dynamic belongs to the signed-in user.
            this.btnFollow.visibility =
                if (bean.user_id == UserSession.getUserId()) View.GONE else View.VISIBLE
            ivCover.loadAvatar(bean.user?.avatar, bean.isAnonymous())
            tvTitle.text = bean.getDisplayName()
            // createtime is in seconds and millis2String takes milliseconds, so 60 becomes 60000.
            // A missing city leaves the second line empty.
            tvDateTime.text =
                "${TimeUtils.millis2String(bean.createtime * 1000L)}\n${bean.user?.ipCity ?: ""}"
            ivPublishAvatar.loadAvatar(bean.user?.avatar, bean.isAnonymous())
            voiceView.setAudio(bean.file, bean.duration)
            // Only friend values 0, 1 and 2 change the button. 0 also shows the add icon, 1 and 2
            // clear it, and any other value keeps the previous text and icon.
            when (bean.friend) {
                0 -> {
                    btnFollow.text = "好友"
                    DrawableCreator.setDrawable(
                        getDrawable(this@VoiceDynamicDetailActivity, R.drawable.ic_add),
                        btnFollow,
                        DrawableCreator.DrawablePosition.Left
                    )
                }

                1 -> {
                    btnFollow.text = "已申请"
                    DrawableCreator.setDrawable(null, btnFollow, DrawableCreator.DrawablePosition.Left)
                }

                2 -> {
                    btnFollow.text = "好友"
                    DrawableCreator.setDrawable(null, btnFollow, DrawableCreator.DrawablePosition.Left)
                }
            }
            // A comment count of 0 shows a fixed label instead of the number.
            tvNickname.text = if (bean.comment_num == 0) "安慰" else bean.comment_num.toString()
            // Only is_praise == 1 counts as liked; both the tint and the selected state follow it.
            val likeState = bean.is_praise == 1
            if (likeState) {
                TextViewCompat.setCompoundDrawableTintList(
                    btnComment,
                    ColorStateList.valueOf(getColor(this@VoiceDynamicDetailActivity, R.color.theme_text_primary))
                )
            } else {
                // -1 is the ARGB int for opaque white.
                TextViewCompat.setCompoundDrawableTintList(btnComment, ColorStateList.valueOf(-1))
            }
            btnComment.isSelected = likeState
            btnComment.text = bean.praise_num.toString()
        }
    }

    override fun initData() {
        // Detail and comments are requested separately; the detail reaches the views only through
        // detailLiveData.
        getViewModel().requestDynamicDetail(getIntentId())
        getViewModel().requestCommentList(getIntentId(), sortType, 1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupImmersionBar(getBinding().titleBar)
        getBinding().run {
            setActivity(this@VoiceDynamicDetailActivity)
            recyclerView.adapter = getCommentAdapter()
            // The adapter shows view_empty while it has no comments.
            getCommentAdapter().setEmptyView(R.layout.view_empty)
        }
    }

    override fun initObservers() {
        getViewModel().run {
            // bindBeanBody is given the value through !!, so a null posted to detailLiveData
            // throws NullPointerException.
            detailLiveData.observe(
                this@VoiceDynamicDetailActivity,
                FunctionObserver<DynamicListBean?> { bindBeanBody(it!!) }
            )
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_voice -> {
                // Both ids go unchanged into the sendComment call.
                // The build runs no AOP weaving, so the microphone is asked for here, as the
                // @Permission aspect in App would, and the recorder opens once it is granted.
                PermissionRequester.requestWithCallbacks(this, PermissionGroups.recordAudio(), { showVoiceCommentDialog(0, 0) }, null, null)
            }
        }
    }

    @Permission(android.Manifest.permission.RECORD_AUDIO)
    fun showVoiceCommentDialog(commentId: Int, toUserId: Int) {
        // The ids from onClickView go into RecordVoiceCallback, which passes them to
        // requestAddComment when the dialog reports back.
        RecordVoiceDialog.newInstance(1).showInActivity(
            this,
            RecordVoiceCallback(this, commentId, toUserId),
        )
    }
}
