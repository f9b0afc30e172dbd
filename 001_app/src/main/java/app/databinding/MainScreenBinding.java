/*
 * Declares the views and bindable state of the main screen: a card with a search input, three
 * guidelines, five icons, an included header binding, two panels, a progress bar, two Epoxy lists
 * and sixteen text views, one of them a MaterialTextView. The protected constructor stores each
 * view once after ViewDataBinding has been given the root, so the public view fields never change.
 * Nine click listeners and eight value fields are @Bindable; their setters are abstract and left
 * to a concrete subclass, while plain getters expose the eight value fields directly with no
 * rebinding or null handling.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;

public abstract class MainScreenBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * Guidelines are invisible layout anchors; they draw nothing and only position the views
   * constrained to them.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ImageView iconFifth;

  /**
   * A binding of an included layout rather than a plain view, so its own views and setters are
   * reached through it; the constructor receives it already created.
   */
  @NonNull
  public final DialogButtonsBinding3 headerInclude;

  @NonNull
  public final LinearLayoutCompat leftPanel;

  @NonNull
  public final LinearLayoutCompat rightPanel;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final EpoxyRecyclerView primaryList;

  @NonNull
  public final EpoxyRecyclerView secondaryList;

  @NonNull
  public final MaterialTextView emptyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView timeText;

  /**
   * Click listeners are stored as given; null is an allowed value, and its effect on the target
   * view is up to the subclass that binds it.
   */
  @Bindable
  protected View.OnClickListener firstClick;

  /**
   * maxLength is boxed, so it stays null until set; unboxing it without a default throws
   * NullPointerException.
   */
  @Bindable
  protected Integer maxLength;

  @Bindable
  protected String hint;

  @Bindable
  protected String query;

  @Bindable
  protected View.OnClickListener secondClick;

  @Bindable
  protected View.OnClickListener thirdClick;

  /**
   * The Boolean flags are tri-state: true, false, or null when never set. The getters return the
   * box as is, so callers that unbox them must handle null.
   */
  @Bindable
  protected Boolean expanded;

  @Bindable
  protected Boolean loading;

  @Bindable
  protected Boolean editable;

  @Bindable
  protected Boolean visibleFlag;

  @Bindable
  protected Boolean enabledFlag;

  @Bindable
  protected View.OnClickListener fourthClick;

  @Bindable
  protected View.OnClickListener fifthClick;

  @Bindable
  protected View.OnClickListener sixthClick;

  @Bindable
  protected View.OnClickListener seventhClick;

  @Bindable
  protected View.OnClickListener eighthClick;

  @Bindable
  protected View.OnClickListener ninthClick;

  /**
   * The views arrive in a fixed order that matches the field assignments below; swapping two
   * arguments of the same type, such as the many TextViews, still compiles and silently binds the
   * wrong view.
   */
  protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatEditText searchInput, Guideline guidelineStart,
      Guideline guidelineCenter, Guideline guidelineEnd, ImageView iconFirst, ImageView iconSecond,
      ImageView iconThird, ImageView iconFourth, ImageView iconFifth,
      DialogButtonsBinding3 headerInclude, LinearLayoutCompat leftPanel,
      LinearLayoutCompat rightPanel, ProgressBar loadingProgress, EpoxyRecyclerView primaryList,
      EpoxyRecyclerView secondaryList, MaterialTextView emptyText, TextView titleText,
      TextView subtitleText, TextView descriptionText, TextView actionText, TextView statusText,
      TextView counterText, TextView errorText, TextView hintText, TextView footerText,
      TextView captionText, TextView valueText, TextView badgeText, TextView linkText,
      TextView durationText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.searchInput = searchInput;
    this.guidelineStart = guidelineStart;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.headerInclude = headerInclude;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.loadingProgress = loadingProgress;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
    this.statusText = statusText;
    this.counterText = counterText;
    this.errorText = errorText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.captionText = captionText;
    this.valueText = valueText;
    this.badgeText = badgeText;
    this.linkText = linkText;
    this.durationText = durationText;
    this.timeText = timeText;
  }

  /**
   * This class gives no default behaviour for any setter, so a concrete subclass must implement
   * all seventeen.
   */
  public abstract void setOnFirstClick(@Nullable View.OnClickListener onFirstClick);

  public abstract void setQuery(@Nullable String query);

  public abstract void setOnSecondClick(@Nullable View.OnClickListener onSecondClick);

  public abstract void setHint(@Nullable String hint);

  public abstract void setMaxLength(@Nullable Integer maxLength);

  public abstract void setOnThirdClick(@Nullable View.OnClickListener onThirdClick);

  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setEditable(@Nullable Boolean editable);

  public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

  public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

  public abstract void setOnFourthClick(@Nullable View.OnClickListener onFourthClick);

  public abstract void setOnFifthClick(@Nullable View.OnClickListener onFifthClick);

  public abstract void setOnSixthClick(@Nullable View.OnClickListener onSixthClick);

  public abstract void setOnSeventhClick(@Nullable View.OnClickListener onSeventhClick);

  public abstract void setOnEighthClick(@Nullable View.OnClickListener onEighthClick);

  public abstract void setOnNinthClick(@Nullable View.OnClickListener onNinthClick);

    /**
     * Getters return the protected fields as they are, take no lock and trigger no rebind, so they
     * reflect only what a subclass has stored. The click listener fields have no getters.
     */
    public Boolean getEditable() { return editable; }
    public Boolean getEnabledFlag() { return enabledFlag; }
    public Boolean getExpanded() { return expanded; }
    public String getHint() { return hint; }
    public Boolean getLoading() { return loading; }
    public Integer getMaxLength() { return maxLength; }
    public String getQuery() { return query; }
    public Boolean getVisibleFlag() { return visibleFlag; }
}
