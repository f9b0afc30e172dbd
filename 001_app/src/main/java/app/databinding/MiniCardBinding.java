/*
 * Holds three bindable strings and references to an icon and two text views. It declares no
 * setters, so the strings are reachable only by subclasses or code in this package.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MiniCardBinding extends ViewDataBinding {
  @Bindable
  protected String titleText;

  @Bindable
  protected String subtitleText;

  @Bindable
  protected String footerText;

  public final ImageView iconImage;

  public final TextView primaryText;

  public final TextView secondaryText;

  protected MiniCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
