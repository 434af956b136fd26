/*
 * Round-trips a post with its nested author and hot topic through a Parcel. It checks that fields
 * written after the author still come back intact, which only holds if the write and read orders
 * agree on both sides of the inline author.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DynamicListBeanParcelTest {

    /** A post travels between screens as a Parcel, its author written inline in the middle of it. */
    @Test
    fun postWithItsAuthorSurvivesAParcel() {
        val user = UserInfoBean(7, "Ann").apply { userId = 9; ipCity = "Hangzhou"; theyAppreciateMe = true; token = "t" }
        val post = DynamicListBean(id = 3, title = "hi", user = user, xgk_category_id = 4, user_id = 9,
            ipCity = "Ningbo", hotTopic = DynamicHotTopicBean(id = 5, name = "cats"))
        val parcel = Parcel.obtain()
        post.writeToParcel(parcel, 0)
        // The position is rewound to zero before reading; otherwise createFromParcel would start
        // at the end of the written data.
        parcel.setDataPosition(0)
        val back = DynamicListBean.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(user, back.user)
        assertEquals(4, back.xgk_category_id)
        assertEquals(9, back.user_id)
        assertEquals("Ningbo", back.ipCity)
        assertEquals("cats", back.hotTopic?.name)
    }
}
