/*
 * Abstract binding exposing one animation view; the constructor forwards the base arguments to
 * ViewDataBinding and stores that view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class LottieAnimationBinding2 extends ViewDataBinding {
  public final ClickInterceptLottieAnimationView lottieView;

  protected LottieAnimationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ClickInterceptLottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
  }
}
