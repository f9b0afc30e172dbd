/*
 * Describes a list row for one payment option, carrying an image URL string, a display name and a
 * click handler that are pushed into a data-binding layout. setTitle, setSubtitle and
 * setClickListener fill these values behind Epoxy's onMutation guard. equals and hashCode let
 * Epoxy decide whether the row changed. The two setDataBindingVariables overloads either write all
 * three values or only those that differ from the previously bound model. Lifecycle and visibility
 * listeners are called from the matching hooks, and reset clears every field so a model can be
 * reused.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class PaymentModeLandscapeModel extends com.airbnb.epoxy.DataBindingEpoxyModel
		implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, LabelRowModelBuilder {

	/**
	 * These four listeners are compared only by whether they are set, never by identity.
	 */
	private com.airbnb.epoxy.OnModelBoundListener<PaymentModeLandscapeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
	private com.airbnb.epoxy.OnModelUnboundListener<PaymentModeLandscapeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unbindListener;
	private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<PaymentModeLandscapeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
	private com.airbnb.epoxy.OnModelVisibilityChangedListener<PaymentModeLandscapeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
	private String paymentModeImageUrl_String;
	private String paymentModeName_String;
	/**
	 * Compared only by presence, both in equals and in the partial rebind, so replacing one
	 * non-null handler with another does not count as a change.
	 */
	private View.OnClickListener clickListener_OnClickListener;

	@Override
	public PaymentModeLandscapeModel setSubtitle(String property) {
		// setSubtitle fills the image URL field, not the name. onMutation runs first so Epoxy can
		// refuse the change once the model is in a controller.
		onMutation();
		this.paymentModeImageUrl_String = property;
		return this;
	}

	@Override
	public PaymentModeLandscapeModel setTitle(String property) {
		// setTitle fills the name field behind the same guard.
		onMutation();
		this.paymentModeName_String = property;
		return this;
	}

	@Override
	public PaymentModeLandscapeModel reset() {
		// Clears the strings, the click handler and the listeners before the base state, so a
		// reused model starts empty.
		boundListener = null;
		unbindListener = null;
		visibilityStateListener = null;
		visibilityListener = null;
		paymentModeImageUrl_String = null;
		paymentModeName_String = null;
		clickListener_OnClickListener = null;
		super.reset();
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof PaymentModeLandscapeModel)) {
			return false;
		}
		// Base-class state is compared first, and a mismatch ends the check early.
		if (!super.equals(o)) {
			return false;
		}
		PaymentModeLandscapeModel that = (PaymentModeLandscapeModel) o;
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
		// Null-safe string comparison: two nulls match, while a null against a non-null does not.
		if (paymentModeImageUrl_String != null ? !paymentModeImageUrl_String.equals(that.paymentModeImageUrl_String) : that.paymentModeImageUrl_String != null) {
			return false;
		}
		if (paymentModeName_String != null ? !paymentModeName_String.equals(that.paymentModeName_String) : that.paymentModeName_String != null) {
			return false;
		}
		// Only presence is compared, matching the hashCode term for this field.
		if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Strings add their own hash, while listeners and the click handler add only 1 or 0. With
		// h = super.hashCode() and every field null except clickListener, the result is h times 31
		// seven times plus 1, wrapping on int overflow.
		result = 31 * result + (boundListener != null ? 1 : 0);
		result = 31 * result + (unbindListener != null ? 1 : 0);
		result = 31 * result + (visibilityStateListener != null ? 1 : 0);
		result = 31 * result + (visibilityListener != null ? 1 : 0);
		result = 31 * result + (paymentModeImageUrl_String != null ? paymentModeImageUrl_String.hashCode() : 0);
		result = 31 * result + (paymentModeName_String != null ? paymentModeName_String.hashCode() : 0);
		result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
		return result;
	}

	@Override
	protected void setDataBindingVariables(ViewDataBinding dataBinding) {
		// Full bind: writes all three values under their fixed variable ids, nulls included.
		dataBinding.setVariable(659, paymentModeImageUrl_String);
		dataBinding.setVariable(660, paymentModeName_String);
		dataBinding.setVariable(137, clickListener_OnClickListener);
	}

	@Override
	public String toString() {
		return "ItemPaymentModeLandscapeBindingModel_{" +
		    "paymentModeImageUrl=" + paymentModeImageUrl_String +
		    ", paymentModeName=" + paymentModeName_String +
		    ", clickListener=" + clickListener_OnClickListener +
		    "}" + super.toString();
	}

	@Override
	protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
		// A previous model of another class, or null, cannot be diffed, so every variable is
		// written.
		if (!(previousModel instanceof PaymentModeLandscapeModel)) {
			setDataBindingVariables(dataBinding);
			return;
		}
		// Rebind only the variables that differ from the previously bound model.
		PaymentModeLandscapeModel that = (PaymentModeLandscapeModel) previousModel;
		// Uses the same null-safe test as equals, so an unchanged URL leaves the binding
		// untouched.
		if (paymentModeImageUrl_String != null ? !paymentModeImageUrl_String.equals(that.paymentModeImageUrl_String) : that.paymentModeImageUrl_String != null) {
			dataBinding.setVariable(659, paymentModeImageUrl_String);
		}
		if (paymentModeName_String != null ? !paymentModeName_String.equals(that.paymentModeName_String) : that.paymentModeName_String != null) {
			dataBinding.setVariable(660, paymentModeName_String);
		}
		// The handler is re-set only when it goes from null to non-null or back; if both are set,
		// the one already on the binding stays.
		if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
			dataBinding.setVariable(137, clickListener_OnClickListener);
		}
	}

	@Override
	public PaymentModeLandscapeModel setClickListener(
		View.OnClickListener clickListener) {
		// Same onMutation guard as the text setters, so the handler cannot change once the model
		// is in a controller.
		onMutation();
		this.clickListener_OnClickListener = clickListener;
		return this;
	}

	@Override
	public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder,
			com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
	}

	@Override
	public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
			int position) {
		// Called after Epoxy has bound the holder, so the listener sees the new values in place.
		if (boundListener != null) {
			boundListener.onModelBound(this, holder, position);
		}
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight,
			float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
		// The per-model listener is told before the base class handles the event.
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
		return R.layout.epoxy_item_payment_mode_landscape;
	}

	/**
	 * This override and the fluent ones below only call super and return this, keeping the
	 * concrete type for chaining.
	 */
	@Override
	public PaymentModeLandscapeModel id(CharSequence arg0) {
		super.id(arg0);
		return this;
	}

	@Override
	public PaymentModeLandscapeModel id(CharSequence arg0, long arg1) {
		super.id(arg0, arg1);
		return this;
	}

	@Override
	public PaymentModeLandscapeModel id(CharSequence arg0, CharSequence... arg1) {
		super.id(arg0, arg1);
		return this;
	}

	@Override
	public PaymentModeLandscapeModel id(Number... arg0) {
		super.id(arg0);
		return this;
	}

	@Override
	public PaymentModeLandscapeModel layout(int arg0) {
		super.layout(arg0);
		return this;
	}

	@Override
	public PaymentModeLandscapeModel show() {
		super.show();
		return this;
	}

	@Override
	public PaymentModeLandscapeModel show(boolean arg0) {
		super.show(arg0);
		return this;
	}

	@Override
	public PaymentModeLandscapeModel hide() {
		super.hide();
		return this;
	}

	@Override
	public PaymentModeLandscapeModel id(long arg0) {
		super.id(arg0);
		return this;
	}

	@Override
	public PaymentModeLandscapeModel id(long arg0, long arg1) {
		super.id(arg0, arg1);
		return this;
	}

	@Override
	public PaymentModeLandscapeModel spanSizeOverride(
			com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback arg0) {
		super.spanSizeOverride(arg0);
		return this;
	}

	@Override
	public LabelRowModelBuilder withId(CharSequence id) {
		// Routes the builder interface's withId through id(CharSequence), so both set the same id.
		return id(id);
	}
}
