/*
 * Epoxy model that stores four display values and a click listener and pushes them into a
 * data-binding layout, epoxy_wallet_offers unless another is set. Callers chain the
 * ClickableModelBuilder2 setters, each of which calls onMutation and then writes one field. The
 * setter names differ from the field names; for example, setIconUrl fills tag. Epoxy compares
 * models with equals and hashCode to decide when to rebind, and then writes the fields into the
 * binding under fixed variable IDs, either all of them or only those that changed. Optional
 * lifecycle callbacks run from the bind, unbind and visibility hooks when non-null.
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

import model.ButtonState;

public class WalletOffersBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, ClickableModelBuilder2 {
    /**
     * Each field is bound under its own variable ID, and that ID must be identical in both
     * setDataBindingVariables overloads for partial rebinds to update the right variable.
     */
    private String tag;
    /**
     * Compared with ButtonState.equals and hashed with its own hashCode, so a value-equal
     * replacement causes no rebind.
     */
    private ButtonState offerTagBackground;
    private String description;
    private String moreOffers;
    private View.OnClickListener onClickListener;

    @Override
    public WalletOffersBindingModel setName(String description) {
        this.onMutation();
        this.description = description;
        return this;
    }

    @Override
    public WalletOffersBindingModel setTitle(String moreOffers) {
        onMutation();
        this.moreOffers = moreOffers;
        return this;
    }

    @Override
    public WalletOffersBindingModel setRewardInfo(ButtonState rewardInfo) {
        onMutation();
        offerTagBackground = rewardInfo;
        return this;
    }

    @Override
    public WalletOffersBindingModel setClickListener(View.OnClickListener listener) {
        onMutation();
        onClickListener = listener;
        return this;
    }

    @Override
    public WalletOffersBindingModel setIconUrl(String tag) {
        onMutation();
        this.tag = tag;
        return this;
    }

    /**
     * The four lifecycle callbacks start null and are cleared by reset; each hook below checks for
     * null before calling one.
     */
    private OnModelBoundListener<WalletOffersBindingModel, DataBindingHolder> postBindCallback;

    private OnModelUnboundListener<WalletOffersBindingModel, DataBindingHolder> unbindCallback;

    private OnModelVisibilityStateChangedListener<WalletOffersBindingModel, DataBindingHolder> visibilityStateCallback;

    private OnModelVisibilityChangedListener<WalletOffersBindingModel, DataBindingHolder> visibilityCallback;


    /**
     * The id, layout, show, hide and spanSizeOverride overrides delegate to EpoxyModel and narrow
     * the return type so chained setter calls still compile.
     */
    @Override
    public WalletOffersBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public WalletOffersBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public WalletOffersBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public WalletOffersBindingModel id(CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public WalletOffersBindingModel id(CharSequence key, CharSequence... othersKeyValues) {
        super.id(key, othersKeyValues);
        return this;
    }

    @Override
    public WalletOffersBindingModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public WalletOffersBindingModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public WalletOffersBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public WalletOffersBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public WalletOffersBindingModel hide() {
        super.hide();
        return this;
    }

    /**
     * Clears this class's fields first, then lets super.reset clear the base model's state.
     */
    @Override
    public WalletOffersBindingModel reset() {
        postBindCallback = null;
        unbindCallback = null;
        visibilityStateCallback = null;
        visibilityCallback = null;
        tag = null;
        offerTagBackground = null;
        description = null;
        moreOffers = null;
        onClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public WalletOffersBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    // Builder-typed variant of id(CharSequence).
    @Override
    public ClickableModelBuilder2 withId(CharSequence s) {
        return id(s);
    }

    /**
     * Strings and offerTagBackground compare by value; onClickListener and the four callbacks
     * compare only by whether they are null. Replacing one non-null listener with another
     * leaves the two models equal, so Epoxy does not rebind for that change.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WalletOffersBindingModel)) return false;
        // super.equals checks base state such as the id, so models with equal fields but different
        // ids differ.
        if (!super.equals(o)) return false;
        WalletOffersBindingModel that = (WalletOffersBindingModel) o;
        // Callbacks match by presence only.
        if ((postBindCallback == null) != (that.postBindCallback == null)) {
            return false;
        }
        if ((unbindCallback == null) != (that.unbindCallback == null)) {
            return false;
        }
        if ((visibilityStateCallback == null) != (that.visibilityStateCallback == null)) {
            return false;
        }
        if ((visibilityCallback == null) != (that.visibilityCallback == null)) {
            return false;
        }
        if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
            return false;
        }
        if (offerTagBackground != null ? !offerTagBackground.equals(that.offerTagBackground) : that.offerTagBackground != null) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (moreOffers != null ? !moreOffers.equals(that.moreOffers) : that.moreOffers != null) {
            return false;
        }
        // The final check is on the listener's presence, so a model with a listener never equals
        // one without.
        return (onClickListener == null) == (that.onClickListener == null);
    }

    @Override
    public int hashCode() {
        // Folds each part in as 31 * result + part, so step order matters; for example, with a
        // base hash of 1 and only postBindCallback set, the first step yields 32.
        int result = super.hashCode();
        result =
                31 * result
                        + (postBindCallback != null ? 1 : 0);
        result =
                31 * result
                        + (unbindCallback != null ? 1 : 0);
        result =
                31 * result
                        + (visibilityStateCallback != null ? 1 : 0);
        result =
                31 * result
                        + (visibilityCallback != null ? 1 : 0);
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        // offerTagBackground adds its full hash, matching the value comparison in equals.
        result =
                31 * result
                        + (offerTagBackground != null ? offerTagBackground.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (moreOffers != null ? moreOffers.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Empty body: no work is done before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {

    }

    /**
     * Invokes the post-bind callback, when present, with this model, holder and position.
     */
    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        if (postBindCallback != null) {
            postBindCallback.onModelBound(this, holder, position);
        }
    }

    /**
     * The callback is notified before the base implementation handles the event.
     */
    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleHeight,
            int visibleWidth,
            DataBindingHolder holder) {
        if (visibilityCallback != null) {
            visibilityCallback.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Forwards the state to the callback first and to the base implementation second.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        if (visibilityStateCallback != null) {
            visibilityStateCallback.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The callback runs only after the base unbind has finished.
     */
    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (unbindCallback != null) {
            unbindCallback.onModelUnbound(this, holder);
        }
    }

    /**
     * Layout used when none was set through layout(int).
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_wallet_offers;
    }


    /**
     * Writes all five variables unconditionally; the partial overload falls back to this.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setVariable(983, tag);
        binding.setVariable(525, offerTagBackground);
        binding.setVariable(219, description);
        binding.setVariable(501, moreOffers);
        binding.setVariable(552, onClickListener);
    }

    /**
     * Prints this class's fields, then the base model's toString.
     */
    @Override
    public String toString() {
        return "WalletOffersBindingModel_{"
                + "tag="
                + tag
                + ", offerTagBackground="
                + offerTagBackground
                + ", description="
                + description
                + ", moreOffers="
                + moreOffers
                + ", onClickListener="
                + onClickListener
                + "}"
                + super.toString();
    }

    /**
     * Partial rebind. A previous model of another class gets a full write. Otherwise only
     * variables whose change test fires are written. The tests mirror equals, so a swap between
     * two non-null listeners never reaches the binding.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A previous model of another class cannot be compared field by field.
        if (!(previousModel instanceof WalletOffersBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        WalletOffersBindingModel that = (WalletOffersBindingModel) previousModel;
        // For example, if tag goes from null to a string and nothing else changes, only variable
        // 983 is written.
        if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
            binding.setVariable(983, tag);
        }
        if (offerTagBackground != null ? !offerTagBackground.equals(that.offerTagBackground) : that.offerTagBackground != null) {
            binding.setVariable(525, offerTagBackground);
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            binding.setVariable(219, description);
        }
        if (moreOffers != null ? !moreOffers.equals(that.moreOffers) : that.moreOffers != null) {
            binding.setVariable(501, moreOffers);
        }
        // When the listener goes from present to null, null is written into variable 552.
        if ((onClickListener == null) != (that.onClickListener == null)) {
            binding.setVariable(552, onClickListener);
        }
    }

}
