/*
 * Describes a header row for an Epoxy list, holding a title, description, text colour, two boolean
 * flags and a click listener set through chained setters. Binding copies these into the layout's
 * data-binding variables: all of them on a full bind, or only those that changed when rebinding
 * over an earlier model of this class. equals and hashCode compare the values but only the
 * presence of listeners, which is what Epoxy's diffing relies on to spot changes. Lifecycle and
 * visibility callbacks are optional and run beside the base-class handling; reset clears
 * everything before the base reset.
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

public class RowContentboxHeaderBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
    /**
     * Optional callbacks left null unless assigned; only their presence is compared.
     */
    private OnModelBoundListener<RowContentboxHeaderBindingModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RowContentboxHeaderBindingModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RowContentboxHeaderBindingModel, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RowContentboxHeaderBindingModel, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private String title;
    private String description;
    private String textColor;
    /**
     * Boxed flags: null means not given, and it binds as null rather than false.
     */
    private Boolean hasProgressStatus;
    private Boolean expanded;

    /**
     * Default layout Epoxy inflates for this row; layout(int) can replace it per instance.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_row_contentbox_header;
    }
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final DataBindingHolder dataBindingHolder, final int position) {
    }
    /**
     * Runs after the holder is bound, letting an assigned listener react to the finished row at
     * its adapter position.
     */
    @Override
    public void handlePostBind(final DataBindingHolder dataBindingHolder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
        }
    }

    /**
     * Listener first, then the base class, which handles the event whether or not a listener is
     * set.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public RowContentboxHeaderBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0) {
        super.spanSizeOverride(p0);
        return this;
    }

    /**
     * The id overloads delegate to the base class, which derives the numeric id Epoxy uses to pair
     * old and new rows when diffing; a changing key makes the header look like a new row.
     */
    @Override
    public RowContentboxHeaderBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RowContentboxHeaderBindingModel id(CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    @Override
    public RowContentboxHeaderBindingModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RowContentboxHeaderBindingModel id(long p0) {
        super.id(p0);
        return this;
    }

    @Override
    public RowContentboxHeaderBindingModel id(long p0, long key) {
        super.id(p0, key);
        return this;
    }

    @Override
    public RowContentboxHeaderBindingModel id(Number... keys) {
        super.id(keys);
        return this;
    }
    /**
     * Row equality for Epoxy's diff: when this returns true against the previous model, the row is
     * not rebound.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if(!(o instanceof RowContentboxHeaderBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RowContentboxHeaderBindingModel that = (RowContentboxHeaderBindingModel) o;
        // Null-ness only: an assigned listener equals any other assigned listener.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (textColor != null ? !textColor.equals(that.textColor) : that.textColor != null) {
            return false;
        }
        // Boolean.equals compares by value; TRUE against null differs, and null against null
        // matches.
        if (hasProgressStatus != null ? !hasProgressStatus.equals(that.hasProgressStatus) : that.hasProgressStatus != null) {
            return false;
        }
        if (expanded != null ? !expanded.equals(that.expanded) : that.expanded != null) {
            return false;
        }
        // The click listener is treated the same way, by presence alone.
        return (clickListener == null) == (that.clickListener == null);
    }
    /**
     * Same fields and order as equals, each folded in as result*31 plus its hash, which keeps the
     * hashes of equal models equal.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (textColor != null ? textColor.hashCode() : 0);
        result = 31 * result + (hasProgressStatus != null ? hasProgressStatus.hashCode() : 0);
        result = 31 * result + (expanded != null ? expanded.hashCode() : 0);
        // Presence adds 1: with a running value of 10, a set listener gives 311 and a missing one
        // gives 310.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }
    /**
     * Shows the bound values and the listener object, then the base-class text; lifecycle
     * callbacks are not listed.
     */
    @Override
    public String toString() {
        return "RowContentboxHeaderBindingModel_{" +
                "title=" + title +
                ", description=" + description +
                ", textColor=" + textColor +
                ", hasProgressStatus=" + hasProgressStatus +
                ", expanded=" + expanded +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }
    /**
     * Full bind: pushes all six variables, nulls included, so nothing carries over from whatever
     * the recycled view showed.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // These ids must stay in step with the ones used in the diffing overload for the same
        // values.
        dataBinding.setVariable(1009, title);
        dataBinding.setVariable(219, description);
        dataBinding.setVariable(994, textColor);
        dataBinding.setVariable(305, hasProgressStatus);
        dataBinding.setVariable(257, expanded);
        dataBinding.setVariable(137, clickListener);
    }
    /**
     * Incremental bind over the model this view last displayed.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        // No earlier model of this class, including a null one, means nothing to compare, so every
        // variable is bound.
        if (!(previousModel instanceof RowContentboxHeaderBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        RowContentboxHeaderBindingModel that = (RowContentboxHeaderBindingModel) previousModel;
        // Only variables that changed since the previous model are rebound
        if (title != null ? !title.equals(that.title) : that.title != null) {
            dataBinding.setVariable(1009, title);
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            dataBinding.setVariable(219, description);
        }
        if (textColor != null ? !textColor.equals(that.textColor) : that.textColor != null) {
            dataBinding.setVariable(994, textColor);
        }
        if (hasProgressStatus != null ? !hasProgressStatus.equals(that.hasProgressStatus) : that.hasProgressStatus != null) {
            // For example, previous true and new true skip this call, while previous true and new
            // null bind null.
            dataBinding.setVariable(305, hasProgressStatus);
        }
        if (expanded != null ? !expanded.equals(that.expanded) : that.expanded != null) {
            dataBinding.setVariable(257, expanded);
        }
        // A different non-null listener does not pass this test; only a change between set and
        // unset rebinds it.
        if ((clickListener == null) != (that.clickListener == null)) {
            dataBinding.setVariable(137, clickListener);
        }
    }
    /**
     * Base unbind completes before the unbound listener is called with the same holder.
     */
    @Override
    public void unbind(final DataBindingHolder dataBindingHolder) {
        super.unbind(dataBindingHolder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
        }
    }
    /**
     * Nulls every field and callback declared here, then lets the base class reset its own state.
     */
    @Override
    public RowContentboxHeaderBindingModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        title = null;
        description = null;
        textColor = null;
        hasProgressStatus = null;
        expanded = null;
        clickListener = null;
        super.reset();
        return this;
    }
    @Override
    public RowContentboxHeaderBindingModel layout(int p0) {
        super.layout(p0);
        return this;
    }
    @Override
    public RowContentboxHeaderBindingModel show() {
        super.show();
        return this;
    }

    /**
     * show(false) behaves like hide(); the flag itself lives in the base class.
     */
    @Override
    public RowContentboxHeaderBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RowContentboxHeaderBindingModel hide() {
        super.hide();
        return this;
    }
    /**
     * Setters call onMutation before writing so Epoxy can refuse changes once the model is in a
     * built list; arguments are stored unchecked, null allowed.
     */
    public RowContentboxHeaderBindingModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public RowContentboxHeaderBindingModel description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    /**
     * The colour string is handed to the binding unchanged.
     */
    public RowContentboxHeaderBindingModel textColor(String textColor) {
        onMutation();
        this.textColor = textColor;
        return this;
    }

    public RowContentboxHeaderBindingModel hasProgressStatus(Boolean hasProgressStatus) {
        onMutation();
        this.hasProgressStatus = hasProgressStatus;
        return this;
    }

    public RowContentboxHeaderBindingModel expanded(Boolean expanded) {
        onMutation();
        this.expanded = expanded;
        return this;
    }
    /**
     * Header click handler, bound through the binding like the other values; null clears it on the
     * next full bind.
     */
    private View.OnClickListener clickListener;
    public RowContentboxHeaderBindingModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
