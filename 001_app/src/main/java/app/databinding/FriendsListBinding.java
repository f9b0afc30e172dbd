/*
 * Abstract binding that holds four parts of a list screen: an animation view, an included app bar
 * binding, an Epoxy recycler view and an included input binding, all assigned once in the
 * constructor. It declares four abstract setters and protected fields for their values, two of
 * which have public getters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

@SuppressWarnings("unchecked")
public abstract class FriendsListBinding extends ViewDataBinding {
  @NonNull
  public final ClickInterceptLottieAnimationView introView;
  @NonNull
  public final FragNavupAppbarBinding appBar;
  @NonNull
  public final EpoxyRecyclerView recyclerView;
  @NonNull
  public final InputFieldBinding3 placeholder;

  // setters
  public abstract void setLabel(@Nullable String label);
  public abstract void setClickListener(@Nullable View.OnClickListener listener);
  public abstract void setLoading(@Nullable Boolean loading);
  public abstract void setVisible(@Nullable Boolean visible);
  protected FriendsListBinding(@NonNull Object component_, @NonNull View root_,
        int localFieldCount_, ClickInterceptLottieAnimationView introView,
        FragNavupAppbarBinding appBar, EpoxyRecyclerView recyclerView,
        InputFieldBinding3 placeholder) {
     super(component_, root_, localFieldCount_);
     this.introView = introView;
     this.appBar = appBar;
     this.recyclerView = recyclerView;
     this.placeholder = placeholder;
  }
  /**
   * These hold the last values for the abstract setters and stay null until they are assigned.
   */
  protected String label;
  protected View.OnClickListener clickHandler;
  protected Boolean loading;
  protected Boolean visible;

    public String getLabel() { return label; }
    public Boolean getLoading() { return loading; }
}
