/*
 * Binds a single Integer, headerStringRes, into the epoxy_offers_header layout for an Epoxy
 * data-binding list; it is set through the HeaderModelBuilder2 size setter. The setter calls
 * onMutation before storing the value. A full bind writes the one variable. A diff bind against a
 * previous model of this class writes it only when the Integer differs. equals and hashCode
 * combine the base model's identity, whether each lifecycle listener is present, and the header
 * value, and Epoxy relies on them to skip unchanged rows.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class OffersHeaderModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, HeaderModelBuilder2 {

    /**
     * Lifecycle callbacks that are fired only when non-null. Equality and hashing look only at
     * whether each one is present.
     */
    private com.airbnb.epoxy.OnModelBoundListener<OffersHeaderModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> postBindListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<OffersHeaderModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private com.airbnb.epoxy.OnModelUnboundListener<OffersHeaderModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<OffersHeaderModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    /**
     * Boxed, so null is a distinct state: a model built without calling size binds null.
     */
    private Integer headerStringRes;


    /**
     * The size setter is the only writer of headerStringRes apart from reset. onMutation runs
     * first so the base model can check that the change is allowed.
     */
    @Override
    public OffersHeaderModel size(Integer headerStringRes) {
        onMutation();
        this.headerStringRes = headerStringRes;
        return this;
    }

    @Override
    public OffersHeaderModel reset() {
        this.postBindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.headerStringRes = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {

    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        com.airbnb.epoxy.OnModelBoundListener<OffersHeaderModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = this.postBindListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setVariable(312, this.headerStringRes);
    }

    // Only pushes the variables that differ from the previously bound model.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A previous model of another class, or none at all, gives nothing to compare against, so
        // the full bind runs.
        if (!(previousModel instanceof OffersHeaderModel)) {
            setDataBindingVariables(binding);
            return;
        }
        OffersHeaderModel that = (OffersHeaderModel) previousModel;
        // Integers are compared by value, not by reference. A previous 7 and a new 7 push nothing
        // even when they are different boxes; a previous 7 and a new null push null.
        if ((this.headerStringRes != null ? !this.headerStringRes.equals(that.headerStringRes) : that.headerStringRes != null)) {
            binding.setVariable(312, this.headerStringRes);
        }
    }

    @Override
    public void onVisibilityStateChanged(int state, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        com.airbnb.epoxy.OnModelVisibilityStateChangedListener<OffersHeaderModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, state);
        }
        super.onVisibilityStateChanged(state, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        com.airbnb.epoxy.OnModelVisibilityChangedListener<OffersHeaderModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = this.visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
        com.airbnb.epoxy.OnModelUnboundListener<OffersHeaderModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = this.unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public String toString() {
        return "OffersHeaderBindingModel_{" + "headerStringRes=" + headerStringRes + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OffersHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OffersHeaderModel that = (OffersHeaderModel) o;
        if ((postBindListener == null) != (that.postBindListener == null)) {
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
        return !(headerStringRes != null ? !headerStringRes.equals(that.headerStringRes) : that.headerStringRes != null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (postBindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (headerStringRes != null ? headerStringRes.hashCode() : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_offers_header;
    }

    @Override
    public OffersHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OffersHeaderModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OffersHeaderModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OffersHeaderModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public OffersHeaderModel id(CharSequence key1, CharSequence... key2Args) {
        super.id(key1, key2Args);
        return this;
    }

    @Override
    public OffersHeaderModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OffersHeaderModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public OffersHeaderModel show() {
        super.show();
        return this;
    }

    @Override
    public OffersHeaderModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OffersHeaderModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OffersHeaderModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public HeaderModelBuilder2 withStringId(CharSequence key) {
        return id(key);
    }
}
