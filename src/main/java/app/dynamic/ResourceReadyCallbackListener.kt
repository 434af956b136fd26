/*
 * A Glide listener that, once a drawable loads, has DynamicImageHelper update the view's bounds
 * using the adjustBounds flag, then runs an optional callback.
 */
package app.dynamic

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.ixtezo.huiying.ui.dynamic.DynamicImageHelper
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

internal class ResourceReadyCallbackListener(
  private val view: ImageView,
  private val adjustBounds: Boolean,
  private val onReady: (() -> Unit)?
) : RequestListener<Drawable> {
  override fun onResourceReady(
    resource: Drawable,
    model: Any,
    target: Target<Drawable>?,
    dataSource: DataSource,
    isFirstResource: Boolean
  ): Boolean {
    DynamicImageHelper.updateAdjustBounds(view, resource, adjustBounds)
    // Runs after the bounds update. When it is null, nothing extra happens.
    onReady?.invoke()
    // Returning false lets Glide still set the drawable on its target.
    return false
  }

  /**
   * On failure, false leaves the error to Glide's default handling.
   */
  override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false
}
