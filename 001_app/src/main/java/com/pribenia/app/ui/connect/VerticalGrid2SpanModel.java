package com.pribenia.app.ui.connect;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

/**
 * Full-width carousel row built in code, which binds only the attributes that were set.
 */
public class VerticalGrid2SpanModel extends com.airbnb.epoxy.EpoxyModel<ConnectCarousel> implements com.airbnb.epoxy.GeneratedModel<ConnectCarousel>, VerticalGrid2SpanModelBuilder {
  private OnModelBoundListener<VerticalGrid2SpanModel, ConnectCarousel> onModelBound_listener_epoxyGeneratedModelCallback;
  private OnModelUnboundListener<VerticalGrid2SpanModel, ConnectCarousel> onModelUnbound_listener_epoxyGeneratedModelCallback;
  private OnModelVisibilityStateChangedListener<VerticalGrid2SpanModel, ConnectCarousel> onModelVisibilityStateChanged_listener_epoxyGeneratedModelCallback;
  private OnModelVisibilityChangedListener<VerticalGrid2SpanModel, ConnectCarousel> onModelVisibilityChanged_listener_epoxyGeneratedModelCallback;
  /**
   * Bits record which attribute was set: 1 numViewsToShowOnScreen, 2 initialPrefetchItemCount, 3
   * paddingRes, 4 paddingDp, 5 padding, 6 models. bind reads them to choose between alternatives.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
  private boolean hasFixedSize_Boolean = false;
  private float numViewsToShowOnScreen_Float = 0.0F;
  private int initialPrefetchItemCount_Int = 0;
  private int paddingRes_Int = 0;
  /**
   * -1 is also the value bind applies when no padding attribute was set.
   */
  private int paddingDp_Int = -1;
  private Carousel.Padding padding_Padding = null;
  private List<? extends com.airbnb.epoxy.EpoxyModel<?>> models_List = null;

  @Override
  public ConnectCarousel buildView(ViewGroup parent) {
    // Matches the parent width and wraps the content height; no layout resource is involved.
    ConnectCarousel v = new ConnectCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public VerticalGrid2SpanModel padding(Carousel.Padding padding) {
    // Clearing bits 3 and 4 and resetting their values keeps the three padding options exclusive,
    // so the latest padding call wins.
    assignedAttributes_epoxyGeneratedModel.clear(3);
    paddingRes_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    paddingDp_Int = -1;
    assignedAttributes_epoxyGeneratedModel.set(5);
    // onMutation() runs before the field changes, so if it throws, the model keeps its old value.
    onMutation();
    this.padding_Padding = padding;
    return this;
  }

  @Override
  public VerticalGrid2SpanModel models(List<? extends com.airbnb.epoxy.EpoxyModel<?>> models) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    // Keeps the caller's list reference; bind hands this same list to the holder.
    models_List = models;
    return this;
  }

  @Override
  public VerticalGrid2SpanModel onModelBound(
      OnModelBoundListener<VerticalGrid2SpanModel, ConnectCarousel> listener) {
    // Listeners set no bit; equals and hashCode see only whether each listener is null.
    onMutation();
    this.onModelBound_listener_epoxyGeneratedModelCallback = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ConnectCarousel object) {
    if (onModelVisibilityChanged_listener_epoxyGeneratedModelCallback != null) {
      onModelVisibilityChanged_listener_epoxyGeneratedModelCallback.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ConnectCarousel object) {
    if (onModelVisibilityStateChanged_listener_epoxyGeneratedModelCallback != null) {
      onModelVisibilityStateChanged_listener_epoxyGeneratedModelCallback.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(ConnectCarousel object) {
    // super.unbind runs first, then the unbound listener, and the holder's onViewRecycled() runs
    // last.
    super.unbind(object);
    if (onModelUnbound_listener_epoxyGeneratedModelCallback != null) {
      onModelUnbound_listener_epoxyGeneratedModelCallback.onModelUnbound(this, object);
    }
    object.clear();
  }

  @Override
  public void handlePostBind(final ConnectCarousel object, int position) {
    // Runs after bind and passes the adapter position to the bound listener.
    if (onModelBound_listener_epoxyGeneratedModelCallback != null) {
      onModelBound_listener_epoxyGeneratedModelCallback.onModelBound(this, object, position);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ConnectCarousel object,
      int position) {
  }

  @Override
  public void bind(ConnectCarousel object) {
    super.bind(object);
    // Padding attributes are mutually exclusive; fall back to paddingDp when none was set.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPaddingRes(paddingRes_Int);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPaddingDp(paddingDp_Int);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPadding(padding_Padding);
    }
    else {
      object.setPaddingDp(paddingDp_Int);
    }
    object.setHasFixedSize(hasFixedSize_Boolean);
    // Bit 1 wins over bit 2. If neither is set, numViewsToShowOnScreen is applied with its default
    // 0.0.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    }
    else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    object.setModels(models_List);
  }

  @Override
  public void bind(ConnectCarousel object, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // A model of another class gives nothing to diff against, so every attribute is pushed.
    if (!(previousModel instanceof VerticalGrid2SpanModel)) {
      bind(object);
      return;
    }
    VerticalGrid2SpanModel that = (VerticalGrid2SpanModel) previousModel;
    super.bind(object);

    // Only push the values that differ from the previously bound model.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (paddingRes_Int != that.paddingRes_Int) {
        object.setPaddingRes(paddingRes_Int);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (paddingDp_Int != that.paddingDp_Int) {
        object.setPaddingDp(paddingDp_Int);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      // Compare padding objects only when the previous model also set one. If it set padding
      // another way, push unconditionally.
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
          object.setPadding(padding_Padding);
        }
      }
      else {
        object.setPadding(padding_Padding);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPaddingDp(paddingDp_Int);
    }

    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      object.setHasFixedSize(hasFixedSize_Boolean);
    }

    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike !=.
      if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }

    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      object.setModels(models_List);
    }
  }

  @Override
  public VerticalGrid2SpanModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public VerticalGrid2SpanModel reset() {
    // Returns listeners, bits and values to their field defaults before super.reset().
    onModelBound_listener_epoxyGeneratedModelCallback = null;
    onModelUnbound_listener_epoxyGeneratedModelCallback = null;
    onModelVisibilityStateChanged_listener_epoxyGeneratedModelCallback = null;
    onModelVisibilityChanged_listener_epoxyGeneratedModelCallback = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    hasFixedSize_Boolean = false;
    numViewsToShowOnScreen_Float = 0.0F;
    initialPrefetchItemCount_Int = 0;
    paddingRes_Int = 0;
    paddingDp_Int = -1;
    padding_Padding = null;
    models_List = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VerticalGrid2SpanModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VerticalGrid2SpanModel that = (VerticalGrid2SpanModel) o;
    // Listeners are compared only by presence. Two models with different non-null bound listeners
    // are equal, so swapping a listener alone is not seen as a change.
    if ((onModelBound_listener_epoxyGeneratedModelCallback == null) != (that.onModelBound_listener_epoxyGeneratedModelCallback == null)) {
      return false;
    }
    if ((onModelUnbound_listener_epoxyGeneratedModelCallback == null) != (that.onModelUnbound_listener_epoxyGeneratedModelCallback == null)) {
      return false;
    }
    if ((onModelVisibilityStateChanged_listener_epoxyGeneratedModelCallback == null) != (that.onModelVisibilityStateChanged_listener_epoxyGeneratedModelCallback == null)) {
      return false;
    }
    if ((onModelVisibilityChanged_listener_epoxyGeneratedModelCallback == null) != (that.onModelVisibilityChanged_listener_epoxyGeneratedModelCallback == null)) {
      return false;
    }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      return false;
    }
    if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
      return false;
    }
    if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
      return false;
    }
    if (paddingRes_Int != that.paddingRes_Int) {
      return false;
    }
    if (paddingDp_Int != that.paddingDp_Int) {
      return false;
    }
    if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
      return false;
    }
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBound_listener_epoxyGeneratedModelCallback != null ? 1 : 0);
    result = 31 * result + (onModelUnbound_listener_epoxyGeneratedModelCallback != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChanged_listener_epoxyGeneratedModelCallback != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChanged_listener_epoxyGeneratedModelCallback != null ? 1 : 0);
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    // +0.0f and -0.0f both add 0, since -0.0f != +0.0f is false. Other values add their bit
    // pattern; for example, 1.0f adds 1065353216.
    result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int;
    result = 31 * result + paddingDp_Int;
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VerticalGrid2SpanModel_{"
        + "hasFixedSize_Boolean=" + hasFixedSize_Boolean
        + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float
        + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int
        + ", paddingRes_Int=" + paddingRes_Int
        + ", paddingDp_Int=" + paddingDp_Int
        + ", padding_Padding=" + padding_Padding
        + ", models_List=" + models_List
        + "}"
        + super.toString();
  }

  @Override
  public VerticalGrid2SpanModelBuilder withId(CharSequence id) {
    // Routes through id(CharSequence) so the builder interface has an id setter.
    return id(id);
  }

  // Always takes the full width of the grid.
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // buildView creates the view in code, so there is no layout resource; layout() refuses one
    // too.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public VerticalGrid2SpanModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VerticalGrid2SpanModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VerticalGrid2SpanModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public VerticalGrid2SpanModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VerticalGrid2SpanModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VerticalGrid2SpanModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VerticalGrid2SpanModel layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VerticalGrid2SpanModel show() {
    super.show();
    return this;
  }

  @Override
  public VerticalGrid2SpanModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VerticalGrid2SpanModel hide() {
    super.hide();
    return this;
  }
}
