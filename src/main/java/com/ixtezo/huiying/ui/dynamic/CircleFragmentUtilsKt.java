/*
 * Finds the nearest CircleFragment ancestor of a fragment by walking its getParentFragment links.
 * It then reports whether that ancestor's isCurrentChild accepts the fragment.
 * isInsideCircleFragment returns false when the fragment is not added or has no such ancestor.
 */
package com.ixtezo.huiying.ui.dynamic;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class CircleFragmentUtilsKt {
    public static final boolean isInsideCircleFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        if (!fragment.isAdded()) {
            return false;
        }
        CircleFragment circleFragmentFindCircleFragment = findCircleFragment(fragment);
        if (circleFragmentFindCircleFragment == null) {
            return false;
        }
        return circleFragmentFindCircleFragment.isCurrentChild(fragment);
    }

    public static final CircleFragment findCircleFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Fragment parentFragment = fragment.getParentFragment();
        // The walk starts at the parent, so a CircleFragment passed in itself is not returned;
        // reaching a null parent ends the search.
        while (parentFragment != null) {
            if (parentFragment instanceof CircleFragment) {
                return (CircleFragment) parentFragment;
            }
            parentFragment = parentFragment.getParentFragment();
        }
        return null;
    }
}
