/*
 * Abstract base that holds an icon and a text view, plus label, icon resource id and click
 * listener variables for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding7 extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView textView;
  // variables
  protected String label;
  protected Integer iconResId;
  protected View.OnClickListener clickListener;

  /**
   * Stores the two views in the order given; the variable fields start as null.
   */
  protected IconTextBinding7(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView textView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.iconView = iconView;
      this.textView = textView;
  }
}
