/*
 * Orders DanmakuBean values by ascending video_time, using compareValues, which places nulls
 * first.
 */
package app.dynamic

import com.ixtezo.huiying.bean.DanmakuBean

internal class VideoTimeComparator : Comparator<DanmakuBean> {
    override fun compare(a: DanmakuBean, b: DanmakuBean): Int =
        compareValues(a.video_time, b.video_time)
}
