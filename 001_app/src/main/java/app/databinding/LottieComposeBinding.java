package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

/**
 * Abstract binding for a layout that combines a ClickInterceptLottieAnimationView, a ComposeView,
 * an EpoxyRecyclerView and an included FragNavupAppbarBinding. The constructor takes all four from
 * the mapped view array. Subclasses implement the setters for title, click listener, visible and
 * enabled, which fill the protected fields. Only visible has a getter here.
 */
public abstract class LottieComposeBinding extends ViewDataBinding {
  @NonNull
  public final ClickInterceptLottieAnimationView animationView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  protected String mTitle;

  protected View.OnClickListener mClickListener;

  protected Boolean mVisible;

  protected Boolean mEnabled;

  protected LottieComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickInterceptLottieAnimationView animationView, FragNavupAppbarBinding includedLayout,
      ComposeView composeView, EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.includedLayout = includedLayout;
    this.composeView = composeView;
    this.recyclerView = recyclerView;
  }

  /**
   * Declared after the constructor, yet assigned there along with the other final views. It holds
   * the nested binding of the included layout.
   */
  @NonNull
  public final FragNavupAppbarBinding includedLayout;

  public abstract void setTitle(@Nullable String title);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);
}
