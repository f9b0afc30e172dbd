package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;
import com.pribenia.app.ui.custom.SupportButton;

/**
 * Abstract base for the retry screen. The toolbar is the binding of an included app-bar layout.
 * message and onRetryClick are set only through the abstract setters.
 */
public abstract class SupportRetryBinding extends ViewDataBinding {
  public final ClickInterceptLottieAnimationView animationView;

  public final SupportButton chatWithUs;

  public final EpoxyRecyclerView list;

  public final FragNavupAppbarBinding toolbar;

  protected View.OnClickListener onRetryClick;

  protected String message;

  protected SupportRetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickInterceptLottieAnimationView animation, SupportButton button, FragNavupAppbarBinding toolbar,
      EpoxyRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animation;
    this.chatWithUs = button;
    this.toolbar = toolbar;
    this.list = list;
  }

  public abstract void setOnRetryClickListener(View.OnClickListener onRetryClick);

  public abstract void setMessage(String message);

    public String getMessage() { return message; }
}
