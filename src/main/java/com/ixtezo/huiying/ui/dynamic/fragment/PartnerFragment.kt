/*
 * Builds a tabbed pager of partner lists. initData asks the view model for categories, and each
 * emission of the categories LiveData rebuilds the whole pager: a local "全部" tab with id 0 comes
 * first, then one PartnerListFragment per category, and the tab strip is bound with titles in the
 * same order. refreshChildFragments reloads every existing list page, or asks for categories again
 * when no pages exist yet.
 */
package com.ixtezo.huiying.ui.dynamic.fragment

import adapter.TabPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import base.BaseVmFragment
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.PartnerCategoryBean
import com.ixtezo.huiying.databinding.FragmentPartnerBinding
import com.ixtezo.huiying.ui.dynamic.viewmodel.PartnerViewModel
import com.gyf.immersionbar.ImmersionBar

class PartnerFragment : BaseVmFragment<FragmentPartnerBinding, PartnerViewModel>() {

    companion object {
        fun newInstance(): PartnerFragment = PartnerFragment()
    }

    /**
     * Kept as a field so that the same instance can be unregistered before it is registered again
     * on each emission; without this, every category update would add another callback.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // 可选：对选中页做处理
        }
    }

    override fun initData() {
        viewModel.loadCategories()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val root = binding.root
        // Top padding is the status bar height plus the dp_44 dimension, so content starts below
        // both; the bottom padding comes from dp_84.
        val top =
            ImmersionBar.getStatusBarHeight(this) +
                resources.getDimensionPixelSize(R.dimen.dp_44)
        val bottom = resources.getDimensionPixelSize(R.dimen.dp_84)
        root.setPadding(
            root.paddingLeft,
            top,
            root.paddingRight,
            bottom
        )
    }

    override fun observeData() {
        viewModel.categories.observe(this) { categories ->
            val titles = ArrayList<String>()
            val fragments = ArrayList<Fragment>()
            // Titles and fragments are appended in lockstep, so title i labels page i; for
            // example, 3 categories give 4 titles and 4 pages.
            titles.add("全部")
            val allCategory = PartnerCategoryBean().apply {
                name = "全部"
                id = 0
            }
            fragments.add(
                PartnerListFragment.newInstance(allCategory)
            )
            categories.forEach { category ->
                val name = category.name.orEmpty()
                titles.add(name)
                fragments.add(PartnerListFragment.newInstance(category))
            }
            binding.viewPager.adapter = TabPagerAdapter( this, fragments)
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
            // A limit equal to the page count keeps every page alive instead of recreating it when
            // it scrolls away.
            binding.viewPager.offscreenPageLimit =  fragments.size
            binding.tabLayout.setViewPager(
                binding.viewPager,
                titles
            )
        }
    }

    /**
     * 刷新所有子 Fragment 的列表数据
     */
    fun refreshChildFragments() {
        if (!isReady()) return
        // Only list pages are counted; any other child fragments are ignored.
        val childFragments = childFragmentManager.fragments.filterIsInstance<PartnerListFragment>()
        if (childFragments.isEmpty()) {
            // With no list pages yet, categories are requested again, and the resulting emission
            // builds the pages through observeData.
            initData()
        } else {
            childFragments.forEach { it.reloadFromFirstPage() }
        }
    }
}
