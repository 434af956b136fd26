/*
 * Shows a titled list of point details. initView sets up the title bar and immersive status bar
 * and attaches a lazily created PointDetailAdapter to the recycler view, while initData loads
 * nothing.
 */
package com.ixtezo.huiying.ui.mine.activity

import adapters.PointDetailAdapter
import android.os.Bundle
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivityPointDetailBinding

class PointDetailActivity : BaseActivity<ActivityPointDetailBinding>() {

    /**
     * Created on first access, which happens in initView.
     */
    private val adapter by lazy { PointDetailAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar(binding.titleBar!!, "积分明细")
        immersionBar(binding.titleBar!!.root)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {

    }
}
