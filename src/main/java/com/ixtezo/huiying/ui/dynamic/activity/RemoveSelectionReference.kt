package com.ixtezo.huiying.ui.dynamic.activity

/**
 * 从已选列表中删除
 */
fun SelectProjectActivity.removeSelection(): (SelectProjectActivity.SelectProjectMedia) -> Unit =
    {
        removeSelection(it)
    }
