/*
 * Kotlin forms of the ResourcesKt lookups, so that Kotlin callers can write both f(receiver, id)
 * and receiver.f(id). The aliases that callers use under other names lead to the same lookups.
 */
package app.richtext

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * getColor and getDrawable come only in argument form: Context already has member getColor and
 * getDrawable, and a member always wins over a receiver extension of the same signature.
 */
fun getColor(context: Context, resId: Int): Int = ResourcesKt.getColor(context, resId)
fun getDrawable(context: Context, resId: Int): Drawable? = ResourcesKt.getDrawable(context, resId)
fun getDimen(context: Context, resId: Int): Float = ResourcesKt.getDimen(context, resId)
@JvmName("getDimenExt") fun Context.getDimen(resId: Int): Float = ResourcesKt.getDimen(this, resId)
fun getDimenPixelSize(context: Context, resId: Int): Int = ResourcesKt.getDimenPixelSize(context, resId)
@JvmName("getDimenPixelSizeExt") fun Context.getDimenPixelSize(resId: Int): Int = ResourcesKt.getDimenPixelSize(this, resId)
/**
 * Binding, fragment and view lookups forward to their own ResourcesKt functions rather than to
 * getColor or getDimen.
 */
fun getColorFromBinding(binding: ViewBinding, resId: Int): Int = ResourcesKt.getColorFromBinding(binding, resId)
@JvmName("getColorFromBindingExt") fun ViewBinding.getColorFromBinding(resId: Int): Int = ResourcesKt.getColorFromBinding(this, resId)
fun getColorFromFragment(fragment: Fragment, resId: Int): Int = ResourcesKt.getColorFromFragment(fragment, resId)
@JvmName("getColorFromFragmentExt") fun Fragment.getColorFromFragment(resId: Int): Int = ResourcesKt.getColorFromFragment(this, resId)
fun getColorFromView(view: View, resId: Int): Int = ResourcesKt.getColorFromView(view, resId)
@JvmName("getColorFromViewExt") fun View.getColorFromView(resId: Int): Int = ResourcesKt.getColorFromView(this, resId)
fun getDimenFromFragment(fragment: Fragment, resId: Int): Float = ResourcesKt.getDimenFromFragment(fragment, resId)
@JvmName("getDimenFromFragmentExt") fun Fragment.getDimenFromFragment(resId: Int): Float = ResourcesKt.getDimenFromFragment(this, resId)
fun getDimenFromView(view: View, resId: Int): Float = ResourcesKt.getDimenFromView(view, resId)
@JvmName("getDimenFromViewExt") fun View.getDimenFromView(resId: Int): Float = ResourcesKt.getDimenFromView(this, resId)
fun getDimenPixelSizeFromFragment(fragment: Fragment, resId: Int): Int = ResourcesKt.getDimenPixelSizeFromFragment(fragment, resId)
@JvmName("getDimenPixelSizeFromFragmentExt") fun Fragment.getDimenPixelSizeFromFragment(resId: Int): Int = ResourcesKt.getDimenPixelSizeFromFragment(this, resId)
fun getDimenPixelSizeFromView(view: View, resId: Int): Int = ResourcesKt.getDimenPixelSizeFromView(view, resId)
@JvmName("getDimenPixelSizeFromViewExt") fun View.getDimenPixelSizeFromView(resId: Int): Int = ResourcesKt.getDimenPixelSizeFromView(this, resId)

// Names that callers use for the same lookups.
fun getColorCompat(context: Context, resId: Int): Int = ResourcesKt.getColor(context, resId)
/**
 * Every alias from here maps onto getColor, getDimenFromFragment or getDimenPixelSize and adds no
 * logic of its own.
 */
@JvmName("getColorCompatExt") fun Context.getColorCompat(resId: Int): Int = ResourcesKt.getColor(this, resId)
fun Context.getCompatColor(resId: Int): Int = ResourcesKt.getColor(this, resId)
fun colorOf(context: Context, resId: Int): Int = ResourcesKt.getColor(context, resId)
@JvmName("colorOfExt") fun Context.colorOf(resId: Int): Int = ResourcesKt.getColor(this, resId)
fun Context.resolveColor(resId: Int): Int = ResourcesKt.getColor(this, resId)
fun Context.getColorFromContext(resId: Int): Int = ResourcesKt.getColor(this, resId)
/**
 * Returns the Float from getDimenFromFragment, not an Int pixel size.
 */
fun getDimensionPx(fragment: Fragment, resId: Int): Float = ResourcesKt.getDimenFromFragment(fragment, resId)
/**
 * The Int lookup, the same one Context.getDimenPixelSize reaches.
 */
fun Context.dimenPixelSize(resId: Int): Int = ResourcesKt.getDimenPixelSize(this, resId)

/** getColor as a member, for callers that reach it through a class name. */
object ResColors {
    // @JvmStatic lets Java call ResColors.get(context, id) directly.
    @JvmStatic fun get(context: Context, resId: Int): Int = ResourcesKt.getColor(context, resId)
}
