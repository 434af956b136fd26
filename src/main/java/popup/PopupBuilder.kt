package popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * The app's step form of XPopup.Builder: each setting is handed on to XPopup. Cancelable and
 * dismiss-on-back both mean a back press dismisses; outside-touchable means a touch outside does.
 * An XPopup always takes focus while shown, so setFocusable leaves it as it is.
 */
object PopupBuilder {
    class PopupBuilderStep(context: Context) {
        private val builder = XPopup.Builder(context)

        fun setCancelable(value: Boolean) = apply { builder.dismissOnBackPressed(value) }

        fun setOutsideTouchable(value: Boolean) = apply { builder.dismissOnTouchOutside(value) }

        fun setFocusable(value: Boolean) = apply { }

        fun setDismissOnBack(value: Boolean) = apply { builder.dismissOnBackPressed(value) }

        fun popup(popup: BasePopupView): BasePopupView = builder.asCustom(popup)

        fun destroyOnDismiss(value: Boolean) = apply { builder.isDestroyOnDismiss(value) }

        fun dismissOnBackPressed(value: Boolean) = apply { builder.dismissOnBackPressed(value) }

        fun dismissOnTouchOutside(value: Boolean) = apply { builder.dismissOnTouchOutside(value) }

        fun enableShadow(value: Boolean) = apply { builder.hasShadowBg(value) }

        fun asCustom(popup: BasePopupView): BasePopupView = builder.asCustom(popup)
    }
}
