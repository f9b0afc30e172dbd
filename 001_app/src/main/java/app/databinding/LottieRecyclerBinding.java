/*
 * Abstract binding for a layout with a Lottie animation view and an Epoxy recycler, exposing both
 * views and two bindable values, a title and a click listener. A subclass passes the two views
 * through the constructor and implements the two setters that push the values into the layout.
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

public abstract class LottieRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ClickInterceptLottieAnimationView lottieView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @Bindable
  protected String title;

  @Bindable
  protected OnClickListener clickListener;

  protected LottieRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickInterceptLottieAnimationView lottieView, EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.recyclerView = recyclerView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setOnClickListener(@Nullable OnClickListener clickListener);
}
