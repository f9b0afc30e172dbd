/*
 * Binds a label, a caption, an icon resource and a hex colour string onto an icon and two text
 * views. The setters write into parent fields under other names (label into subtitleText, caption
 * into titleText, icon into badgeCount, colour into actionText), set one dirty bit each and ask
 * for a rebind. executeBindings resolves the drawable and parses the colour only when their bits
 * are set. It then applies the drawable, the tint and the HTML texts.
 */
package app.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ColorStateListUtils;
import adapters.DrawableBindingAdapter;
import app.ui.binding.ViewBindings;

public class ColorLabelBinding extends BaseBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ColorLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No id-only views are registered, so sViewsWithIds is null; mapBindings returns four
        // slots, 0 for the root and 1 to 3 for the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ColorLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x10 is left; every mask in executeBindings includes
                // it, so all views are rebound.
                mDirtyFlags = 0x10L;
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
        // Ids other than the four handled return false; a value of the wrong type fails its cast
        // with a ClassCastException.
        if (1067 == variableId) {
            setLabel((String) variable);
        }
        else if (1073 == variableId) {
            setCaption((String) variable);
        }
        else if (1072 == variableId) {
            setIconRes((Integer) variable);
        }
        else if (1070 == variableId) {
            setColorHex((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable String Label) {
        this.subtitleText = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1067);
        super.requestRebind();
    }
    public void setColorHex(@Nullable String ColorHex) {
        this.actionText = ColorHex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1070);
        super.requestRebind();
    }
    public void setIconRes(@Nullable Integer IconRes) {
        this.badgeCount = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1072);
        super.requestRebind();
    }
    public void setCaption(@Nullable String Caption) {
        this.titleText = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1073);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = subtitleText;
        java.lang.String caption = titleText;
        java.lang.Integer iconRes = badgeCount;
        java.lang.String colorHex = actionText;
        Drawable iconResDbUtilsDrawableX = null;
        int dbUtilsParseColorColorColorHexPropUtilsParseColor = 0;

        // 0x14 is the icon bit 0x4 plus full rebind. safeUnbox turns a null icon resource into 0
        // before getDrawable is called.
        if ((dirtyFlags & 0x14L) != 0) {
            iconResDbUtilsDrawableX = ContextCompat.getDrawable(getRoot().getContext()
            , ViewDataBinding.safeUnbox(iconRes));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Color.parseColor reads forms such as #RRGGBB or #AARRGGBB, so "#FF8800" gives
            // 0xFFFF8800; 0x18 is the colour bit 0x8 plus full rebind.
            dbUtilsParseColorColorColorHexPropUtilsParseColor = Color.parseColor(colorHex);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            DrawableBindingAdapter.setDrawable(this.iconView, iconResDbUtilsDrawableX);
        }
        // On devices below API 21 the tint is skipped, while the drawable set above is still
        // applied.
        if ((dirtyFlags & 0x18L) != 0 && getBuildSdkInt() >= 21) {
            // background tint lists need API 21
            this.iconView.setBackgroundTintList(
                    ColorStateListUtils.fromColor(dbUtilsParseColorColorColorHexPropUtilsParseColor));
        }
        // The label goes to primaryText and the caption to secondaryText, each under its own bit
        // (0x1, 0x2) plus full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindings.setHtmlText(this.primaryText, label);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindings.setHtmlText(this.secondaryText, caption);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are ignored.
        return false;
    }

    // one bit per variable; 0x10L requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
