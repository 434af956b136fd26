/*
 * Turns status codes into a display label through a single shared instance: status 0 gives pending
 * review, 2 gives not approved.
 */
package com.ixtezo.huiying.ui.mine.creator;

public final class VisibilityLabels {
    public static final VisibilityLabels INSTANCE = new VisibilityLabels();

    public final String getVisibilityLabel(int status, int visibility, int classification) {
        if (status == 0) {
            return "待审核";
        }
        if (status == 2) {
            return "未通过审核";
        }
        // Any other status, including unknown codes, is private when classification is 1 or
        // visibility is 0, otherwise public.
        return (classification == 1 || visibility == 0) ? "私密" : "公开";
    }
}
