/*
 * Describes one data-bound Epoxy row, filled through the FlagModelBuilder setters. These setters
 * store into fields under different names: setDetail fills iconUrl, setNote fills name, setCaption
 * fills detail and setVisible fills isActive. The full bind pushes all four fields into the
 * binding of the default layout, while the overload that takes a previous model rewrites only the
 * ones that changed. equals and hashCode compare field values, and for listeners only whether they
 * are present. reset clears everything so the instance can be reused.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

/**
 * Setters and the id, layout and visibility methods all return this, typed as this class. The one
 * exception is withId, which returns the interface type.
 */
public class WithdrawalMethodBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, FlagModelBuilder {
    /**
     * Optional callbacks. Each is copied into a local and null-checked before it is invoked with
     * this model.
     */
    private com.airbnb.epoxy.OnModelBoundListener<WithdrawalMethodBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    private com.airbnb.epoxy.OnModelUnboundListener<WithdrawalMethodBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<WithdrawalMethodBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<WithdrawalMethodBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;

    /**
     * Values for the binding. Null means unset and is bound as null.
     */
    private String iconUrl;
    private String name;
    private String detail;
    /**
     * Boxed, so null is a third state that equals treats as different from TRUE and FALSE.
     */
    private Boolean isActive;

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    }

    /**
     * Runs after binding; passes the holder and adapter position to the bound listener when one is
     * set.
     */
    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        com.airbnb.epoxy.OnModelBoundListener<WithdrawalMethodBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = this.onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
    }

    /**
     * The listener receives the visibility figures before the base model processes them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        com.airbnb.epoxy.OnModelVisibilityChangedListener<WithdrawalMethodBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * The listener is told of the new visibility state first, then the base model.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        com.airbnb.epoxy.OnModelVisibilityStateChangedListener<WithdrawalMethodBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * onMutation runs before the write in every setter, so the base model is told of a change
     * before any field moves.
     */
    @Override
    public WithdrawalMethodBindingModel setVisible(Boolean v) {
        this.onMutation();
        this.isActive = v;
        return this;
    }

    @Override
    public WithdrawalMethodBindingModel setNote(String v) {
        this.onMutation();
        this.name = v;
        return this;
    }

    @Override
    public WithdrawalMethodBindingModel setDetail(String v) {
        this.onMutation();
        this.iconUrl = v;
        return this;
    }

    @Override
    public WithdrawalMethodBindingModel setCaption(String v) {
        this.onMutation();
        this.detail = v;
        return this;
    }

    /**
     * Layout used unless layout(int) supplies another resource for this instance.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_withdrawal_method;
    }

    /**
     * The base unbind finishes before the unbound listener is called, the opposite order to the
     * visibility handlers.
     */
    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        com.airbnb.epoxy.OnModelUnboundListener<WithdrawalMethodBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = this.onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * Nulls the four listeners and four values, then resets base state, and returns this same
     * instance.
     */
    @Override
    public WithdrawalMethodBindingModel reset() {
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.iconUrl = null;
        this.name = null;
        this.detail = null;
        this.isActive = null;
        super.reset();
        return this;
    }

    /**
     * Models are equal when the base state matches, each listener is either present on both or
     * absent on both, and each value is equal or null on both sides.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WithdrawalMethodBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        WithdrawalMethodBindingModel that = (WithdrawalMethodBindingModel)o;
        if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Null matches only null; otherwise equals on the stored value decides.
        if (this.iconUrl != null) {
            if (!this.iconUrl.equals(that.iconUrl)) {
                return false;
            }
        } else if (that.iconUrl != null) {
            return false;
        }
        if (this.name != null) {
            if (!this.name.equals(that.name)) {
                return false;
            }
        } else if (that.name != null) {
            return false;
        }
        if (this.detail != null) {
            if (!this.detail.equals(that.detail)) {
                return false;
            }
        } else if (that.detail != null) {
            return false;
        }
        if (this.isActive != null) {
            if (!this.isActive.equals(that.isActive)) {
                return false;
            }
        } else if (that.isActive != null) {
            return false;
        }
        return true;
    }

    /**
     * Kept in step with equals. Listeners add 1 or 0, and values add their hash or 0, each step
     * computing 31 * result + term with int wraparound. Example: with super.hashCode() = h and
     * only isActive = FALSE set, seven steps give 31^7*h, and the last step gives 31^8*h + 1237.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.iconUrl != null ? this.iconUrl.hashCode() : 0);
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.detail != null ? this.detail.hashCode() : 0);
        result = 31 * result + (this.isActive != null ? this.isActive.hashCode() : 0);
        return result;
    }

    /**
     * Full bind of all four fields, each under a fixed variable id; the partial overload below
     * must use the same id for each field.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setVariable(355, iconUrl);
        binding.setVariable(503, name);
        binding.setVariable(221, detail);
        binding.setVariable(382, isActive);
    }

    @Override
    public String toString() {
        return "WithdrawalMethodBindingModel_{"
                + "iconUrl=" + iconUrl
                + ", name=" + name
                + ", detail=" + detail
                + ", isActive=" + isActive +
                "}" + super.toString();
    }

    /**
     * Partial rebind. If previousModel is another type, everything is bound. Otherwise each field
     * is written only when it differs. Example: previous isActive TRUE and new TRUE make no call;
     * a new FALSE, or a new null, writes that value so the binding loses the old TRUE.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof WithdrawalMethodBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        WithdrawalMethodBindingModel that = (WithdrawalMethodBindingModel)previousModel;
        if (this.iconUrl != null) {
            if (!this.iconUrl.equals(that.iconUrl)) {
                binding.setVariable(355, this.iconUrl);
            }
        } else if (that.iconUrl != null) {
            binding.setVariable(355, this.iconUrl);
        }
        if (this.name != null) {
            if (!this.name.equals(that.name)) {
                binding.setVariable(503, this.name);
            }
        } else if (that.name != null) {
            binding.setVariable(503, this.name);
        }
        if (this.detail != null) {
            if (!this.detail.equals(that.detail)) {
                binding.setVariable(221, this.detail);
            }
        } else if (that.detail != null) {
            binding.setVariable(221, this.detail);
        }
        if (this.isActive != null) {
            if (!this.isActive.equals(that.isActive)) {
                binding.setVariable(382, this.isActive);
            }
        } else if (that.isActive != null) {
            binding.setVariable(382, this.isActive);
        }
    }

    /**
     * The id overloads pass through to the base model and narrow the return type for chaining.
     */
    @Override
    public WithdrawalMethodBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public WithdrawalMethodBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public WithdrawalMethodBindingModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public WithdrawalMethodBindingModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public WithdrawalMethodBindingModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Overrides getDefaultLayout's resource for this instance only.
     */
    @Override
    public WithdrawalMethodBindingModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The show, hide and span methods pass straight to the base model; returning this keeps the
     * chain.
     */
    @Override
    public WithdrawalMethodBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public WithdrawalMethodBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public WithdrawalMethodBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    // Builder-interface form of id(CharSequence).
    @Override
    public FlagModelBuilder withId(CharSequence key) {
        // id(key) returns this same instance, so withId and id set the same identity; only the
        // declared type narrows to the interface.
        return id(key);
    }

    @Override
    public WithdrawalMethodBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public WithdrawalMethodBindingModel id(long id) {
        super.id(id);
        return this;
    }
}
