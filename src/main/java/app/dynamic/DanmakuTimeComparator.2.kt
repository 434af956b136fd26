package app.dynamic

import com.ixtezo.huiying.bean.DanmakuBean

internal class DanmakuTimeComparator : Comparator<DanmakuBean> {
  /**
   * Sorts ascending by video_time; equal times return zero, so a stable sort keeps their order.
   */
  override fun compare(a: DanmakuBean, b: DanmakuBean): Int = compareValues(a.video_time, b.video_time)
}
