/*
 * Binds the notification screen's layout: a RecyclerView list, a progress bar, an empty-state
 * panel, back and clear-all controls and labels, each exposed as a public final field. The inflate
 * overloads load fragment_notification and pass its root to bind, which walks nine ids in a fixed
 * order and builds the object only once all are found. The first absent id ends the walk and is
 * reported by its resource name. Fields are set once in the private constructor, so a binding
 * keeps pointing at the view tree it was built from.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lblLoginText1;

  @NonNull
  public final LinearLayout llBackBtn;

  @NonNull
  public final LinearLayout llNotificationContent;

  @NonNull
  public final RecyclerView notificationListRv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlNoNotificationView;

  @NonNull
  public final ImageView topBackImage;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvNoNotification;

  private FragmentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lblLoginText1, @NonNull LinearLayout llBackBtn,
      @NonNull LinearLayout llNotificationContent, @NonNull RecyclerView notificationListRv,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlNoNotificationView,
      @NonNull ImageView topBackImage, @NonNull TextView tvClearAll,
      @NonNull TextView tvNoNotification) {
    this.rootView = rootView;
    this.lblLoginText1 = lblLoginText1;
    this.llBackBtn = llBackBtn;
    this.llNotificationContent = llNotificationContent;
    this.notificationListRv = notificationListRv;
    this.progress = progress;
    this.rlNoNotificationView = rlNoNotificationView;
    this.topBackImage = topBackImage;
    this.tvClearAll = tvClearAll;
    this.tvNoNotification = tvNoNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the root gets no parent-derived layout parameters
    // and the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs; attaching is done by hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lbl_login_text_1;
      // Each lookup's type comes from the variable it is assigned to, so a view found under this
      // id but of another class throws ClassCastException here instead of being reported missing.
      TextView lblLoginText1 = ViewBindings.findChildViewById(rootView, id);
      if (lblLoginText1 == null) {
        break missingId;
      }

      id = R.id.ll_back_btn;
      LinearLayout llBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBackBtn == null) {
        break missingId;
      }

      id = R.id.ll_notification_content;
      LinearLayout llNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationContent == null) {
        break missingId;
      }

      id = R.id.notification_list_rv;
      // The list is only found here; no adapter or layout manager is set by the binding.
      RecyclerView notificationListRv = ViewBindings.findChildViewById(rootView, id);
      if (notificationListRv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_no_notification_view;
      RelativeLayout rlNoNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (rlNoNotificationView == null) {
        break missingId;
      }

      id = R.id.top_back_image;
      ImageView topBackImage = ViewBindings.findChildViewById(rootView, id);
      if (topBackImage == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_no_notification;
      TextView tvNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNotification == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type throws
      // ClassCastException after all nine lookups have succeeded.
      return new FragmentNotificationBinding((RelativeLayout) rootView, lblLoginText1, llBackBtn,
          llNotificationContent, notificationListRv, progress, rlNoNotificationView, topBackImage,
          tvClearAll, tvNoNotification);
    }
    // Worked example: with tv_clear_all absent, id still holds R.id.tv_clear_all, the message
    // reads "Missing required view with ID: " followed by a name of the form
    // package:id/tv_clear_all, and tv_no_notification is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
