/*
 * Supplies the detail screen with fixed sample data. loadDetail builds the bean synchronously and
 * sets it on liveData, which the activity observes. The id is the only input used, and every other
 * value is constant.
 */
package com.ixtezo.huiying.ui.mine.creator

import android.graphics.Color
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.CreatorLiveDetailBean
import com.ixtezo.huiying.bean.CreatorLiveListBean
import com.ixtezo.huiying.bean.CreatorLiveSourceStatBean
import livedata.ListLiveData

class CreatorLiveDataDetailViewModel : BaseViewModel() {

    val liveData by lazy { ListLiveData<CreatorLiveDetailBean>() }

    fun loadDetail(liveId: Int) {
        liveData.setValue(buildDetail(liveId))
    }

    private fun buildDetail(liveId: Int): CreatorLiveDetailBean {
        // An id of 0, which the activity passes when the extra is missing, becomes 1; negative ids
        // also become 1.
        val resolvedId = if (liveId > 0) liveId else 1
        val live = CreatorLiveListBean(
            id = resolvedId,
            title = "这是直播标题，最多10字，占一行",
            category = "直播分类",
            startTimeFriendly = "1天前 15:28",
            durationText = "3小时23分钟",
            isLiving = true,
            popularity = 34_000,
            praiseNum = 3_241,
            commentNum = 342,
            shareNum = 239
        )
        // Arguments are positional, so their order must match the bean constructor. The three
        // source percents, 32, 46 and 22, sum to 100.
        return CreatorLiveDetailBean(
            live,
            100,
            2_342,
            100,
            100,
            2_342,
            3_241,
            listOf(
                CreatorLiveSourceStatBean("直播/发现列表", 32f, Color.parseColor("#B463DF")),
                CreatorLiveSourceStatBean("个人主页", 46f, Color.parseColor("#F5D76A")),
                CreatorLiveSourceStatBean("其他", 22f, Color.parseColor("#8B8F91"))
            ),
            52f
        )
    }
}
