/*
 * Abstract binding for a reward title row that exposes a separator, an icon and two text views,
 * plus two bindable strings for a generated subclass to render.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RewardTitleBinding extends ViewDataBinding {
  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Bindable values set through a subclass; they hold only the data, and the subclass writes them
   * into the views.
   */
  @Bindable
  protected String titleValue;

  @Bindable
  protected String subtitleValue;

  protected RewardTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separatorView, ImageView iconView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView = separatorView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
