package app.dynamic;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.bean.ExpandBean;
import com.ixtezo.huiying.bean.FirstCommentBean;
import com.ixtezo.huiying.bean.SecondCommentBean;
import com.ixtezo.huiying.ui.dynamic.adapter.provider.ExpandProvider;
import com.ixtezo.huiying.ui.dynamic.adapter.provider.FirstCommentProvider;
import com.ixtezo.huiying.ui.dynamic.adapter.provider.SecondCommentProvider;
import com.ixtezo.huiying.ui.dynamic.DynamicItemHost;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.Collection;
import java.util.List;

/**
 * 评论列表适配器。
 *
 * 根据数据类型路由到对应 Provider：
 * - FirstCommentProvider：一级评论
 * - SecondCommentProvider：二级评论
 * - ExpandProvider：展开回复控件
 */
public final class CommentAdapter extends BaseNodeAdapter {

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
        super(null);
        addNodeProvider(new FirstCommentProvider(host, darkStyle, 0, R.layout.item_dynamic_comment));
        addNodeProvider(new SecondCommentProvider(host, darkStyle, 1, R.layout.item_dynamic_comment_second));
        addFooterNodeProvider(new ExpandProvider(host, darkStyle, 2, R.layout.item_expand));
    }

    /**
     * 根据数据类型返回对应的 ItemType。
     *
     * @param data 数据列表
     * @param position 当前位置
     * @return ItemType 值：0=一级评论, 1=二级评论, 2=展开控件, 其他为 -1
     */
    @Override
    public int getItemType(List<? extends BaseNode> data, int position) {
        // Any other node type yields -1, so the list should hold only these three bean types.
        Object node = data.get(position);
        return node instanceof FirstCommentBean ? 0       // 一级评论ViewType
                : node instanceof SecondCommentBean ? 1   // 二级评论ViewType
                : node instanceof ExpandBean ? 2          // 展开回复ViewType
                : -1;
    }

    /**
     * Inserts a reply under its parent comment at index.
     */
    public void addChildNodeAt(BaseNode parent, int index, BaseNode child) {
        nodeAddData(parent, index, child);
    }

    /**
     * Appends a reply under its parent comment.
     */
    public void addChildNode(BaseNode parent, BaseNode child) {
        nodeAddData(parent, child);
    }

    /**
     * Inserts the replies an expand footer held back, from index on.
     */
    public void expandChildNodes(BaseNode parent, int index, Collection<? extends BaseNode> children) {
        nodeAddData(parent, index, children);
    }
}
