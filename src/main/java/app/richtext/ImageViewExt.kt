/*
 * Kotlin forms of the ImageViewKt loaders: f(imageView, ...) and imageView.f(...).
 */
package app.richtext

import android.widget.ImageView

fun loadAvatar(imageView: ImageView, url: Any?, anonymous: Boolean = false) = ImageViewKt.loadAvatar(imageView, url, anonymous)
@JvmName("loadAvatarExt") fun ImageView.loadAvatar(url: Any?, anonymous: Boolean = false) = ImageViewKt.loadAvatar(this, url, anonymous)
/**
 * Forwards to ImageViewKt.loadAvatar exactly as loadAvatar does, with isAnonymous as its anonymous
 * flag.
 */
fun ImageView.loadAvatarCircle(url: Any?, isAnonymous: Boolean = false) = ImageViewKt.loadAvatar(this, url, isAnonymous)
fun ImageView.loadGif(url: Any?) = ImageViewKt.loadGif(this, url)
fun ImageView.loadImage(url: Any?) = ImageViewKt.loadImage(this, url)
fun loadImageSimple(imageView: ImageView, url: Any?) = ImageViewKt.loadImageSimple(imageView, url)
@JvmName("loadImageSimpleExt") fun ImageView.loadImageSimple(url: Any?) = ImageViewKt.loadImageSimple(this, url)
/**
 * placeHolder has no default, so every caller must supply the placeholder resource.
 */
fun loadRounded(imageView: ImageView, url: Any?, placeHolder: Int) = ImageViewKt.loadRounded(imageView, url, placeHolder)
@JvmName("loadRoundedExt") fun ImageView.loadRounded(url: Any?, placeHolder: Int) = ImageViewKt.loadRounded(this, url, placeHolder)
fun resetImage(imageView: ImageView) = ImageViewKt.resetImage(imageView)
@JvmName("resetImageExt") fun ImageView.resetImage() = ImageViewKt.resetImage(this)
