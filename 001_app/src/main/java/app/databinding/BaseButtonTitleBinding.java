/*
 * Abstract binding that keeps a MaterialButton and a title TextView in final fields, plus
 * protected click listener, label, text and enabled values that subclasses can read and write; it
 * declares no setters or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseButtonTitleBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final TextView title;

  protected View.OnClickListener clickListener;

  protected String label;

  protected String text;

  protected Boolean enabled;

  protected BaseButtonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.title = title;
  }
}
