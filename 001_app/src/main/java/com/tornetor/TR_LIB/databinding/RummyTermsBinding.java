/*
 * Binds the rummy terms layout: a LinearLayout root holding a splash message text view and a terms
 * text view. inflate inflates detached, adds the view to the parent only when asked, then calls
 * bind. bind finds splash_msg_tv before terms_tv and throws on the first one that is missing.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class RummyTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView splashMsgTv;

  @NonNull
  public final TextView termsTv;

  private RummyTermsBinding(@NonNull LinearLayout rootView, @NonNull TextView splashMsgTv,
      @NonNull TextView termsTv) {
    this.rootView = rootView;
    this.splashMsgTv = splashMsgTv;
    this.termsTv = termsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the root take parent-derived layout params without
    // being attached. The explicit addView below then needs a non-null parent, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.rummy_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyTermsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.splash_msg_tv;
      TextView splashMsgTv = rootView.findViewById(id);
      if (splashMsgTv == null) {
        break missingId;
      }

      id = R.id.terms_tv;
      TextView termsTv = rootView.findViewById(id);
      if (termsTv == null) {
        break missingId;
      }

      // Both children have resolved at this point. The root must be a LinearLayout for this cast
      // to succeed.
      return new RummyTermsBinding((LinearLayout) rootView, splashMsgTv, termsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
