/*
 * Describes one data-bound list row for an Epoxy adapter. Chained setters store user text, an
 * image value, an online flag and a stored id, calling onMutation before each write.
 * setDataBindingVariables then pushes these values into the binding of the default layout. When a
 * row is rebound, the overload that takes a previous model writes only the fields that differ,
 * using the same variable ids as the full bind. equals and hashCode decide whether Epoxy treats
 * two models as changed: they compare values, but treat listeners and the click handler only as
 * present or absent. reset clears every field so the instance can be filled again.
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

/**
 * Each setter and id overload returns this, typed as this class, so calls can be chained;
 * GeneratedModel supplies the pre- and post-bind hooks that the adapter calls around binding.
 */
public class ItemAddFriendGroupBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
    /**
     * Optional callbacks, null until set. Each is copied into a local, null-checked and then
     * invoked with this model as the first argument.
     */
    private OnModelBoundListener<ItemAddFriendGroupBindingModel, DataBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<ItemAddFriendGroupBindingModel, DataBindingHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<ItemAddFriendGroupBindingModel, DataBindingHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ItemAddFriendGroupBindingModel, DataBindingHolder> onVisibilityChangedListener;

    /**
     * Values handed to the binding. Null is allowed and is passed to the binding as is.
     */
    private String userImage;
    private String userName;
    private String userDescription;
    /**
     * Boxed flags, so null is a separate state: equals treats null as different from both TRUE and
     * FALSE.
     */
    private Boolean isOnline;
    private Boolean isSelected;
    /**
     * Compared only by whether it is present, in equals, hashCode and the partial rebind, never by
     * instance; toString prints it.
     */
    private View.OnClickListener onRowClick;
    /**
     * Bound like the other values and also read back through getStoredId.
     */
    private String storedId;

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {

    }

    /**
     * Runs after the view is bound; passes the holder and adapter position to the bound listener
     * if one is set.
     */
    @Override
    public void handlePostBind(DataBindingHolder object, int position) {
        OnModelBoundListener<ItemAddFriendGroupBindingModel, DataBindingHolder> listener = this.onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
    }

    /**
     * The listener is called before the base model handles the same visibility figures, so it gets
     * them first.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        OnModelVisibilityChangedListener<ItemAddFriendGroupBindingModel, DataBindingHolder> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Same order as above: the registered listener first, then the base model's handling of the
     * new state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        OnModelVisibilityStateChangedListener<ItemAddFriendGroupBindingModel, DataBindingHolder> listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * onMutation runs before the write, so the base model learns of the change before the field is
     * altered; every setter below follows this order.
     */
    public ItemAddFriendGroupBindingModel setIsOnline(Boolean v) {
        this.onMutation();
        this.isOnline = v;
        return this;
    }

    /**
     * Setting or clearing this listener changes the equals and hashCode results, since both
     * include whether it is present.
     */
    public ItemAddFriendGroupBindingModel setOnModelBoundListener(OnModelBoundListener<ItemAddFriendGroupBindingModel, DataBindingHolder> listener) {
        this.onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    public ItemAddFriendGroupBindingModel setStoredId(String v) {
        this.onMutation();
        this.storedId = v;
        return this;
    }

    public ItemAddFriendGroupBindingModel setUserDescription(String v) {
        this.onMutation();
        this.userDescription = v;
        return this;
    }

    public ItemAddFriendGroupBindingModel setUserImage(String v) {
        this.onMutation();
        this.userImage = v;
        return this;
    }

    public ItemAddFriendGroupBindingModel setUserName(String v) {
        this.onMutation();
        this.userName = v;
        return this;
    }

    /**
     * Layout used for this row unless layout(int) supplies another resource.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_item_add_friend_group;
    }

    /**
     * Here the base unbind runs before the listener, the reverse of the visibility handlers, so
     * the listener is called only after the superclass finishes.
     */
    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<ItemAddFriendGroupBindingModel, DataBindingHolder> listener = this.onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * Nulls every field declared in this class, then lets the base reset its own state. It returns
     * this same instance, ready to be filled again through the setters.
     */
    @Override
    public ItemAddFriendGroupBindingModel reset() {
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.userImage = null;
        this.userName = null;
        this.userDescription = null;
        this.isOnline = null;
        this.isSelected = null;
        this.onRowClick = null;
        this.storedId = null;
        super.reset();
        return this;
    }

    /**
     * Decides whether Epoxy's diffing sees a change. The base state must match, listeners and
     * onRowClick must agree only on being null or not, and every other value must be equal or both
     * null. Two rows with different non-null click handlers therefore compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemAddFriendGroupBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemAddFriendGroupBindingModel that = (ItemAddFriendGroupBindingModel)o;
        // Presence-only check: a model with a bound listener never equals one without, whatever
        // the listener instances are.
        if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Null matches only null; otherwise String.equals decides, so two separate but equal
        // strings compare equal.
        if (this.userImage != null) {
            if (!this.userImage.equals(that.userImage)) {
                return false;
            }
        } else if (that.userImage != null) {
            return false;
        }
        if (this.userName != null) {
            if (!this.userName.equals(that.userName)) {
                return false;
            }
        } else if (that.userName != null) {
            return false;
        }
        if (this.userDescription != null) {
            if (!this.userDescription.equals(that.userDescription)) {
                return false;
            }
        } else if (that.userDescription != null) {
            return false;
        }
        // Boolean.equals is used, so TRUE and FALSE differ and null differs from both.
        if (this.isOnline != null) {
            if (!this.isOnline.equals(that.isOnline)) {
                return false;
            }
        } else if (that.isOnline != null) {
            return false;
        }
        if (this.isSelected != null) {
            if (!this.isSelected.equals(that.isSelected)) {
                return false;
            }
        } else if (that.isSelected != null) {
            return false;
        }
        // Presence-only, as with the listeners above.
        if ((this.onRowClick == null) != (that.onRowClick == null)) {
            return false;
        }
        if (this.storedId != null) {
            if (!this.storedId.equals(that.storedId)) {
                return false;
            }
        } else if (that.storedId != null) {
            return false;
        }
        return true;
    }

    /**
     * Kept in step with equals, so equal models hash alike. Each step computes 31 * result + term,
     * in wrapping int arithmetic. Listeners and onRowClick add 1 or 0, and the other fields add
     * their own hash, or 0 when null. Example: with super.hashCode() = h and only isOnline = TRUE
     * set, seven steps give 31^7*h, the isOnline step gives 31^8*h + 1231, and three more steps
     * give 31^11*h + 1231*29791.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.userImage != null ? this.userImage.hashCode() : 0);
        result = 31 * result + (this.userName != null ? this.userName.hashCode() : 0);
        result = 31 * result + (this.userDescription != null ? this.userDescription.hashCode() : 0);
        result = 31 * result + (this.isOnline != null ? this.isOnline.hashCode() : 0);
        result = 31 * result + (this.isSelected != null ? this.isSelected.hashCode() : 0);
        result = 31 * result + (this.onRowClick != null ? 1 : 0);
        result = 31 * result + (this.storedId != null ? this.storedId.hashCode() : 0);
        return result;
    }

    /**
     * Full bind: writes all seven fields, nulls included, each under a fixed variable id. The
     * partial overload below must use the same id for each field, or a rebind would write to a
     * different variable.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setVariable(1037, userImage);
        binding.setVariable(1041, userName);
        binding.setVariable(1036, userDescription);
        binding.setVariable(422, isOnline);
        binding.setVariable(432, isSelected);
        binding.setVariable(613, onRowClick);
        binding.setVariable(949, storedId);
    }

    @Override
    public String toString() {
        return "ItemAddFriendGroupBindingModel_{"
                + "userImage=" + userImage
                + ", userName=" + userName
                + ", userDescription=" + userDescription
                + ", isOnline=" + isOnline
                + ", isSelected=" + isSelected
                + ", onRowClick=" + onRowClick
                + ", storedId=" + storedId +
                "}" + super.toString();
    }

    /**
     * Partial rebind. If previousModel is not this type there is nothing to compare, so every
     * field is bound. Otherwise each value is written only when it differs from the previous one.
     * Example: a previous userName "Ann" and a new "Ann" make no call, while a new null after
     * "Ann" writes null so the old value is replaced.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof ItemAddFriendGroupBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemAddFriendGroupBindingModel that = (ItemAddFriendGroupBindingModel)previousModel;
        if (this.userImage != null) {
            if (!this.userImage.equals(that.userImage)) {
                binding.setVariable(1037, this.userImage);
            }
        } else if (that.userImage != null) {
            binding.setVariable(1037, this.userImage);
        }
        if (this.userName != null) {
            if (!this.userName.equals(that.userName)) {
                binding.setVariable(1041, this.userName);
            }
        } else if (that.userName != null) {
            binding.setVariable(1041, this.userName);
        }
        if (this.userDescription != null) {
            if (!this.userDescription.equals(that.userDescription)) {
                binding.setVariable(1036, this.userDescription);
            }
        } else if (that.userDescription != null) {
            binding.setVariable(1036, this.userDescription);
        }
        if (this.isOnline != null) {
            if (!this.isOnline.equals(that.isOnline)) {
                binding.setVariable(422, this.isOnline);
            }
        } else if (that.isOnline != null) {
            binding.setVariable(422, this.isOnline);
        }
        if (this.isSelected != null) {
            if (!this.isSelected.equals(that.isSelected)) {
                binding.setVariable(432, this.isSelected);
            }
        } else if (that.isSelected != null) {
            binding.setVariable(432, this.isSelected);
        }
        // Written only when the handler goes from null to non-null or back; one non-null handler
        // replacing another is not written by this path.
        if ((this.onRowClick == null) != (that.onRowClick == null)) {
            binding.setVariable(613, this.onRowClick);
        }
        if (this.storedId != null) {
            if (!this.storedId.equals(that.storedId)) {
                binding.setVariable(949, this.storedId);
            }
        } else if (that.storedId != null) {
            binding.setVariable(949, this.storedId);
        }
    }

    /**
     * These id overloads pass through to the base model and narrow the return type, so chained
     * calls keep this class.
     */
    @Override
    public ItemAddFriendGroupBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ItemAddFriendGroupBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ItemAddFriendGroupBindingModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ItemAddFriendGroupBindingModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ItemAddFriendGroupBindingModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Replaces getDefaultLayout's resource for this instance only.
     */
    @Override
    public ItemAddFriendGroupBindingModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The visibility toggles pass straight to the base model; returning this keeps the chain
     * going.
     */
    @Override
    public ItemAddFriendGroupBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public ItemAddFriendGroupBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Hands the span callback to the base model unchanged.
     */
    @Override
    public ItemAddFriendGroupBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ItemAddFriendGroupBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ItemAddFriendGroupBindingModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Returns the value last passed to setStoredId, or null before any call or after reset.
     */
    public String getStoredId() {
        return storedId;
    }
}
