/*
 * Supplies six fixed sample work items grouped into five sections keyed by ListType. Every call to
 * getSections builds new items and a new map. The same item objects appear in several sections, so
 * a change made through one section is seen in the others.
 */
package mine;

import com.ixtezo.huiying.R;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class MineRedesignSectionsProvider {
    public static final MineRedesignSectionsProvider INSTANCE = new MineRedesignSectionsProvider();

    /** getSections typed by list type, as the works tab reads it */
    @SuppressWarnings("unchecked")
    public static Map<ListType, List<MineRedesignWorkItem>> sectionsByType() { return INSTANCE.getSections(); }

    /**
     * Builds everything fresh on each call. sectionsByType returns this same map under an
     * unchecked generic cast, so callers must treat the values as lists of MineRedesignWorkItem.
     */
    public Map getSections() {
        // The trailing ints are default-argument masks. 768 sets liked to true and isVideo to
        // false. 704 makes statusText null and the style DRAFT but leaves work_2's isVideo true.
        // 256 forces isVideo to false and leaves liked false. 960 applies all four defaults.
        List shared = CollectionsKt.listOf(new MineRedesignWorkItem[]{
                new MineRedesignWorkItem("work_1",
                        R.drawable.bg_first,
                        "一行标题样式",
                        "林小雨",
                        "1231",
                        0.82F,
                        "草稿箱", WorkStatusStyle.DRAFT, false, false, 768, null),
                new MineRedesignWorkItem("work_2",
                        R.drawable.bg_second,
                        "右上角有播放标是视频贴",
                        "林小雨",
                        "1231",
                        0.78F,
                        null, null, true, false, 704, null),
                new MineRedesignWorkItem("work_3",
                        R.drawable.bg_third,
                        "这是广场的标题，最多两行显示超出两行做省略…",
                        "林小雨",
                        "1231",
                        0.62F,
                        "未通过审核", WorkStatusStyle.REJECT, false, false, 256, null),
                new MineRedesignWorkItem("work_4",
                        R.drawable.bg_matching,
                        "一行标题样式",
                        "周明远",
                        "1231",
                        0.9F,
                        "待审核", WorkStatusStyle.PENDING, false, false, 768, null),
                new MineRedesignWorkItem("work_5",
                        R.drawable.bg_match_success,
                        "只自己可见内容示例",
                        "林小雨",
                        "876",
                        0.85F,
                        "仅自己可见", WorkStatusStyle.PRIVATE, false, false, 256, null),
                new MineRedesignWorkItem("work_6",
                        R.drawable.ic_sky_bg,
                        "旅行日记",
                        "回应用户",
                        "652",
                        0.75F,
                        null, null, false, false, 960, null)
        });
        // WORKS holds all six items. LIKES holds work_3 to work_6. COLLECTS takes the first four
        // of the reversed list, work_6 down to work_3. GROUPS holds work_1 to work_3, and PARTNERS
        // holds work_4 to work_6.
        return MapsKt.mapOf(TuplesKt.to(ListType.WORKS, shared),
                TuplesKt.to(ListType.LIKES, CollectionsKt.takeLast(shared, 4)),
                TuplesKt.to(ListType.COLLECTS, CollectionsKt.take((Iterable) CollectionsKt.reversed((Iterable) shared), 4)),
                TuplesKt.to(ListType.GROUPS, CollectionsKt.take((Iterable) shared, 3)),
                TuplesKt.to(ListType.PARTNERS, CollectionsKt.takeLast(shared, 3)));
    }
}
