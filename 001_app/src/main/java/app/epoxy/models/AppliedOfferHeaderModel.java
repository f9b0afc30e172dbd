/*
 * Describes one header row in an Epoxy list: it holds a text value, names the layout to inflate,
 * and pushes the text into that layout's data binding when the row is bound. Callers set the text
 * and an id through chained calls that each return this same typed model. Epoxy then compares
 * models with equals and hashCode to decide whether a row changed. It then calls
 * setDataBindingVariables, with or without the model previously bound to that view. Optional
 * bound, unbound and visibility listeners live in fields and are invoked from the matching
 * lifecycle callbacks; reset clears them together with the text.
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

public class AppliedOfferHeaderModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
                TextModelBuilder8 {

    /**
     * Called after each bind with this model, the holder and the adapter position; while null,
     * handlePostBind calls nothing.
     */
    private OnModelBoundListener<AppliedOfferHeaderModel, DataBindingEpoxyModel.DataBindingHolder> postBindListener;
    private OnModelUnboundListener<AppliedOfferHeaderModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<AppliedOfferHeaderModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<AppliedOfferHeaderModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    /**
     * Bound into the layout; null is allowed and is passed to the binding as is.
     */
    private String text;

    @Override
    public AppliedOfferHeaderModel reset() {
        // Every field of this class goes back to null before the base class resets its own state,
        // so a reused model keeps none of its earlier text or listeners.
        this.postBindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityChangedListener = null;
        this.text = null;
        super.reset();
        return this;
    }

    @Override
    public AppliedOfferHeaderModel text(String text) {
        // onMutation lets the base model check that it is not being changed after it was handed to
        // Epoxy, so it runs before the field is written.
        this.onMutation();
        this.text = text;
        return this;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AppliedOfferHeaderModel)) {
            return false;
        }
        // The base class compares its own state first, so only the fields declared here are
        // checked after this point.
        if (!super.equals(o)) {
            return false;
        }
        AppliedOfferHeaderModel that = (AppliedOfferHeaderModel) o;
        // Listeners count only by whether each slot is set, so two models holding different
        // listener instances in the same slot still compare equal.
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
        // Null-aware comparison: two null texts match, while null against "Sale" or "Sale" against
        // "Sold" makes the models differ.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each field with the usual 31 multiplier. With all
        // listeners null and text "a" (hash 97), the result is 28629151 times the base hash plus
        // 97, wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (postBindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }
    @Override
    public String toString() {
        return "AppliedOfferHeaderBindingModel_{" +
                "text=" + text +
                "}" + super.toString();
    }


    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_applied_offer_header;
    }
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // 990 is the layout's data binding variable for the text
        binding.setVariable(990, text);
    }
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type, or null, which fails instanceof, gives nothing to
        // compare against, so every variable is set from scratch.
        if (!(previousModel instanceof AppliedOfferHeaderModel)) {
            setDataBindingVariables(binding);
            return;
        }
        AppliedOfferHeaderModel that = (AppliedOfferHeaderModel) previousModel;
        // Only a changed text reaches the binding: "Offer A" after "Offer A" sets nothing, while
        // "Offer B" after "Offer A" sets the variable once.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            binding.setVariable(990, text);
        }
    }
    /**
     * No work is done before binding; the hook exists only because the generated-model contract
     * declares it.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder viewHolder,
                              final int position) {
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder viewHolder, int position) {
        // The listener runs after the base binding, so it sees views that already show the text.
        if (postBindListener != null) {
            postBindListener.onModelBound(this, viewHolder, position);
        }
    }
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder viewHolder) {
        // The listener hears the change first, then the base class handles it.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
    }
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder viewHolder) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, viewHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, viewHolder);
    }
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder viewHolder) {
        // The base unbind runs before the listener, so the listener sees the holder after the base
        // model has finished with it.
        super.unbind(viewHolder);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, viewHolder);
        }
    }
    @Override
    public AppliedOfferHeaderModel hide() {
        // This and the overrides below only forward to the base builder and return this typed
        // model, so a chain such as id(...).text(...) compiles without casts.
        super.hide();
        return this;
    }
    @Override
    public AppliedOfferHeaderModel id(long id) {
        super.id(id);
        return this;
    }
    @Override
    public AppliedOfferHeaderModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }
    @Override
    public AppliedOfferHeaderModel id(CharSequence key) {
        super.id(key);
        return this;
    }
    @Override
    public AppliedOfferHeaderModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
    @Override
    public AppliedOfferHeaderModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }
    @Override
    public AppliedOfferHeaderModel id(Number... ids) {
        super.id(ids);
        return this;
    }
    @Override
    public AppliedOfferHeaderModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
    @Override
    public AppliedOfferHeaderModel show() {
        super.show();
        return this;
    }
    @Override
    public AppliedOfferHeaderModel show(boolean show) {
        super.show(show);
        return this;
    }
    @Override
    public AppliedOfferHeaderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
