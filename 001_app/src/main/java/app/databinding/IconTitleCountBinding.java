/*
 * Abstract holder for a layout with an avatar, an icon and title, subtitle and count text views.
 * The constructor assigns the five views from the mapped view array. The eight protected fields
 * keep the bindable values, including a count, a maxCount and a click listener. This class
 * declares no setters, getters or inflate methods, so writing those fields and pushing them to the
 * views is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  protected Boolean enabled;

  protected String label;

  protected Integer count;

  protected Integer maxCount;

  protected String subtitle;

  protected String hint;

  protected String badge;

  protected View.OnClickListener clickListener;

  protected IconTitleCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ImageView iconView, TextView titleView, TextView subtitleView,
      TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
  }
}
