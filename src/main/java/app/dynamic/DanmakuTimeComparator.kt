/*
 * compareValues puts a null video_time before any non-null one; equal times compare as 0.
 */
package app.dynamic

import com.ixtezo.huiying.bean.DanmakuBean

import java.util.Comparator

/**
 * 按 video_time 升序排列弹幕。
 */
class DanmakuTimeComparator : Comparator<DanmakuBean> {
    override fun compare(
        a: DanmakuBean,
        b: DanmakuBean
    ): Int = compareValues(a.video_time, b.video_time)
}
