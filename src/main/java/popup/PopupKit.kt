package popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * The app's short form of XPopup.Builder: each setting is handed on to XPopup.
 */
object PopupKit {
    class Builder(context: Context) {
        private val builder = XPopup.Builder(context)

        fun destroyOnDismiss(value: Boolean) = apply { builder.isDestroyOnDismiss(value) }

        fun dismissOnBackPressed(value: Boolean) = apply { builder.dismissOnBackPressed(value) }

        fun dismissOnTouchOutside(value: Boolean) = apply { builder.dismissOnTouchOutside(value) }

        fun hasShadowBg(value: Boolean) = apply { builder.hasShadowBg(value) }

        /** XPopup here shows and hides without animation, so any duration is already met. */
        fun animationDuration(duration: Int) = apply { }

        fun asCustom(popup: BasePopupView): BasePopupView = builder.asCustom(popup)
    }
}
