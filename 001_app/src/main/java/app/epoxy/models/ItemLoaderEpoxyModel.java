/*
 * Describes a RecyclerView row for the epoxy_item_loader layout that holds no data of its own,
 * only four optional lifecycle listeners. Both setDataBindingVariables overloads bind nothing, so
 * whatever the row shows comes from the layout as inflated. Equality depends on the base class
 * plus which listeners are set. Bind, unbind and visibility events go to any non-null listener,
 * and the remaining methods delegate to the base class and return this for chaining.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class ItemLoaderEpoxyModel extends com.airbnb.epoxy.DataBindingEpoxyModel
  implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, IdentifiableModelBuilder2
{
  /**
   * The listeners are invoked from handlePostBind, unbind, onVisibilityStateChanged and
   * onVisibilityChanged when non-null, and all four are cleared by reset.
   */
  private com.airbnb.epoxy.OnModelBoundListener<ItemLoaderEpoxyModel, DataBindingHolder> postBindListener;
  private com.airbnb.epoxy.OnModelUnboundListener<ItemLoaderEpoxyModel, DataBindingHolder> unbindListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ItemLoaderEpoxyModel, DataBindingHolder> visibilityStateListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<ItemLoaderEpoxyModel, DataBindingHolder> visibilityChangedListener;

  @Override
  public ItemLoaderEpoxyModel reset()
  {
    // Clears all four listeners before the base class resets its own state, so a reused instance
    // starts with no callbacks.
    postBindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object paramObject)
  {
    if (paramObject == this)
      return true;
    if (!(paramObject instanceof ItemLoaderEpoxyModel))
      return false;
    // The base-class state must match first; this class adds only the listener checks below.
    if (!super.equals(paramObject))
      return false;
    ItemLoaderEpoxyModel localItemLoaderEpoxyModel = (ItemLoaderEpoxyModel)paramObject;
    // Listeners are compared by presence alone, so two models with different non-null listeners
    // are equal.
    if ((this.postBindListener == null) != (localItemLoaderEpoxyModel.postBindListener == null))
      return false;
    if ((this.unbindListener == null) != (localItemLoaderEpoxyModel.unbindListener == null))
      return false;
    if ((this.visibilityStateListener == null) != (localItemLoaderEpoxyModel.visibilityStateListener == null))
      return false;
    return (this.visibilityChangedListener == null) == (localItemLoaderEpoxyModel.visibilityChangedListener == null);
  }

  @Override
  public int hashCode()
  {
    // Listeners only contribute whether they are set, not their identity
    int result = 31 * super.hashCode();
    // Worked example with a base hash of 0 and only postBindListener set: 0, then 31, 961 and
    // 29791, and the final step adds 0, giving 29791.
    result = 31 * (result + (this.postBindListener != null ? 1 : 0));
    result = 31 * (result + (this.unbindListener != null ? 1 : 0));
    result = 31 * (result + (this.visibilityStateListener != null ? 1 : 0));
    return result + (this.visibilityChangedListener == null ? 0 : 1);
  }

  /**
   * There are no binding variables, so a full bind changes nothing in the layout.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding paramViewDataBinding)
  {
  }

  @Override
  public String toString()
  {
    return "ItemLoaderBindingModel_{}" + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding paramViewDataBinding, com.airbnb.epoxy.EpoxyModel paramPreviousModel)
  {
    // A model of another type goes through the full overload, which does nothing; for a model of
    // the same type there is nothing to compare.
    if (!(paramPreviousModel instanceof ItemLoaderEpoxyModel))
    {
      setDataBindingVariables(paramViewDataBinding);
      return;
    }
    ItemLoaderEpoxyModel localItemLoaderEpoxyModel = (ItemLoaderEpoxyModel)paramPreviousModel;
  }

  @Override
  protected int getDefaultLayout()
  {
    // This resource is used unless layout(int) sets another.
    return R.layout.epoxy_item_loader;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder paramViewHolder, DataBindingHolder paramHolder, int position)
  {
  }

  @Override
  public void handlePostBind(DataBindingHolder paramHolder, int position)
  {
    // Runs after the base bind and passes the row's adapter position to the callback.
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

  /**
   * The id, layout, show, hide and spanSizeOverride overloads only delegate and return this class,
   * so chained calls keep the concrete type.
   */
  @Override
  public ItemLoaderEpoxyModel id(CharSequence paramCharSequence)
  {
    super.id(paramCharSequence);
    return this;
  }

  @Override
  public ItemLoaderEpoxyModel id(CharSequence paramCharSequence, long paramLong)
  {
    super.id(paramCharSequence, paramLong);
    return this;
  }

  @Override
  public ItemLoaderEpoxyModel id(CharSequence paramCharSequence, CharSequence... paramArrayOfCharSequence)
  {
    super.id(paramCharSequence, paramArrayOfCharSequence);
    return this;
  }

  @Override
  public ItemLoaderEpoxyModel id(Number... paramArrayOfNumber)
  {
    super.id(paramArrayOfNumber);
    return this;
  }

  @Override
  public ItemLoaderEpoxyModel layout(int layoutRes)
  {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemLoaderEpoxyModel show()
  {
    super.show();
    return this;
  }

  @Override
  public ItemLoaderEpoxyModel show(boolean paramBoolean)
  {
    super.show(paramBoolean);
    return this;
  }

  @Override
  public ItemLoaderEpoxyModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback paramCallback)
  {
    super.spanSizeOverride(paramCallback);
    return this;
  }

  @Override
  public IdentifiableModelBuilder2 id33(CharSequence paramCharSequence)
  {
    // Delegates to id(CharSequence) and returns the same model typed as the interface.
    return id(paramCharSequence);
  }

  @Override
  public ItemLoaderEpoxyModel hide()
  {
    super.hide();
    return this;
  }

  @Override
  public ItemLoaderEpoxyModel id(long paramLong)
  {
    super.id(paramLong);
    return this;
  }

  @Override
  public ItemLoaderEpoxyModel id(long id1, long id2)
  {
    super.id(id1, id2);
    return this;
  }
}
