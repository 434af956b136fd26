package com.ixtezo.huiying.ui.dynamic.dialog

import android.content.Context
import android.view.View
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.XpopupMineWorkMoreBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 作品更多操作面板：分享、编辑、数据、删除，以及仅自己可见 / 公开。
 * A row closes the panel and hands its action on; choosing the visibility the work already has
 * only closes it. [onlyMe] is the work's only_me (1 = only visible to me).
 */
class MineWorkMorePopup(
    context: Context,
    private val onlyMe: Int,
    private val option: WorkMoreOption,
    private val onAction: (MineWorkAction) -> Unit
) : BottomPopupView(context) {

    enum class MineWorkAction { SHARE, EDIT, DATA, DELETE, PRIVATE, PUBLIC }

    /** A work under review or rejected (UNPUBLISHED) is not shown to others: no share, no visibility choice. */
    enum class WorkMoreOption { ALL, UNPUBLISHED }

    private val binding: XpopupMineWorkMoreBinding
        get() = XpopupMineWorkMoreBinding.bind(popupImplView)

    override fun getImplLayoutId(): Int = R.layout.xpopup_mine_work_more

    override fun getMaxWidth(): Int = resources.displayMetrics.widthPixels

    override fun onCreate() {
        super.onCreate()
        val published = option == WorkMoreOption.ALL
        binding.rowShare.visibility = if (published) View.VISIBLE else View.GONE
        binding.rowPermission.visibility = if (published) View.VISIBLE else View.GONE
        binding.ivPrivateCheck.visibility = if (onlyMe == 1) View.VISIBLE else View.INVISIBLE
        binding.ivPublicCheck.visibility = if (onlyMe == 1) View.INVISIBLE else View.VISIBLE
        listOf(
            binding.rowShare to MineWorkAction.SHARE,
            binding.rowEdit to MineWorkAction.EDIT,
            binding.rowData to MineWorkAction.DATA,
            binding.rowDelete to MineWorkAction.DELETE
        ).forEach { (view: View, action) ->
            view.setOnClickListener { dismiss(); onAction(action) }
        }
        binding.layoutPrivate.setOnClickListener {
            dismiss()
            if (onlyMe != 1) onAction(MineWorkAction.PRIVATE)
        }
        binding.layoutPublic.setOnClickListener {
            dismiss()
            if (onlyMe == 1) onAction(MineWorkAction.PUBLIC)
        }
    }
}
