/*
 * Supplies a fixed sample list of live sessions: loadList builds four entries and sets them on
 * liveData synchronously.
 */
package com.ixtezo.huiying.ui.mine.creator

import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.CreatorLiveListBean
import livedata.ListLiveData

class CreatorLiveDataViewModel : BaseViewModel() {

    companion object

    val liveData by lazy { ListLiveData<List<CreatorLiveListBean>>() }

    fun loadList(page: Int) {
        liveData.setValue(buildList())
    }

    private fun buildList(): List<CreatorLiveListBean> {
        // base leaves id and isLiving unset; each copy below sets them.
        val base = CreatorLiveListBean(
            title = "这是直播标题，最多10字，占一行",
            category = "直播分类",
            startTimeFriendly = "1天前 15:28",
            durationText = "3小时23分钟",
            popularity = 34_000,
            praiseNum = 2_342,
            commentNum = 3_241,
            shareNum = 342
        )
        // The entries share every other field of base and differ only in id and isLiving; only id
        // 1 is marked live.
        val items = listOf(
            base.copy(id = 1, isLiving = true),
            base.copy(id = 2, isLiving = false),
            base.copy(id = 3, isLiving = false),
            base.copy(id = 4, isLiving = false)
        )
        return items
    }
}
