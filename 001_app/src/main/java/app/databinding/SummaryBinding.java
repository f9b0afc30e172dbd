/*
 * Declares the abstract binding for a summary layout with twelve view references. These include a
 * clickable animation view, an action button, two constraint groups, two icons, two labels, spacer
 * views and an Epoxy list. Eleven abstract setters take five click listeners, four boolean flags,
 * a title and a count for a subclass to store in the matching protected fields. Getters are
 * provided for only six of those fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class SummaryBinding extends ViewDataBinding {

  @NonNull
  public final ClickInterceptLottieAnimationView closeView;

  @NonNull
  public final View headerView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final View dividerView;

  /**
   * These are ConstraintLayout Group views, so changing a group's visibility changes every view it
   * references at once.
   */
  @NonNull
  public final Group primaryGroup;

  @NonNull
  public final Group secondaryGroup;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final View separatorView;

  /**
   * Views are passed positionally, and several neighbours share the View, ImageView or TextView
   * type, so a wrong order would still compile and mix up the references.
   */
  protected SummaryBinding(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView closeView,
    View headerView,
    MaterialButton actionButton,
    View dividerView,
    Group primaryGroup,
    Group secondaryGroup,
    ImageView firstIcon,
    ImageView secondIcon,
    com.airbnb.epoxy.EpoxyRecyclerView recyclerView,
    TextView firstLabel,
    TextView secondLabel,
    View separatorView
  ) {
    super(_bindingComponent, _root, _localFieldCount);

    this.closeView = closeView;
    this.headerView = headerView;
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.primaryGroup = primaryGroup;
    this.secondaryGroup = secondaryGroup;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.recyclerView = recyclerView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.separatorView = separatorView;
  }

  /**
   * Every setter takes a nullable value, so an implementation has to handle null listeners, flags,
   * title and count.
   */
  public abstract void setFirstClickListener(@Nullable android.view.View.OnClickListener firstClickListener);

  public abstract void setCount(@Nullable java.lang.Integer count);

  public abstract void setSecondClickListener(@Nullable android.view.View.OnClickListener secondClickListener);

  public abstract void setTitle(@Nullable java.lang.String Title);

  public abstract void setFirstFlag(@Nullable java.lang.Boolean firstFlag);

  public abstract void setSecondFlag(@Nullable java.lang.Boolean secondFlag);

  public abstract void setThirdClickListener(@Nullable android.view.View.OnClickListener thirdClickListener);

  public abstract void setFourthClickListener(@Nullable android.view.View.OnClickListener fourthClickListener);

  public abstract void setFifthClickListener(@Nullable android.view.View.OnClickListener fifthClickListener);

  public abstract void setThirdFlag(@Nullable java.lang.Boolean thirdFlag);

  public abstract void setFourthFlag(@Nullable java.lang.Boolean fourthFlag);

  /**
   * All backing fields start as null, so the getters below return null until a subclass has stored
   * a value in the matching field.
   */
  protected android.view.View.OnClickListener firstClickListener;
  protected android.view.View.OnClickListener secondClickListener;
  protected android.view.View.OnClickListener thirdClickListener;
  protected android.view.View.OnClickListener fourthClickListener;
  protected android.view.View.OnClickListener fifthClickListener;
  protected java.lang.String title;
  protected java.lang.Boolean firstFlag;
  protected java.lang.Boolean secondFlag;
  protected java.lang.Boolean thirdFlag;
  protected java.lang.Boolean fourthFlag;
  protected java.lang.String subtitle;
  protected java.lang.Integer count;

    /**
     * Each getter reads its field directly and returns the last stored value, or null.
     */
    public java.lang.Integer getCount() { return count; }
    public android.view.View.OnClickListener getFifthClickListener() { return fifthClickListener; }
    public android.view.View.OnClickListener getFirstClickListener() { return firstClickListener; }
    public java.lang.Boolean getFirstFlag() { return firstFlag; }
    public android.view.View.OnClickListener getFourthClickListener() { return fourthClickListener; }
    public java.lang.String getTitle() { return title; }
}
