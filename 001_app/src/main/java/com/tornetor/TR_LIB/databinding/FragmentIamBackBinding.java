/*
 * Wraps the views of the fragment_iam_back layout in typed fields. inflate creates the layout and
 * hands its root to bind. bind finds the four child views by ID under that root and passes them to
 * the private constructor. An instance is built only when every lookup succeeds and the root is a
 * FrameLayout, so callers never see a null field.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class FragmentIamBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cardsRv;

  @NonNull
  public final AppCompatButton iamBackBtn;

  @NonNull
  public final TextView iamBackSubTitle;

  @NonNull
  public final AppCompatTextView iamBackTitle;

  private FragmentIamBackBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView cardsRv,
      @NonNull AppCompatButton iamBackBtn, @NonNull TextView iamBackSubTitle,
      @NonNull AppCompatTextView iamBackTitle) {
    this.rootView = rootView;
    this.cardsRv = cardsRv;
    this.iamBackBtn = iamBackBtn;
    this.iamBackSubTitle = iamBackSubTitle;
    this.iamBackTitle = iamBackTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIamBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIamBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than parent,
    // which is the view bind needs; parent still supplies layout params. When attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_iam_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIamBackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cards_rv;
      RecyclerView cardsRv = rootView.findViewById(id);
      if (cardsRv == null) {
        break missingId;
      }

      id = R.id.iam_back_btn;
      AppCompatButton iamBackBtn = rootView.findViewById(id);
      if (iamBackBtn == null) {
        break missingId;
      }

      id = R.id.iam_back_sub_title;
      TextView iamBackSubTitle = rootView.findViewById(id);
      if (iamBackSubTitle == null) {
        break missingId;
      }

      id = R.id.iam_back_title;
      AppCompatTextView iamBackTitle = rootView.findViewById(id);
      if (iamBackTitle == null) {
        break missingId;
      }

      return new FragmentIamBackBinding((FrameLayout) rootView, cardsRv, iamBackBtn,
          iamBackSubTitle, iamBackTitle);
    }
    // id still holds the ID that failed. For example, if cards_rv is found but iam_back_btn is
    // not, the message ends with the resource name of iam_back_btn in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
