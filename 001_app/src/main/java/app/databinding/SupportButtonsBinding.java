/*
 * Declares the binding type for a layout holding a primary button, a support button, an icon, a
 * progress bar and three text views inside a constraint layout. The views are public final fields
 * set once by the constructor. Visibility and the two click listeners sit in protected fields, and
 * a subclass implements the abstract setters to store each value and refresh the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.custom.SupportButton;

public abstract class SupportButtonsBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final SupportButton supportButton;

  public final ImageView iconView;

  public final ConstraintLayout contentLayout;

  public final ProgressBar progressBar;

  public final TextView titleView;

  public final TextView messageView;

  public final TextView actionView;

  protected Boolean visible;

  protected View.OnClickListener primaryClickListener;

  protected View.OnClickListener secondaryClickListener;

  /**
   * Fields are assigned straight from the arguments. The three TextView parameters share a type,
   * so their order alone decides which view each field points to.
   */
  protected SupportButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, SupportButton supportButton, ImageView iconView,
      ConstraintLayout contentLayout, ProgressBar progressBar, TextView titleView,
      TextView messageView, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.supportButton = supportButton;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.messageView = messageView;
    this.actionView = actionView;
  }

  public abstract void setVisible(Boolean visible);

  public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

  public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);
}
