/*
 * Abstract binding base for a profile header. It fixes public final references to five text views,
 * a divider and an avatar image, and declares nullable variables as protected fields. The
 * constructor hands the component, root and field count to ViewDataBinding before storing each
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBinding5 extends ViewDataBinding {
  public final TextView titleView;

  public final View dividerView;

  public final ShapeableImageView avatarView;

  public final TextView subtitleView;

  public final TextView captionView;

  public final TextView detailView;

  public final TextView badgeView;

  protected String title;

  protected View.OnClickListener itemClickListener;

  protected String badge;

  protected String footer;

  protected String caption;

  /**
   * Typed Integer rather than int, so it can be null. Like every variable field here, it starts as
   * null because this class never assigns it.
   */
  protected Integer iconRes;

  protected Integer colorRes;

  protected String tag;

  protected String detail;

  protected String subtitle;

  protected ProfileHeaderBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, View dividerView, ShapeableImageView avatarView, TextView subtitleView,
      TextView captionView, TextView detailView, TextView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.avatarView = avatarView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.detailView = detailView;
    this.badgeView = badgeView;
  }
}
