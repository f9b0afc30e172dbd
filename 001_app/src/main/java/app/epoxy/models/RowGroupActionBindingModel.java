/*
 * Describes one action row as an Epoxy model bound through data binding to the row layout: a
 * background, an image, a text, a divider flag and a row click handler. A controller sets the five
 * fields through the chained TextActionModelBuilder setters, and each setter calls onMutation
 * first. setDataBindingVariables then pushes all five fields on a fresh bind, or only the changed
 * ones when the view last showed another model of this class. equals and hashCode compare bgRes,
 * imgRes, text and dividerVisible by value, but onRowItemClick and the four life-cycle listeners
 * only by whether they are set. reset clears every field so the model can be filled again.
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

public class RowGroupActionBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, TextActionModelBuilder {
    /**
     * Optional life-cycle callbacks, never passed to the layout; equals and hashCode look only at
     * whether each one is set.
     */
    private OnModelBoundListener<RowGroupActionBindingModel, DataBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<RowGroupActionBindingModel, DataBindingHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<RowGroupActionBindingModel, DataBindingHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<RowGroupActionBindingModel, DataBindingHolder> onModelVisibilityChangedListener;
    /**
     * Integer values handed straight to the binding. Null is passed through as it is, and under
     * equals null differs from any number.
     */
    private Integer bgRes;
    private Integer imgRes;
    private String text;
    /**
     * Only its presence matters to equals, hashCode and the partial rebind, never which handler it
     * is.
     */
    private View.OnClickListener onRowItemClick;
    /**
     * Boxed flag, so equals treats null, TRUE and FALSE as three distinct values.
     */
    private Boolean dividerVisible;

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the base model's fields must match before
        // any field here is compared.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RowGroupActionBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        RowGroupActionBindingModel rowGroupActionBindingModel = (RowGroupActionBindingModel) obj;
        // Each check returns false on the first mismatch, and the listeners count only by being
        // set or not.
        if ((this.onModelBoundListener == null) != (rowGroupActionBindingModel.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (rowGroupActionBindingModel.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener == null) != (rowGroupActionBindingModel.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener == null) != (rowGroupActionBindingModel.onModelVisibilityChangedListener == null)) {
            return false;
        }
        // Value fields are compared null-safely, so both null match. Example: bgRes 5 on both
        // models matches even when they are separate Integer objects, because equals compares the
        // values.
        Integer background = this.bgRes;
        if (background == null ? rowGroupActionBindingModel.bgRes != null : !background.equals(rowGroupActionBindingModel.bgRes)) {
            return false;
        }
        Integer image = this.imgRes;
        if (image == null ? rowGroupActionBindingModel.imgRes != null : !image.equals(rowGroupActionBindingModel.imgRes)) {
            return false;
        }
        String str = this.text;
        if (str == null ? rowGroupActionBindingModel.text != null : !str.equals(rowGroupActionBindingModel.text)) {
            return false;
        }
        // Two different non-null click handlers pass this check, so a model that only swaps its
        // handler still compares equal.
        if ((this.onRowItemClick == null) != (rowGroupActionBindingModel.onRowItemClick == null)) {
            return false;
        }
        Boolean divider = this.dividerVisible;
        if (divider == null ? rowGroupActionBindingModel.dividerVisible != null : !divider.equals(rowGroupActionBindingModel.dividerVisible)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the fields in the same order as equals with the 31 multiplier; the listeners and
        // the click handler add only 1 or 0, so models that equals accepts always get the same
        // hash.
        result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.bgRes != null ? this.bgRes.hashCode() : 0);
        result = 31 * result + (this.imgRes != null ? this.imgRes.hashCode() : 0);
        result = 31 * result + (this.text != null ? this.text.hashCode() : 0);
        result = 31 * result + (this.onRowItemClick != null ? 1 : 0);
        result = 31 * result + (this.dividerVisible != null ? this.dividerVisible.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        // Runs after Epoxy has bound the view, so the listener sees the filled holder and its
        // adapter position.
        OnModelBoundListener<RowGroupActionBindingModel, DataBindingHolder> listener = this.onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // Full bind: all five fields, nulls included, are set under their integer variable ids.
        // These must stay the same ids as in the partial rebind below.
        viewDataBinding.setVariable(78, this.bgRes);
        viewDataBinding.setVariable(364, this.imgRes);
        viewDataBinding.setVariable(990, this.text);
        viewDataBinding.setVariable(614, this.onRowItemClick);
        viewDataBinding.setVariable(228, this.dividerVisible);
    }

    @Override
    public RowGroupActionBindingModel onRowItemClick(View.OnClickListener onRowItemClick) {
        // onMutation lets Epoxy check that the model is not changed after being handed to a
        // controller; every setter in this class calls it before storing.
        onMutation();
        this.onRowItemClick = onRowItemClick;
        return this;
    }

    @Override
    public RowGroupActionBindingModel imgRes(Integer imgRes) {
        onMutation();
        this.imgRes = imgRes;
        return this;
    }

    @Override
    public RowGroupActionBindingModel dividerVisible(Boolean dividerVisible) {
        onMutation();
        this.dividerVisible = dividerVisible;
        return this;
    }

    @Override
    public RowGroupActionBindingModel bgRes(Integer bgRes) {
        onMutation();
        this.bgRes = bgRes;
        return this;
    }

    @Override
    public RowGroupActionBindingModel text(String str) {
        onMutation();
        this.text = str;
        return this;
    }

    @Override
    public String toString() {
        // Prints the five row fields and then the base model's text; the life-cycle listeners are
        // left out.
        return "RowGroupActionBindingModel_{bgRes=" + this.bgRes + ", imgRes=" + this.imgRes + ", text=" + this.text + ", onRowItemClick=" + this.onRowItemClick + ", dividerVisible=" + this.dividerVisible + "}" + super.toString();
    }

    // Only rebinds the variables that changed since the previously bound model.
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previouslyBoundModel) {
        // A previous model of another class gives nothing to diff against, so every variable is
        // set.
        if (!(previouslyBoundModel instanceof RowGroupActionBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        RowGroupActionBindingModel rowGroupActionBindingModel = (RowGroupActionBindingModel) previouslyBoundModel;
        Integer background = this.bgRes;
        // A value field is set again when the same test that equals uses finds a difference, so
        // any change that equals notices reaches the view.
        if (background == null ? rowGroupActionBindingModel.bgRes != null : !background.equals(rowGroupActionBindingModel.bgRes)) {
            viewDataBinding.setVariable(78, this.bgRes);
        }
        Integer image = this.imgRes;
        if (image == null ? rowGroupActionBindingModel.imgRes != null : !image.equals(rowGroupActionBindingModel.imgRes)) {
            viewDataBinding.setVariable(364, this.imgRes);
        }
        String str = this.text;
        if (str == null ? rowGroupActionBindingModel.text != null : !str.equals(rowGroupActionBindingModel.text)) {
            viewDataBinding.setVariable(990, this.text);
        }
        // The click handler is set again only when it switches between null and set; a new
        // non-null handler replacing an old one makes no call here.
        if ((this.onRowItemClick == null) != (rowGroupActionBindingModel.onRowItemClick == null)) {
            viewDataBinding.setVariable(614, this.onRowItemClick);
        }
        Boolean divider = this.dividerVisible;
        if (divider == null ? rowGroupActionBindingModel.dividerVisible != null : !divider.equals(rowGroupActionBindingModel.dividerVisible)) {
            viewDataBinding.setVariable(228, this.dividerVisible);
        }
    }

    /**
     * This override, and the id, layout, show and hide overrides below, call the base method and
     * return this, typed as this class, so chained calls keep the concrete type.
     */
    @Override
    public RowGroupActionBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RowGroupActionBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RowGroupActionBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RowGroupActionBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RowGroupActionBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public RowGroupActionBindingModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TextActionModelBuilder withId(CharSequence key) {
        return id(key);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_row_group_action;
    }

    @Override
    public RowGroupActionBindingModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RowGroupActionBindingModel reset() {
        // Clears all fields, listeners included, before the base reset, so the next bind sets
        // every variable to null unless the setters run again.
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        this.bgRes = null;
        this.imgRes = null;
        this.text = null;
        this.onRowItemClick = null;
        this.dividerVisible = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        // The listener is called before the base class handles the change; the state-change
        // callback below uses the same order.
        OnModelVisibilityChangedListener<RowGroupActionBindingModel, DataBindingHolder> listener = this.onModelVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        OnModelVisibilityStateChangedListener<RowGroupActionBindingModel, DataBindingHolder> listener = this.onModelVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // The listener is called only after the base unbind returns, the reverse of the order used
        // by the visibility callbacks.
        super.unbind(holder);
        OnModelUnboundListener<RowGroupActionBindingModel, DataBindingHolder> listener = this.onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public RowGroupActionBindingModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RowGroupActionBindingModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RowGroupActionBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public RowGroupActionBindingModel hide() {
        super.hide();
        return this;
    }
}
