/*
 * Loads the FAQ categories through the view model and turns each emitted list into a ViewPager2 of
 * per-category list pages, with a TabLayout above it. Only categories whose trimmed name is
 * non-empty become tabs. When none remain, a single page for id 0 is shown, the tab bar is hidden
 * and the empty image appears. Tab taps and page swipes both lead to updateTabTypefaces, which
 * bolds the text in the selected tab and sets the others to normal. The mediator, page callback
 * and tab listener are kept in fields so each rebuild can release them first; onDestroyView
 * releases the mediator and page callback.
 */
package app.homework.ui

import adapter.TabPagerAdapter
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import base.BaseVmFragment
import com.ixtezo.huiying.bean.CustomerServiceFaqCategoryBean
import com.ixtezo.huiying.databinding.FragmentCustomerFaqBinding
import com.ixtezo.huiying.ui.mine.viewmodel.CustomerServiceViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CustomerFaqFragment : BaseVmFragment<FragmentCustomerFaqBinding, CustomerServiceViewModel>() {
    /**
     * Pairs the category id handed to each page with the trimmed title shown on its tab.
     */
    private data class CategoryTab(
        val id: Int,
        val title: String
    )

    companion object {
        fun newInstance(): CustomerFaqFragment = CustomerFaqFragment()
    }

    /**
     * Holds the cleaned categories from the latest emission; whether it is empty decides if the
     * tab bar is shown.
     */
    private val categories = mutableListOf<CategoryTab>()
    /**
     * Kept so the next rebuild or onDestroyView can detach or unregister them.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    override fun loadData() {
        getViewModel().requestFaqCategories()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        showCategoryLoading()
    }

    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null
        // Unregistered while the binding is still reachable, before the superclass tears the view
        // down.
        pageChangeCallback?.let { binding.categoryViewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        super.onDestroyView()
    }

    override fun observeViewModel() {
        // A null emission is treated as an empty list, which leads to the single fallback page.
        getViewModel().faqCategories.observe(viewLifecycleOwner) { list ->
            bindCategories(list ?: emptyList())
        }
    }

    private fun bindCategories(list: List<CustomerServiceFaqCategoryBean>) {
        categories.clear()
        list.forEach {
            // Trimmed and filtered, so names "  A ", "" and null yield one tab titled "A".
            val name = it.name?.trim().orEmpty()
            if (name.isNotEmpty()) {
                categories.add(CategoryTab(id = it.id, title = name))
            }
        }

        // Without categories a single page with id 0 is shown and the tab bar stays hidden
        val tabs = if (categories.isEmpty()) {
            // Id 0 is also the default a list page falls back to when its arguments are missing.
            listOf(CategoryTab(id = 0, title = "全部"))
        } else {
            categories
        }

        val tabLayout = binding.categoryTabLayout
        val viewPager = binding.categoryViewPager
        val hasCategories = categories.isNotEmpty()

        tabLayout.isVisible = hasCategories
        // The pager host is shown in both branches, undoing the hidden state set by
        // showCategoryLoading.
        binding.categoryPagerHost.isVisible = true
        if (hasCategories) {
            binding.tvCategoryEmpty.isVisible = false
            binding.ivCategoryEmpty.isVisible = false
        } else {
            binding.tvCategoryEmpty.isVisible = false
            binding.ivCategoryEmpty.isVisible = true
        }

        // Each emission rebuilds the pager, so the previous mediator, tab listener and page
        // callback are released first and callbacks do not pile up across emissions.
        tabMediator?.detach()
        tabMediator = null
        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = null
        tabLayout.removeAllTabs()

        // One list page per tab, each created with its own category id; three categories give
        // three pages.
        val fragments = tabs.map { tab -> CustomerFaqListFragment.newInstance(tab.id) }
        viewPager.adapter = TabPagerAdapter(this, fragments)
        // Keeps one page on each side of the current page alive.
        viewPager.offscreenPageLimit = 1

        if (hasCategories) {
            // The mediator makes one tab per adapter page and titles it from tabs at the same
            // index; attach fills the tab layout.
            tabMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.setText(tabs[position].title)
            }.also { it.attach() }
            tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {}

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Handles taps, while the page callback below handles swipes, so bolding
                    // follows either kind of change.
                    updateTabTypefaces(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
            }
            tabLayout.addOnTabSelectedListener(tabSelectedListener!!)
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateTabTypefaces(position)
                }
            }
            viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
            // Posted so the current tab is styled once its views exist, because the listeners were
            // added after attach had already selected the first tab.
            tabLayout.post { refreshCurrentTab() }
        }
    }

    private fun refreshCurrentTab() {
        val currentItem = binding.categoryViewPager.currentItem
        updateTabTypefaces(currentItem)
    }

    // The tab views sit inside the TabLayout's first child
    private fun updateTabTypefaces(selectedPosition: Int) {
        // Returns without changes if the first child is not a ViewGroup.
        val tabStrip = binding.categoryTabLayout.getChildAt(0) as? ViewGroup ?: return
        for (index in 0 until tabStrip.childCount) {
            val tabRoot = tabStrip.getChildAt(index)
            // A child's index in the strip is its tab position; with selectedPosition 2 only the
            // third tab is bold.
            applyBoldRecursive(tabRoot, bold = index == selectedPosition)
        }
    }

    /**
     * Walks the view tree depth-first, setting the style on each TextView found and ignoring views
     * that are neither text nor groups.
     */
    private fun applyBoldRecursive(view: View, bold: Boolean) {
        if (view is TextView) {
            val style = if (bold) Typeface.BOLD else Typeface.NORMAL
            view.typeface = Typeface.defaultFromStyle(style)
            return
        }
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                applyBoldRecursive(view.getChildAt(index), bold)
            }
        }
    }

    /**
     * Until the first emission, tabs and pager stay hidden and the empty label shows the loading
     * text.
     */
    private fun showCategoryLoading() {
        binding.categoryTabLayout.isVisible = false
        binding.categoryPagerHost.isVisible = false
        binding.tvCategoryEmpty.text = "加载中..."
        binding.tvCategoryEmpty.isVisible = true
        binding.ivCategoryEmpty.isVisible = false
    }
}
