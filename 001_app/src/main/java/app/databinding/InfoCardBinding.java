/*
 * Declares the bindable state and view references for a card layout: three dividers and five text
 * views under a ConstraintLayout. Nine protected @Bindable fields hold the inputs, the nine view
 * references are fixed in the constructor, and a concrete subclass supplies the nine abstract
 * setters. Only the subtitle field has a public getter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {
  @Bindable
  protected Double amountValue;

  @Bindable
  protected Double secondaryAmount;

  @Bindable
  protected String headerText;

  @Bindable
  protected String subtitleText;

  @Bindable
  protected Boolean showAmount;

  @Bindable
  protected Boolean showLabel;

  @Bindable
  protected String footerText;

  @Bindable
  protected String labelText;

  @Bindable
  protected View.OnClickListener clickListener;

  public final ConstraintLayout rootLayout;

  public final View topDivider;

  public final View middleDivider;

  public final View bottomDivider;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public final TextView quaternaryText;

  public final TextView quinaryText;

  protected InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View topDivider, View middleDivider, View bottomDivider,
      TextView primaryText, TextView secondaryText, TextView tertiaryText,
      TextView quaternaryText, TextView quinaryText) {
    // Views passed in by the subclass are stored once in final fields, so they stay the same for
    // the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
    this.quinaryText = quinaryText;
  }

  /**
   * Setter names don't match field names (setAmount, setHeader, setFooter and setLabel against
   * amountValue, headerText, footerText and labelText), so which field each one fills is up to the
   * implementing subclass.
   */
  public abstract void setAmount(@Nullable Double amount);

  public abstract void setSecondaryAmount(@Nullable Double secondaryAmount);

  public abstract void setHeader(@Nullable String header);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setShowAmount(@Nullable Boolean showAmount);

  public abstract void setShowLabel(@Nullable Boolean showLabel);

  public abstract void setFooter(@Nullable String footer);

  public abstract void setLabel(@Nullable String label);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Returns the stored subtitle as it is, which is null until something assigns it.
     */
    public String getSubtitleText() { return subtitleText; }
}
