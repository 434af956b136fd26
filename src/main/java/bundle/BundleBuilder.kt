/*
 * Three names for the same conversion from key/value pairs to a Bundle, each callable statically
 * from Java.
 */
package bundle

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Bundle 构建，三个入口都交给 androidx 的 bundleOf
 */
object BundleBuilder {
    @JvmStatic
    fun build(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    fun bundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
