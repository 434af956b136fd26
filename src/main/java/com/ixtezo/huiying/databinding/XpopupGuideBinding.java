/*
 * Binds the one required image of R.layout.xpopup_guide: the inflate methods inflate the layout
 * and call bind, which finds the AppCompatImageView and wraps it together with the root, or throws
 * if it is absent.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;

/**
 * Typed handle to the single guideImage image in R.layout.xpopup_guide, held under a ConstraintLayout
 * root.
 */
public final class XpopupGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView guideImage;

  public XpopupGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView guideImage) {
    this.rootView = rootView;
    this.guideImage = guideImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; a true attachToParent needs a non-null parent for
    // addView, and the root is added before bind can throw.
    View root = inflater.inflate(R.layout.xpopup_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupGuideBinding bind(@NonNull View rootView) {
    // The field is guideImage, but the id looked up is R.id.guide, so the view in the layout must
    // carry the id guide.
    int id = R.id.guide;
    AppCompatImageView guideImage = ViewBindings.findChildViewById(rootView, id);
    if (guideImage == null) {
      // The message names the id in full, for example "com.ixtezo.huiying:id/guideImage".
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast assumes the layout root is a ConstraintLayout; any other root type throws
    // ClassCastException after the image was found.
    return new XpopupGuideBinding((ConstraintLayout) rootView, guideImage);
  }
}
