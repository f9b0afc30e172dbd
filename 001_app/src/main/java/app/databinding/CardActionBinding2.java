/*
 * Abstract data binding base for a card row with two icons and two text views. The constructor
 * hands the binding component, root and observable-field count to ViewDataBinding and keeps the
 * four views. The protected fields hold the click listener, three texts and the enabled and
 * selected flags that a subclass binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardActionBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  protected View.OnClickListener mClickListener;

  protected String mPrimaryText;

  protected String mSecondaryText;

  protected Boolean mEnabled;

  protected String mTertiaryText;

  protected Boolean mSelected;

  protected CardActionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleView = titleView;
    this.valueView = valueView;
  }
}
