/*
 * Abstract base that holds six views, including an icon, a progress bar and three text views. It
 * also declares protected variables for texts, flags, resource ids, an icon URL and a click
 * listener for a subclass to set and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBinding extends ViewDataBinding {
  // views
  @NonNull
  public final View divider;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView footerView;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView descriptionView;
  // variables
  protected String label;
  protected String title;
  protected String hint;
  protected String subtitle;
  protected String footerText;
  protected Boolean active;
  protected Boolean checked;
  /**
   * Integer variables are boxed, so they can be null before anything is set.
   */
  protected Integer iconRes;
  protected Integer colorRes;
  protected Integer titleResId;
  protected Integer descriptionResId;
  protected String description;
  protected String iconUrl;
  protected View.OnClickListener clickListener;

  /**
   * Views arrive in the order icon, progress bar, title, description, footer, divider, which
   * differs from their declaration order.
   */
  protected StatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, ProgressBar progressBar, TextView titleView, TextView descriptionView, TextView footerView, View divider) {
      super(_bindingComponent, _root, _localFieldCount);
      this.iconView = iconView;
      this.progressBar = progressBar;
      this.titleView = titleView;
      this.descriptionView = descriptionView;
      this.footerView = footerView;
      this.divider = divider;
  }
}
