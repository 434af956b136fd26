/*
 * Glide listener that, when an image is ready, has DynamicImageHelper update the ImageView's
 * bounds from the drawable and the adjustBounds flag, then runs the optional onLoaded hook.
 */
package app.dynamic

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixtezo.huiying.ui.dynamic.DynamicImageHelper

class ImageLoadCallbackListener(
    private val view: ImageView,
    private val adjustBounds: Boolean,
    private val onLoaded: (() -> Unit)?
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves failure handling, such as an error drawable, to Glide's target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        DynamicImageHelper.updateAdjustBounds(view, resource, adjustBounds)
        // Runs only after the bounds update; a null hook does nothing.
        onLoaded?.invoke()
        // Returning false lets Glide still set the drawable on the target.
        return false
    }

}
