/*
 * Abstract holder for a layout with three text views and a protected title field. Subclasses must
 * implement setTitle, so callers can set the title through this base type without knowing the
 * concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView captionView;

  protected String title;

  protected TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
  }

  /**
   * Each implementation decides where the title is stored and how it reaches the views.
   */
  public abstract void setTitle(@Nullable String title);
}
