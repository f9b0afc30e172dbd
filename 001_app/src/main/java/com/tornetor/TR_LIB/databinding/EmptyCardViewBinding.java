/*
 * Inflates or adopts the empty_card_view layout and holds typed references to its three ImageViews
 * under a LinearLayout root. Both inflate overloads end in bind, and callers can also call bind on
 * a view they already have. bind resolves every child by ID before the private constructor runs,
 * so a returned instance holds no null view.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class EmptyCardViewBinding implements ViewBinding {
  /**
   * The root the three image views were found under. bind casts the given view to LinearLayout, so
   * a root of any other class fails with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final ImageView cardImageViewSelected;

  @NonNull
  public final ImageView jokerCardImg;

  private EmptyCardViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardImageView,
      @NonNull ImageView cardImageViewSelected, @NonNull ImageView jokerCardImg) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.cardImageViewSelected = cardImageViewSelected;
    this.jokerCardImg = jokerCardImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params.
    // attachToRoot is false here, and attaching happens through addView, so the returned root is
    // the layout's own LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.empty_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCardViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.cardImageView;
      ImageView cardImageView = rootView.findViewById(id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.cardImageViewSelected;
      ImageView cardImageViewSelected = rootView.findViewById(id);
      if (cardImageViewSelected == null) {
        break missingId;
      }

      id = R.id.jokerCardImg;
      ImageView jokerCardImg = rootView.findViewById(id);
      if (jokerCardImg == null) {
        break missingId;
      }

      return new EmptyCardViewBinding((LinearLayout) rootView, cardImageView, cardImageViewSelected,
          jokerCardImg);
    }
    // Example: if only jokerCardImg is absent, id still holds R.id.jokerCardImg after the first
    // two lookups succeed. The message then names that entry in the package:id/name form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
