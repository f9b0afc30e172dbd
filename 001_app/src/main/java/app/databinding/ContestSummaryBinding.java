/*
 * Abstract data binding base for a summary row with an icon and four text views: label, value,
 * unit and caption. The constructor passes the binding component, root and observable-field count
 * to ViewDataBinding and keeps the views. The five protected strings hold the texts a subclass
 * binds into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContestSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView captionView;

  protected String mLabelText;

  protected String mValueText;

  protected String mUnitText;

  protected String mHintText;

  protected String mCaptionText;

  protected ContestSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelView, TextView valueView, TextView unitView,
      TextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.unitView = unitView;
    this.captionView = captionView;
  }
}
