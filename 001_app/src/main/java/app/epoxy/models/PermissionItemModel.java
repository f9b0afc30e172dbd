/*
 * Binds one permission entry into epoxy_permission_item through data binding, passing a
 * PermissionItem and a badge background color as binding variables. Setters from
 * PermissionDialogModelBuilder call onMutation before writing and return the model for chaining.
 * equals and hashCode drive Epoxy's diffing, and the partial bind compares against the previously
 * bound model to skip unchanged variables. The permission item is compared only by whether it is
 * null, in equality, hashing and partial binding alike, while the color is compared by value.
 * Lifecycle hooks forward to optional bound, unbound and visibility listeners.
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
import com.pribenia.app.ui.ugc.dialogs.permission.PermissionItem;

public class PermissionItemModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PermissionDialogModelBuilder
{
    /**
     * Color handed to the binding; compared by value in equals, hashCode and the partial bind.
     */
    @Nullable
    private Integer badgeBgColor;
    /**
     * Set through setPostBindCallback and run from handlePostBind.
     */
    private OnModelBoundListener<PermissionItemModel, DataBindingEpoxyModel.DataBindingHolder> postBindCallback;

    /**
     * Compared only by nullness, so two models holding different non-null items count as equal.
     */
    @Nullable
    private PermissionItem permission;
    /**
     * Run from unbind after the base class unbind has returned.
     */
    @Nullable
    private OnModelUnboundListener<PermissionItemModel, DataBindingEpoxyModel.DataBindingHolder> unbindCallback;
    @Nullable
    private OnModelVisibilityChangedListener<PermissionItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedCallback;
    @Nullable
    private OnModelVisibilityStateChangedListener<PermissionItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateCallback;

    @Override
    public PermissionItemModel setPostBindCallback(OnModelBoundListener<PermissionItemModel, DataBindingEpoxyModel.DataBindingHolder> listener)
    {
        // onMutation precedes the write so Epoxy can reject edits to a model already added to a
        // controller before anything changes.
        onMutation();
        postBindCallback = listener;
        return this;
    }

    @Override
    public PermissionItemModel setPermission(@Nullable PermissionItem permissionItem)
    {
        onMutation();
        permission = permissionItem;
        return this;
    }

    @Override
    public PermissionItemModel reset()
    {
        // Clears listeners and values, then lets the base model reset its own state.
        postBindCallback = null;
        unbindCallback = null;
        visibilityStateCallback = null;
        visibilityChangedCallback = null;
        permission = null;
        badgeBgColor = null;
        super.reset();
        return this;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding)
    {
        // Full bind writes both values unconditionally, each under its binding variable id.
        viewDataBinding.setVariable(664, permission);
        viewDataBinding.setVariable(60, badgeBgColor);
    }

    @Override
    protected int getDefaultLayout()
    {
        return R.layout.epoxy_permission_item;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PermissionItemModel)) {
            return false;
        }
        // Base model state must match before this class's fields are checked.
        if (!super.equals(obj)) {
            return false;
        }
        PermissionItemModel permissionItemModel = (PermissionItemModel) obj;
        // Listeners count only by whether they are set, so swapping one instance for another keeps
        // models equal.
        if ((postBindCallback == null) != (permissionItemModel.postBindCallback == null)) {
            return false;
        }
        if ((unbindCallback == null) != (permissionItemModel.unbindCallback == null)) {
            return false;
        }
        if ((visibilityStateCallback == null) != (permissionItemModel.visibilityStateCallback == null)) {
            return false;
        }
        if ((visibilityChangedCallback == null) != (permissionItemModel.visibilityChangedCallback == null)) {
            return false;
        }
        if ((permission == null) != (permissionItemModel.permission == null)) {
            return false;
        }
        Integer num = badgeBgColor;
        if (num == null ? permissionItemModel.badgeBgColor != null : !num.equals(permissionItemModel.badgeBgColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Follows equals: each listener adds 1 when set, a non-null permission adds 1 whatever
        // item it holds, and the color adds its Integer hash, which is its int value; e.g.
        // badgeBgColor 5 adds 5 at the final step.
        int hashCode = ((super.hashCode() * 31) + (postBindCallback != null ? 1 : 0)) * 31;
        int i = 0;
        int hashCode2 = (((((((hashCode + (unbindCallback != null ? 1 : 0)) * 31) + (visibilityStateCallback != null ? 1 : 0)) * 31) + (visibilityChangedCallback != null ? 1 : 0)) * 31) + (permission == null ? 0 : 1)) * 31;
        Integer num = badgeBgColor;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("PermissionItemBindingModel_{");
        sb.append("perm=");
        sb.append(permission);
        sb.append(", badgeBgColor=");
        sb.append(badgeBgColor);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previouslyBoundModel)
    {
        // Partial bind: a previous model of another type forces a full bind. Otherwise the
        // permission is rewritten only when it switches between null and non-null; going from item
        // A to item B, both non-null, leaves A bound on this path. The color is rewritten when its
        // value differs, e.g. 5 to 7.
        if (!(previouslyBoundModel instanceof PermissionItemModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        PermissionItemModel permissionItemModel = (PermissionItemModel) previouslyBoundModel;
        if ((permission == null) != (permissionItemModel.permission == null)) {
            viewDataBinding.setVariable(664, permission);
        }
        Integer num = badgeBgColor;
        if (num != null ? !num.equals(permissionItemModel.badgeBgColor) : permissionItemModel.badgeBgColor != null) {
            viewDataBinding.setVariable(60, badgeBgColor);
        }
    }

    /**
     * The id, layout, show, hide and spanSizeOverride overrides delegate to the base class and
     * return this model so chained calls keep the narrower type.
     */
    @Override
    public PermissionItemModel id(long j)
    {
        super.id(j);
        return this;
    }

    @Override
    public PermissionItemModel id(long j, long j2)
    {
        super.id(j, j2);
        return this;
    }

    @Override
    public PermissionItemModel id(@Nullable CharSequence charSequence)
    {
        super.id(charSequence);
        return this;
    }

    @Override
    public PermissionItemModel id(@Nullable CharSequence charSequence, long j)
    {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public PermissionItemModel id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr)
    {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public PermissionItemModel id(@Nullable Number... numberArr)
    {
        super.id(numberArr);
        return this;
    }

    @Override
    public PermissionItemModel layout(@LayoutRes int i)
    {
        super.layout(i);
        return this;
    }

    @Override
    public PermissionItemModel show()
    {
        super.show();
        return this;
    }

    @Override
    public PermissionItemModel show(boolean z)
    {
        super.show(z);
        return this;
    }

    @Override
    public PermissionItemModel hide()
    {
        super.hide();
        return this;
    }

    @Override
    public PermissionItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback)
    {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Forwards to id(CharSequence) to satisfy PermissionDialogModelBuilder, returning this model.
     */
    @Override
    public PermissionDialogModelBuilder withId(@Nullable CharSequence charSequence)
    {
        return id(charSequence);
    }

    /**
     * No work before binding; GeneratedModel requires the method.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int i)
    {
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int i)
    {
        // Runs only if a listener was set, with the holder and adapter position.
        if (postBindCallback != null) {
            postBindCallback.onModelBound(this, holder, i);
        }
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, DataBindingEpoxyModel.DataBindingHolder holder)
    {
        // The listener sees the raw visibility numbers before the base class does.
        if (visibilityChangedCallback != null) {
            visibilityChangedCallback.onVisibilityChanged(this, holder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    @Override
    public void onVisibilityStateChanged(int i, DataBindingEpoxyModel.DataBindingHolder holder)
    {
        if (visibilityStateCallback != null) {
            // The listener sees the new state before the base class handles it.
            visibilityStateCallback.onVisibilityStateChanged(this, holder, i);
        }
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder)
    {
        // The listener is notified only once the base unbind has returned.
        super.unbind(holder);
        if (unbindCallback != null) {
            unbindCallback.onModelUnbound(this, holder);
        }
    }
}
