package com.ixtezo.huiying.ui.dynamic.activity

/**
 * 对个图片点击添加,移除
 */
fun SelectProjectActivity.toggleSelection(): (SelectProjectActivity.SelectProjectMedia) -> Unit =
    {
        toggleSelection(it)
    }  // 点击切换选中状态
