package com.ixtezo.huiying.ui.mine

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.richtext.findActivity
import app.richtext.redirectSelfProfile
import app.ui.adapter.BannerImageAdapter
import com.ixtezo.huiying.bean.BannerBean
import com.ixtezo.huiying.ui.mine.activity.AboutUsActivity
import com.ixtezo.huiying.ui.mine.activity.BrowseHistoryActivity
import com.ixtezo.huiying.ui.mine.activity.ContentPreferenceActivity
import com.ixtezo.huiying.ui.mine.activity.CustomerServiceActivity
import com.ixtezo.huiying.ui.mine.activity.FeedbackActivity
import com.ixtezo.huiying.ui.mine.activity.HelpActivity
import com.ixtezo.huiying.ui.mine.creator.CreatorCenterActivity
import com.ixtezo.huiying.ui.mine.dialog.MineMorePopup
import com.ixtezo.huiying.ui.wallet.activity.WalletActivity
import kotlin.jvm.internal.FunctionAdapter

class MineRedesignFragment : Fragment() {
    /**
     * Forwards banner clicks to the fragment and passes the banner and flag through unchanged.
     */
    class OpenMineAdReference(private val fragment: MineRedesignFragment) : (BannerBean, Boolean) -> Unit {
        override fun invoke(banner: BannerBean, flag: Boolean) = openMineAd2(banner, flag)

        fun openMineAd2(banner: BannerBean, flag: Boolean) {
            fragment.openMineAd(banner, flag)
        }
    }

    /**
     * Each invoke builds a new adapter, so no adapter instance is shared between callers.
     */
    object ModelFactory : () -> BannerImageAdapter { override fun invoke() = BannerImageAdapter() }

    /**
     * Asks the fragment again on every call, so the text is never cached here.
     */
    class CacheSizeTextProvider(private val fragment: MineRedesignFragment) : () -> String {
        override fun invoke() = fragment.getMoreCacheSizeText()
    }

    class WalletLauncher(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = startWalletActivity()

        fun startWalletActivity() {
            // requireActivity throws if the fragment is detached, so this must only run while the
            // fragment is attached.
            var context: Context = fragment.requireActivity()
            // A true result means redirectSelfProfile handled the launch itself, and nothing more
            // is started. Only on false is WalletActivity started directly.
            if (!redirectSelfProfile(context, WalletActivity::class.java, null)) {
                // Prefers the Activity found from the context. If none is found, the original
                // context is kept and the intent needs a new task below.
                val activity = findActivity(context)
                if (activity != null) {
                    context = activity
                }
                val intent = Intent(context, WalletActivity::class.java)
                // 取不到 Activity 时需以新任务启动
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Delegates to the fragment, which clears the cache and returns the size text to show
     * afterwards.
     */
    class CacheClearProvider(private val fragment: MineRedesignFragment) : () -> String {
        override fun invoke() = fragment.clearMoreCacheAndGetSize()
    }

    /**
     * Passes the chosen popup action straight to the fragment's handler.
     */
    class MoreActionHandler(private val fragment: MineRedesignFragment) : (MineMorePopup.MoreAction) -> Unit {
        override fun invoke(action: MineMorePopup.MoreAction) = handleMoreAction2(action)

        fun handleMoreAction2(action: MineMorePopup.MoreAction) {
            fragment.handleMoreAction(action)
        }
    }

    class SettingsClickAction(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = perform()

        fun perform() {
            fragment.onSettingsClick()
        }
    }

    class ConventionClickAction(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = perform()

        fun perform() {
            fragment.onConventionClick()
        }
    }

    /**
     * Follows the same launch steps as WalletLauncher, so a change to one should be made to both.
     */
    class WalletNavigation(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = openWallet()

        fun openWallet() {
            var context: Context = fragment.requireActivity()
            if (!redirectSelfProfile(context, WalletActivity::class.java, null)) {
                val activity = findActivity(context)
                if (activity != null) {
                    context = activity
                }
                val intent = Intent(context, WalletActivity::class.java)
                // Starting an activity from a context that is not an Activity without this flag
                // throws at startActivity.
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    class BrowseHistoryNavigation(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = openBrowseHistory()

        fun openBrowseHistory() {
            var context: Context = fragment.requireActivity()
            if (!redirectSelfProfile(context, BrowseHistoryActivity::class.java, null)) {
                val activity = findActivity(context)
                if (activity != null) {
                    context = activity
                }
                val intent = Intent(context, BrowseHistoryActivity::class.java)
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    class ContentPreferenceNavigation(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = openContentPreference()

        fun openContentPreference() {
            val bundle = bundleOf("type" to 1)
            var context: Context = fragment.requireActivity()
            // The same bundle goes to the redirect check and into the intent extras, so both paths
            // carry the same "type" value.
            if (!redirectSelfProfile(context, ContentPreferenceActivity::class.java, bundle)) {
                val activity = findActivity(context)
                if (activity != null) {
                    context = activity
                }
                val intent = Intent(context, ContentPreferenceActivity::class.java)
                // Extras are added before the flag and the start, so the launched activity always
                // receives the bundle.
                intent.putExtras(bundle)
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    class CreatorCenterNavigation(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = openCreatorCenter()

        /**
         * 创作者中心。
         */
        fun openCreatorCenter() {
            // User info is read when the click happens, not when this handler is built, so the
            // extras reflect the state at that moment.
            val bundle = bundleOf("bean" to fragment.getUserInfo())
            var context: Context = fragment.requireActivity()
            if (!redirectSelfProfile(context, CreatorCenterActivity::class.java, bundle)) {
                val activity = findActivity(context)
                if (activity != null) {
                    context = activity
                }
                val intent = Intent(context, CreatorCenterActivity::class.java)
                intent.putExtras(bundle)
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    class CustomerServiceNavigation(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = openCustomerService()

        fun openCustomerService() {
            var context: Context = fragment.requireActivity()
            if (!redirectSelfProfile(context, CustomerServiceActivity::class.java, null)) {
                val activity = findActivity(context)
                if (activity != null) {
                    context = activity
                }
                val intent = Intent(context, CustomerServiceActivity::class.java)
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    class AboutUsNavigation(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = openAboutUs()

        fun openAboutUs() {
            var context: Context = fragment.requireActivity()
            if (!redirectSelfProfile(context, AboutUsActivity::class.java, null)) {
                val activity = findActivity(context)
                if (activity != null) {
                    context = activity
                }
                val intent = Intent(context, AboutUsActivity::class.java)
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    class FeedbackNavigation(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = openFeedback()

        fun openFeedback() {
            var context: Context = fragment.requireActivity()
            if (!redirectSelfProfile(context, FeedbackActivity::class.java, null)) {
                val activity = findActivity(context)
                if (activity != null) {
                    context = activity
                }
                val intent = Intent(context, FeedbackActivity::class.java)
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    class HelpNavigation(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = openHelp()

        fun openHelp() {
            var context: Context = fragment.requireActivity()
            if (!redirectSelfProfile(context, HelpActivity::class.java, null)) {
                val activity = findActivity(context)
                if (activity != null) {
                    context = activity
                }
                val intent = Intent(context, HelpActivity::class.java)
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * 把函数包装成 Observer，按所包装的函数判等
     */
    private class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        /**
         * Exposes the wrapped function so equals can compare two adapters through FunctionAdapter.
         */
        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            // Equality follows the wrapped function, not the wrapper, so a fresh adapter around
            // the same function matches an observer registered earlier. This lets it be found
            // again for removal or duplicate checks.
            return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.functionDelegate else false
        }

        /**
         * Hashes the same function that equals compares, so equal adapters always land in the same
         * hash bucket.
         */
        override fun hashCode() = getFunctionDelegate().hashCode()
    }

}
