/*
 * Binds a score_board_list_item layout, rooted in a LinearLayout, to an AppCompatImageView and two
 * text views held in final fields. Instances come only from bind, either directly or through the
 * inflate overloads, which inflate score_board_list_item and then delegate to bind. bind returns
 * an instance only when all three children exist under the root, so no field of a returned binding
 * is null.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class ScoreBoardListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind, which supplies only views it has already looked up, is the only way to
   * construct an instance.
   */
  private ScoreBoardListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRank, @NonNull TextView tvName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreBoardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its layout params unresolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreBoardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the new root instead of the parent; attachment,
    // when requested, is done by addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.score_board_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreBoardListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break leaves id holding the child that was not found, so ivRank is reported ahead of
    // tvName and tvTotal when several are missing.
    missingId: {
      id = R.id.ivRank;
      // If the view found under ivRank's id is not an AppCompatImageView, the assignment throws
      // ClassCastException instead of breaking out.
      AppCompatImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws after every lookup has already
      // succeeded.
      return new ScoreBoardListItemBinding((LinearLayout) rootView, ivRank, tvName, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
