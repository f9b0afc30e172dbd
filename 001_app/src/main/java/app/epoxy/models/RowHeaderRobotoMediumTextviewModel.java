/*
 * Describes one Epoxy list row that inflates a fixed data-binding layout and pushes a text string
 * and an image resource into it. Setters call onMutation before writing a field. equals and
 * hashCode decide whether Epoxy treats a new instance as changed. The two-argument binding method
 * compares against the model previously bound to the same view, so only changed variables are
 * written. Lifecycle callbacks go to optional listeners, and the id, layout and visibility
 * overloads return this class so builder chains keep their type.
 */
package app.epoxy.models;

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

public class RowHeaderRobotoMediumTextviewModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, TextModelBuilder9 {

    /**
     * Optional lifecycle listeners; equals and hashCode look only at whether each one is set,
     * never at which instance it is.
     */
    private OnModelBoundListener<RowHeaderRobotoMediumTextviewModel, DataBindingHolder> boundListener;
    private OnModelUnboundListener<RowHeaderRobotoMediumTextviewModel, DataBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<RowHeaderRobotoMediumTextviewModel, DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<RowHeaderRobotoMediumTextviewModel, DataBindingHolder> visibilityChangedListener;
    /**
     * Values written into the layout's binding variables; null is a legal state and is passed to
     * the binding as null.
     */
    private String text;
    private Integer imageRes;


    @Override
    public RowHeaderRobotoMediumTextviewModel reset() {
        boundListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityChangedListener = null;
        text = null;
        imageRes = null;
        super.reset();
        return this;
    }

    @Override
    public RowHeaderRobotoMediumTextviewModel text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RowHeaderRobotoMediumTextviewModel)) return false;
        if (!super.equals(o)) return false;
        RowHeaderRobotoMediumTextviewModel that = (RowHeaderRobotoMediumTextviewModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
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
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (imageRes != null ? !imageRes.equals(that.imageRes) : that.imageRes != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (imageRes != null ? imageRes.hashCode() : 0);
        return result;
    }

    // Generated binding variable ids: 990 is text, 362 is imageRes.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Full bind: writes both variables unconditionally; it runs on a first bind or when the
        // previous model is of another class.
        binding.setVariable(990, text);
        binding.setVariable(362, imageRes);
    }

    @Override
    public String toString() {
        // Prints only text and imageRes, then appends the base model's own string.
        return "RowHeaderRobotoMediumTextviewBindingModel_{"
                + "text=" + text
                + ", imageRes=" + imageRes
                + "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is inflated unless a caller overrides it through layout(int).
        return R.layout.epoxy_row_header_roboto_medium_textview;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A previous model of another class has no fields to compare against, so everything is
        // written through the full bind.
        if (!(previousModel instanceof RowHeaderRobotoMediumTextviewModel)) {
            setDataBindingVariables(binding);
            return;
        }
        RowHeaderRobotoMediumTextviewModel that = (RowHeaderRobotoMediumTextviewModel) previousModel;
        // Only variables whose value differs from the previous model are written. For example, a
        // previous model with text "Friends" and imageRes 3 followed by a new one with "Friends"
        // and 4 writes only variable 362.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            binding.setVariable(990, text);
        }
        if (imageRes != null ? !imageRes.equals(that.imageRes) : that.imageRes != null) {
            binding.setVariable(362, imageRes);
        }
    }

    @Override
    public void handlePostBind(DataBindingHolder object, int position) {
        // Runs after Epoxy binds the view and passes the adapter position to the bound listener,
        // if one is set.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight,
            int visibleWidth, DataBindingHolder object) {
        // The listener sees the visibility figures before the base model handles them.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(DataBindingHolder object) {
        // The base unbind runs first, so the listener is told only after the view has been
        // unbound.
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * Left empty: nothing runs before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    }

    /**
     * Each id overload sets the id through the base model and returns this class rather than the
     * base type, so a chain such as id(1).text(...) still compiles.
     */
    @Override
    public RowHeaderRobotoMediumTextviewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RowHeaderRobotoMediumTextviewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RowHeaderRobotoMediumTextviewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RowHeaderRobotoMediumTextviewModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public RowHeaderRobotoMediumTextviewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RowHeaderRobotoMediumTextviewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * layout, show, hide and spanSizeOverride follow the same pattern: delegate to the base model,
     * then return this class.
     */
    @Override
    public RowHeaderRobotoMediumTextviewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RowHeaderRobotoMediumTextviewModel show() {
        super.show();
        return this;
    }

    @Override
    public RowHeaderRobotoMediumTextviewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RowHeaderRobotoMediumTextviewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public RowHeaderRobotoMediumTextviewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TextModelBuilder9 identify(CharSequence key) {
        // Sets the id from the key through id(CharSequence) and returns the model typed as the
        // builder interface.
        return id(key);
    }
}
