package com.ixtezo.huiying.utils

import androidx.fragment.app.FragmentActivity

/**
 * 页面辅助对象，持有所属的 Activity
 */
class PageHelper(val activity: FragmentActivity)
