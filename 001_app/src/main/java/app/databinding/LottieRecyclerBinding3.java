/*
 * Abstract binding base for a layout that combines a click-intercepting Lottie animation, a nested
 * toolbar binding and an Epoxy list. It stores the three as public final fields and declares
 * abstract setters for concrete subclasses to implement. Bound values are kept in protected
 * fields, which the getters return unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.ui.ScreenUIState;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class LottieRecyclerBinding3 extends ViewDataBinding {

  protected LottieRecyclerBinding3(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ClickInterceptLottieAnimationView animationView,
      ButtonBindingBase toolbar,
      EpoxyRecyclerView contentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.toolbar = toolbar;
    this.contentList = contentList;
  }

  public abstract void setAnimationUrl(String animationUrl);

  public abstract void setRetryCount(Integer retryCount);

  public abstract void setEmptyMessage(String emptyMessage);

  public abstract void setRetryListener(android.view.View.OnClickListener retryListener);

  public abstract void setHeaderText(String headerText);

  public abstract void setUiState(ScreenUIState uiState);

  public final ClickInterceptLottieAnimationView animationView;

  protected String subtitle;

  protected View.OnClickListener clickListener;

  protected String headerText;

  protected String emptyMessage;

  public final ButtonBindingBase toolbar;

  protected String animationUrl;

  protected Integer retryCount;

  protected ScreenUIState uiState;

  public final EpoxyRecyclerView contentList;

    /**
     * Each getter returns its field as last assigned, or null if nothing has assigned it. subtitle
     * and clickListener have no getter.
     */
    public String getAnimationUrl() { return animationUrl; }
    public String getEmptyMessage() { return emptyMessage; }
    public String getHeaderText() { return headerText; }
    public Integer getRetryCount() { return retryCount; }
    public ScreenUIState getUiState() { return uiState; }
}
