package app.dynamic

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.ixtezo.huiying.ui.dynamic.DynamicImageHelper
import k7.g_2
import l7.j_2
import s6.a_2
import u6.q_2

internal class ImageLoadListener(
    private val view: ImageView,
    private val adjustBounds: Boolean,
) : g_2<Drawable> {
    override fun h(
        resource: Drawable,
        model: Any,
        target: j_2<Drawable>?,
        dataSource: a_2,
        isFirstResource: Boolean,
    ): Boolean {
        // Bounds follow the loaded drawable, with adjustBounds passed through unchanged; returns
        // false.
        DynamicImageHelper.updateAdjustBounds(view, resource, adjustBounds)
        return false
    }

    /**
     * On failure the view is left as it is; returns false.
     */
    override fun f(
        e: q_2?,
        model: Any?,
        target: j_2<Drawable>,
        isFirstResource: Boolean,
    ): Boolean = false
}
