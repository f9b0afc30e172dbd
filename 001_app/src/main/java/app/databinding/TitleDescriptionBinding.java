/*
 * Abstract base for a layout with a title, icon, subtitle and description. It holds four view
 * references and four nullable variables, exposes the variables through getters and leaves their
 * setters to concrete subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView mTitleView;
  @NonNull
  public final ImageView mIconView;
  @NonNull
  public final TextView mSubtitleView;
  @NonNull
  public final TextView mDescriptionView;
  // variables
  @Nullable
  protected String mTitleText;
  @Nullable
  protected String mSubtitleText;
  @Nullable
  protected String mDescriptionText;
  @Nullable
  protected View.OnClickListener mClickListener;

  /**
   * Runs the ViewDataBinding constructor and then stores the views; all four are final and
   * NonNull.
   */
  protected TitleDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull com.google.android.material.textview.MaterialTextView mTitleView,
      @NonNull ImageView mIconView, @NonNull TextView mSubtitleView,
      @NonNull TextView mDescriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleView = mTitleView;
    this.mIconView = mIconView;
    this.mSubtitleView = mSubtitleView;
    this.mDescriptionView = mDescriptionView;
  }

  /**
   * These getters return the protected fields as they are, so each is null until a subclass
   * assigns it; getActionClickListener returns mClickListener.
   */
  public String getTitle() { return mTitleText; }
  public String getSubtitle() { return mSubtitleText; }
  public String getDescription() { return mDescriptionText; }
  public View.OnClickListener getActionClickListener() { return mClickListener; }

  public abstract void setTitle(@Nullable String Title);

  public abstract void setActionClickListener(@Nullable View.OnClickListener ActionClickListener);

  public abstract void setSubtitle(@Nullable String Subtitle);

  public abstract void setDescription(@Nullable String Description);
}
