/*
 * Describes one divider row, inflated from epoxy_column_divider, whose data-binding layout
 * receives two nullable Integers held in heightRes and bgColor. Callers chain the id overloads and
 * setters, each returning this same instance, then hand the model to Epoxy, which binds it through
 * setDataBindingVariables and compares successive models through equals and hashCode. When the
 * model previously bound to the view is of this class, only changed values are pushed. Optional
 * listeners run around the base callbacks, and reset clears all state for reuse.
 */
package app.epoxy.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;

public class ColumnDividerBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, IntegerAttributesBuilder {
  /**
   * Listeners affect equals and hashCode only by whether they are set, so replacing one non-null
   * listener with another keeps the models equal.
   */
  private OnModelBoundListener<ColumnDividerBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<ColumnDividerBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ColumnDividerBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<ColumnDividerBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
  private Integer heightRes;
  private Integer bgColor;

  /**
   * Each id overload forwards to the base model and returns this, keeping the concrete type for
   * chained calls.
   */
  @Override public ColumnDividerBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override public ColumnDividerBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override public ColumnDividerBindingModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override public ColumnDividerBindingModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override public ColumnDividerBindingModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override public ColumnDividerBindingModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override public ColumnDividerBindingModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override public ColumnDividerBindingModel show() {
    super.show();
    return this;
  }

  @Override public ColumnDividerBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override public ColumnDividerBindingModel hide() {
    super.hide();
    return this;
  }

  @Override public ColumnDividerBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Nulls every property and listener before the base reset, so a reused instance binds nulls
   * instead of stale values.
   */
  @Override public ColumnDividerBindingModel reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    heightRes = null;
    bgColor = null;
    super.reset();
    return this;
  }

  /**
   * Stores its argument in bgColor, bound under variable id 75; onMutation runs before the write
   * so the base model sees every change.
   */
  @Override public ColumnDividerBindingModel setSpanSize(@Nullable Integer bgColor) {
    onMutation();
    this.bgColor = bgColor;
    return this;
  }

  /**
   * Stores its argument in heightRes, bound under variable id 316.
   */
  @Override public ColumnDividerBindingModel setDrawableRes(@Nullable Integer heightRes) {
    onMutation();
    this.heightRes = heightRes;
    return this;
  }

  /**
   * Full bind: both values are pushed even when null. The ids 316 and 75 must stay identical to
   * those in the diff overload below.
   */
  @Override protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    dataBinding.setVariable(316, heightRes);
    dataBinding.setVariable(75, bgColor);
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof ColumnDividerBindingModel)) {
      return false;
    }

    // Base state is compared before the cast, so models that differ there are unequal without
    // reading this class's fields.
    if (!super.equals(o)) {
      return false;
    }
    ColumnDividerBindingModel that = (ColumnDividerBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Two nulls count as equal; a null never equals a set value.
    if (heightRes != null ? !heightRes.equals(that.heightRes) : that.heightRes != null) {
      return false;
    }
    if (bgColor != null ? !bgColor.equals(that.bgColor) : that.bgColor != null) {
      return false;
    }

    return true;
  }

  @Override public int hashCode() {
    // Folds fields in the order equals checks them, multiplying by 31 each step. Example: no
    // listeners, heightRes 5 and bgColor null give super.hashCode() times 31 to the sixth power
    // plus 5 times 31, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (heightRes != null ? heightRes.hashCode() : 0);
    result = 31 * result + (bgColor != null ? bgColor.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "ColumnDividerBindingModel_{" +
        "heightRes=" + heightRes +
        ", bgColor=" + bgColor +
        "}" + super.toString();
  }

  /**
   * Epoxy passes the model last bound to this view. Another class, or null, falls back to the full
   * bind; otherwise each value is set only when it differs. Example: heightRes 5 in both and
   * bgColor going from null to 7 sets only id 75.
   */
  @Override protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof ColumnDividerBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ColumnDividerBindingModel that = (ColumnDividerBindingModel) previousModel;
    if (heightRes != null ? !heightRes.equals(that.heightRes) : that.heightRes != null) {
      dataBinding.setVariable(316, heightRes);
    }
    if (bgColor != null ? !bgColor.equals(that.bgColor) : that.bgColor != null) {
      dataBinding.setVariable(75, bgColor);
    }
  }

  @Override public void handlePreBind(EpoxyViewHolder epoxyHolder, DataBindingHolder dataBinding,
      int position) {
  }

  /**
   * Runs after the base bind and reports the adapter position to the bound listener when one is
   * set.
   */
  @Override public void handlePostBind(DataBindingHolder dataBinding, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this,dataBinding, position);
    }
  }

  /**
   * The listener hears the event before the base model does.
   */
  @Override public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder dataBinding) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this,dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight,
          visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  @Override public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBinding) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this,dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  /**
   * Base unbind runs first, then the unbound listener, if any, gets the same holder.
   */
  @Override public void unbind(DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this,dataBinding);
    }
  }

  @Override protected int getDefaultLayout() {
    return R.layout.epoxy_column_divider;
  }

  /**
   * Satisfies IntegerAttributesBuilder by delegating to id(key), so the builder returned is this
   * same model.
   */
  @NonNull
  @Override
  public IntegerAttributesBuilder withId(@NonNull CharSequence key) {
    return id(key);
  }
}
