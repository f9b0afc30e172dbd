/*
 * Binds a contest card. Ten setters store strings and flags into CardBinding4 fields, each setting
 * its own dirty bit. executeBindings later pushes the dirty values to the header tint, the icon,
 * the subtitle text and the included stats layout. Seven of the values are forwarded to that
 * include, whose bindings are flushed at the end of each pass. The dirty bits live in mDirtyFlags,
 * which setters, executeBindings, hasPendingBindings and invalidateAll share under the object's
 * lock. invalidateAll's 0x800 bit is part of every mask, so it forces every branch.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

public class ContestItemBinding extends CardBinding4 {

    /**
     * Both tables are filled once in the static block and passed to mapBindings, so it knows which
     * views host includes and which id-only views to collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots match the count given to mapBindings. Slot 1 (later contentView) hosts
        // item_contest_stats, whose binding lands in slot 5 and becomes statsInclude.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"item_contest_stats"},new int[]{5},new int[]{com.pribenia.app.R.layout.item_contest_stats});

        // These views have ids but no binding expression: the title view goes to slot 6 and the
        // horizontal separator to slot 7, so the superclass constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.visa.R.id.title, 6);
        sViewsWithIds.put(com.pribenia.app.R.id.view_separator_horizontal, 7);

    }

    /**
     * One bit per variable (0x2 to 0x400), 0x1 for the include and 0x800 for a full rebind.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll narrows it to
     * 0x800.
     */
    private long mDirtyFlags = -1L;

    /**
     * Host of the include, taken from slot 1; kept so its tag can be cleared.
     */
    private final ConstraintLayout contentView;

    /**
     * mapBindings walks the inflated root and returns the eight-slot view array that the private
     * constructor consumes.
     */
    public ContestItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the superclass field it feeds. A local field count of 1 reserves
     * observable slot 0 for statsInclude, which onFieldChange relies on.
     */
    private ContestItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1
                , (View) bindings[4], (DetailsBinding) bindings[5]
                , (ImageView) bindings[3], (MaterialCardView) bindings[0]
                , (TextView) bindings[6], (TextView) bindings[2]
                , (View) bindings[7]);
        // Clearing the tags removes the layout markers that mapBindings read, now that the views
        // are resolved.
        this.header.setTag(null);
        // Links statsInclude to this binding as its containing binding.
        setContainedBinding(this.statsInclude);
        this.iconView.setTag(null);
        this.cardView.setTag(null);
        this.contentView = (ConstraintLayout) bindings[1];
        this.contentView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; no value reaches the views until executeBindings runs.
        invalidateAll();
    }

    /**
     * Routes a variable id from a generic caller to its typed setter. An unknown id returns false
     * instead of throwing, while a value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (926 == variableId) {
            setLabel((String) value);
        }
        else if (930 == variableId) {
            setCaption((String) value);
        }
        else if (931 == variableId) {
            setSubtitle((String) value);
        }
        else if (866 == variableId) {
            setVisible((Boolean) value);
        }
        else if (984 == variableId) {
            setColorHex((String) value);
        }
        else if (985 == variableId) {
            setBackgroundHex((String) value);
        }
        else if (927 == variableId) {
            setValue((String) value);
        }
        else if (388 == variableId) {
            setHighlighted((Boolean) value);
        }
        else if (929 == variableId) {
            setHint((String) value);
        }
        else if (928 == variableId) {
            setUnit((String) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock that
     * executeBindings uses to take and clear the flags, notify observers, then request a rebind.
     * Because the bit is set before requestRebind, the pass that runs sees it. Here the value (bit
     * 0x100) picks the icon drawable.
     */
    public void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(388);
        super.requestRebind();
    }
    /**
     * Stored in selected (bit 0x10) and forwarded to the include through setVerified.
     */
    public void setVisible(Boolean visible) {
        this.selected = visible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(866);
        super.requestRebind();
    }
    /**
     * Stored in title (bit 0x2) and sent to the include's setName.
     */
    public void setLabel(String label) {
        this.title = label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(926);
        super.requestRebind();
    }
    /**
     * Stored in subtitle (bit 0x80) and sent to the include's setEmail.
     */
    public void setValue(String value) {
        this.subtitle = value;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(927);
        super.requestRebind();
    }
    /**
     * Stored in description (bit 0x400) and sent to the include's setPhone.
     */
    public void setUnit(String unit) {
        this.description = unit;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(928);
        super.requestRebind();
    }
    /**
     * Stored in footerText (bit 0x200) and sent to the include's setAddress.
     */
    public void setHint(String hint) {
        this.footerText = hint;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(929);
        super.requestRebind();
    }
    /**
     * Stored in label (bit 0x4) and sent to the include's setZip.
     */
    public void setCaption(String caption) {
        this.label = caption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(930);
        super.requestRebind();
    }
    /**
     * Stored in hint (bit 0x8) and sent to the include's setCity.
     */
    public void setSubtitle(String subtitle) {
        this.hint = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(931);
        super.requestRebind();
    }
    /**
     * Stored as tagText, which is parsed as the header tint and subtitleView's text color.
     */
    public void setColorHex(String colorHex) {
        this.tagText = colorHex;
        synchronized(this) {
            // Bit 0x20 is the only per-variable bit in the 0x820 mask that recomputes the color.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(984);
        super.requestRebind();
    }
    /**
     * Stored as iconUrl, which is shown as subtitleView's text.
     */
    public void setBackgroundHex(String backgroundHex) {
        this.iconUrl = backgroundHex;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(985);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the flags under the lock, so a setter called during binding re-marks
        // its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and every later step uses these copies.
        String titleValue = this.title;
        String labelValue = this.label;
        String hintValue = this.hint;
        Boolean selectedValue = this.selected;
        String tagTextValue = this.tagText;
        String iconUrlValue = this.iconUrl;
        String subtitleValue = this.subtitle;
        Boolean highlightedValue = this.highlighted;
        String footerTextValue = this.footerText;
        Drawable iconDrawable = null;
        String descriptionValue = this.description;
        int tagColor;
        // Also runs on every full rebind (0x800). A null tagText, or one Color.parseColor
        // rejects, gives a tint of 0.
        if ((dirtyFlags & 0x820L) != 0L) {
            tagColor = 0;
            if (tagTextValue != null) {
                try {
                    // For example "#FF0000" parses to opaque red, 0xFFFF0000.
                    tagColor = Color.parseColor(tagTextValue);
                } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                    tagColor = 0;
                }
            }
        } else {
            tagColor = 0;
        }
        // The icon depends only on highlighted. safeUnbox turns null into false, so a null value
        // gets ic_rupee_green, the same as false, and only true picks ic_bonus_small.
        long highlightedDirty = dirtyFlags & 0x900L;
        if (highlightedDirty != 0L) {
            boolean highlightedUnboxed = ViewDataBinding.safeUnbox(highlightedValue);
            if (highlightedDirty != 0L) {
                dirtyFlags |= highlightedUnboxed ? 0x2000L : 0x1000L;
            }
            Context context;
            int drawableId;
            if (highlightedUnboxed) {
                context = this.iconView.getContext();
                drawableId = com.pribenia.app.R.drawable.ic_bonus_small;
            } else {
                context = this.iconView.getContext();
                drawableId = com.pribenia.app.R.drawable.ic_rupee_green;
            }
            // AppCompatResources resolves vector drawables on older API levels as well.
            iconDrawable = AppCompatResources.getDrawable(context, drawableId);
        }
        // These two masks are kept in locals for the include's address (0x200) and phone (0x400)
        // values, each joined with the full-rebind bit 0x800.
        long footerTextDirty = dirtyFlags & 0xa00L;
        long descriptionDirty = dirtyFlags & 0xc00L;
        if ((dirtyFlags & 0x820L) != 0L) {
            // Background tint lists need API 21, so older devices leave the header untinted but
            // still get the subtitle text color.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.header.setBackgroundTintList(Converters.convertColorToColorStateList(tagColor));
            }
            this.subtitleView.setTextColor(tagColor);
        }
        // Each include setter runs only when its own bit or 0x800 is set. For example
        // setLabel("Final") sets 0x2, so 0x2 & 0x802 is nonzero and setName receives "Final",
        // while the other include setters are skipped.
        if ((dirtyFlags & 0x802L) != 0L) {
            this.statsInclude.setName(titleValue);
        }
        if ((dirtyFlags & 0x880L) != 0L) {
            this.statsInclude.setEmail(subtitleValue);
        }
        if (descriptionDirty != 0L) {
            this.statsInclude.setPhone(descriptionValue);
        }
        if (footerTextDirty != 0L) {
            this.statsInclude.setAddress(footerTextValue);
        }
        if ((dirtyFlags & 0x804L) != 0L) {
            this.statsInclude.setZip(labelValue);
        }
        if ((dirtyFlags & 0x808L) != 0L) {
            this.statsInclude.setCity(hintValue);
        }
        if ((dirtyFlags & 0x810L) != 0L) {
            this.statsInclude.setVerified(selectedValue);
        }
        // Same 0x900 mask as the drawable choice above, so iconDrawable here is always the freshly
        // chosen drawable.
        if ((dirtyFlags & 0x900L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
        // subtitleView shows iconUrl (bit 0x40), while its text color comes from tagText above.
        if ((dirtyFlags & 0x840L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, iconUrlValue);
        }
        // Runs the include's pending bindings right after all values were handed to it, so the
        // card and its stats update in the same pass.
        executeBindingsOn(this.statsInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if any own bit is set or if the include has pending work;
        // the include check runs outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if(this.statsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Replaces any pending bits with 0x800, which every view-update mask contains, invalidates the
     * include as well, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        this.statsInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 is statsInclude, the only observed field (local count 1); any other id is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatsInclude((ProfileBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. That bit keeps hasPendingBindings true until
     * the next executeBindings clears it.
     */
    private boolean onChangeStatsInclude(ProfileBinding StatsInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
