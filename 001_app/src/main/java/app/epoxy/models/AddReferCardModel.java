/*
 * Holds the content of one card row for an Epoxy data-binding list: a title, a subtitle, a
 * call-to-action text and a click handler, set through the UgcContactRowBuilder setters. Each
 * setter calls onMutation before writing its field. On bind, the values are pushed into the
 * epoxy_add_refer_card layout as binding variables: either all of them, or, when the previous
 * model is of this class, only those that changed. equals and hashCode cover the same fields and
 * let Epoxy tell whether a row needs rebinding. The optional lifecycle listeners are invoked
 * around the library callbacks only when non-null, and reset clears every field.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.pribenia.app.R;

public class AddReferCardModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, UgcContactRowBuilder {

    /**
     * Optional lifecycle callbacks. Each is invoked only when non-null, and equals and hashCode
     * count only whether each one is set, never its identity.
     */
    private com.airbnb.epoxy.OnModelBoundListener<AddReferCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> postBindListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<AddReferCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private com.airbnb.epoxy.OnModelUnboundListener<AddReferCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<AddReferCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    /**
     * The bound content. Each field stays null until its setter runs, and reset sets it back to
     * null.
     */
    private String title;
    private String subTitle;
    private String ctaTitle;
    private View.OnClickListener ctaClickListener;


    /**
     * Stores the argument into subTitle; the method name is kept as the builder interface declares
     * it. onMutation runs before the write so the base model can check that the change is still
     * allowed.
     */
    @Override
    public AddReferCardModel setNumber(String subTitle) {
        onMutation();
        this.subTitle = subTitle;
        return this;
    }

    /**
     * Stores the argument into title, after the same onMutation check that every setter here
     * makes.
     */
    @Override
    public AddReferCardModel setName(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * Nulls every listener and bound value before delegating to super.reset, so a reused instance
     * binds nulls rather than content from an earlier row.
     */
    @Override
    public AddReferCardModel reset() {
        this.postBindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.title = null;
        this.subTitle = null;
        this.ctaTitle = null;
        this.ctaClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {

    }

    /**
     * Runs after the binding variables have been applied and hands the adapter position to the
     * bound listener, if one is set.
     */
    @Override
    public void handlePostBind(DataBindingHolder object, int position) {
        com.airbnb.epoxy.OnModelBoundListener<AddReferCardModel, DataBindingHolder> listener = this.postBindListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setVariable(1009, this.title);
        binding.setVariable(955, this.subTitle);
        binding.setVariable(197, this.ctaTitle);
        binding.setVariable(185, this.ctaClickListener);
    }

    // Only pushes the variables that differ from the previously bound model.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to compare field by field, so
        // the full bind runs instead.
        if (!(previousModel instanceof AddReferCardModel)) {
            setDataBindingVariables(binding);
            return;
        }
        AddReferCardModel that = (AddReferCardModel) previousModel;
        // Strings are compared with null awareness. For an old title "Offer" and a new "Offer",
        // nothing is pushed. For an old "Offer" and a new null, null is pushed.
        if ((this.title != null ? !this.title.equals(that.title) : that.title != null)) {
            binding.setVariable(1009, this.title);
        }
        if ((this.subTitle != null ? !this.subTitle.equals(that.subTitle) : that.subTitle != null)) {
            binding.setVariable(955, this.subTitle);
        }
        if ((this.ctaTitle != null ? !this.ctaTitle.equals(that.ctaTitle) : that.ctaTitle != null)) {
            binding.setVariable(197, this.ctaTitle);
        }
        // The click handler is compared only by whether it is null. Swapping one non-null handler
        // for another therefore leaves this binding variable untouched.
        if (((this.ctaClickListener == null) != (that.ctaClickListener == null))) {
            binding.setVariable(185, this.ctaClickListener);
        }
    }

    @Override
    public void onVisibilityStateChanged(int state, DataBindingHolder object) {
        com.airbnb.epoxy.OnModelVisibilityStateChangedListener<AddReferCardModel, DataBindingHolder> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, state);
        }
        super.onVisibilityStateChanged(state, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
        com.airbnb.epoxy.OnModelVisibilityChangedListener<AddReferCardModel, DataBindingHolder> listener = this.visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void unbind(DataBindingHolder object) {
        super.unbind(object);
        com.airbnb.epoxy.OnModelUnboundListener<AddReferCardModel, DataBindingHolder> listener = this.unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public AddReferCardModel setOnInviteClick(View.OnClickListener clickListener) {
        onMutation();
        this.ctaClickListener = clickListener;
        return this;
    }

    @Override
    public AddReferCardModel setCtaTitle(String ctaTitle) {
        onMutation();
        this.ctaTitle = ctaTitle;
        return this;
    }

    @Override
    public String toString() {
        return "AddReferCardBindingModel_{" + "title=" + title + ", " + "subTitle=" + subTitle + ", " + "ctaTitle=" + ctaTitle + ", " + "ctaClickListener=" + ctaClickListener + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AddReferCardModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AddReferCardModel that = (AddReferCardModel) o;
        if ((postBindListener == null) != (that.postBindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
            return false;
        }
        if (ctaTitle != null ? !ctaTitle.equals(that.ctaTitle) : that.ctaTitle != null) {
            return false;
        }
        return !((ctaClickListener == null) != (that.ctaClickListener == null));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (postBindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
        result = 31 * result + (ctaTitle != null ? ctaTitle.hashCode() : 0);
        result = 31 * result + (ctaClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_add_refer_card;
    }

    @Override
    public AddReferCardModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AddReferCardModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AddReferCardModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AddReferCardModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public AddReferCardModel id(CharSequence key1, CharSequence... key2Args) {
        super.id(key1, key2Args);
        return this;
    }

    @Override
    public AddReferCardModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AddReferCardModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public AddReferCardModel show() {
        super.show();
        return this;
    }

    @Override
    public AddReferCardModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AddReferCardModel hide() {
        super.hide();
        return this;
    }

    @Override
    public AddReferCardModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public UgcContactRowBuilder setId(CharSequence key) {
        return id(key);
    }
}
