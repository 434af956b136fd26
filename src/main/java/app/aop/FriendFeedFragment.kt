package app.aop

import androidx.lifecycle.Observer
import app.dynamic.RecommendFeedAdapter2
import com.ixtezo.huiying.bean.DynamicListBean
import kotlin.jvm.internal.FunctionAdapter

class FriendFeedFragment {
    /**
     * Function object forwarding a position to the adapter's action-state update.
     */
    internal class ActionStateUpdater(private val adapter: RecommendFeedAdapter2) : (Int) -> Unit {
        override fun invoke(position: Int) {
            adapter.updateActionState(position)
        }
    }

    /**
     * Equality follows the wrapped function, so a new wrapper around the same handler matches an
     * existing one, for example when removing an observer.
     */
    internal class FunctionObserver(private val handler: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            handler(value)
        }

        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return functionDelegate == other.functionDelegate
            }

            return false
        }

        override fun hashCode(): Int = functionDelegate.hashCode()

        override val functionDelegate: Function<*>
            get() = handler
    }

    internal class ItemFetcher(private val adapter: RecommendFeedAdapter2) : (Int) -> DynamicListBean {
        override fun invoke(index: Int): DynamicListBean {
            return adapter.getItem(index)
        }
    }

    /**
     * Captures one item so the callback shares exactly that item.
     */
    internal class ListActionCallback(private val friendFeed: FriendFeedFragment, private val item: DynamicListBean) : () -> Unit {
        override fun invoke() {
            friendFeed.triggerShare(item)
        }
    }
}
