/*
 * Describes a list row that holds no values of its own. It supplies only a layout to inflate, plus
 * optional bound, unbound and visibility listeners. Because there are no fields to bind, both
 * setDataBindingVariables overloads write nothing, and equals and hashCode depend only on
 * base-class state and on which listeners are set. reset clears the four listeners before the base
 * state. The fluent id, layout and visibility overrides return this type so calls can be chained.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class OrDividerModel extends com.airbnb.epoxy.DataBindingEpoxyModel
		implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, SimpleModelBuilder {

	/**
	 * Listeners are compared only for presence in equals and hashCode, never by identity.
	 */
	private com.airbnb.epoxy.OnModelBoundListener<OrDividerModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
	private com.airbnb.epoxy.OnModelUnboundListener<OrDividerModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unbindListener;
	private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<OrDividerModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
	private com.airbnb.epoxy.OnModelVisibilityChangedListener<OrDividerModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

	@Override
	public OrDividerModel reset() {
		// Nulls the listeners before the base reset, so a reused divider carries no callbacks from
		// its earlier use.
		boundListener = null;
		unbindListener = null;
		visibilityStateListener = null;
		visibilityListener = null;
		super.reset();
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof OrDividerModel)) {
			return false;
		}
		// Two dividers with equal base state and the same listeners set are equal, so Epoxy treats
		// the row as unchanged.
		if (!super.equals(o)) {
			return false;
		}
		OrDividerModel that = (OrDividerModel) o;
		if ((boundListener == null) != (that.boundListener == null)) {
			return false;
		}
		if ((unbindListener == null) != (that.unbindListener == null)) {
			return false;
		}
		if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
			return false;
		}
		if ((visibilityListener == null) != (that.visibilityListener == null)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// With no listener set, the result is h*923521 (h times 31 four times, wrapping on
		// overflow). Setting only visibilityListener adds 1 to that.
		result = 31 * result + (boundListener != null ? 1 : 0);
		result = 31 * result + (unbindListener != null ? 1 : 0);
		result = 31 * result + (visibilityStateListener != null ? 1 : 0);
		result = 31 * result + (visibilityListener != null ? 1 : 0);
		return result;
	}

	/**
	 * The model holds no values, so nothing is written to the binding.
	 */
	@Override
	protected void setDataBindingVariables(ViewDataBinding dataBinding) {
	}

	@Override
	public String toString() {
		return "OrDividerBindingModel_{" +
		    "}" + super.toString();
	}

	@Override
	protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
		// A previous model of another class falls back to the full bind, which itself writes
		// nothing.
		if (!(previousModel instanceof OrDividerModel)) {
			setDataBindingVariables(dataBinding);
			return;
		}
		OrDividerModel that = (OrDividerModel) previousModel;
	}

	@Override
	public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder,
			com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
	}

	@Override
	public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
			int position) {
		if (boundListener != null) {
			// Called after Epoxy has bound the holder, with the row's position.
			boundListener.onModelBound(this, holder, position);
		}
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight,
			float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
		if (visibilityListener != null) {
			// The per-model listener is told before the base class handles the event.
			visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState,
			com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
		if (visibilityStateListener != null) {
			visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, holder);
	}

	@Override
	public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
		// The base unbind finishes before the unbind listener is notified.
		super.unbind(holder);
		if (unbindListener != null) {
			unbindListener.onModelUnbound(this, holder);
		}
	}

	@Override
	protected int getDefaultLayout() {
		// This layout is inflated unless layout(int) set another one.
		return R.layout.epoxy_or_divider;
	}

	/**
	 * This override and the fluent ones below only call super and return this, keeping the
	 * concrete type for chaining.
	 */
	@Override
	public OrDividerModel id(CharSequence arg0) {
		super.id(arg0);
		return this;
	}

	@Override
	public OrDividerModel id(CharSequence arg0, long arg1) {
		super.id(arg0, arg1);
		return this;
	}

	@Override
	public OrDividerModel id(CharSequence arg0, CharSequence... arg1) {
		super.id(arg0, arg1);
		return this;
	}

	@Override
	public OrDividerModel id(Number... arg0) {
		super.id(arg0);
		return this;
	}

	@Override
	public OrDividerModel layout(int arg0) {
		super.layout(arg0);
		return this;
	}

	@Override
	public OrDividerModel show() {
		super.show();
		return this;
	}

	@Override
	public OrDividerModel show(boolean arg0) {
		super.show(arg0);
		return this;
	}

	@Override
	public OrDividerModel hide() {
		super.hide();
		return this;
	}

	@Override
	public OrDividerModel id(long arg0) {
		super.id(arg0);
		return this;
	}

	@Override
	public OrDividerModel id(long arg0, long arg1) {
		super.id(arg0, arg1);
		return this;
	}

	@Override
	public OrDividerModel spanSizeOverride(
			com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback arg0) {
		super.spanSizeOverride(arg0);
		return this;
	}

	@Override
	public SimpleModelBuilder withId(CharSequence id) {
		// Routes the builder interface's withId through id(CharSequence), so both set the same id.
		return id(id);
	}
}
