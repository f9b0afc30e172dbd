/*
 * Binds the four required child views of the refer_invitedfriend_list_item layout to final fields
 * of one object. inflate creates the tree and calls bind. bind looks up tv_date, tvImage,
 * tv_refereename and tv_status in that order and stops at the first one absent. The binding is
 * built only when all four are found, and the root must be a LinearLayout because bind casts it.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class ReferInvitedfriendListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  /**
   * Holds an AppCompatImageView, not a text view, as the typed lookup in bind shows.
   */
  @NonNull
  public final AppCompatImageView tvImage;

  @NonNull
  public final TextView tvRefereename;

  @NonNull
  public final TextView tvStatus;

  private ReferInvitedfriendListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDate, @NonNull AppCompatImageView tvImage,
      @NonNull TextView tvRefereename, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvImage = tvImage;
    this.tvRefereename = tvRefereename;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferInvitedfriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferInvitedfriendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attachToRoot false, inflate returns the item root itself, as bind
    // requires, while still using parent to build its layout params.
    View root = inflater.inflate(R.layout.refer_invitedfriend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferInvitedfriendListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvImage;
      AppCompatImageView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_refereename;
      TextView tvRefereename = ViewBindings.findChildViewById(rootView, id);
      if (tvRefereename == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ReferInvitedfriendListItemBinding((LinearLayout) rootView, tvDate, tvImage,
          tvRefereename, tvStatus);
    }
    // Converts the id left by the failed lookup into its resource name, for example
    // package:id/tv_status when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
