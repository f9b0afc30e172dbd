package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

/**
 * Abstract base whose emptyState is the binding of an included layout. Concrete subclasses supply
 * setClickListener, and mClickListener is the field available to them.
 */
public abstract class SearchListBinding extends ViewDataBinding {
  @NonNull
  public final ClickInterceptLottieAnimationView animationView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FragNavupAppbarBinding emptyState;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @Bindable
  protected View.OnClickListener clickListener;

  protected SearchListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount,
      @NonNull ClickInterceptLottieAnimationView animationView, @NonNull EditText searchInput,
      @NonNull FragNavupAppbarBinding emptyState, @NonNull EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.searchInput = searchInput;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }
}
