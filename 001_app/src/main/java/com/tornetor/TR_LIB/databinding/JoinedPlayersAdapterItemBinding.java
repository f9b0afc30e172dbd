/*
 * Binds the joined_players_adapter_item layout: a LinearLayout root with two TextViews. bind
 * treats the root itself as one of the bound views and looks up the two TextViews by id, throwing
 * if either is missing. inflate builds the layout and delegates to bind.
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

public final class JoinedPlayersAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Identical to the value getRoot returns, so code changing either one affects the same view.
   */
  @NonNull
  public final LinearLayout llLevMain;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView serialNoTv;

  private JoinedPlayersAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLevMain, @NonNull TextView nickNameTv, @NonNull TextView serialNoTv) {
    this.rootView = rootView;
    this.llLevMain = llLevMain;
    this.nickNameTv = nickNameTv;
    this.serialNoTv = serialNoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinedPlayersAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinedPlayersAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the LinearLayout root that bind casts; the
    // parent, when given, still provides its layout params.
    View root = inflater.inflate(R.layout.joined_players_adapter_item, parent, false);
    // Adds to the parent by hand, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return JoinedPlayersAdapterItemBinding.bind(root);
  }

  @NonNull
  public static JoinedPlayersAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before either id is checked.
    missingId: {
      // The root view itself is the llLevMain layout.
      LinearLayout llLevMain = (LinearLayout) rootView;

      // nickName_tv is checked first, so if both TextViews are absent the message names it.
      id = R.id.nickName_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.serialNo_tv;
      TextView serialNoTv = rootView.findViewById(id);
      if (serialNoTv == null) {
        break missingId;
      }

      // rootView and llLevMain are passed as the same LinearLayout.
      return new JoinedPlayersAdapterItemBinding((LinearLayout) rootView, llLevMain, nickNameTv,
          serialNoTv);
    }
    // Only reached when one of the two TextView lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
