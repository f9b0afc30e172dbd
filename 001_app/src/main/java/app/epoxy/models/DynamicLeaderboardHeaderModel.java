/*
 * Epoxy row model that carries a title, subtitle, icon URL, expanded flag and chevron click
 * listener into a data-binding layout. Each setter, reached through WalletHeaderAltModelBuilder,
 * runs Epoxy's mutation check before storing its value. Epoxy's diffing relies on equals and
 * hashCode to decide whether the header changed. The two setDataBindingVariables methods then
 * write either all five variables or only those that differ from the model previously bound to the
 * view. Optional bound, unbound and visibility listeners are called from the lifecycle hooks, and
 * reset nulls this model's fields for reuse.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;

public class DynamicLeaderboardHeaderModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, WalletHeaderAltModelBuilder {
    /**
     * Optional lifecycle and visibility callbacks. Equals and hashCode look only at whether each
     * one is set.
     */
    private OnModelBoundListener<DynamicLeaderboardHeaderModel, DataBindingHolder> postBindListener;
    private OnModelUnboundListener<DynamicLeaderboardHeaderModel, DataBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<DynamicLeaderboardHeaderModel, DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<DynamicLeaderboardHeaderModel, DataBindingHolder> visibilityChangedListener;
    private String title;
    private String subtitle;
    private String iconUrl;
    /**
     * Boxed, so null (unset) is separate from false. Null is also what reset puts back.
     */
    private Boolean isExpanded;
    /**
     * Chevron click handler. It affects equality and partial binding only through being null or
     * not.
     */
    private View.OnClickListener chevronClickListener;

    /**
     * Stores the argument as isExpanded. onMutation comes first, as in every setter here, so Epoxy
     * can flag changes made after the model joined a controller.
     */
    @Override
    public DynamicLeaderboardHeaderModel setShowAbout(Boolean isExpanded) {
        onMutation();
        this.isExpanded = isExpanded;
        return this;
    }

    /**
     * Nulls all nine fields, then runs the base reset, so a recycled model keeps no text or
     * listener from before. Returns this for chaining.
     */
    @Override
    public DynamicLeaderboardHeaderModel reset() {
        this.postBindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityChangedListener = null;
        this.title = null;
        this.subtitle = null;
        this.iconUrl = null;
        this.isExpanded = null;
        this.chevronClickListener = null;
        super.reset();
        return this;
    }

    /**
     * The string is stored as subtitle, the value bound and compared under that field.
     */
    @Override
    public DynamicLeaderboardHeaderModel setAboutText(String subtitle) {
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    /**
     * The string becomes the title, which is the first value bound and compared.
     */
    @Override
    public DynamicLeaderboardHeaderModel setHeaderText(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * Checks identity, then type, then base equality before this model's fields. Listeners match
     * on null-ness alone. Strings and the Boolean match by value, with two nulls equal. The fields
     * are checked in the same order hashCode folds them.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DynamicLeaderboardHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DynamicLeaderboardHeaderModel that = (DynamicLeaderboardHeaderModel) o;
        if ((this.postBindListener == null) != (that.postBindListener == null)) {
            return false;
        }
        if ((this.unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (this.title == null ? that.title != null : !this.title.equals(that.title)) {
            return false;
        }
        if (this.subtitle == null ? that.subtitle != null : !this.subtitle.equals(that.subtitle)) {
            return false;
        }
        if (this.iconUrl == null ? that.iconUrl != null : !this.iconUrl.equals(that.iconUrl)) {
            return false;
        }
        if (this.isExpanded == null ? that.isExpanded != null : !this.isExpanded.equals(that.isExpanded)) {
            return false;
        }
        if ((this.chevronClickListener == null) != (that.chevronClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Multiplies a running int by 31 and adds each field's share. A set listener adds 1, and a
     * null value adds 0. Example: base hash h, isExpanded TRUE (Boolean hash 1231), chevron
     * listener set, everything else null, gives h·31^9 + 1231·31 + 1 = h·31^9 + 38162, wrapping on
     * overflow.
     */
    @Override
    public int hashCode() {
        return (((((((((((((((((super.hashCode() * 31) + (this.postBindListener != null ? 1 : 0)) * 31) + (this.unbindListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31) + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31) + (this.iconUrl != null ? this.iconUrl.hashCode() : 0)) * 31) + (this.isExpanded != null ? this.isExpanded.hashCode() : 0)) * 31) + (this.chevronClickListener != null ? 1 : 0);
    }

    /**
     * Full bind: writes all five values, each under a fixed variable id. The partial bind below
     * reuses these exact ids.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        dataBinding.setVariable(1009, this.title);
        dataBinding.setVariable(960, this.subtitle);
        dataBinding.setVariable(355, this.iconUrl);
        dataBinding.setVariable(404, this.isExpanded);
        dataBinding.setVariable(127, this.chevronClickListener);
    }

    /**
     * Lists only the five bound values, then appends the base model's text. The lifecycle
     * callbacks are left out.
     */
    @Override
    public String toString() {
        return "DynamicLeaderboardHeaderBindingModel_{title=" + this.title + ", subtitle=" + this.subtitle + ", iconUrl=" + this.iconUrl + ", isExpanded=" + this.isExpanded + ", chevronClickListener=" + this.chevronClickListener + "}" + super.toString();
    }

    /**
     * Receives the previously bound model. If it is not a DynamicLeaderboardHeaderModel, including
     * null, all variables are rebound. Otherwise only the differing values are written. Example:
     * previous title "A", new title "B", isExpanded unchanged: only the title is set. The chevron
     * listener is rewritten only when it switches between set and unset.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof DynamicLeaderboardHeaderModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        DynamicLeaderboardHeaderModel that = (DynamicLeaderboardHeaderModel) previousModel;
        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            dataBinding.setVariable(1009, this.title);
        }
        if (this.subtitle != null ? !this.subtitle.equals(that.subtitle) : that.subtitle != null) {
            dataBinding.setVariable(960, this.subtitle);
        }
        if (this.iconUrl != null ? !this.iconUrl.equals(that.iconUrl) : that.iconUrl != null) {
            dataBinding.setVariable(355, this.iconUrl);
        }
        if (this.isExpanded != null ? !this.isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
            dataBinding.setVariable(404, this.isExpanded);
        }
        if ((this.chevronClickListener == null) != (that.chevronClickListener == null)) {
            dataBinding.setVariable(127, this.chevronClickListener);
        }
    }

    /**
     * The listener is stored as chevronClickListener. Replacing one non-null listener with another
     * changes neither equality nor the partial bind.
     */
    @Override
    public DynamicLeaderboardHeaderModel setAboutClickListener(View.OnClickListener chevronClickListener) {
        onMutation();
        this.chevronClickListener = chevronClickListener;
        return this;
    }

    /**
     * The string is stored in iconUrl, so it is bound and compared as the icon URL variable.
     */
    @Override
    public DynamicLeaderboardHeaderModel setHistoryText(String iconUrl) {
        onMutation();
        this.iconUrl = iconUrl;
        return this;
    }

    /**
     * After binding, calls the bound listener with this model, the holder and the position, if one
     * is held.
     */
    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (this.postBindListener != null) {
            this.postBindListener.onModelBound(this, holder, position);
        }
    }

    /**
     * The visibility listener runs before the base class's handling.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * The state listener is called first, then the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        if (this.visibilityStateListener != null) {
            this.visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The base unbind runs before the unbound listener is told.
     */
    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (this.unbindListener != null) {
            this.unbindListener.onModelUnbound(this, holder);
        }
    }

    /**
     * This override and the following id, layout, show, hide and spanSizeOverride overrides only
     * call the base method and return this as DynamicLeaderboardHeaderModel to keep chains typed.
     */
    @Override
    public DynamicLeaderboardHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DynamicLeaderboardHeaderModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public DynamicLeaderboardHeaderModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DynamicLeaderboardHeaderModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DynamicLeaderboardHeaderModel id(CharSequence key, CharSequence... secondaryKeys) {
        super.id(key, secondaryKeys);
        return this;
    }

    @Override
    public DynamicLeaderboardHeaderModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DynamicLeaderboardHeaderModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DynamicLeaderboardHeaderModel show() {
        super.show();
        return this;
    }

    @Override
    public DynamicLeaderboardHeaderModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DynamicLeaderboardHeaderModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DynamicLeaderboardHeaderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Gives code that holds a WalletHeaderAltModelBuilder a way to set a CharSequence id. It
     * delegates to id(text).
     */
    @Override
    public WalletHeaderAltModelBuilder idForBuilder(CharSequence text) {
        return id(text);
    }

    /**
     * Nothing is done before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder viewHolder, int i) {
    }

    /**
     * Default layout, used when layout(int) was not called.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_dynamic_leaderboard_header;
    }
}
