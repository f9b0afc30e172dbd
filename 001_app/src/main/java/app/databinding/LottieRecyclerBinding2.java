/*
 * Declares the views of a screen binding made of a click-intercepting Lottie animation, an
 * included app-bar binding, an Epoxy recycler and an empty-state text view, plus title and
 * click-listener variables. Subclasses locate these views and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LottieRecyclerBinding2 extends ViewDataBinding {

 @NonNull
 public final com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView mAnimation;
 /**
  * This is an included layout's own binding, so its views are reached through it rather than
  * directly.
  */
 @NonNull
 public final app.databinding.FragNavupAppbarBinding mPlayers;
 @NonNull
 public final com.airbnb.epoxy.EpoxyRecyclerView mRecyclerView;
 @NonNull
 public final TextView mEmptyView;
  @Bindable
  protected String mTitle;
  @Bindable
  protected View.OnClickListener mClickListener;

 protected LottieRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
 com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView mAnimation, app.databinding.FragNavupAppbarBinding mPlayers, com.airbnb.epoxy.EpoxyRecyclerView mRecyclerView, TextView mEmptyView) {
 super(_bindingComponent, _root, _localFieldCount);
 this.mAnimation = mAnimation;
 this.mPlayers = mPlayers;
 this.mRecyclerView = mRecyclerView;
 this.mEmptyView = mEmptyView;
 }

}
