/*
 * Binds three CheckBox views of the top_filter_bar_tourney layout under a LinearLayout root and
 * keeps them in final fields. inflate builds the view tree and passes it to bind. bind creates the
 * instance only after all three ids are found.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class TopFilterBarTourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cashCb;

  @NonNull
  public final CheckBox freeCb;

  @NonNull
  public final CheckBox layalityCb;

  private TopFilterBarTourneyBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cashCb,
      @NonNull CheckBox freeCb, @NonNull CheckBox layalityCb) {
    this.rootView = rootView;
    this.cashCb = cashCb;
    this.freeCb = freeCb;
    this.layalityCb = layalityCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopFilterBarTourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopFilterBarTourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind always gets the layout root, never the
    // parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.top_filter_bar_tourney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopFilterBarTourneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks go cash_cb, free_cb, layality_cb, and the first null ends the search, so only
    // that one id reaches the error message.
    missingId: {
      id = R.id.cash_cb;
      // A view with this id that is not a CheckBox makes the cast throw ClassCastException instead
      // of the missing-view error.
      CheckBox cashCb = (CheckBox) rootView.findViewById(id);
      if (cashCb == null) {
        break missingId;
      }

      id = R.id.free_cb;
      CheckBox freeCb = (CheckBox) rootView.findViewById(id);
      if (freeCb == null) {
        break missingId;
      }

      id = R.id.layality_cb;
      CheckBox layalityCb = (CheckBox) rootView.findViewById(id);
      if (layalityCb == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast needs a LinearLayout as the
      // layout's top view.
      return new TopFilterBarTourneyBinding((LinearLayout) rootView, cashCb, freeCb, layalityCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
