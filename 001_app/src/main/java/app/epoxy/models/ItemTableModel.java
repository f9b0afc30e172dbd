/*
 * Describes one table row for an Epoxy list, drawn from the epoxy_item_table layout through data
 * binding. It carries an id text, a TableDetailsUi, a tableEtaColor Integer and a join click
 * listener, plus four optional lifecycle listeners. Setters chain and call onMutation before each
 * write, and setJoinClickListener wraps an Epoxy model click listener so it can be bound like the
 * other values. On a rebind, the two-argument setDataBindingVariables pushes only what differs
 * from the previous ItemTableModel and otherwise binds all four values. Bind, visibility and
 * unbind events go to whichever listeners are set.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.game.TableDetailsUi;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.pribenia.app.R;

public class ItemTableModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder> {

    /**
     * Holds the wrapped form of the listener given to setJoinClickListener, and only its presence
     * counts in equals, hashCode and partial rebinds.
     */
    private View.OnClickListener joinClickListener;
    /**
     * These four lifecycle listeners stay null unless assigned and are compared only by whether
     * they are set.
     */
    private OnModelBoundListener<ItemTableModel, DataBindingHolder> boundListener;
    private OnModelVisibilityChangedListener<ItemTableModel, DataBindingHolder> visibilityListener;
    private OnModelVisibilityStateChangedListener<ItemTableModel, DataBindingHolder> visibilityStateListener;
    private OnModelUnboundListener<ItemTableModel, DataBindingHolder> unbindListener;
    private String tableIdText;
    /**
     * Compared and rebound through TableDetailsUi.equals, so that method decides whether a new
     * value reaches the view.
     */
    private TableDetailsUi tableUi;
    private Integer tableEtaColor;

    /**
     * A null listener clears the field; otherwise the OnModelClickListener is wrapped in
     * WrappedEpoxyModelClickListener, which fits the View.OnClickListener field and can be bound
     * directly.
     */
    public ItemTableModel setJoinClickListener(OnModelClickListener<ItemTableModel, DataBindingHolder> listener) {
        // onMutation runs before the write so Epoxy can check that this model may still change, as
        // in the other setters.
        this.onMutation();
        if (listener == null) {
            this.joinClickListener= null;
        } else {
            this.joinClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    /**
     * Clears every field of this class, including joinClickListener, before super.reset, so a
     * reused model binds no leftover click handler; it returns this for chaining.
     */
    @Override
    public ItemTableModel reset() {
        this.boundListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.tableIdText = null;
        this.tableUi = null;
        this.tableEtaColor = null;
        this.joinClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Null is accepted, is bound as null and equals only a null colour.
     */
    public ItemTableModel setTableEtaColor(Integer tableEtaColor) {
        this.onMutation();
        this.tableEtaColor = tableEtaColor;
        return this;
    }


    /**
     * Layout used unless layout(int) sets another one.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_item_table;
    }

    public ItemTableModel setTableIdText(String tableIdText) {
        this.onMutation();
        this.tableIdText = tableIdText;
        return this;
    }

    /**
     * The reference is stored as given, so later changes inside that object do not pass through
     * onMutation.
     */
    public ItemTableModel setTableUi(TableDetailsUi tableUi) {
        this.onMutation();
        this.tableUi = tableUi;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        // Listeners count only by whether they are set, while tableIdText, tableUi and
        // tableEtaColor compare by value.
        if (o == this) return true;
        if (!(o instanceof ItemTableModel)) return false;
        // super.equals must also hold, so base-class state checked there takes part too.
        if (!super.equals(o)) return false;
        ItemTableModel that = (ItemTableModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (tableIdText != null ? !tableIdText.equals(that.tableIdText) : that.tableIdText != null) return false;
        if (tableUi != null ? !tableUi.equals(that.tableUi) : that.tableUi != null) return false;
        if (tableEtaColor != null ? !tableEtaColor.equals(that.tableEtaColor) : that.tableEtaColor != null)
            return false;
        // As a final check, a model with a join listener never equals one without.
        return (joinClickListener == null) == (that.joinClickListener == null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Hashes the same fields the same way as equals, with the listeners counted by
        // presence only, so equal models keep equal hashes.
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unbindListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + (tableIdText != null ? tableIdText.hashCode() : 0);
        _result = 31 * _result + ((tableUi != null ? tableUi.hashCode() : 0));
        _result = 31 * _result + ((tableEtaColor != null ? tableEtaColor.hashCode() : 0));
        // Presence only, as in equals, so two different join listeners give the same hash.
        _result = 31 * _result + (joinClickListener == null ? 0 : 1);
        return _result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Full bind of all four values, used on a first bind or when the previous model is not an
        // ItemTableModel; these ids must stay the same as in the partial overload.
        dataBinding.setVariable(977, tableIdText);
        dataBinding.setVariable(982, tableUi);
        dataBinding.setVariable(975, tableEtaColor);
        // A null joinClickListener is bound as null.
        dataBinding.setVariable(443, joinClickListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "ItemTableBindingModel_{"
                + "tableIdText=" + tableIdText
                + ", tableUI=" + tableUi
                + ", tableEtaColor=" + tableEtaColor
                + ", joinClickListener=" + joinClickListener
                + "}"
                + super.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        // A previous model of another type cannot be diffed, so everything is bound.
        if (!(previousModel instanceof ItemTableModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        ItemTableModel that = (ItemTableModel) previousModel;
        // Only changed values are pushed: going from tableIdText "7" with colour 3 to "7" with
        // colour 5 calls setVariable once, for the colour.
        if (tableIdText != null ? !tableIdText.equals(that.tableIdText) : that.tableIdText != null) {
            dataBinding.setVariable(977, tableIdText);
        }
        // tableUi is rebound whenever it differs from the previous value.
        if (tableUi != null ? !tableUi.equals(that.tableUi) : that.tableUi != null) {
            dataBinding.setVariable(982, tableUi);
        }
        if (tableEtaColor != null ? !tableEtaColor.equals(that.tableEtaColor) : that.tableEtaColor != null) {
            dataBinding.setVariable(975, tableEtaColor);
        }
        // Rebinding follows presence only, matching equals, so changing from one non-null listener
        // to another makes no setVariable call.
        if ((joinClickListener == null) != (that.joinClickListener == null)) {
            dataBinding.setVariable(443, joinClickListener);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder _epoxyController, DataBindingHolder dataBinding, int position) {
    }

    /**
     * Epoxy's hook after the model is bound, so the listener sees a holder that already carries
     * these values.
     */
    @Override
    public void handlePostBind(DataBindingHolder dataBinding, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, dataBinding, position);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                                    float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, DataBindingHolder viewDataBinding) {
        // The listener is told first, and then super keeps the base-class handling.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(
                    this,
                    viewDataBinding,
                    percentVisibleHeight,
                    percentVisibleWidth,
                    visibleHeight,
                    visibleWidth
            );
        }
        super.onVisibilityChanged(
                percentVisibleHeight,
                percentVisibleWidth,
                visibleHeight,
                visibleWidth,
                viewDataBinding
        );
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder viewDataBinding) {
        // Same order as onVisibilityChanged: listener first, then the base class.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, viewDataBinding, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, viewDataBinding);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unbind(DataBindingHolder dataBinding) {
        // The base unbind runs first, and the unbind listener is told afterwards.
        super.unbind(dataBinding);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, dataBinding);
        }
    }

    // region overrides

    @Override
    public ItemTableModel id(CharSequence key, long identifier) {
        // Each id, layout, show, hide and spanSizeOverride override only calls super and returns
        // this, so chained calls keep the ItemTableModel type.
        super.id(key, identifier);
        return this;
    }

    @Override
    public ItemTableModel id(CharSequence key, CharSequence... other) {
        super.id(key, other);
        return this;
    }

    @Override
    public ItemTableModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ItemTableModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ItemTableModel show() {
        super.show();
        return this;
    }

    @Override
    public ItemTableModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ItemTableModel spanSizeOverride(SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }

    @Override
    public ItemTableModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ItemTableModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ItemTableModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ItemTableModel hide() {
        super.hide();
        return this;
    }

}
