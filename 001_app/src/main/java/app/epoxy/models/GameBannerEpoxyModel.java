/*
 * Describes one RecyclerView row for the Epoxy library. Through data binding, the row puts a
 * banner string, a nullable count and a click handler into the epoxy_game_banner layout. Fluent
 * setters call onMutation and then store a value. equals and hashCode let Epoxy's diffing decide
 * whether the row changed. The two setDataBindingVariables overloads push either every value or
 * only the values that differ from the previously bound model. Bind, unbind and visibility events
 * go to optional listeners held in fields, and the id, layout, show and hide overloads delegate to
 * the base class and return this for chaining.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class GameBannerEpoxyModel extends com.airbnb.epoxy.DataBindingEpoxyModel
  implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ClickableModelBuilder5
{
  /**
   * Invoked from handlePostBind after each bind; set through setPostBindCallback and cleared by
   * reset.
   */
  private com.airbnb.epoxy.OnModelBoundListener<GameBannerEpoxyModel, DataBindingHolder> postBindListener;
  /**
   * These three listeners are invoked from unbind, onVisibilityStateChanged and
   * onVisibilityChanged when non-null; equals and hashCode look only at whether each is set.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<GameBannerEpoxyModel, DataBindingHolder> unbindListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<GameBannerEpoxyModel, DataBindingHolder> visibilityStateListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<GameBannerEpoxyModel, DataBindingHolder> visibilityChangedListener;
  /**
   * Written by setLabel and pushed to binding variable 68.
   */
  private String bannerUrl;
  /**
   * Nullable; written by setBadgeColor and pushed to binding variable 468.
   */
  private Integer livePlayersCount;
  /**
   * Pushed to binding variable 533; equals and the partial rebind compare it only by whether it is
   * set, so two different non-null handlers count as equal.
   */
  private View.OnClickListener onBannerClick;

  @Override
  public GameBannerEpoxyModel setBadgeColor(Integer paramInteger)
  {
    // onMutation runs before the write so that Epoxy can refuse a change to a model already added
    // to a controller; the field is untouched if it throws.
    onMutation();
    // The argument lands in livePlayersCount, which is bound to variable 468.
    livePlayersCount = paramInteger;
    return this;
  }

  @Override
  public GameBannerEpoxyModel setOnClickListener(View.OnClickListener paramOnClickListener)
  {
    onMutation();
    onBannerClick = paramOnClickListener;
    return this;
  }

  @Override
  public GameBannerEpoxyModel setPostBindCallback(com.airbnb.epoxy.OnModelBoundListener<GameBannerEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> paramListener)
  {
    onMutation();
    postBindListener = paramListener;
    return this;
  }

  @Override
  public GameBannerEpoxyModel reset()
  {
    // Every field goes back to null, listeners as well as data, so a reused instance carries
    // nothing from its last use; the base class then resets its own state.
    postBindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    bannerUrl = null;
    livePlayersCount = null;
    onBannerClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object paramObject)
  {
    if (paramObject == this)
      return true;
    if (!(paramObject instanceof GameBannerEpoxyModel))
      return false;
    // The base-class state must match before any field of this class is compared.
    if (!super.equals(paramObject))
      return false;
    GameBannerEpoxyModel localGameBannerEpoxyModel = (GameBannerEpoxyModel)paramObject;
    // Listeners count only by presence: two models that both have a listener set are equal here
    // even if the listeners differ.
    if ((this.postBindListener == null) != (localGameBannerEpoxyModel.postBindListener == null))
      return false;
    if ((this.unbindListener == null) != (localGameBannerEpoxyModel.unbindListener == null))
      return false;
    if ((this.visibilityStateListener == null) != (localGameBannerEpoxyModel.visibilityStateListener == null))
      return false;
    if ((this.visibilityChangedListener == null) != (localGameBannerEpoxyModel.visibilityChangedListener == null))
      return false;
    String str = this.bannerUrl;
    // Null-safe comparison: two nulls match, and a null against a value does not.
    if (str != null ? !str.equals(localGameBannerEpoxyModel.bannerUrl) : localGameBannerEpoxyModel.bannerUrl != null)
      return false;
    Integer localInteger = this.livePlayersCount;
    if (localInteger != null ? !localInteger.equals(localGameBannerEpoxyModel.livePlayersCount) : localGameBannerEpoxyModel.livePlayersCount != null)
      return false;
    return (this.onBannerClick == null) == (localGameBannerEpoxyModel.onBannerClick == null);
  }

  @Override
  public int hashCode()
  {
    // Listeners only contribute whether they are set, not their identity
    int result = 31 * super.hashCode();
    // Worked example with a base hash of 0 and only postBindListener set: 0, then 31, 961, 29791,
    // 923521, 28629151 and 887503681, plus 0 at the end; with larger values the int arithmetic
    // wraps silently.
    result = 31 * (result + (this.postBindListener != null ? 1 : 0));
    result = 31 * (result + (this.unbindListener != null ? 1 : 0));
    result = 31 * (result + (this.visibilityStateListener != null ? 1 : 0));
    result = 31 * (result + (this.visibilityChangedListener != null ? 1 : 0));
    String str = this.bannerUrl;
    result = 31 * (result + (str != null ? str.hashCode() : 0));
    Integer localInteger = this.livePlayersCount;
    result = 31 * (result + (localInteger != null ? localInteger.hashCode() : 0));
    return result + (this.onBannerClick == null ? 0 : 1);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding paramViewDataBinding)
  {
    // A full bind pushes all three values, nulls included, so a recycled view loses whatever the
    // previous row left; these variable ids must match those in the partial overload below.
    paramViewDataBinding.setVariable(68, this.bannerUrl);
    paramViewDataBinding.setVariable(468, this.livePlayersCount);
    paramViewDataBinding.setVariable(533, this.onBannerClick);
  }

  @Override
  public String toString()
  {
    return "GameBannerBindingModel_{bannerUrl=" + this.bannerUrl + ", livePlayersCount=" + this.livePlayersCount + ", onBannerClick=" + this.onBannerClick + "}" + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding paramViewDataBinding, com.airbnb.epoxy.EpoxyModel paramPreviousModel)
  {
    // If the view last showed a model of another type, there is nothing to compare, so every value
    // is pushed through the full overload.
    if (!(paramPreviousModel instanceof GameBannerEpoxyModel))
    {
      setDataBindingVariables(paramViewDataBinding);
      return;
    }
    GameBannerEpoxyModel localGameBannerEpoxyModel = (GameBannerEpoxyModel)paramPreviousModel;
    String str = this.bannerUrl;
    // Each value is pushed only when it differs from the previous model's; for example, "a" to "a"
    // pushes nothing, while "a" to null pushes null.
    if (str != null ? !str.equals(localGameBannerEpoxyModel.bannerUrl) : localGameBannerEpoxyModel.bannerUrl != null)
      paramViewDataBinding.setVariable(68, this.bannerUrl);
    Integer localInteger = this.livePlayersCount;
    if (localInteger != null ? !localInteger.equals(localGameBannerEpoxyModel.livePlayersCount) : localGameBannerEpoxyModel.livePlayersCount != null)
      paramViewDataBinding.setVariable(468, this.livePlayersCount);
    // The click handler is pushed again only when it goes from set to unset or the reverse.
    if ((this.onBannerClick == null) != (localGameBannerEpoxyModel.onBannerClick == null))
      paramViewDataBinding.setVariable(533, this.onBannerClick);
  }

  @Override
  protected int getDefaultLayout()
  {
    // This resource is used unless layout(int) sets another.
    return R.layout.epoxy_game_banner;
  }

  @Override
  public GameBannerEpoxyModel setLabel(String paramString)
  {
    onMutation();
    bannerUrl = paramString;
    return this;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder paramViewHolder, DataBindingHolder paramHolder, int position)
  {
  }

  @Override
  public void handlePostBind(DataBindingHolder paramHolder, int position)
  {
    // Runs after the base class has bound the variables and passes the row's adapter position to
    // the callback.
    if (postBindListener != null)
      postBindListener.onModelBound(this, paramHolder, position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible, DataBindingHolder paramHolder)
  {
    // The listener sees the event before the base class handles it.
    if (visibilityChangedListener != null)
      visibilityChangedListener.onVisibilityChanged(this, paramHolder, percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible);
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, paramHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder paramHolder)
  {
    if (visibilityStateListener != null)
      visibilityStateListener.onVisibilityStateChanged(this, paramHolder, visibilityState);
    super.onVisibilityStateChanged(visibilityState, paramHolder);
  }

  @Override
  public void unbind(DataBindingHolder paramHolder)
  {
    // The base unbind runs first, and the listener is told afterwards.
    super.unbind(paramHolder);
    if (unbindListener != null)
      unbindListener.onModelUnbound(this, paramHolder);
  }

  @Override
  public GameBannerEpoxyModel id(CharSequence paramCharSequence)
  {
    super.id(paramCharSequence);
    return this;
  }

  @Override
  public GameBannerEpoxyModel id(CharSequence paramCharSequence, long paramLong)
  {
    super.id(paramCharSequence, paramLong);
    return this;
  }

  @Override
  public GameBannerEpoxyModel id(CharSequence paramCharSequence, CharSequence... paramArrayOfCharSequence)
  {
    super.id(paramCharSequence, paramArrayOfCharSequence);
    return this;
  }

  @Override
  public GameBannerEpoxyModel id(Number... paramArrayOfNumber)
  {
    super.id(paramArrayOfNumber);
    return this;
  }

  @Override
  public GameBannerEpoxyModel layout(int layoutRes)
  {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GameBannerEpoxyModel show()
  {
    super.show();
    return this;
  }

  @Override
  public GameBannerEpoxyModel show(boolean paramBoolean)
  {
    super.show(paramBoolean);
    return this;
  }

  @Override
  public GameBannerEpoxyModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback paramCallback)
  {
    super.spanSizeOverride(paramCallback);
    return this;
  }

  @Override
  public ClickableModelBuilder5 id32(CharSequence paramCharSequence)
  {
    // Delegates to id(CharSequence) and returns the same model typed as the interface.
    return id(paramCharSequence);
  }

  @Override
  public GameBannerEpoxyModel hide()
  {
    super.hide();
    return this;
  }

  @Override
  public GameBannerEpoxyModel id(long paramLong)
  {
    super.id(paramLong);
    return this;
  }

  @Override
  public GameBannerEpoxyModel id(long id1, long id2)
  {
    super.id(id1, id2);
    return this;
  }
}
