/*
 * Binds a tag row: an image loaded from a URL, three text views, and colours plus a click listener
 * on the root. Eight setters store into inherited fields, mark a bit in mDirtyFlags under the
 * lock, notify and request a rebind. setBadgeColor, setSubtitle and setDescription only store
 * their values. executeBindings snapshots and clears the bits, derives colours and the label's
 * null-or-empty state, then updates only the views whose mask matches. The 0x800 bit from
 * invalidateAll is in every mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.pribenia.app.ktextensions.ContextResourcesKt;

public class GameTagBinding extends ShapeableBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both ids map to slots 5 and 6, which are passed to the superclass as plain views; no
        // expression here updates them.
        sViewsWithIds.put(com.pribenia.app.R.id.view_game_tag_baseline, 5);
        sViewsWithIds.put(com.pribenia.app.R.id.view_game_icon_base, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Replaced by 0x800 in the constructor. Setter bits: 0x2 setTitleColor, 0x8 setIconRes, 0x10
     * setTitle, 0x20 setTagColor, 0x40 setTagClickListener, 0x80 setTagLabel, 0x100
     * setSecondaryText, 0x200 setPrimaryText. No setter in this class sets 0x1 or 0x4.
     */
    private long mDirtyFlags = -1L;

    public GameTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GameTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[5]
        );
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.detailView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every known id returns true, including the three whose setters only store a value
        // without requesting a rebind.
        if (283 == variableId) {
            setSubtitle((String) variable);
        } else if (292 == variableId) {
            setTitleColor((Integer) variable);
        } else if (114 == variableId) {
            setBadgeColor((Integer) variable);
        } else if (293 == variableId) {
            setIconRes((Integer) variable);
        } else if (727 == variableId) {
            setTitle((String) variable);
        } else if (3 == variableId) {
            setTagColor((Integer) variable);
        } else if (688 == variableId) {
            setTagClickListener((View.OnClickListener) variable);
        } else if (291 == variableId) {
            setTagLabel((String) variable);
        } else if (289 == variableId) {
            setSecondaryText((String) variable);
        } else if (286 == variableId) {
            setPrimaryText((String) variable);
        } else if (949 == variableId) {
            setDescription((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Field names differ from setter names: setTagColor fills tintRes, setTitleColor fills
     * endColor, setIconRes fills startColor and setTitle fills dateText. setTagLabel,
     * setSecondaryText and setPrimaryText fill thirdLine, secondLine and firstLine.
     */
    public void setTagColor(@Nullable Integer TagColor) {
        this.tintRes = TagColor;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setPrimaryText(@Nullable String PrimaryText) {
        this.firstLine = PrimaryText;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }

    public void setSecondaryText(@Nullable String SecondaryText) {
        this.secondLine = SecondaryText;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }

    public void setTagLabel(@Nullable String TagLabel) {
        this.thirdLine = TagLabel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    public void setTitleColor(@Nullable Integer TitleColor) {
        this.endColor = TitleColor;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(292);
        super.requestRebind();
    }

    public void setIconRes(@Nullable Integer IconRes) {
        this.startColor = IconRes;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    public void setTagClickListener(@Nullable View.OnClickListener TagClickListener) {
        this.clickListener = TagClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(688);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.dateText = Title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(727);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so changes made during this pass wait for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer TITLECOLOR = endColor;
        int integerSafeUnboxIconRes = 0;
        java.lang.Integer ICONRES = startColor;
        java.lang.String TITLE = dateText;
        java.lang.Integer TAGCOLOR = tintRes;
        int integerSafeUnboxTagColorColorTool = 0;
        android.view.View.OnClickListener TAGCLICKLISTENER = clickListener;
        java.lang.String TAGLABEL = thirdLine;
        java.lang.String SECONDARYTEXT = secondLine;
        java.lang.String PRIMARYTEXT = firstLine;
        boolean tagLabelNull = false;
        int integerSafeUnboxTagColorColorAttr = 0;
        boolean tagLabelEmpty = false;
        boolean tagLabelNullOrEmpty = false;

        // A null icon value unboxes to 0, which later becomes detailView's text colour.
        if ((dirtyFlags & 0x808L) != 0) {
            integerSafeUnboxIconRes = safeUnbox(ICONRES);
        }
        // The same tag colour is resolved twice from the root context with appColorTextPrimary,
        // once with an extra 0.8f argument. The 0.8f result colours badgeView's text and compound
        // drawables; the other result colours nameView's text.
        if ((dirtyFlags & 0x820L) != 0) {
            integerSafeUnboxTagColorColorTool = ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), TAGCOLOR, com.pribenia.app.R.attr.appColorTextPrimary, 0.8f);
            integerSafeUnboxTagColorColorAttr = ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), TAGCOLOR, com.pribenia.app.R.attr.appColorTextPrimary);
        }
        // 0x1000 is added to the local copy only for a non-null label, so the isEmpty call that
        // follows runs only in that case.
        if ((dirtyFlags & 0x880L) != 0) {
            tagLabelNull = (TAGLABEL) == (null);

            if (tagLabelNull) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            tagLabelEmpty = TAGLABEL != null ? TAGLABEL.isEmpty() : false;
        }

        if ((dirtyFlags & 0xa00L) != 0) {
            // The primary text is used as the image URL, and the other five arguments are null.
            ViewBindings.loadImageFromUrl(this.avatarImage, PRIMARYTEXT, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // The root receives the listener through the debounced helper instead of
            // setOnClickListener.
            ViewBindings.setDebouncedClickListener(this.mboundView0, TAGCLICKLISTENER);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            ViewBindings.setHtmlText(this.nameView, SECONDARYTEXT);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.nameView.setTextColor(integerSafeUnboxTagColorColorAttr);
            this.badgeView.setTextColor(integerSafeUnboxTagColorColorTool);
            ViewBindings.setCompoundDrawablesTint(this.badgeView, integerSafeUnboxTagColorColorTool);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // Traces: a null label gives true, an empty string gives true and "New" gives false.
            // This value feeds the visibility call before the label text is set.
            tagLabelNullOrEmpty = tagLabelNull ? true : tagLabelEmpty;

            ViewBindings.setGoneUnless(this.detailView, tagLabelNullOrEmpty);
            ViewBindings.setHtmlText(this.detailView, TAGLABEL);
        }
        // The title colour becomes detailView's background tint and is not applied as any text
        // colour.
        if ((dirtyFlags & 0x802L) != 0) {
            // background tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                this.detailView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(TITLECOLOR));
            }
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // The value given to setIconRes is applied here as detailView's text colour.
            this.detailView.setTextColor(integerSafeUnboxIconRes);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            ViewBindings.setHtmlText(this.badgeView, TITLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every mask, so one full rebind refreshes every view and recomputes
            // all colours.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    // the following values are only stored; no view is bound to them
    public void setBadgeColor(@Nullable Integer BadgeColor) {
        this.badgeColor = BadgeColor;
    }

    /**
     * No dirty bit is set and nothing is notified, so this setter and the other two store-only
     * setters leave hasPendingBindings unchanged.
     */
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
    }

    public void setDescription(@Nullable String Description) {
        this.description = Description;
    }
}
