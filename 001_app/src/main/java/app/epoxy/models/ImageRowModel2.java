/*
 * Holds one string for an Epoxy data-binding row that inflates epoxy_row_imageview_24, and writes
 * it into the binding under a single variable id. The value is set through setTitle, which calls
 * onMutation first. Epoxy then binds with setDataBindingVariables. When Epoxy passes a previous
 * ImageRowModel2, the variable is rewritten only if the string changed. equals and hashCode cover
 * the string and, by presence only, the four lifecycle listeners, which the bind, unbind and
 * visibility hooks call when they are set.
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
 * Extending DataBindingEpoxyModel routes binding through setDataBindingVariables. GeneratedModel
 * supplies the pre-bind and post-bind hooks Epoxy calls around it.
 */
public class ImageRowModel2 extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RowModelBuilder {
    /**
     * Lifecycle callbacks, null until set. Each is invoked only when non-null and counts in equals
     * and hashCode only by presence.
     */
    private OnModelBoundListener<ImageRowModel2, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ImageRowModel2, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ImageRowModel2, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ImageRowModel2, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * The single bound value. It starts null, and reset returns it to null.
     */
    private String url;

    /**
     * Left empty, so nothing runs before the bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder eh, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    }

    /**
     * Called after the variables are written, so the bound listener sees the bound holder.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null)
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }

    /**
     * Forwards visibility figures to the listener first and then to the superclass.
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
     * Listener first, then the superclass, as in onVisibilityChanged.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder,
                    visibilityState);
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The superclass unbind completes before the unbound listener is notified.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null)
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }

    /**
     * Clears the listeners and the string before the superclass reset and returns this. A later
     * full bind then writes null.
     */
    @Override
    public ImageRowModel2 reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        url = null;
        super.reset();
        return this;
    }

    /**
     * Calls onMutation so Epoxy can check that the model may still change, then stores the string
     * and returns this.
     */
    @Override
    public ImageRowModel2 setTitle(String s) {
        onMutation();
        this.url = s;
        return this;
    }

    /**
     * Equal only to another ImageRowModel2 that passes the superclass check, has the same listener
     * presence pattern, and holds an equal string, or null on both sides.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ImageRowModel2)) return false;
        if (!super.equals(o)) return false;
        ImageRowModel2 that = (ImageRowModel2) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        return true;
    }

    /**
     * Folds the parts as result = 31 * result + part in field order, with 1 or 0 for each
     * listener. With no listeners and url null, the result is the superclass hash times 31^5 =
     * 28629151, wrapped on int overflow.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (url != null ? url.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        return "RowImageview24BindingModel_{" +
                "url=" + url +
                "}" + super.toString();
    }

    /**
     * Full bind that writes the string under its variable id. setVariable returns false if the
     * layout does not declare that id, and the result is not checked.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setVariable(1034, url);
    }

    /**
     * Partial bind. A previous model of another class falls back to the full bind. A previous
     * ImageRowModel2 with an equal string, or null on both sides, leaves the binding untouched.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof ImageRowModel2)) {
            setDataBindingVariables(binding);
            return;
        }
        ImageRowModel2 that = (ImageRowModel2) previousModel;
        if (url != null ? !url.equals(that.url) : that.url != null) {
            binding.setVariable(1034, url);
        }
    }

    /**
     * The overrides from here to withId only call the superclass and return this typed as
     * ImageRowModel2 for chaining.
     */
    @Override
    public ImageRowModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public ImageRowModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ImageRowModel2 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ImageRowModel2 id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ImageRowModel2 id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ImageRowModel2 id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ImageRowModel2 id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ImageRowModel2 layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ImageRowModel2 show() {
        super.show();
        return this;
    }

    @Override
    public ImageRowModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ImageRowModel2 spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Delegates to id(CharSequence), so the text becomes the model id.
     */
    @Override
    public RowModelBuilder withId(CharSequence id) {
        return id(id);
    }

    /**
     * Layout used unless layout(int) was called.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_row_imageview_24;
    }

}
