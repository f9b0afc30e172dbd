/*
 * Holds typed references to the views of one notification_adapter_item layout, rooted at a
 * LinearLayout. bind resolves four required children by id and reuses the root itself as
 * llMainLayout. It builds an instance only when all four are found, and otherwise throws a
 * NullPointerException naming the first missing id. The inflate overloads only inflate the layout
 * and optionally attach it before delegating to bind.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class NotificationAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotificationTypeIcon;

  /**
   * Refers to the same object as rootView; bind assigns the root to it directly rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout llViewTime;

  @NonNull
  public final TextView tvNotificationText;

  @NonNull
  public final TextView tvRecieveTime;

  private NotificationAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotificationTypeIcon, @NonNull LinearLayout llMainLayout,
      @NonNull LinearLayout llViewTime, @NonNull TextView tvNotificationText,
      @NonNull TextView tvRecieveTime) {
    this.rootView = rootView;
    this.ivNotificationTypeIcon = ivNotificationTypeIcon;
    this.llMainLayout = llMainLayout;
    this.llViewTime = llViewTime;
    this.tvNotificationText = tvNotificationText;
    this.tvRecieveTime = tvRecieveTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the parent only supplies layout params, and the item
    // is left for the caller, such as a list adapter, to add.
    View root = inflater.inflate(R.layout.notification_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_notification_type_icon;
      ImageView ivNotificationTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationTypeIcon == null) {
        break missingId;
      }

      // The root itself fills this field, so this step sets no id and has no missing check; the
      // cast assumes the root is a LinearLayout, as the constructor call below does.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      id = R.id.ll_view_time;
      LinearLayout llViewTime = ViewBindings.findChildViewById(rootView, id);
      if (llViewTime == null) {
        break missingId;
      }

      id = R.id.tv_notification_text;
      TextView tvNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationText == null) {
        break missingId;
      }

      id = R.id.tv_recieve_time;
      TextView tvRecieveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecieveTime == null) {
        break missingId;
      }

      return new NotificationAdapterItemBinding((LinearLayout) rootView, ivNotificationTypeIcon,
          llMainLayout, llViewTime, tvNotificationText, tvRecieveTime);
    }
    // Since id is set only before the searched lookups, it always names one of the four children;
    // for example, it is R.id.tv_recieve_time when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
