/*
 * Holds a title, a recommendation text and a click handler for one recommendation card in an Epoxy
 * list, and writes them into the epoxy_recommendation_card layout through data binding. Values
 * arrive through the CardActionModelBuilder setters, each calling onMutation() first. Epoxy's
 * diffing compares models with equals and hashCode. The full or partial setDataBindingVariables
 * overload then writes binding variables 1009, 759 and 617. Lifecycle listeners are called from
 * the matching callbacks only when set.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

/**
 * Implements CardActionModelBuilder; setLabel fills title and setSubtitle fills recommendation.
 */
public class RecommendationCardModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, CardActionModelBuilder {
    /**
     * Lifecycle listeners, each called only when non-null. Equality and hashing look only at
     * whether each is set.
     */
    private com.airbnb.epoxy.OnModelBoundListener<RecommendationCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private com.airbnb.epoxy.OnModelUnboundListener<RecommendationCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<RecommendationCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<RecommendationCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

    private String title;
    private String recommendation;
    /**
     * Click handler written as variable 617. Only its nullness counts when models are compared or
     * partially rebound.
     */
    private View.OnClickListener onSeeDetailsClicked;

    public RecommendationCardModel() {
    }

    @Override
    public RecommendationCardModel setClickListener(View.OnClickListener onSeeDetailsClicked) {
        // onMutation() lets Epoxy validate the change before the field is written.
        onMutation();
        this.onSeeDetailsClicked = onSeeDetailsClicked;
        return this;
    }

    /**
     * Stores the argument in recommendation, which is bound as variable 759.
     */
    @Override
    public RecommendationCardModel setSubtitle(String s) {
        onMutation();
        this.recommendation = s;
        return this;
    }

    /**
     * Clears every field declared here, then the base model state.
     */
    @Override
    public RecommendationCardModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        title = null;
        recommendation = null;
        onSeeDetailsClicked = null;
        super.reset();
        return this;
    }

    /**
     * Stores the argument in title, which is bound as variable 1009.
     */
    @Override
    public RecommendationCardModel setLabel(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * The models are equal when the base state matches, title and recommendation are equal (null
     * matches only null), and each listener and the click handler is set in both or null in both.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RecommendationCardModel)) return false;
        if (!super.equals(o)) return false;
        RecommendationCardModel that = (RecommendationCardModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (recommendation != null ? !recommendation.equals(that.recommendation) : that.recommendation != null)
            return false;
        return (onSeeDetailsClicked == null) == (that.onSeeDetailsClicked == null);
    }

    /**
     * Uses the same fields in the same order as equals. Each step computes 31 times the previous
     * value plus the field's hash, or 1 or 0 for listeners. With base hash h and only title set to
     * "A" (hash 65), the result is (h*31^5 + 65)*31^2, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (recommendation != null ? recommendation.hashCode() : 0);
        result = 31 * result + (onSeeDetailsClicked != null ? 1 : 0);
        return result;
    }

    // The numbers are the generated data-binding variable ids.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Full bind writes all three variables, nulls included, so no value remains from a
        // previous model.
        binding.setVariable(1009, title);
        binding.setVariable(759, recommendation);
        binding.setVariable(617, onSeeDetailsClicked);
    }

    @Override
    public String toString() {
        return "RecommendationCardBindingModel_{" +
                "title=" + title +
                ", recommendation=" + recommendation +
                ", onSeeDetailsCLicked=" + onSeeDetailsClicked +
                "}" + super.toString();
    }

    /**
     * Partial rebind. A previous model of another type gets the full bind; otherwise only changed
     * values are written. If recommendation goes from "x" to null while title stays the same, only
     * variable 759 is set, to null.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof RecommendationCardModel)) {
            setDataBindingVariables(binding);
            return;
        }
        RecommendationCardModel that = (RecommendationCardModel) previousModel;
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(1009, title);
        }
        if (recommendation != null ? !recommendation.equals(that.recommendation) : that.recommendation != null) {
            binding.setVariable(759, recommendation);
        }
        // Written only when the handler's nullness flips, so replacing one non-null handler with
        // another is not written here.
        if ((onSeeDetailsClicked == null) != (that.onSeeDetailsClicked == null)) {
            binding.setVariable(617, onSeeDetailsClicked);
        }
    }

    /**
     * Passes the model, holder and adapter position to the bound listener after binding, if one is
     * set.
     */
    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
    }

    /**
     * The listener is notified before the base implementation runs.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The base unbind runs before the unbound listener is called.
     */
    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * These builder overrides only call the base method and return this model for chaining.
     */
    @Override
    public RecommendationCardModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RecommendationCardModel id(CharSequence key, CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public RecommendationCardModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RecommendationCardModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RecommendationCardModel show() {
        super.show();
        return this;
    }

    @Override
    public RecommendationCardModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RecommendationCardModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Delegates to id(CharSequence), so the seed becomes the model id.
     */
    @Override
    public CardActionModelBuilder idFromSequence(CharSequence seed) {
        return id(seed);
    }

    /**
     * No work is done before binding.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder view, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int index) {
    }

    /**
     * The layout used unless layout(int) replaces it.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_recommendation_card;
    }

    @Override
    public RecommendationCardModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RecommendationCardModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RecommendationCardModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public RecommendationCardModel id(CharSequence key) {
        super.id(key);
        return this;
    }
}
