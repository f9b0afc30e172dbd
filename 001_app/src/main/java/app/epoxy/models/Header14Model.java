/*
 * Describes one header row for an Epoxy list, drawn from the epoxy_header14 layout through data
 * binding. It holds a text, two Integers and four optional lifecycle listeners. Callers chain the
 * setters, and each setter calls onMutation before it writes a field. Epoxy compares models with
 * equals and hashCode, then pushes values into the binding: all three at once, or only those that
 * differ from the previously bound model. Bind, visibility and unbind events go to whichever
 * listeners are set, and reset sets every field of this class back to null.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;

public class Header14Model extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, TextModelBuilder4 {

    /**
     * These four listeners stay null unless assigned, and equals and hashCode look only at whether
     * each one is set, not at which instance it holds.
     */
    private OnModelBoundListener<Header14Model, DataBindingHolder> boundListener;
    private OnModelVisibilityChangedListener<Header14Model, DataBindingHolder> visibilityListener;
    private OnModelVisibilityStateChangedListener<Header14Model, DataBindingHolder> visibilityStateListener;
    private OnModelUnboundListener<Header14Model, DataBindingHolder> unbindListener;
    private String text;
    private Integer textColor;
    private Integer marginStart;


    /**
     * Stores the argument in marginStart, not in a field of its own, so it reaches the layout
     * through marginStart's binding slot; null clears it.
     */
    @Override
    public Header14Model setMaxCount(Integer maxCount) {
        // onMutation runs before the write so Epoxy can check that this model may still change;
        // the other setters follow the same order.
        this.onMutation();
        this.marginStart = maxCount;
        return this;
    }

    /**
     * Clears this class's fields and then delegates to super.reset, so a reused model starts from
     * nulls; it returns this so calls can be chained.
     */
    @Override
    public Header14Model reset() {
        this.boundListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.text = null;
        this.textColor = null;
        this.marginStart = null;
        super.reset();
        return this;
    }

    /**
     * Null is accepted, is bound as null and equals only a null text.
     */
    @Override
    public Header14Model text(String text) {
        this.onMutation();
        this.text = text;
        return this;
    }

    /**
     * Stores count as textColor, so the value bound for textColor comes from this setter.
     */
    @Override
    public Header14Model setCount(Integer count) {
        this.onMutation();
        this.textColor = count;
        return this;
    }

    /**
     * Layout used unless layout(int) sets another one.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_header14;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Header14Model)) return false;
        // super.equals must also hold, so any base-class state it checks decides equality as well.
        if (!super.equals(o)) return false;
        Header14Model that = (Header14Model) o;
        // Listeners count only by presence: two models with different bound listeners are still
        // equal as long as both have one.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        // The text and the two Integers compare by value, and null matches only null.
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        if (textColor != null ? !textColor.equals(that.textColor) : that.textColor != null) return false;
        return marginStart != null ? marginStart.equals(that.marginStart) : that.marginStart == null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each field with the multiply-by-31 step, counting
        // each listener as 1 or 0 so the hash agrees with equals; for example, with only
        // boundListener set, the first step gives 31 times the base hash plus 1.
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unbindListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + (text != null ? text.hashCode() : 0);
        _result = 31 * _result + (textColor != null ? textColor.hashCode() : 0);
        _result = 31 * _result + (marginStart != null ? marginStart.hashCode() : 0);
        return _result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Binds all three values unconditionally, which is used on a first bind and when the
        // previous model is of another type; these ids must match the ones in the two-argument
        // overload, or full and partial binds would write to different slots.
        dataBinding.setVariable(990, text);
        dataBinding.setVariable(994, textColor);
        dataBinding.setVariable(481, marginStart);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "Header14BindingModel_{"
                + "text=" + text
                + ", textColor=" + textColor
                + ", marginStart=" + marginStart
                + "}"
                + super.toString();
    }
    /**
     * {@inheritDoc}
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        // A previous model of another type cannot be diffed field by field, so everything is
        // bound.
        if (!(previousModel instanceof Header14Model)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        Header14Model that = (Header14Model) previousModel;
        // Only changed values are pushed: going from text "A" with textColor 1 to text "A" with
        // textColor 2 calls setVariable once, for textColor, and going from null to null makes no
        // call.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            dataBinding.setVariable(990, text);
        }
        if (textColor != null ? !textColor.equals(that.textColor) : that.textColor != null) {
            dataBinding.setVariable(994, textColor);
        }
        if (marginStart != null ? !marginStart.equals(that.marginStart) : that.marginStart != null) {
            dataBinding.setVariable(481, marginStart);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder _epoxyController, DataBindingHolder dataBinding, int position) {
    }

    /**
     * Epoxy's hook after the model is bound, so the listener receives a holder that already
     * carries this model's values.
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
    public Header14Model id(CharSequence key, long identifier) {
        // Each id, layout, show, hide and spanSizeOverride override only calls super and returns
        // this, so chained calls keep the Header14Model type.
        super.id(key, identifier);
        return this;
    }

    @Override
    public Header14Model id(CharSequence key, CharSequence... other) {
        super.id(key, other);
        return this;
    }

    @Override
    public Header14Model id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public Header14Model layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public Header14Model show() {
        super.show();
        return this;
    }

    @Override
    public Header14Model show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public Header14Model hide() {
        super.hide();
        return this;
    }

    @Override
    public Header14Model spanSizeOverride(SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }

    /**
     * Fulfils TextModelBuilder4 by delegating to id(CharSequence), so the key is set exactly as
     * that overload sets it.
     */
    @Override
    public TextModelBuilder4 id5(CharSequence key) {
        return id(key);
    }

    @Override
    public Header14Model id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public Header14Model id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public Header14Model id(CharSequence key) {
        super.id(key);
        return this;
    }


}
