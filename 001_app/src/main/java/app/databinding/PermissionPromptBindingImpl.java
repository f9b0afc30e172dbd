/*
 * Binds a PermissionItem to a five-view layout. setPermission marks bit 0x1, and executeBindings
 * reads the item's badge colors and its nested permission's icon URL, title, description and
 * mandatory flag in one pass. The title view serves as a badge: it is shown when the permission is
 * not mandatory and is tinted with the item's badge colors. The description goes into subtitle as
 * HTML and the permission's title goes into footer. invalidateAll sets 0x4, and the single update
 * mask 0x5 covers both bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ColorStateListUtils;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.pribenia.app.datalayer.model.ugc.ClientPermissionPrompt;
import com.pribenia.app.ui.ugc.dialogs.permission.PermissionItem;

public class PermissionPromptBindingImpl extends PermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view is located through its binding tag.
        sViewsWithIds = null;
    }

    public PermissionPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the ConstraintLayout and 1 the ImageView; slots 2 to 4 are TextViews,
        // passed to the base in reverse order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PermissionPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are recognised; any other id returns false without touching state.
        if (664 == variableId) {
            setPermission((PermissionItem) variable);
        }
        else if (60 == variableId) {
            setTintRes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPermission(@Nullable PermissionItem Permission) {
        this.permission = Permission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(664);
        super.requestRebind();
    }
    public void setTintRes(@Nullable java.lang.Integer TintRes) {
        // Only stores the value in count; unlike setPermission, it marks no dirty bit and requests
        // no rebind.
        this.count = TintRes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PermissionItem permission = this.permission;
        ClientPermissionPrompt.Permission permissionPermission = null;
        java.lang.String permissionDescription = null;
        java.lang.String permissionTitle = null;
        boolean permissionMandatoryZero = false;
        int permissionBadgeTextColor = 0;
        int androidCoreContentContextCompatGetColorContainerGetContext12 = 0;
        java.lang.String permissionIconUrl = null;
        int permissionBadgeBgColor = 0;
        int androidCoreContentContextCompatGetColorContainerGetContext1 = 0;

        // A null permission leaves both color ids at 0 and the nested permission null, so the
        // texts and icon URL stay null and the mandatory flag stays false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (permission != null) {
                    permissionBadgeTextColor = permission.getBadgeTextColor();
                    permissionBadgeBgColor = permission.getBadgeBgColor();
                    permissionPermission = permission.getPermission();
                }

            // The item's badge colors are treated as color resource ids and resolved to color
            // values through the root's context.
            androidCoreContentContextCompatGetColorContainerGetContext12 = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), permissionBadgeTextColor);
            androidCoreContentContextCompatGetColorContainerGetContext1 = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), permissionBadgeBgColor);

                if (permissionPermission != null) {
                    permissionDescription = permissionPermission.getDescription();
                    permissionTitle = permissionPermission.getTitle();
                    permissionMandatoryZero = permissionPermission.isMandatory();
                    permissionIconUrl = permissionPermission.getIconUrl();
                }

                // the badge is shown only for optional permissions
                permissionMandatoryZero = !permissionMandatoryZero;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // icon is loaded from the permission's URL, with only that argument supplied.
            ViewBindings.loadImageFromUrl(this.icon, permissionIconUrl, null, null, null, null, null);
            ViewBindings.setGoneUnless(this.title, permissionMandatoryZero);
            // The badge text color goes to the title view's text; its background color is applied
            // below as a tint list.
            this.title.setTextColor(androidCoreContentContextCompatGetColorContainerGetContext12);
            ViewBindings.setHtmlText(this.subtitle, permissionDescription);
            // The permission's title goes into footer as plain text, while the description goes
            // into subtitle as HTML.
            TextBindingAdapter.setText(this.footer, permissionTitle);
            // setBackgroundTintList exists on View only from API 21, so older builds skip the
            // tint.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.title.setBackgroundTintList(ColorStateListUtils.getColorStateList(androidCoreContentContextCompatGetColorContainerGetContext1));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permission
        flag 2 (0x4L): all
    flag mapping end*/
}
