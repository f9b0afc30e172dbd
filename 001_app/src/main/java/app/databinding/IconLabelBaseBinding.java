/*
 * Abstract holder that keeps an icon view and a Material text view as final fields, plus a
 * protected click handler for subclasses to set and bind; the constructor only stores the two
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconLabelBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MaterialTextView labelView;

  protected View.OnClickListener clickHandler;

  protected IconLabelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, MaterialTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
  }
}
