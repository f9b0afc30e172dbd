/*
 * Holds one MaterialButton and two TextViews for a data-binding layout, each stored once in a
 * final field by the constructor. The protected click listener, strings and ButtonState are
 * declared here but never read or written in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import model.ButtonState;

public abstract class ActionButtonBinding5 extends ViewDataBinding {
  public final MaterialButton mActionButton;
  public final TextView mTitleView;
  public final TextView mSubtitleView;
  protected View.OnClickListener mClickHandler2;

  protected String mSubtitle1;

  protected String mCaption;

  protected String mTitle3;

  protected ButtonState mState4;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, and each view is stored exactly as
   * passed, with no null check.
   */
  protected ActionButtonBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton mActionButton, TextView mTitleView, TextView mSubtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionButton = mActionButton;
    this.mTitleView = mTitleView;
    this.mSubtitleView = mSubtitleView;
  }
}
