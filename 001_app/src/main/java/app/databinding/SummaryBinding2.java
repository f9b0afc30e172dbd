/*
 * Declares an abstract binding for a summary layout. It holds final references to two icons, a
 * divider, a progress bar, an Epoxy list and nine text views, plus protected fields for texts,
 * flags, integer ids, two click listeners and a ButtonState model. It declares no setters and no
 * binding logic, and the constructor only stores the views, so filling and reading the variable
 * fields falls to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import model.ButtonState;

public abstract class SummaryBinding2 extends ViewDataBinding {
  /**
   * Protected and never assigned here; only a subclass can set these fields.
   */
  protected String mTitleText;

  protected String mPriceText;

  protected String mSubtitleText;

  protected String mDescriptionText;

  /**
   * Typed as ButtonState; this class never reads it.
   */
  protected ButtonState mSummaryModel;

  protected View.OnClickListener mPrimaryClickListener;

  protected View.OnClickListener mSecondaryClickListener;

  protected Integer mCountValue;

  protected String mLabelText;

  protected Boolean mSelectedFlag;

  protected Boolean mLoadingFlag;

  /**
   * Boxed Integer fields, so they can stay null until a subclass unboxes them.
   */
  protected Integer mColorResId;

  protected Integer mIconResId;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final View dividerView;

  public final TextView titleView;

  public final ProgressBar progressBar;

  public final EpoxyRecyclerView recyclerView;

  public final TextView detailView;

  public final TextView valueView;

  public final TextView priceView;

  public final TextView footerView;

  public final TextView badgeView;

  public final TextView noteView;

  public final TextView hintView;

  public final TextView captionView;

  /**
   * All view arguments are positional and several share the TextView type, so swapping two of them
   * compiles but binds the fields to the wrong views.
   */
  protected SummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, View dividerView, TextView titleView,
      ProgressBar progressBar, EpoxyRecyclerView recyclerView, TextView detailView,
      TextView valueView, TextView priceView, TextView footerView, TextView badgeView,
      TextView noteView, TextView hintView, TextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.dividerView = dividerView;
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.detailView = detailView;
    this.valueView = valueView;
    this.priceView = priceView;
    this.footerView = footerView;
    this.badgeView = badgeView;
    this.noteView = noteView;
    this.hintView = hintView;
    this.captionView = captionView;
  }
}
