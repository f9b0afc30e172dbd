/*
 * Abstract base that holds direct references to the views of a button panel layout: several
 * MaterialButtons, two ImageButtons, an image, a LinearLayout button row and the root
 * ConstraintLayout. A subclass finds the views and passes them to the constructor. It also
 * implements setTitle for the single bindable title field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPanelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  @Bindable
  protected String title;

  protected ButtonPanelBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount,
      @NonNull MaterialButton primaryButton, @NonNull ImageView image,
      @NonNull MaterialButton secondaryButton, @NonNull MaterialButton tertiaryButton,
      @NonNull ImageButton closeButton, @NonNull ImageButton backButton,
      @NonNull ConstraintLayout rootLayout, @NonNull MaterialButton actionButton,
      @NonNull LinearLayout buttonRow, @NonNull MaterialButton confirmButton,
      @NonNull MaterialButton cancelButton) {
    // _localFieldCount is the number of observable fields the subclass tracks; ViewDataBinding
    // uses it to size its listener table before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.image = image;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.buttonRow = buttonRow;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  /**
   * Declared here so code holding this base type can set the title without knowing which concrete
   * binding it has.
   */
  public abstract void setTitle(@Nullable String title);
}
