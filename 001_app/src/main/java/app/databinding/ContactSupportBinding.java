/*
 * Declares the binding type for a layout made of a constraint root, two text views and a divider,
 * each exposed as a public final field set once by the constructor. Subtitle and action text live
 * in protected fields. Their setters are abstract, so a subclass stores the value and schedules
 * the view update, while the getters here only read what was stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContactSupportBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final View dividerView;

  protected String subtitle;

  protected String actionText;

  protected ContactSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView primaryText, TextView secondaryText,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.dividerView = dividerView;
  }

  public abstract void setSubtitle(String subtitle);

  public abstract void setActionText(String actionText);

    public String getActionText() { return actionText; }
    public String getSubtitle() { return subtitle; }
}
