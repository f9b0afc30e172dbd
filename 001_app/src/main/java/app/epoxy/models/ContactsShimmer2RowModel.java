/*
 * An Epoxy data-binding model for a row inflated from R.layout.epoxy_row_contacts_shimmer_2 that
 * gives its layout no binding variables; its only state is four optional listener callbacks. Epoxy
 * calls setDataBindingVariables to fill the view, then handlePostBind, the two visibility hooks
 * while it tracks the row, and unbind when the view is released, and each of those four passes the
 * event to its listener when one is set. reset clears the listeners, equals and hashCode look only
 * at whether each listener is set, and the id, layout, show, hide and span methods pass through to
 * Epoxy and return this.
 */
package app.epoxy.models;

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

public class ContactsShimmer2RowModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, IdOnlyModelBuilder {
  /**
   * Optional callbacks, each null until assigned; reset puts them back to null, and every hook
   * below checks for null before calling one.
   */
  private OnModelBoundListener<ContactsShimmer2RowModel, DataBindingEpoxyModel.DataBindingHolder> postBindListener;
  private OnModelUnboundListener<ContactsShimmer2RowModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<ContactsShimmer2RowModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<ContactsShimmer2RowModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  public ContactsShimmer2RowModel() {
    super();
  }

  @Override
  protected int getDefaultLayout() {
    // The row's layout resource, which Epoxy inflates unless layout(int) has set a different one.
    return R.layout.epoxy_row_contacts_shimmer_2;
  }

  @Override
  public ContactsShimmer2RowModel reset() {
    // Clears this class's listeners first, then super.reset() clears Epoxy's base state, so no
    // callback survives from an earlier use of the model.
    postBindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder info, final DataBindingEpoxyModel.DataBindingHolder holder,
      final int i) {
    // nothing to bind in prebind
  }

  /**
   * Empty because this row binds no variables; the diff overload below falls back to it.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  /**
   * If the previously bound model is not of this type, all properties are bound via
   * {@link #setDataBindingVariables(ViewDataBinding)}; otherwise only the properties that
   * changed from the previous model are bound again.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding,
      final EpoxyModel previousModel) {
    // A null previous model also fails instanceof, so a first bind goes to the full bind; for a
    // previous model of this type there is nothing to compare.
    if (!(previousModel instanceof ContactsShimmer2RowModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ContactsShimmer2RowModel that = (ContactsShimmer2RowModel) previousModel;
    // nothing to update when binding was changed
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Reading the field once into a local means the null check and the call act on the same
    // listener.
    OnModelBoundListener<ContactsShimmer2RowModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.postBindListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener hears the event before the base class does; the state hook below keeps the same
    // order.
    OnModelVisibilityChangedListener<ContactsShimmer2RowModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.visibilityChangedListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    OnModelVisibilityStateChangedListener<ContactsShimmer2RowModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.visibilityStateListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder holder) {
    // Here the order is reversed: the base unbind runs before the listener is told.
    super.unbind(holder);
    OnModelUnboundListener<ContactsShimmer2RowModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.unbindListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContactsShimmer2RowModel)) {
      return false;
    }
    // Base-model equality must hold before this class's own fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    ContactsShimmer2RowModel that = (ContactsShimmer2RowModel) o;
    // Listeners count only as present or absent, so two models holding different non-null
    // listeners are equal and Epoxy's diff sees no change between them.
    if ((postBindListener == null) != (that.postBindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals by folding a 1 or 0 per listener into a base-31 sum. With h =
    // super.hashCode() and only postBindListener set: 31h+1, then 961h+31, then 29791h+961, and
    // finally 923521h+29791, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (postBindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because no field is bound; the base model's text is appended.
    return "RowContactsShimmer2BindingModel_{}" + super.toString();
  }

  /**
   * Each id, layout, show, hide and span override passes its argument to Epoxy and returns this,
   * keeping the subclass type for chained calls.
   */
  @Override
  public ContactsShimmer2RowModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContactsShimmer2RowModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ContactsShimmer2RowModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ContactsShimmer2RowModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Satisfies IdOnlyModelBuilder by delegating to id(CharSequence), so both routes set the same
   * id.
   */
  @Override
  public IdOnlyModelBuilder withId(CharSequence id) {
    return id(id);
  }

  @Override
  public ContactsShimmer2RowModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContactsShimmer2RowModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContactsShimmer2RowModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContactsShimmer2RowModel show() {
    super.show();
    return this;
  }

  @Override
  public ContactsShimmer2RowModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContactsShimmer2RowModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ContactsShimmer2RowModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
