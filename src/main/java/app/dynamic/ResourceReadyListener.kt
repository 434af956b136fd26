/*
 * A Glide listener that, once a drawable loads, has DynamicImageHelper update the view's bounds
 * using the adjustBounds flag, and has no other effect.
 */
package app.dynamic

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.ixtezo.huiying.ui.dynamic.DynamicImageHelper
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

internal class ResourceReadyListener(
  private val view: ImageView,
  private val adjustBounds: Boolean
) : RequestListener<Drawable> {
  override fun onResourceReady(
    resource: Drawable,
    model: Any,
    target: Target<Drawable>?,
    dataSource: DataSource,
    isFirstResource: Boolean
  ): Boolean {
    DynamicImageHelper.updateAdjustBounds(view, resource, adjustBounds)
    // Returning false lets Glide still set the loaded drawable on its target as usual.
    return false
  }

  /**
   * On failure, false leaves the error to Glide's default handling.
   */
  override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false
}
