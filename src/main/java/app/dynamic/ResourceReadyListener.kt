package app.dynamic

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.ixtezo.huiying.ui.dynamic.DynamicImageHelper
import k7.g_2
import l7.j_2
import s6.a_2
import u6.q_2

internal class ResourceReadyListener(
  private val view: ImageView,
  private val adjustBounds: Boolean
) : g_2<Drawable> {
  override fun h(
    resource: Drawable,
    model: Any,
    target: j_2<Drawable?>?,
    dataSource: a_2,
    isFirstResource: Boolean
  ): Boolean {
    // Bounds are adjusted on every delivery, whatever dataSource or isFirstResource hold.
    DynamicImageHelper.updateAdjustBounds(view, resource, adjustBounds)
    return false
  }

  /**
   * On failure the view bounds stay unchanged; both callbacks always return false.
   */
  override fun f(e: q_2?, model: Any?, target: j_2<Drawable?>, isFirstResource: Boolean): Boolean = false
}
