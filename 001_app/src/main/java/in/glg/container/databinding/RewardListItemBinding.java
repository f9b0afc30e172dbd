/*
 * Gives typed access to the reward_list_item layout, whose only bound child is the ImageView with
 * id iv_card_type. inflate builds the tree and passes its root to bind. bind finds that one view,
 * casts the root to RelativeLayout and returns the binding. If the view is absent, bind throws a
 * NullPointerException naming iv_card_type's resource name.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class RewardListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCardType;

  private RewardListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCardType) {
    this.rootView = rootView;
    this.ivCardType = ivCardType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated view, not parent, is what bind receives. A true
    // attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.reward_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_card_type;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      return new RewardListItemBinding((RelativeLayout) rootView, ivCardType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
