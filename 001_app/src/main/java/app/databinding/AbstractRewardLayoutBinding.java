/*
 * Declares a ViewDataBinding base that exposes six views of one layout as final public fields and
 * keeps two string variables, titleText and subtitleText, for a subclass to bind. The constructor
 * passes the binding component, root and observable-field count to ViewDataBinding, then stores
 * each view exactly as given. The two strings are protected, so a subclass's setters and
 * executeBindings can read and write them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRewardLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final View separatorView;

  public final View dividerView;

  public final LinearLayout contentLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  protected String titleText;

  protected String subtitleText;

  protected AbstractRewardLayoutBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, View separatorView, View dividerView, LinearLayout contentLayout, TextView titleView, TextView subtitleView) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
