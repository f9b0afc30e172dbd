/*
 * Epoxy data-binding model for a rules header row: it holds a header string and a click handler
 * and writes them into the row's binding as variables 308 and 554. Setters call onMutation()
 * before storing and return this for chaining, and reset() clears every field. equals and hashCode
 * decide whether Epoxy rebinds a row: they compare the header by value but each listener only by
 * whether it is set. The optional bound, unbound and visibility listeners are called from the
 * matching lifecycle hooks.
 */
package app.epoxy.models;

import android.view.View;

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

public class RulesHeaderModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RulesHeaderModelBuilder {
    private OnModelBoundListener<RulesHeaderModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RulesHeaderModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RulesHeaderModel, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RulesHeaderModel, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Header text bound as variable 308. A null header is compared as its own value, so null never
     * equals any text.
     */
    private String header_String;
    /**
     * Click handler bound as variable 554. Only whether it is null affects equality and hashing.
     */
    private View.OnClickListener onClicked_OnClickListener;

    @Override
    public RulesHeaderModel reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.header_String = null;
        this.onClicked_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RulesHeaderModel)) {
            return false;
        }
        // The base EpoxyModel state must also match before the fields of this class are compared.
        if (!super.equals(obj)) {
            return false;
        }
        RulesHeaderModel that = (RulesHeaderModel) obj;
        // Listeners are compared by presence only: a model with a bound listener never equals one
        // without, but any two non-null listeners pass.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        String str = this.header_String;
        if (str == null ? that.header_String != null : !str.equals(that.header_String)) {
            return false;
        }
        // The click handler follows the same presence-only rule, so replacing one handler with
        // another keeps the two models equal.
        return (this.onClicked_OnClickListener == null) == (that.onClicked_OnClickListener == null);
    }

    @Override
    public int hashCode() {
        // Folds the fields with factor 31 in the same order as equals, and int overflow wraps
        // silently. Each listener adds only 0 or 1 at its position: setting the click handler
        // raises the hash by exactly 1, and setting the bound listener raises it by 31^5 =
        // 28629151.
        int result = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        String str = this.header_String;
        return (result + (str != null ? str.hashCode() : 0)) * 31 + (this.onClicked_OnClickListener != null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.DataBindingEpoxyModel
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        dataBinding.setVariable(308, this.header_String);
        dataBinding.setVariable(554, this.onClicked_OnClickListener);
    }

    @Override
    public String toString() {
        return "RulesHeaderBindingModel_{header=" + this.header_String + ", onClicked=" + this.onClicked_OnClickListener + "}" + super.toString();
    }

    @Override // com.airbnb.epoxy.DataBindingEpoxyModel
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof RulesHeaderModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        RulesHeaderModel that = (RulesHeaderModel) previousModel;
        String str = this.header_String;
        // The header is re-sent only when it changed by value, which includes null to text and
        // text to null.
        if (str == null ? that.header_String != null : !str.equals(that.header_String)) {
            dataBinding.setVariable(308, this.header_String);
        }
        View.OnClickListener onClickListener = this.onClicked_OnClickListener;
        // The handler is re-sent only when its presence flips, which mirrors the rule in equals.
        if ((onClickListener == null) != (that.onClicked_OnClickListener == null)) {
            dataBinding.setVariable(554, onClickListener);
        }
    }

    @Override // app.epoxy.models.RulesHeaderModelBuilder
    public RulesHeaderModel setHeader(String s) {
        onMutation();
        this.header_String = s;
        return this;
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(DataBindingHolder object, int position) {
        OnModelBoundListener<RulesHeaderModel, DataBindingHolder> boundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder view) {
        OnModelVisibilityChangedListener<RulesHeaderModel, DataBindingHolder> visibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder view) {
        OnModelVisibilityStateChangedListener<RulesHeaderModel, DataBindingHolder> visibilityStateListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<RulesHeaderModel, DataBindingHolder> unboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public RulesHeaderModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public RulesHeaderModel id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public RulesHeaderModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public RulesHeaderModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RulesHeaderModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RulesHeaderModel show() {
        super.show();
        return this;
    }

    @Override
    public RulesHeaderModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RulesHeaderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override // app.epoxy.models.RulesHeaderModelBuilder
    public RulesHeaderModelBuilder withId(CharSequence id) {
        return id(id);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_rules_header;
    }

    @Override
    public RulesHeaderModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RulesHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RulesHeaderModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }
}
