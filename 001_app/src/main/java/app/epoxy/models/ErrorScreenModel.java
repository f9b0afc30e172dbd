/*
 * Describes one error-screen row for an Epoxy list built on data binding: it holds an error
 * message and a click listener and pushes them into the layout's binding when the row is bound.
 * The setters call onMutation, write one field and return this for chaining. equals and hashCode
 * feed Epoxy's diff, and the two-argument setDataBindingVariables checks the previous model so it
 * pushes only the values that differ. The bind, unbind and visibility callbacks forward to four
 * optional listener fields, calling each one only when it is non-null, and reset clears every
 * field.
 */
package app.epoxy.models;

import android.view.View;

import androidx.annotation.LayoutRes;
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

public class ErrorScreenModel extends DataBindingEpoxyModel
implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ErrorScreenModelBuilder {
    /**
     * Optional lifecycle callbacks. Each matching callback below invokes its listener only when it
     * is non-null, and equals and hashCode look only at whether each one is set, not at which
     * instance it is.
     */
    private OnModelBoundListener<ErrorScreenModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ErrorScreenModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ErrorScreenModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ErrorScreenModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Written by setButtonText and bound as layout variable 245. It may be null, in which case
     * null is pushed into the binding.
     */
    private String errorMessage;
    /**
     * Click handler passed to the layout binding. Only its presence counts, so replacing one
     * non-null listener with another is not seen as a change.
     */
    private View.OnClickListener onClick;

    /**
     * Set click listener.
     *
     * @param onClick Instance of {@link View.OnClickListener}
     * @return Instance of {@link ErrorScreenModel}
     */
    @Override
    public ErrorScreenModel setOnClick(View.OnClickListener onClick) {
        // onMutation runs before the write so Epoxy can catch a change made to a model after it
        // has been handed to a controller.
        onMutation();
        this.onClick = onClick;
        return this;
    }

    /**
     * Reset listeners and bound values.
     *
     * @return Instance of {@link ErrorScreenModel}
     */
    @Override
    public ErrorScreenModel reset() {
        onBoundListener_epoxyGeneratedModel = null;
        onUnboundListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        errorMessage = null;
        onClick = null;
        // This class's fields are cleared first, and then super.reset() clears the base-class
        // state. After the call, a full bind pushes null for both variables.
        super.reset();
        return this;
    }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ErrorScreenModel)) return false;
    // The base-class comparison runs first, and if it fails no field here is checked.
    if (!super.equals(o)) return false;
    ErrorScreenModel that = (ErrorScreenModel) o;
    if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The message is compared by value, and null matches only null. For example, "Retry" equals
    // "Retry", but null and "Retry" differ.
    if (errorMessage != null ? !errorMessage.equals(that.errorMessage) : that.errorMessage != null) {
      return false;
    }
    // Only presence is compared, so a model holding listener A equals one holding listener B, and
    // the diff treats the row as unchanged.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 when set and 0 when null, and the message adds its own
    // hash, so equal models hash alike. Example: with super hash h, all listeners and the message
    // null and onClick set, the result is 31^6·h + 1, with int arithmetic wrapping on overflow.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (errorMessage != null ? errorMessage.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

    @Override
    protected int getDefaultLayout() {
        // Layout inflated for this row unless layout() has chosen another resource for this
        // instance.
        return R.layout.epoxy_gameui_error_screen;
    }

    // Binding variable ids: 245 = errorMessage, 551 = onClick
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // A full bind pushes both values whatever the view showed before, nulls included.
        dataBinding.setVariable(245, errorMessage);
        dataBinding.setVariable(551, onClick);
    }

    @Override
    public String toString() {
        return "GameuiErrorScreenBindingModel_{" +
                "errorMessage=" + errorMessage +
                ", onClick=" + onClick +
                "}" + super.toString();
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A previous model of any other class gives nothing to compare against, so every variable
        // is pushed in full.
        if (!(previousModel instanceof ErrorScreenModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }

        ErrorScreenModel that = (ErrorScreenModel) previousModel;

        // Only changed values are pushed. Example: if the previous and current messages are both
        // "Retry", variable 245 is skipped; if onClick went from set to null, variable 551 is
        // pushed with null.
        if (errorMessage != null ? !errorMessage.equals(that.errorMessage) : that.errorMessage != null) {
            dataBinding.setVariable(245, errorMessage);
        }
        // When one non-null listener is swapped for another, nothing is pushed, so the view keeps
        // the earlier listener.
        if ((onClick == null) != (that.onClick == null)) {
            dataBinding.setVariable(551, onClick);
        }
    }

    @Override
    public ErrorScreenModel setButtonText(String buttonText) {
        onMutation();
        // The argument is stored in errorMessage, the field that is bound to variable 245 and
        // compared in equals.
        this.errorMessage = buttonText;
        return this;
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The listener is read into a local once, so the null check and the call use the same
        // reference.
        OnModelBoundListener<ErrorScreenModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(ErrorScreenModel.this, object, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {}

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        OnModelVisibilityChangedListener<ErrorScreenModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            // The visibility listener is told first, and the base class handles the change
            // afterwards.
            listener.onVisibilityChanged(ErrorScreenModel.this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        OnModelVisibilityStateChangedListener<ErrorScreenModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(ErrorScreenModel.this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        // The base class unbinds first, and only then does the unbound listener, if any, receive
        // the holder.
        super.unbind(object);
        OnModelUnboundListener<ErrorScreenModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = onUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(ErrorScreenModel.this, object);
        }
    }

    @Override
    public ErrorScreenModel id(CharSequence key, CharSequence... otherKeys) {
        // Each id overload forwards to the base class and returns this typed as ErrorScreenModel,
        // so chained calls keep access to this class's setters.
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ErrorScreenModel id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public ErrorScreenModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ErrorScreenModelBuilder withId(CharSequence key) {
        // Routes through id(CharSequence), so both methods set the same id. The result is typed as
        // the builder interface.
        return id(key);
    }

    @Override
    public ErrorScreenModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ErrorScreenModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * Overrides getDefaultLayout for this instance only.
     */
    @Override
    public ErrorScreenModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ErrorScreenModel show() {
        super.show();
        return this;
    }

    @Override
    public ErrorScreenModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ErrorScreenModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ErrorScreenModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ErrorScreenModel id(CharSequence id) {
        super.id(id);
        return this;
    }
}
