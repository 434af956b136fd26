package app.dynamic;

import com.ixtezo.huiying.bean.ExpandBean;
import com.ixtezo.huiying.bean.FirstCommentBean;
import com.ixtezo.huiying.bean.SecondCommentBean;
import com.ixtezo.huiying.ui.dynamic.adapter.provider.ExpandProvider;
import com.ixtezo.huiying.ui.dynamic.adapter.provider.FirstCommentProvider;
import com.ixtezo.huiying.ui.dynamic.adapter.provider.SecondCommentProvider;
import com.ixtezo.huiying.ui.dynamic.DynamicItemHost;

import java.util.List;

import q7.b_2;

/**
 * 评论列表适配器。
 *
 * 根据数据类型路由到对应 Provider：
 * - FirstCommentProvider：一级评论
 * - SecondCommentProvider：二级评论
 * - ExpandProvider：展开回复控件
 */
public final class CommentAdapter extends b_2 {

    public CommentAdapter(DynamicItemHost host) {
        this(host, false);
    }

    /**
     * @param host 动态项宿主
     * @param darkStyle 是否使用深色样式
     */
    public CommentAdapter(DynamicItemHost host, boolean darkStyle) {
        // All three providers share the same host and darkStyle, so every row kind is styled
        // alike.
        super();
        G0(new FirstCommentProvider(host, darkStyle));
        H0(new SecondCommentProvider(host, darkStyle));
        F0(new ExpandProvider(host, darkStyle));
    }

    /**
     * 根据数据类型返回对应的 ItemType。
     *
     * @param data 数据列表
     * @param position 当前位置
     * @return ItemType 值：0=一级评论, 1=二级评论, 2=展开控件, 其他为 -1
     */
    @Override
    public int B0(List data, int position) {
        // Any other node type yields -1, so the list should hold only these three bean types.
        Object node = data.get(position);
        return node instanceof FirstCommentBean ? 0       // 一级评论ViewType
                : node instanceof SecondCommentBean ? 1   // 二级评论ViewType
                : node instanceof ExpandBean ? 2          // 展开回复ViewType
                : -1;
    }
}
