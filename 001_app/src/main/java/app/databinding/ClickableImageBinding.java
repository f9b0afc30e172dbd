/*
 * Holds an image, its label view and two layout variables for a clickable-image binding;
 * subclasses must supply setClickListener, through which callers replace the listener variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableImageBinding extends ViewDataBinding {

 @NonNull
 public final com.google.android.material.imageview.ShapeableImageView mImage;
 @NonNull
 public final TextView mTextView;
  @Bindable
  protected String mLabel;
  @Bindable
  protected View.OnClickListener mClickListener;

 protected ClickableImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
 com.google.android.material.imageview.ShapeableImageView mImage, TextView mTextView) {
 super(_bindingComponent, _root, _localFieldCount);
 this.mImage = mImage;
 this.mTextView = mTextView;
 }

 /**
  * Abstract, so each subclass decides how the listener is stored and rebound onto its views.
  */
 public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

}
