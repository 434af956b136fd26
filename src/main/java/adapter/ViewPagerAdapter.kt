/*
 * Backs a classic ViewPager with views built on demand: instantiateItem builds a page through
 * createPage and adds it to the container, and destroyItem removes it again.
 */
package adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * ViewPager 的视图页适配器：共 count 页，每页的 View 由 createPage 生成
 */
class ViewPagerAdapter(
    private val count: Int,
    private val createPage: (position: Int) -> View
) : PagerAdapter() {

    override fun getCount(): Int = count

    /**
     * The identity check holds because instantiateItem returns the very view it added as the page
     * key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = createPage(position)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
