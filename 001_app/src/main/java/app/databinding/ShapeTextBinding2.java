/*
 * Declares, for subclasses to fill and bind, two ShapeableImageViews, three MaterialTextViews and
 * five layout variables. The abstract class itself only stores the views handed to its protected
 * constructor and never reads the variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ShapeTextBinding2 extends ViewDataBinding {

 @NonNull
 public final com.google.android.material.imageview.ShapeableImageView mImageLeft;
 @NonNull
 public final com.google.android.material.imageview.ShapeableImageView mImageRight;
  @Bindable
  protected String mTitle;
  @Bindable
  protected String mSubtitle;
  @Bindable
  protected String mDescription;
  @Bindable
  protected String mAction;
  /**
   * A boxed Boolean, so it may be null as well as true or false.
   */
  @Bindable
  protected Boolean mVisible;

 @NonNull
 public final com.google.android.material.textview.MaterialTextView mTitleView;
 @NonNull
 public final com.google.android.material.textview.MaterialTextView mSubtitleView;
 @NonNull
 public final com.google.android.material.textview.MaterialTextView mDescriptionView;

 /**
  * Views arrive already located by the subclass and are kept in final fields; the first three
  * arguments go straight to ViewDataBinding.
  */
 protected ShapeTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
 com.google.android.material.imageview.ShapeableImageView mImageLeft, com.google.android.material.imageview.ShapeableImageView mImageRight, com.google.android.material.textview.MaterialTextView mTitleView, com.google.android.material.textview.MaterialTextView mSubtitleView, com.google.android.material.textview.MaterialTextView mDescriptionView) {
 super(_bindingComponent, _root, _localFieldCount);
 this.mImageLeft = mImageLeft;
 this.mImageRight = mImageRight;
 this.mTitleView = mTitleView;
 this.mSubtitleView = mSubtitleView;
 this.mDescriptionView = mDescriptionView;
 }

}
