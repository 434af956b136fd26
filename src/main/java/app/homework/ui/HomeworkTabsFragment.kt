/*
 * Builds a tab bar over a pager of per-category post lists. When categories arrive, it makes a
 * fixed first tab with id 0, then one tab per category with a non-blank name, each page a
 * HomeworkListFragment for that id. TabLayoutMediator links tab titles to pager positions. A
 * tab-selected listener and a page-change callback both bold the selected tab's text.
 * setCategories may run more than once, so it first releases the mediator, callback and listener
 * kept from the previous run.
 */
package app.homework.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import adapter.TabPagerAdapter
import base.BaseVmFragment
import app.richtext.tightenTextIndicatorOnLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixtezo.huiying.bean.PartnerCategoryBean
import com.ixtezo.huiying.databinding.FragmentResponseHomeworkBinding
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicViewModel

class HomeworkTabsFragment : BaseVmFragment<FragmentResponseHomeworkBinding, DynamicViewModel>() {
    companion object {
        fun newInstance() = HomeworkTabsFragment()
    }

    /**
     * The mediator's title lambda indexes this list by pager position, so its order must match the
     * fragments list built from it.
     */
    private val tabs = mutableListOf<CategoryTab>()
    private var tabMediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    data class CategoryTab(
        val id: Int,
        val title: String,
    )

    override fun loadData() {
        viewModel.requestHomeworkCategory()
    }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.initView(view, savedInstanceState)
    }

    override fun observeViewModel() {
        // A null category list still yields the lone first tab.
        viewModel.homeworkLiveData.observe(viewLifecycleOwner) { categories ->
            setCategories(categories ?: emptyList())
        }
    }

    private fun setCategories(categories: List<PartnerCategoryBean>) {
        tabs.clear()
        tabs.add(CategoryTab(0, "热门"))
        categories.forEach { category ->
            val name = category.name?.trim().orEmpty()
            if (name.isNotEmpty()) {
                tabs.add(CategoryTab(category.id, name))
            }
        }
        // The previous mediator, tab listener and page callback are released before the adapter is replaced, so
        // a repeated call does not leave them bound to the pager.
        tabMediator?.detach()
        tabMediator = null
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        binding.categoryTabLayout.removeAllTabs()
        val fragments = tabs.map { HomeworkListFragment.newInstance(it.id) }
        binding.viewPager.adapter = TabPagerAdapter(this, fragments)
        // Set to the page count, so every category page is created and kept alongside the visible
        // one.
        binding.viewPager.offscreenPageLimit = fragments.size
        tabMediator =
            TabLayoutMediator(binding.categoryTabLayout, binding.viewPager) { tab, position ->
                tab.text = tabs[position].title
            }.also { it.attach() }
        tabSelectedListener?.let { binding.categoryTabLayout.removeOnTabSelectedListener(it) }
        binding.categoryTabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabSelection(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            }.also { tabSelectedListener = it },
        )
        val callback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateTabSelection(position)
                }
            }
        binding.viewPager.registerOnPageChangeCallback(callback)
        pageChangeCallback = callback
        // Posted so it runs after the new tab views are laid out. It then bolds the pager's
        // current item.
        binding.categoryTabLayout.post { applyInitialSelection() }
    }

    private fun applyInitialSelection() {
        tightenTextIndicatorOnLayout(binding.categoryTabLayout)
        updateTabSelection(binding.viewPager.currentItem)
    }

    private fun updateTabSelection(position: Int) {
        // Assumes the TabLayout's first child is the strip holding one view per tab. If it is not
        // a ViewGroup, nothing changes.
        val tabStrip = binding.categoryTabLayout.getChildAt(0) as? ViewGroup ?: return
        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i)
            setTextBold(tabView, i == position)
        }
    }

    private fun setTextBold(
        view: View,
        bold: Boolean,
    ) {
        // Recurses through nested groups, so every TextView inside a tab view gets the same style.
        if (view is TextView) {
            view.typeface = Typeface.defaultFromStyle(if (bold) Typeface.BOLD else Typeface.NORMAL)
        } else if (view is ViewGroup) {
            for (j in 0 until view.childCount) {
                setTextBold(view.getChildAt(j), bold)
            }
        }
    }
}
