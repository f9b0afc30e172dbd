/*
 * Abstract holder for a layout with an icon and title, subtitle and footer text views. The
 * constructor takes these four views from the mapped view array. The protected fields keep five
 * strings and two click listeners. No setters or binding logic appear here, so subclasses must
 * fill the fields and apply them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  protected String title;

  protected String subtitle;

  protected String label;

  protected String caption;

  protected String footer;

  protected View.OnClickListener firstClickListener;

  protected View.OnClickListener secondClickListener;

  protected IconTitleFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, TextView subtitleView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }
}
