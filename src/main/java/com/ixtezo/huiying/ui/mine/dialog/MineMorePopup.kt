/*
 * Builds the full-screen more panel that slides in from the right. onCreate wires each row, and
 * onShow slides the panel in. There are two ways to close it: dismiss slides it out over 200 ms,
 * while dismissImmediately closes it at once before an entry's callback runs. onDismiss, reached
 * when the base class finishes closing, forwards to the caller's onDismiss. The binding is rebuilt
 * from popupImplView on every access, so it can be used only once that view exists.
 */
package com.ixtezo.huiying.ui.mine.dialog

import android.content.Context
import android.view.View
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.XpopupMineMoreBinding
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 我的页面右侧滑出的「更多」面板：钱包、常用入口、清理缓存与设置。
 * An entry closes the panel at once and hands its action on; clearing the cache keeps it open.
 */
class MineMorePopup(
    context: Context,
    private val cacheSizeProvider: () -> String,
    private val onWalletClick: () -> Unit,
    private val onItemClick: (MoreAction) -> Unit,
    private val onClearCache: () -> String,
    onDismiss: () -> Unit
) : FullScreenPopupView(context) {

    enum class MoreAction {
        WALLET, CONVENTION, BROWSE_HISTORY, CONTENT_PREFERENCE, CREATOR_CENTER,
        CUSTOMER_SERVICE, ABOUT, FEEDBACK, HELP, SETTING
    }

    /**
     * Kept as a field because a plain constructor parameter cannot be read from onDismiss.
     */
    private val dismissCallback = onDismiss

    private val binding: XpopupMineMoreBinding
        get() = XpopupMineMoreBinding.bind(popupImplView)

    override fun getImplLayoutId(): Int = R.layout.xpopup_mine_more

    override fun onCreate() {
        super.onCreate()
        // The size is read once, when the panel is built; only the clear-cache row refreshes it
        // later.
        binding.tvMoreCacheSize.text = cacheSizeProvider()
        binding.viewMoreDismiss.setOnClickListener { dismiss() }
        binding.ivMoreClose.setOnClickListener { dismiss() }
        binding.itemMoreWallet.setOnClickListener { dismissImmediately(); onWalletClick() }
        // Shows the string that onClearCache returns and leaves the panel open.
        binding.itemMoreClearCache.setOnClickListener { binding.tvMoreCacheSize.text = onClearCache() }
        listOf(
            binding.btnMoreConvention to MoreAction.CONVENTION,
            binding.itemMoreBrowseHistory to MoreAction.BROWSE_HISTORY,
            binding.itemMoreContentPreference to MoreAction.CONTENT_PREFERENCE,
            binding.itemMoreCreatorCenter to MoreAction.CREATOR_CENTER,
            binding.itemMoreCustomerService to MoreAction.CUSTOMER_SERVICE,
            binding.itemMoreAbout to MoreAction.ABOUT,
            binding.itemMoreFeedback to MoreAction.FEEDBACK,
            binding.itemMoreHelp to MoreAction.HELP,
            binding.tvMoreSetting to MoreAction.SETTING
        ).forEach { (view: View, action) ->
            view.setOnClickListener { dismissImmediately(); onItemClick(action) }
        }
    }

    /** Slides the panel in from the right edge. */
    override fun onShow() {
        super.onShow()
        val panel = binding.layoutMorePanel
        // Starts one panel-width off to the right; if the panel has no width yet, it simply
        // appears in place.
        panel.translationX = panel.width.toFloat()
        panel.animate().translationX(0f).setDuration(200L).start()
    }

    /** Slides the panel out by its own width, then closes. */
    override fun dismiss() {
        if (!isShow || popupImplView == null) return super.dismiss()
        val panel = binding.layoutMorePanel
        // Stops a slide-in that is still running, so the slide-out starts from where the panel
        // currently is.
        panel.animate().cancel()
        panel.animate().translationX(panel.width.toFloat()).setDuration(200L)
            .withEndAction { super.dismiss() }.start()
    }

    /** Closes without the slide, so a page opened next never starts under a moving panel. */
    fun dismissImmediately() {
        popupImplView?.let { binding.layoutMorePanel.animate().cancel() }
        super.dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        dismissCallback()
    }
}
