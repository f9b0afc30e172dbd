/*
 * Abstract binding for a sheet made of a Lottie view, an included MainMenuBinding header and an
 * Epoxy recycler, with twelve bindable values: two texts, an image URL, a badge count, three
 * Boolean flags and five click listeners. A subclass receives the three views through the
 * constructor and implements one setter per bindable field to move those values into the layout.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class PaymentSheetBinding extends ViewDataBinding {
  @NonNull
  public final ClickInterceptLottieAnimationView lottieView;

  /**
   * The header is a nested binding object with its own views and variables, not a plain view.
   */
  @NonNull
  public final MainMenuBinding headerView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @Bindable
  protected String titleText;

  @Bindable
  protected String subtitleText;

  @Bindable
  protected Integer badgeCount;

  @Bindable
  protected Boolean visibleFlag;

  @Bindable
  protected OnClickListener primaryClickListener;

  @Bindable
  protected OnClickListener secondaryClickListener;

  @Bindable
  protected OnClickListener tertiaryClickListener;

  @Bindable
  protected OnClickListener quaternaryClickListener;

  @Bindable
  protected Boolean activeFlag;

  @Bindable
  protected Boolean selectedFlag;

  @Bindable
  protected String imageUrl;

  @Bindable
  protected OnClickListener clickListener;

  /**
   * The three views arrive in the order lottie, header, recycler; the local field count is chosen
   * by the subclass.
   */
  protected PaymentSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickInterceptLottieAnimationView lottieView, MainMenuBinding headerView,
      EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
  }

  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setSubtitleText(@Nullable String subtitleText);

  public abstract void setBadgeCount(@Nullable Integer badgeCount);

  public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

  public abstract void setPrimaryClickListener(@Nullable OnClickListener primaryClickListener);

  public abstract void setSecondaryClickListener(@Nullable OnClickListener secondaryClickListener);

  public abstract void setTertiaryClickListener(@Nullable OnClickListener tertiaryClickListener);

  public abstract void setQuaternaryClickListener(@Nullable OnClickListener quaternaryClickListener);

  public abstract void setActiveFlag(@Nullable Boolean activeFlag);

  public abstract void setSelectedFlag(@Nullable Boolean selectedFlag);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setClickListener(@Nullable OnClickListener clickListener);
}
