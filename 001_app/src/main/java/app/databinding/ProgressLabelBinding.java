/*
 * Abstract binding that exposes six views of its layout as final fields and one bindable string,
 * labelText, whose setter a subclass implements to push it into those views. The constructor takes
 * the views in the same order as the fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout progressContainer;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
   * hides them all together.
   */
  @NonNull
  public final Group timerGroup;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView maxWaitView;

  @Bindable
  protected String labelText;

  protected ProgressLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RelativeLayout progressContainer, Group timerGroup,
      ConstraintLayout rootLayout, ImageView iconView, TextView maxWaitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.progressContainer = progressContainer;
    this.timerGroup = timerGroup;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.maxWaitView = maxWaitView;
  }

  public abstract void setLabelText(@Nullable String labelText);
}
