/*
 * Wraps the text-entry layout fragment_select_project_text under a FrameLayout root. It holds an
 * edit field inside an editor card and a scroll view, plus a count text and a hint text. bind
 * resolves five ids in sequence and throws for the first missing one. A holder returned from bind
 * or from either inflate overload therefore refers to all five views, which callers read through
 * the public fields, while getRoot gives the tree to attach.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSelectProjectTextBinding implements ViewBinding {
    /**
     * The edit field found under et_content; it arrives as the constructor's second parameter,
     * named textView.
     */
    public final AppCompatEditText etContent;

    /**
     * Filled from the id tv_content_count, not from an id named after this field.
     */
    public final AppCompatTextView contentCountText;

    public final AppCompatTextView tvContentHint;

    public final ConstraintLayout layoutEditorCard;

    public final FrameLayout rootView;

    public final NestedScrollView scrollEditor;

    public FragmentSelectProjectTextBinding(FrameLayout frameLayout, AppCompatEditText textView,
            ConstraintLayout constraintLayout, NestedScrollView nestedScrollView, AppCompatTextView textView2,
            AppCompatTextView tvContentHint) {
        // The constructor's parameter order differs from the field order. bind passes the edit
        // field, card, scroll view, count text and hint text in that sequence.
        this.rootView = frameLayout;
        this.etContent = textView;
        this.layoutEditorCard = constraintLayout;
        this.scrollEditor = nestedScrollView;
        this.contentCountText = textView2;
        this.tvContentHint = tvContentHint;
    }

    public static FragmentSelectProjectTextBinding bind(View view) {
        // i tracks the id under test. If et_content, layout_editor_card and scroll_editor are
        // present but tv_content_count is absent, the exception names tv_content_count and
        // tv_content_hint is never looked up.
        int i = R.id.et_content;
        AppCompatEditText textView = (AppCompatEditText) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.layout_editor_card;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = R.id.scroll_editor;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                if (nestedScrollView != null) {
                    i = R.id.tv_content_count;
                    AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.tv_content_hint;
                        AppCompatTextView tvContentHint = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (tvContentHint != null) {
                            // The root cast requires a FrameLayout at the top of the layout.
                            return new FragmentSelectProjectTextBinding((FrameLayout) view, textView, constraintLayout, nestedScrollView, textView2, tvContentHint);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentSelectProjectTextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSelectProjectTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The inflater gets the parent for layout params but does not attach. The view is added
        // below only when z is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_select_project_text, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
