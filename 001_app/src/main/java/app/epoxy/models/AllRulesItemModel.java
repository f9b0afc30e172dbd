/*
 * Describes one Epoxy list row that shows a rule number and a rule text through Android data
 * binding. Callers fill the two strings with the chained setTitle and setSubtitle setters. Epoxy
 * compares models with equals and hashCode to decide which rows changed. The two
 * setDataBindingVariables overloads then push the strings into the inflated binding, either in
 * full or only where they differ from the previous model. Optional bound, unbound and visibility
 * listeners are held per model and called from the matching lifecycle hooks, and reset clears them
 * along with the text.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class AllRulesItemModel extends com.airbnb.epoxy.DataBindingEpoxyModel
		implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, TextFieldsBuilder {

	/**
	 * These four listeners are compared only by whether they are set, so equals and hashCode treat
	 * any two non-null listeners of the same kind as the same.
	 */
	private com.airbnb.epoxy.OnModelBoundListener<AllRulesItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
	private com.airbnb.epoxy.OnModelUnboundListener<AllRulesItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unbindListener;
	private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<AllRulesItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
	private com.airbnb.epoxy.OnModelVisibilityChangedListener<AllRulesItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
	/**
	 * Filled by setTitle and compared by content, unlike the listeners.
	 */
	private String ruleNumber_String;
	/**
	 * Filled by setSubtitle and compared by content.
	 */
	private String ruleText_String;

	@Override
	public AllRulesItemModel reset() {
		// Clears this class's text and listeners before the base state, so a reused model keeps
		// nothing from its earlier use.
		boundListener = null;
		unbindListener = null;
		visibilityStateListener = null;
		visibilityListener = null;
		ruleNumber_String = null;
		ruleText_String = null;
		super.reset();
		return this;
	}

	@Override
	public AllRulesItemModel setTitle(String property) {
		// onMutation runs before the write so Epoxy can reject the change once the model has been
		// added to a controller; if it throws, the field keeps its old value.
		onMutation();
		this.ruleNumber_String = property;
		return this;
	}

	@Override
	public AllRulesItemModel setSubtitle(String property) {
		// Same guard as setTitle, but the value lands in ruleText_String.
		onMutation();
		this.ruleText_String = property;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof AllRulesItemModel)) {
			return false;
		}
		// Base-class state is compared first, and a mismatch there ends the check before any field
		// of this class is read.
		if (!super.equals(o)) {
			return false;
		}
		AllRulesItemModel that = (AllRulesItemModel) o;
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
		// Null-safe comparison: two nulls match, while a null against a non-null string does not.
		if (ruleNumber_String != null ? !ruleNumber_String.equals(that.ruleNumber_String) : that.ruleNumber_String != null) {
			return false;
		}
		if (ruleText_String != null ? !ruleText_String.equals(that.ruleText_String) : that.ruleText_String != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Each listener adds 1 when set and 0 when not, matching equals. With h =
		// super.hashCode(), both strings null and only boundListener set, the result is
		// (31h+1)*31^5, wrapping on int overflow.
		result = 31 * result + (boundListener != null ? 1 : 0);
		result = 31 * result + (unbindListener != null ? 1 : 0);
		result = 31 * result + (visibilityStateListener != null ? 1 : 0);
		result = 31 * result + (visibilityListener != null ? 1 : 0);
		result = 31 * result + (ruleNumber_String != null ? ruleNumber_String.hashCode() : 0);
		result = 31 * result + (ruleText_String != null ? ruleText_String.hashCode() : 0);
		return result;
	}

	@Override
	protected void setDataBindingVariables(ViewDataBinding dataBinding) {
		// Full bind: writes both strings under their fixed variable ids, null values included.
		dataBinding.setVariable(817, ruleNumber_String);
		dataBinding.setVariable(818, ruleText_String);
	}

	@Override
	public String toString() {
		return "AllRulesItemBindingModel_{" +
		    "ruleNumber=" + ruleNumber_String +
		    ", ruleText=" + ruleText_String +
		    "}" + super.toString();
	}

	@Override
	protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
		// A previous model of another class, or null (instanceof is false for null), cannot be
		// diffed, so every variable is bound.
		if (!(previousModel instanceof AllRulesItemModel)) {
			setDataBindingVariables(dataBinding);
			return;
		}
		// Rebind only the variables that differ from the previously bound model.
		AllRulesItemModel that = (AllRulesItemModel) previousModel;
		// Uses the same null-safe test as equals, so an unchanged rule number leaves the bound
		// view as it was.
		if (ruleNumber_String != null ? !ruleNumber_String.equals(that.ruleNumber_String) : that.ruleNumber_String != null) {
			dataBinding.setVariable(817, ruleNumber_String);
		}
		if (ruleText_String != null ? !ruleText_String.equals(that.ruleText_String) : that.ruleText_String != null) {
			dataBinding.setVariable(818, ruleText_String);
		}
	}

	@Override
	public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder,
			com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
	}

	/**
	 * Does nothing before binding.
	 */
	@Override
	public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
			int position) {
		// Runs after Epoxy has bound the holder, so the listener sees the view with the new
		// variables already set.
		if (boundListener != null) {
			boundListener.onModelBound(this, holder, position);
		}
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight,
			float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
		// The per-model listener is told first, and then the base class handles the same event.
		if (visibilityListener != null) {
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
		return R.layout.epoxy_all_rules_item;
	}

	/**
	 * This override and the id, layout, show, hide and spanSizeOverride ones below only call super
	 * and return this. That narrows the return type so chained calls can still reach setTitle and
	 * setSubtitle.
	 */
	@Override
	public AllRulesItemModel id(CharSequence arg0) {
		super.id(arg0);
		return this;
	}

	@Override
	public AllRulesItemModel id(CharSequence arg0, long arg1) {
		super.id(arg0, arg1);
		return this;
	}

	@Override
	public AllRulesItemModel id(CharSequence arg0, CharSequence... arg1) {
		super.id(arg0, arg1);
		return this;
	}

	@Override
	public AllRulesItemModel id(Number... arg0) {
		super.id(arg0);
		return this;
	}

	@Override
	public AllRulesItemModel layout(int arg0) {
		super.layout(arg0);
		return this;
	}

	@Override
	public AllRulesItemModel show() {
		super.show();
		return this;
	}

	@Override
	public AllRulesItemModel show(boolean arg0) {
		super.show(arg0);
		return this;
	}

	@Override
	public AllRulesItemModel hide() {
		super.hide();
		return this;
	}

	@Override
	public AllRulesItemModel id(long arg0) {
		super.id(arg0);
		return this;
	}

	@Override
	public AllRulesItemModel id(long arg0, long arg1) {
		super.id(arg0, arg1);
		return this;
	}

	@Override
	public AllRulesItemModel spanSizeOverride(
			com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback arg0) {
		super.spanSizeOverride(arg0);
		return this;
	}

	@Override
	public TextFieldsBuilder withId(CharSequence id) {
		// Routes the builder interface's withId through id(CharSequence), so both paths set the
		// same id.
		return id(id);
	}
}
