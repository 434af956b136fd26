/*
 * Callback surface for a dynamic item's container. Shared helpers can read from it whether the
 * item is anonymous and who owns it, and can push content, comment, praise and user-info updates
 * back. AuthorDisplayHelper relies on isAnonymous and getUserId.
 */
package com.ixtezo.huiying.ui.dynamic;

import com.ixtezo.huiying.bean.ExpandBean;
import com.ixtezo.huiying.ui.dynamic.dialog.DynamicCommentDialog;

import java.util.List;

public interface DynamicItemHost {
    void setContent(String str);

    boolean isAnonymous();

    void showCommentDialog(int i, String str, int i2);

    void setCommentListener(DynamicCommentDialog.CommentDraft draft);

    void updateCommentCount(int i);

    void updateComments(int i, List<String> list);

    void updatePraiseState(boolean z, int i, int i2);

    void updateUserInfo(String str, int i, String str2, int i2);

    int getUserId();

    void bindExpand(ExpandBean expandBean);

    abstract class DefaultImpls {
        // Substitutes 0 for the third argument when bit 4 of the mask is set.
        public static void showCommentDialog(DynamicItemHost dynamicItemHost, int i, String str, int i2, int mask, Object obj) {
            // A non-null marker argument is rejected with UnsupportedOperationException rather
            // than dispatched.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showDynamicCommentDialog");
            }
            // For example, mask 4 with i2 = 9 calls showCommentDialog(i, str, 0), while mask 0
            // keeps 9.
            if ((mask & 4) != 0) {
                i2 = 0;
            }
            dynamicItemHost.showCommentDialog(i, str, i2);
        }
    }
}
