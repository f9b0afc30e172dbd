/*
 * Abstract base for a dialog binding that keeps four view references and three protected, nullable
 * variable slots. It declares three setters that every concrete binding must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mPrimaryButton;
  @NonNull
  public final TextView mTitleText;
  @NonNull
  public final TextView mSubtitleText;
  @NonNull
  public final TextView mCodeText;
  // variables
  @Nullable
  protected String mSubtitle;
  @Nullable
  protected View.OnClickListener mPrimaryListener;
  @Nullable
  protected View.OnClickListener mSecondaryListener;

  /**
   * Runs the ViewDataBinding constructor and then only stores the views; the references are final
   * and NonNull, so callers must pass real views.
   */
  protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialButton mPrimaryButton, @NonNull TextView mTitleText,
      @NonNull TextView mSubtitleText, @NonNull TextView mCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPrimaryButton = mPrimaryButton;
    this.mTitleText = mTitleText;
    this.mSubtitleText = mSubtitleText;
    this.mCodeText = mCodeText;
  }

  public abstract void setDismissClickListener(@Nullable View.OnClickListener DismissClickListener);

  public abstract void setConfirmClickListener(@Nullable View.OnClickListener ConfirmClickListener);

  public abstract void setMessage(@Nullable String Message);
}
