/*
 * Binds a score_board_header layout with a LinearLayout root to three required text views, reached
 * by inflating through either inflate overload or by handing an existing view to bind. Both routes
 * end in bind, which looks up the three children under the root and constructs the binding only
 * once all of them are present. A missing child makes bind throw rather than return an instance
 * with a null field.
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

public final class ScoreBoardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Private, so bind is the only source of instances and every field it receives has already been
   * found.
   */
  private ScoreBoardHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvRankTitle, @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvRankTitle = tvRankTitle;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreBoardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and the layout params declared on its root element
    // are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreBoardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true, so inflate returns the new root
    // and not the parent; the explicit addView then attaches it, and that call requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.score_board_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreBoardHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so on a break it names the child that could not be found, and
    // bind reports only the first missing child in the order tvName, tvRankTitle, tvTotalTitle.
    missingId: {
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRankTitle;
      TextView tvRankTitle = rootView.findViewById(id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = rootView.findViewById(id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all three children
      // were found.
      return new ScoreBoardHeaderBinding((LinearLayout) rootView, tvName, tvRankTitle,
          tvTotalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
