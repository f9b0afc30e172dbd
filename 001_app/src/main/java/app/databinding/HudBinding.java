/*
 * Binds ten header variables into a layout with two ShapeableImageViews, two TextViews and the
 * root ConstraintLayout. Each setter stores a value, sets a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits, and for each bit that is set, or for 0x400,
 * it applies tints, visibility, a click listener, a drawable, text and text color. The frame
 * layouts and guidelines are found only by id and are never bound, and no observable is tracked.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pribenia.app.R;

import adapters.ColorStateListUtils;
import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

/**
 * Binds ten variables into the HUD header. Each setter sets one bit from 0x1 to 0x200, and 0x400
 * is the full refresh that invalidateAll() sets.
 */
public class HudBinding extends ProfileHeaderBinding3 {
    private Integer badgeCount;
    private View.OnClickListener clickHandler;
    private Drawable icon;
    private Integer iconRes;
    private String label;
    private Boolean loading;
    private Boolean selectable;
    private String subLabel;
    private Integer textColor;
    private Integer tintColor;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // These five views have ids but no binding tags, so mapBindings places them in slots 5 to
        // 9 by id; slots 0 to 4 come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_hud_left, 5);
        sViewsWithIds.put(R.id.guideline_hud_right, 6);
        sViewsWithIds.put(R.id.fl_left, 7);
        sViewsWithIds.put(R.id.fl_center, 8);
        sViewsWithIds.put(R.id.fl_right, 9);
    }

    public HudBinding(final androidx.databinding.DataBindingComponent _bindingComponent,
            final View _root) {
        // 10 is the slot count: slot 0 is the root, 1 to 4 are the bound image and text views, and
        // 5 to 9 are the id-only views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, sIncludes, sViewsWithIds));
    }

    private HudBinding(final androidx.databinding.DataBindingComponent _bindingComponent,
            final View _root, final Object[] _bindings) {
        // The cast order must match the superclass parameters: the FrameLayouts go in as slots 8,
        // 7 and 9, then the guidelines 5 and 6, the images 2 and 1, and the texts 3 and 4.
        super(_bindingComponent, _root, 0
            , (android.widget.FrameLayout) _bindings[8]
            , (android.widget.FrameLayout) _bindings[7]
            , (android.widget.FrameLayout) _bindings[9]
            , (androidx.constraintlayout.widget.Guideline) _bindings[5]
            , (androidx.constraintlayout.widget.Guideline) _bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) _bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) _bindings[1]
            , (android.widget.TextView) _bindings[3]
            , (android.widget.TextView) _bindings[4]
            );
        // invalidateAll() replaces this with 0x400 when the constructor ends.
        this.mDirtyFlags = -1L;
        this.avatarImage.setTag(null);
        this.bannerImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // invalidateAll runs last so the first pass sees 0x400 and writes every bound view.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at its
        // cast.
        if (484 == variableId) {
            setBadgeCount((Integer) variable);
        }
        else if (881 == variableId) {
            setSelectable((Boolean) variable);
        }
        else if (683 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (485 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (59 == variableId) {
            setIconRes((Integer) variable);
        }
        else if (874 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (486 == variableId) {
            setTintColor((Integer) variable);
        }
        else if (70 == variableId) {
            setLabel((String) variable);
        }
        else if (684 == variableId) {
            setTextColor((Integer) variable);
        }
        else if (682 == variableId) {
            setSubLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconRes(final Integer IconRes) {
        // Stored in badgeCount under bit 0x10; executeBindings reads badgeCount back to tint the
        // backgrounds of avatarImage and titleView.
        this.badgeCount = IconRes;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLabel(final String Label) {
        this.label = Label;
        synchronized(this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setBadgeCount(final Integer BadgeCount) {
        // Stored in iconRes under bit 0x1; executeBindings uses iconRes for the background tints
        // of bannerImage and subtitleView.
        this.iconRes = BadgeCount;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(484);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(final View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(485);
        super.requestRebind();
    }

    @Override
    public void setTintColor(final Integer TintColor) {
        this.tintColor = TintColor;
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(486);
        super.requestRebind();
    }

    @Override
    public void setSubLabel(final String SubLabel) {
        this.subLabel = SubLabel;
        synchronized(this) {
            // 0x200 is the highest variable bit, so its mask with the full-refresh bit is 0x600.
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(682);
        super.requestRebind();
    }

    @Override
    public void setIcon(final Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(683);
        super.requestRebind();
    }

    @Override
    public void setTextColor(final Integer TextColor) {
        this.textColor = TextColor;
        synchronized(this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(684);
        super.requestRebind();
    }

    @Override
    public void setLoading(final Boolean Loading) {
        // Stored in selectable under bit 0x20; executeBindings unboxes it and passes it to
        // setVisibleIf for rootLayout.
        this.selectable = Loading;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(874);
        super.requestRebind();
    }

    @Override
    public void setSelectable(final Boolean Selectable) {
        // Stored in loading under bit 0x2; executeBindings passes it still boxed to setVisibleIf
        // for bannerImage.
        this.loading = Selectable;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(881);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a setter that runs after this
        // point sets its bit again and is applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Integer IconRes = this.iconRes;
        final Boolean Loading = this.loading;
        final Drawable Icon = this.icon;
        final View.OnClickListener ClickHandler = this.clickHandler;
        final Integer BadgeCount = this.badgeCount;
        final Boolean Selectable = this.selectable;
        final Integer TintColor = this.tintColor;
        final String Label = this.label;
        final Integer TextColor = this.textColor;
        final String SubLabel = this.subLabel;
        // Every mask ORs one variable bit with 0x400. Example: after setTextColor alone,
        // dirtyFlags is 0x100, so only 0x500 matches and only the subtitle text color is
        // rewritten; after invalidateAll, 0x400 matches every mask.
        final long iconResJavaLangObjectNull = dirtyFlags & 0x401L;
        final long loadingJavaLangObjectNull = dirtyFlags & 0x402L;
        final long iconJavaLangObjectNull = dirtyFlags & 0x404L;
        final long clickHandlerJavaLangObjectNull = dirtyFlags & 0x408L;
        final long badgeCountJavaLangObjectNull = dirtyFlags & 0x410L;
        final long selectableJavaLangObjectNull = dirtyFlags & 0x420L;
        // safeUnbox turns a null Boolean into false instead of throwing, and the result is read
        // only when its mask is nonzero.
        final boolean selectableBoolean = selectableJavaLangObjectNull != 0 ? ViewDataBinding.safeUnbox(Selectable) : false;
        final long tintColorJavaLangObjectNull = dirtyFlags & 0x440L;
        final long labelJavaLangObjectNull = dirtyFlags & 0x480L;
        final long textColorJavaLangObjectNull = dirtyFlags & 0x500L;
        // It stays 0 unless its bit is set; a null TextColor also unboxes to 0, which setTextColor
        // treats as a fully transparent color.
        int textColorInt = 0;
        if (textColorJavaLangObjectNull != 0) {
            textColorInt = ViewDataBinding.safeUnbox(TextColor);
        }
        final long subLabelJavaLangObjectNull = dirtyFlags & 0x600L;

        if (badgeCountJavaLangObjectNull != 0) {
            // api target 21

            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // Tint lists exist only from API 21, so on older devices these tints are skipped
                // while the rest of the pass still runs.
                this.avatarImage.setBackgroundTintList(ColorStateListUtils.toColorStateList(BadgeCount));
                this.titleView.setBackgroundTintList(ColorStateListUtils.toColorStateList(BadgeCount));
            }
        }
        if (iconResJavaLangObjectNull != 0) {
            // api target 21

            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.bannerImage.setBackgroundTintList(ColorStateListUtils.toColorStateList(IconRes));
                this.subtitleView.setBackgroundTintList(ColorStateListUtils.toColorStateList(IconRes));
            }
        }
        if (tintColorJavaLangObjectNull != 0) {
            // api target 21

            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // The image tint goes to bannerImage alone, and again only on API 21 or later.
                this.bannerImage.setImageTintList(ColorStateListUtils.toColorStateList(TintColor));
            }
        }
        if (loadingJavaLangObjectNull != 0) {
            final ShapeableImageView view = this.bannerImage;
            // Loading reaches setVisibleIf still boxed, so setVisibleIf decides what a null value
            // means.
            ViewBindings.setVisibleIf(view, Loading);
        }
        if (clickHandlerJavaLangObjectNull != 0) {
            final ShapeableImageView view = this.bannerImage;
            // A null ClickHandler is passed through as is, which removes any earlier listener from
            // bannerImage.
            view.setOnClickListener(ClickHandler);
        }
        if (selectableJavaLangObjectNull != 0) {
            ViewBindings.setVisibleIf(this.rootLayout, selectableBoolean);
        }
        if (labelJavaLangObjectNull != 0) {
            TextBindingAdapter.setText(this.titleView, Label);
        }
        if (iconJavaLangObjectNull != 0) {
            // subtitleView gets its background tint, drawable, text and text color from four
            // separate bits, so each can change without touching the others.
            DrawableBindingAdapters.setDrawable(this.subtitleView, Icon);
        }
        if (subLabelJavaLangObjectNull != 0) {
            TextBindingAdapter.setText(this.subtitleView, SubLabel);
        }
        if (textColorJavaLangObjectNull != 0) {
            final TextView view = this.subtitleView;
            view.setTextColor(textColorInt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit remains, including the -1 written before invalidateAll in
            // the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing, because 0x400 alone already matches every mask.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The superclass was given 0 local fields, so no observable is watched and nothing is ever
        // reported.
        return false;
    }

}
