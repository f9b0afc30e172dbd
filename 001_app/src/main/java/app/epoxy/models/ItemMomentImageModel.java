/*
 * Builds an Epoxy data-binding row for the epoxy_item_moment_image layout that carries a single
 * nullable Boolean selection flag into the binding. Setters call onMutation before changing a
 * field and return the model so calls chain. equals and hashCode compare the flag by value but the
 * four lifecycle callbacks only by whether each is set. When a row is rebound from a previous
 * model of this class, the flag is re-sent only if it differs; otherwise every binding variable is
 * set. The post-bind, visibility and unbind hooks forward to whichever optional callback is
 * present.
 */
package app.epoxy.models;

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

public class ItemMomentImageModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    private OnModelBoundListener<ItemMomentImageModel, DataBindingEpoxyModel.DataBindingHolder> postBindCallback;
    private OnModelUnboundListener<ItemMomentImageModel, DataBindingEpoxyModel.DataBindingHolder> unbindCallback;
    private OnModelVisibilityStateChangedListener<ItemMomentImageModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateCallback;
    private OnModelVisibilityChangedListener<ItemMomentImageModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedCallback;
    /**
     * Three states, not two: null is distinct from FALSE in equals, hashCode and the rebind check,
     * and reset returns the flag to null.
     */
    private Boolean isSelected;

    public ItemMomentImageModel setSelected(Boolean isSelected) {
        // onMutation runs before the write so the base class can check the change while the old
        // value is still in place.
        this.onMutation();
        this.isSelected = isSelected;
        return this;
    }

    public ItemMomentImageModel setOnBind(OnModelBoundListener<ItemMomentImageModel, DataBindingEpoxyModel.DataBindingHolder> callback) {
        this.onMutation();
        this.postBindCallback = callback;
        return this;
    }

    @Override
    public ItemMomentImageModel reset() {
        this.postBindCallback = null;
        this.unbindCallback = null;
        this.visibilityStateCallback = null;
        this.visibilityChangedCallback = null;
        this.isSelected = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof ItemMomentImageModel)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            ItemMomentImageModel that = (ItemMomentImageModel)o;
            // Callbacks count only by presence: two models holding different non-null post-bind
            // listeners still compare equal, so swapping one listener for another does not make
            // the diff treat the row as changed.
            if((this.postBindCallback == null) != (that.postBindCallback == null)) {
                return false;
            } else if((this.unbindCallback == null) != (that.unbindCallback == null)) {
                return false;
            } else if((this.visibilityStateCallback == null) != (that.visibilityStateCallback == null)) {
                return false;
            } else if((this.visibilityChangedCallback == null) != (that.visibilityChangedCallback == null)) {
                return false;
            } else if(this.isSelected != null ? !this.isSelected.equals(that.isSelected) : that.isSelected != null) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals so equal models hash alike: each callback adds 1 if set or 0 if not. For
        // example, with only postBindCallback set and isSelected TRUE, the base hash h becomes
        // 31*h+1, is multiplied by 31 three more times, and then becomes 31*that+1231.
        int __result = super.hashCode();
        __result = 31 * __result + (this.postBindCallback != null?1:0);
        __result = 31 * __result + (this.unbindCallback != null?1:0);
        __result = 31 * __result + (this.visibilityStateCallback != null?1:0);
        __result = 31 * __result + (this.visibilityChangedCallback != null?1:0);
        __result = 31 * __result + (this.isSelected != null?this.isSelected.hashCode():0);
        return __result;
    }

    @Override
    public String toString() {
        // Prints only the selection flag, then the base class text.
        return "ItemMomentImageBindingModel_{isSelected=" + this.isSelected + "}" + super.toString();
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A null or different-class previous model fails instanceof, so the full variable set
        // runs.
        if(!(previousModel instanceof ItemMomentImageModel)) {
            this.setDataBindingVariables(binding);
        } else {
            ItemMomentImageModel oldModel = (ItemMomentImageModel)previousModel;
            // Skips setVariable when the flag is unchanged. TRUE to TRUE sends nothing, and TRUE
            // to null sends null.
            if(this.isSelected != null ? !this.isSelected.equals(oldModel.isSelected) : oldModel.isSelected != null) {
                // 432 is the data binding variable id of isSelected
                binding.setVariable(432, this.isSelected);
            }

        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Runs after binding and receives the adapter position.
        if(this.postBindCallback != null) {
            this.postBindCallback.onModelBound(this, holder, position);
        }

    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The user callback runs before the base class handles the same visibility event; the
        // state hook below keeps the same order.
        if(this.visibilityChangedCallback != null) {
            this.visibilityChangedCallback.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        if(this.visibilityStateCallback != null) {
            this.visibilityStateCallback.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs before the callback, which is the reverse of the visibility hooks.
        super.unbind(holder);
        if(this.unbindCallback != null) {
            this.unbindCallback.onModelUnbound(this, holder);
        }

    }

    /**
     * Each id, layout, show, hide and span override calls the base method and returns this, typed
     * as this class, so a chain keeps access to setSelected and setOnBind.
     */
    @Override
    public ItemMomentImageModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ItemMomentImageModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ItemMomentImageModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ItemMomentImageModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ItemMomentImageModel show() {
        super.show();
        return this;
    }

    @Override
    public ItemMomentImageModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ItemMomentImageModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Nothing has to be prepared before binding for this row.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder dataBindingHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_item_moment_image;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A full bind sends the flag even when it is null, which clears any value left in a
        // recycled binding.
        binding.setVariable(432, this.isSelected);
    }

    @Override
    public ItemMomentImageModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ItemMomentImageModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ItemMomentImageModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ItemMomentImageModel id(CharSequence key) {
        super.id(key);
        return this;
    }
}
