/*
 * Pushes eight values into a left image, a right image and a label text inside a constraint
 * layout, with one guideline view found by id. Setters store into parent fields, mark a bit in
 * dirtyFlags under the lock, notify their variable ID and request a rebind. executeBindings
 * snapshots and clears the flags, then derives drawables, colors and visibility from resource IDs
 * and the ratio. It writes each view whose mask, which always includes the 0x100 all-bits flag, is
 * set. The description step adds extra bits during the pass so that its null test and emptiness
 * test share one flag word.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;
import com.pribenia.app.ktextensions.ContextResourcesKt;
import adapters.ColorStateListUtils;
import adapters.DrawableBindingAdapter;
import adapters.DrawableBindingAdapters;
import app.ui4.AvatarBorders;
import app.ui.binding.ViewBindings;

public class IconHudBinding extends IconItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Bits: 0x1 setLabel, 0x2 setRatio, 0x4 setBadgeCount, 0x8 setPaddingStart, 0x10 setMarginTop,
     * 0x20 setIconTint, 0x40 setClickListener, 0x80 setDescription, 0x100 all. Bits 0x200 and
     * 0x400 are set only inside executeBindings. Starts at -1 so a pass is pending until
     * invalidateAll sets 0x100.
     */
    private long dirtyFlags = -1L;

    public IconHudBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, three tagged views, and the guideline that viewIds maps to index
        // 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Unknown IDs return false; a value of the wrong boxed type throws ClassCastException at
        // the cast.
        if (363 == variableId) {
            this.setLabel((String) value);
        } else if (89 == variableId) {
            this.setRatio((Float) value);
        } else if (677 == variableId) {
            this.setBadgeCount((Integer) value);
        } else if (672 == variableId) {
            this.setPaddingStart((Integer) value);
        } else if (673 == variableId) {
            this.setMarginTop((Integer) value);
        } else if (88 == variableId) {
            this.setIconTint((Integer) value);
        } else if (137 == variableId) {
            this.setClickListener((OnClickListener) value);
        } else {
            if (676 != variableId) {
                return false;
            }
            this.setDescription((String) value);
        }
        return true;
    }

    @Override
    public void setIconTint(@Nullable Integer iconTint) {
        // Bit 0x20 drives the leftIcon tint, which is resolved from iconColor without a fallback
        // color argument.
        this.iconColor = iconTint;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setRatio(@Nullable Float ratio) {
        this.ratio = ratio;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(363);
        super.requestRebind();
    }

    @Override
    public void setPaddingStart(@Nullable Integer paddingStart) {
        this.marginTop = paddingStart;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(672);
        super.requestRebind();
    }

    @Override
    public void setMarginTop(@Nullable Integer marginTop) {
        this.badgeCount = marginTop;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(673);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(676);
        super.requestRebind();
    }

    @Override
    public void setBadgeCount(@Nullable Integer badgeCount) {
        this.paddingStart = badgeCount;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(677);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.label;
        Float ratio = this.ratio;
        Integer paddingStart = this.paddingStart;
        Integer marginTop = this.marginTop;
        Integer badgeCount = this.badgeCount;
        Integer iconColor = this.iconColor;
        OnClickListener clickListener = this.clickListener;
        String description = this.description;
        Drawable drawableOrNull = null;
        int ratioToAvatarBorderLevel = 0;
        // Runs only when ratio or the all flag is dirty. AvatarBorders supplies a drawable
        // resource ID and a level for the ratio; the ID is resolved against the root's context,
        // and the level later becomes leftIcon's padding on all sides.
        long ratioDirty = dirtyFlags & 0x102L;
        if (ratioDirty != 0L) {
            Integer ratioToAvatarBorderDrawable = AvatarBorders.INSTANCE.getBorderDrawable(ratio);
            ratioToAvatarBorderLevel = AvatarBorders.INSTANCE.getBorderLevel(ratio);
            drawableOrNull = ContextResourcesKt.getDrawableOrNull(this.getRoot().getContext(), ratioToAvatarBorderDrawable);

        }
        // These locals default to 0, null or false when their bit is clear, but each is written to
        // a view only under the same mask, so a default never reaches a view.
        int colorOrDefault = 0;
        long paddingStartDirty = dirtyFlags & 0x104L;
        if (paddingStartDirty != 0) {
            // Resolves the paddingStart field as a color with alpha, falling back to a fixed color
            // resource; the result tints labelView.
            colorOrDefault = ContextResourcesKt.resolveColorWithAlpha(this.getRoot().getContext(), paddingStart, R.color.kournikova);
        }
        Drawable rightIconDrawable = null;
        boolean hasMarginTop = false;
        long marginTopDirty = dirtyFlags & 0x108L;
        if (marginTopDirty != 0L) {
            // rightIcon is shown only when marginTop is non-null, and the same value is resolved
            // as its drawable resource.
            hasMarginTop = marginTop != null;
            rightIconDrawable = ContextResourcesKt.getDrawableOrNull(this.getRoot().getContext(), marginTop);
        }
        int colorOrDefault4 = 0;
        long badgeCountDirty = dirtyFlags & 0x110L;
        if (badgeCountDirty != 0) {
            // badgeCount becomes rightIcon's tint, again with a fixed fallback color resource.
            colorOrDefault4 = ContextResourcesKt.resolveColorWithAlpha(this.getRoot().getContext(), badgeCount, R.color.caribbean_green);
        }
        int resolveColor = 0;
        long iconColorDirty = dirtyFlags & 0x120L;
        if (iconColorDirty != 0) {
            resolveColor = ContextResourcesKt.resolveColorWithAlpha(this.getRoot().getContext(), iconColor);

        }
        long descriptionDirty = dirtyFlags & 0x180L;
        boolean hasDescription = false;
        boolean descriptionNotEmpty = false;
        if (descriptionDirty != 0L) {
            hasDescription = description != null;
            // Records which side of the null check was taken for the emptiness test below.
            if (descriptionDirty != 0L) {
                if (hasDescription) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

        }
        // Reached only for a non-null description, because 0x400 is added above only in that case,
        // so the null branch of the inner ternary never decides the result.
        if ((dirtyFlags & 0x400L) != 0L) {
            descriptionNotEmpty = !(description != null ? description.isEmpty() : false);
        }
        boolean labelViewVisible = false;
        // labelView is visible only for a non-null, non-empty description. null leaves
        // hasDescription false; "" sets 0x400 but gives descriptionNotEmpty false; "Hi" gives
        // true.
        if ((dirtyFlags & 0x180L) != 0L && hasDescription) {
            labelViewVisible = descriptionNotEmpty;
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            // Only leftIcon receives the click listener.
            ViewBindings.setDebouncedClickListener(this.leftIcon, clickListener);
        }
        if ((dirtyFlags & 0x102L) != 0L) {
            DrawableBindingAdapters.setBackground(this.leftIcon, drawableOrNull);
            ViewBindings.setPaddingAll(this.leftIcon, ratioToAvatarBorderLevel);
        }
        // setBackgroundTintList needs API 21, so older devices skip each tint step.
        if ((dirtyFlags & 0x120L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.leftIcon.setBackgroundTintList(ColorStateListUtils.fromColor(resolveColor));
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            ViewBindings.loadImageFromUrl(this.leftIcon, label, null, null, true, null, null);
        }
        if ((dirtyFlags & 0x108L) != 0L) {
            ViewBindings.setVisibleIf(this.rightIcon, hasMarginTop);
            DrawableBindingAdapter.setDrawable(this.rightIcon, rightIconDrawable);
        }
        if ((dirtyFlags & 0x110L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.rightIcon.setBackgroundTintList(ColorStateListUtils.fromColor(colorOrDefault4));
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            ViewBindings.setVisibleIf(this.labelView, labelViewVisible);
            ViewBindings.setHtmlText(this.labelView, description);
        }
        if ((dirtyFlags & 0x104L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.labelView.setBackgroundTintList(ColorStateListUtils.fromColor(colorOrDefault));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops the individual bits, which is enough because every mask
            // already includes 0x100.
            dirtyFlags = 0x100L;
        }
        this.requestRebind();
    }

    static {
        // The guideline carries no binding tag, so mapBindings finds it by id and stores it at
        // index 4, the last slot of the five-view array.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_guideline, 4);
    }

    private IconHudBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], (View) bindings[4]);

        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);

        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

}
