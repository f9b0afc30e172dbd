/*
 * Abstract base for a checkable row binding. It holds a root view, a check box, two image views
 * and two text views supplied through its constructor, plus protected variable fields that a
 * concrete subclass stores and binds. Subclasses must implement setChecked and setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
  public final View root;

  public final CheckBox checkBox;

  public final ImageView icon;

  public final ImageView arrow;

  public final TextView titleView2;

  public final TextView subtitleView;

  protected String subtitle;

  protected String description;

  protected View.OnClickListener clickHandler2;

  protected Boolean checked;

  protected String note;

  protected String title2;

  protected Boolean enabled;

  protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, CheckBox checkBox, ImageView icon, ImageView arrow, TextView titleView2,
      TextView subtitleView) {
    // The local field count goes straight to ViewDataBinding, and the views are kept as final
    // public fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.checkBox = checkBox;
    this.icon = icon;
    this.arrow = arrow;
    this.titleView2 = titleView2;
    this.subtitleView = subtitleView;
  }

  public abstract void setChecked(Boolean checked);

  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
