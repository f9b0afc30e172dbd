/*
 * Holds five strings for an Epoxy data-binding header item that inflates
 * epoxy_live_contest_header, and writes them into the binding under their variable ids. The
 * strings arrive through the summary-row builder setters, each of which calls onMutation before
 * storing. Epoxy binds with setDataBindingVariables. When it passes a previous
 * LiveContestHeaderModel, only strings that differ are rewritten. equals and hashCode compare the
 * strings by value and the four lifecycle listeners by presence only, and those listeners are
 * called from the bind, unbind and visibility hooks when set.
 */
package app.epoxy.models;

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

/**
 * Extending DataBindingEpoxyModel makes binding go through setDataBindingVariables. GeneratedModel
 * adds the pre-bind and post-bind hooks.
 */
public class LiveContestHeaderModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SummaryRowBuilder {
    /**
     * Lifecycle callbacks, null until set. Each is invoked only when non-null and counts in equals
     * and hashCode only by presence.
     */
    private OnModelBoundListener<LiveContestHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LiveContestHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<LiveContestHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<LiveContestHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bound strings. They start null, and null is written to the binding as is.
     */
    private String thumbnailUrl;
    private String title;
    private String skill1;
    private String skill2;
    private String skill3;

    /**
     * Left empty, so nothing runs before the bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder eh, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    }

    /**
     * Called once the variables are written, so the bound listener sees a bound holder.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null)
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }

    /**
     * The listener receives the visibility figures before the superclass does.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null)
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder,
                    percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Listener first, then the superclass.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder,
                    visibilityState);
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The superclass unbind completes before the unbound listener is told.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null)
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }

    /**
     * Nulls the listeners and all five strings before the superclass reset, then returns this. A
     * following full bind writes null to every variable.
     */
    @Override
    public LiveContestHeaderModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        thumbnailUrl = null;
        title = null;
        skill1 = null;
        skill2 = null;
        skill3 = null;
        super.reset();
        return this;
    }

    /**
     * After the identity, type and superclass checks, the listeners must match in presence and
     * each string must be equal, with null matching only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LiveContestHeaderModel)) return false;
        if (!super.equals(o)) return false;
        LiveContestHeaderModel that = (LiveContestHeaderModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (thumbnailUrl != null ? !thumbnailUrl.equals(that.thumbnailUrl) : that.thumbnailUrl != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (skill1 != null ? !skill1.equals(that.skill1) : that.skill1 != null) return false;
        if (skill2 != null ? !skill2.equals(that.skill2) : that.skill2 != null) return false;
        if (skill3 != null ? !skill3.equals(that.skill3) : that.skill3 != null) return false;
        return true;
    }

    /**
     * Folds result = 31 * result + part in field order, with 1 or 0 for each listener and 0 for
     * each null string. With nothing set, the result is the superclass hash times 31^9, wrapped on
     * int overflow.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
        _result = 31 * _result + (title != null ? title.hashCode() : 0);
        _result = 31 * _result + (skill1 != null ? skill1.hashCode() : 0);
        _result = 31 * _result + (skill2 != null ? skill2.hashCode() : 0);
        _result = 31 * _result + (skill3 != null ? skill3.hashCode() : 0);
        return _result;
    }

    /**
     * Prints the five strings and then the superclass string after the closing brace.
     */
    @Override
    public String toString() {
        return "LiveContestHeaderBindingModel_{" +
                "thumbnailImageUrl=" + thumbnailUrl +
                ", title=" + title +
                ", skill1=" + skill1 +
                ", skill2=" + skill2 +
                ", skill3=" + skill3 +
                "}" + super.toString();
    }

    /**
     * Full bind that writes all five strings under their variable ids. setVariable returns false
     * for an id the layout does not declare, and the result is not checked.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setVariable(997, thumbnailUrl);
        binding.setVariable(1009, title);
        binding.setVariable(913, skill1);
        binding.setVariable(914, skill2);
        binding.setVariable(915, skill3);
    }

    /**
     * Partial bind. A previous model of another class falls back to the full bind. Otherwise each
     * string is written only when it differs, so a previous model differing only in skill2 causes
     * a single write, to variable 914.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof LiveContestHeaderModel)) {
            setDataBindingVariables(binding);
            return;
        }
        LiveContestHeaderModel that = (LiveContestHeaderModel) previousModel;
        if (thumbnailUrl != null ? !thumbnailUrl.equals(that.thumbnailUrl) : that.thumbnailUrl != null) {
            binding.setVariable(997, thumbnailUrl);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(1009, title);
        }
        if (skill1 != null ? !skill1.equals(that.skill1) : that.skill1 != null) {
            binding.setVariable(913, skill1);
        }
        if (skill2 != null ? !skill2.equals(that.skill2) : that.skill2 != null) {
            binding.setVariable(914, skill2);
        }
        if (skill3 != null ? !skill3.equals(that.skill3) : that.skill3 != null) {
            binding.setVariable(915, skill3);
        }
    }

    /**
     * hide, the id overloads, layout, show and spanSizeOverride only delegate to the superclass
     * and return this as LiveContestHeaderModel so chains keep the concrete type.
     */
    @Override
    public LiveContestHeaderModel hide() {
        super.hide();
        return this;
    }

    @Override
    public LiveContestHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LiveContestHeaderModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LiveContestHeaderModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LiveContestHeaderModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LiveContestHeaderModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LiveContestHeaderModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LiveContestHeaderModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LiveContestHeaderModel show() {
        super.show();
        return this;
    }

    @Override
    public LiveContestHeaderModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LiveContestHeaderModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Delegates to id(CharSequence), so the text becomes the model id.
     */
    @Override
    public SummaryRowBuilder setId(CharSequence id) {
        return id(id);
    }

    /**
     * Each setter calls onMutation so Epoxy can check the model may still change, then stores its
     * string and returns this.
     */
    @Override
    public LiveContestHeaderModel setDescription(String s) {
        onMutation();
        this.skill1 = s;
        return this;
    }

    @Override
    public LiveContestHeaderModel setTitle(String s) {
        onMutation();
        this.skill2 = s;
        return this;
    }

    @Override
    public LiveContestHeaderModel setSummary(String s) {
        onMutation();
        this.skill3 = s;
        return this;
    }

    @Override
    public LiveContestHeaderModel setSubtitle(String s) {
        onMutation();
        this.thumbnailUrl = s;
        return this;
    }

    @Override
    public LiveContestHeaderModel setBadge(String s) {
        onMutation();
        this.title = s;
        return this;
    }

    /**
     * Layout used unless layout(int) was called.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_live_contest_header;
    }
}
