/*
 * Binds a set of nullable values onto a ConstraintLayout root, an image view, a plain view and an
 * included item_game_message layout. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object lock, announces its property id and requests a rebind, and setVariable routes
 * numeric ids to those same setters. executeBindings later takes and clears the flags in one
 * locked step, pushes only the dirty values to the views or to messageBinding, then runs
 * messageBinding's own pending bindings. invalidateAll sets a bit that every dirty mask includes,
 * which forces a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class GameMessageBinding extends BaseReferralBinding  {
    /**
     * Hold the latest values from the setters, any of which may be null; executeBindings copies
     * them into locals at the start of a pass.
     */
    private String buttonText;
    private android.view.View.OnClickListener clickListener;
    private Integer color;
    private Boolean enabled;
    private Boolean expanded;
    private String footer;
    private String heading;
    private String hint;
    private Integer iconRes;
    private Integer maxLines;
    private String message;
    private Integer priority;
    private android.view.View.OnClickListener retryClickListener;
    private Boolean selected;
    private Boolean visible;

    /**
     * Describe the included layout for mapBindings; with sViewsWithIds null, no view is looked up
     * by id, so views are found by tag and include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots match the size of the array mapBindings fills in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view at index 0, and its binding fills slot 3, which the
        // private constructor casts to ItemDetailBinding (item_game_message).
        sIncludes.setIncludes(0, new String[] {"item_game_message"}, new int[] {3}, new int[] {com.pribenia.app.R.layout.item_game_message});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks root and returns a four-element array (slot 0 the ConstraintLayout, 1 a
     * View, 2 an ImageView, 3 the included binding) that the private constructor unpacks.
     */
    public GameMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * No observable objects are registered (the private constructor passes 0 local fields), so
     * there is no field change to react to and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each recognised id calls the typed setter whose notifyPropertyChanged uses that same id; an
     * unknown id changes nothing and returns false. A value of the wrong type makes the cast throw
     * ClassCastException, while null passes every cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Example: setVariable(978, "x") reaches setDescription, sets bit 0x1 and returns
            // true; setVariable(5, "x") matches no branch and returns false.
            if (978 == variableId) {
                setDescription((String) variable);
            }
            else if (436 == variableId) {
                setEnabled((Boolean) variable);
            }
            else if (360 == variableId) {
                setLabel((String) variable);
            }
            else if (79 == variableId) {
                setMaxLines((Integer) variable);
            }
            else if (981 == variableId) {
                setCaption((String) variable);
            }
            else if (207 == variableId) {
                setVisible((Boolean) variable);
            }
            else if (1008 == variableId) {
                setButtonText((String) variable);
            }
            else if (635 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (1011 == variableId) {
                setHeading((String) variable);
            }
            else if (861 == variableId) {
                setLoading((Boolean) variable);
            }
            else if (976 == variableId) {
                setFooter((String) variable);
            }
            else if (530 == variableId) {
                setRetryClickListener((android.view.View.OnClickListener) variable);
            }
            else if (891 == variableId) {
                setExpanded((Boolean) variable);
            }
            else if (71 == variableId) {
                setIconRes((Integer) variable);
            }
            else if (878 == variableId) {
                setSelected((Boolean) variable);
            }
            else if (889 == variableId) {
                setChecked((Boolean) variable);
            }
            else if (645 == variableId) {
                setHint((String) variable);
            }
            else if (16 == variableId) {
                setSubtitle((String) variable);
            }
            else if (350 == variableId) {
                setMessage((String) variable);
            }
            else if (6 == variableId) {
                setPriority((Integer) variable);
            }
            else if (444 == variableId) {
                setColor((Integer) variable);
            }
            else if (956 == variableId) {
                setTitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Every setter keeps this order: store the value, OR its own bit into mDirtyFlags while
     * holding the lock executeBindings uses to take and clear the flags, notify observers of the
     * property id, then request a rebind. Setting the bit under the lock keeps a concurrent pass
     * from clearing it unseen; priority uses bit 19 (0x80000).
     */
    public void setPriority(@Nullable Integer Priority) {
        this.priority = Priority;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 17 (0x20000); a pass forwards the value to messageBinding.setDescriptionText.
     */
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 13 (0x2000); a pass forwards the value to messageBinding.setBackgroundIconRes.
     */
    public void setIconRes(@Nullable Integer IconRes) {
        this.iconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setMaxLines(@Nullable Integer MaxLines) {
        this.maxLines = MaxLines;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    /**
     * Bit 5 (0x20); this value drives the visibility of rootLayout, and null counts as false
     * through safeUnbox.
     */
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public void setMessage(@Nullable String Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(350);
        super.requestRebind();
    }
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(360);
        super.requestRebind();
    }
    /**
     * Bit 1 (0x2); drives the visibility of separatorView, with null counted as false.
     */
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(436);
        super.requestRebind();
    }
    public void setColor(@Nullable Integer Color) {
        this.color = Color;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(444);
        super.requestRebind();
    }
    /**
     * Bit 11 (0x800); handed to messageBinding.setClickListener, while clickListener goes to
     * imageView instead.
     */
    public void setRetryClickListener(@Nullable android.view.View.OnClickListener RetryClickListener) {
        this.retryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(530);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(635);
        super.requestRebind();
    }
    public void setHint(@Nullable String Hint) {
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(645);
        super.requestRebind();
    }
    /**
     * Bit 9 (0x200); forwarded as the included binding's setShowBadge value.
     */
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(861);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(878);
        super.requestRebind();
    }
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(889);
        super.requestRebind();
    }
    /**
     * Bit 12 (0x1000); forwarded to messageBinding.setChecked.
     */
    public void setExpanded(@Nullable Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(891);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen in one locked step: a setter that runs after this point sets a
        // fresh bit and requests another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one set of values even if a
        // setter replaces a field midway.
        java.lang.String description = this.description;
        java.lang.Boolean enabled = this.enabled;
        java.lang.String label = this.label;
        java.lang.Integer maxLines = this.maxLines;
        java.lang.String caption = this.caption;
        java.lang.Boolean visible = this.visible;
        java.lang.String buttonText = this.buttonText;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String heading = this.heading;
        java.lang.Boolean loading = this.loading;
        java.lang.String footer = this.footer;
        android.view.View.OnClickListener retryClickListener = this.retryClickListener;
        java.lang.Boolean expanded = this.expanded;
        java.lang.Integer iconRes = this.iconRes;
        java.lang.Boolean selected = this.selected;
        java.lang.Boolean checked = this.checked;
        java.lang.String hint = this.hint;
        java.lang.String subtitle = this.subtitle;
        java.lang.String message = this.message;
        java.lang.Integer priority = this.priority;
        java.lang.Integer color = this.color;
        java.lang.String title = this.title;

        // Each mask pairs one property bit with bit 22 (0x400000), which invalidateAll sets.
        // Example: after setFooter, dirtyFlags is 0x400, so footerDirtyFlags = 0x400 & 0x400400 =
        // 0x400 and only the footer block runs; after invalidateAll, dirtyFlags is 0x400000 and
        // every mask is nonzero.
        long descriptionDirtyFlags = dirtyFlags & 0x400001L;
        boolean visibleRootLayoutGone = false;
        long enabledDirtyFlags = dirtyFlags & 0x400002L;
        // True only when enabled is dirty and false or null; it is applied only inside the enabled
        // block further down.
        boolean enabledSepViewGone = enabledDirtyFlags != 0 && !ViewDataBinding.safeUnbox(enabled);
        long labelDirtyFlags = dirtyFlags & 0x400004L;
        long maxLinesDirtyFlags = dirtyFlags & 0x400008L;
        long captionDirtyFlags = dirtyFlags & 0x400010L;
        long visibleDirtyFlags = dirtyFlags & 0x400020L;
        if ((visibleDirtyFlags) != 0) {
            // safeUnbox maps null to false, so a null visible yields true here.
            visibleRootLayoutGone = !ViewDataBinding.safeUnbox(visible);
        }
        long buttonTextDirtyFlags = dirtyFlags & 0x400040L;
        long clickListenerDirtyFlags = dirtyFlags & 0x400080L;
        long headingDirtyFlags = dirtyFlags & 0x400100L;
        long loadingDirtyFlags = dirtyFlags & 0x400200L;
        long footerDirtyFlags = dirtyFlags & 0x400400L;
        long retryClickListenerDirtyFlags = dirtyFlags & 0x400800L;
        long expandedDirtyFlags = dirtyFlags & 0x401000L;
        long iconResDirtyFlags = dirtyFlags & 0x402000L;
        long selectedDirtyFlags = dirtyFlags & 0x404000L;
        long checkedDirtyFlags = dirtyFlags & 0x408000L;
        long hintDirtyFlags = dirtyFlags & 0x410000L;
        long subtitleDirtyFlags = dirtyFlags & 0x420000L;
        long messageDirtyFlags = dirtyFlags & 0x440000L;
        long priorityDirtyFlags = dirtyFlags & 0x480000L;
        long colorDirtyFlags = dirtyFlags & 0x500000L;
        long titleDirtyFlags = dirtyFlags & 0x600000L;

        // Only dirty groups touch views, so a single setter call leads to one view update on the
        // next pass rather than a full rebind.
        if ((clickListenerDirtyFlags) != 0) {
            ViewBindings.setDebouncedClickListener(this.imageView, clickListener);
        }
        if ((labelDirtyFlags) != 0) {
            ViewBindings.loadImageFromUrl(this.imageView, label, null, null, true, null, null);
        }
        if ((visibleDirtyFlags) != 0) {
            ViewBindings.setGoneUnless(this.rootLayout, visibleRootLayoutGone);
        }
        // From here each dirty value is forwarded to a setter of the included binding; its own
        // pass runs at the end of this method.
        if ((priorityDirtyFlags) != 0) {
            this.messageBinding.setIconRes(priority);
        }
        if ((subtitleDirtyFlags) != 0) {
            this.messageBinding.setDescriptionText(subtitle);
        }
        if ((iconResDirtyFlags) != 0) {
            this.messageBinding.setBackgroundIconRes(iconRes);
        }
        if ((maxLinesDirtyFlags) != 0) {
            this.messageBinding.setCardColorRes(maxLines);
        }
        if ((loadingDirtyFlags) != 0) {
            this.messageBinding.setShowBadge(loading);
        }
        if ((selectedDirtyFlags) != 0) {
            this.messageBinding.setShowIcon(selected);
        }
        if ((colorDirtyFlags) != 0) {
            this.messageBinding.setVisibilityValue(color);
        }
        if ((messageDirtyFlags) != 0) {
            this.messageBinding.setPrimaryText(message);
        }
        if ((hintDirtyFlags) != 0) {
            this.messageBinding.setSecondaryText(hint);
        }
        if ((checkedDirtyFlags) != 0) {
            this.messageBinding.setSelected(checked);
        }
        if ((expandedDirtyFlags) != 0) {
            this.messageBinding.setChecked(expanded);
        }
        if ((titleDirtyFlags) != 0) {
            this.messageBinding.setContentDescription(title);
        }
        if ((footerDirtyFlags) != 0) {
            this.messageBinding.setTertiaryText(footer);
        }
        if ((descriptionDirtyFlags) != 0) {
            this.messageBinding.setPrimaryLabel(description);
        }
        if ((captionDirtyFlags) != 0) {
            this.messageBinding.setLabel(caption);
        }
        if ((buttonTextDirtyFlags) != 0) {
            this.messageBinding.setHint(buttonText);
        }
        if ((retryClickListenerDirtyFlags) != 0) {
            this.messageBinding.setClickListener(retryClickListener);
        }
        if ((headingDirtyFlags) != 0) {
            this.messageBinding.setDescription(heading);
        }
        if ((enabledDirtyFlags) != 0) {
            ViewBindings.setGoneUnless(this.separatorView, enabledSepViewGone);
        }
        // Runs the included binding's pending bindings in this same pass, after every forwarded
        // value has been set.
        ViewDataBinding.executeBindingsOn(messageBinding);
    }
    /**
     * Replaces the flags with bit 22 alone rather than OR-ing; since every mask in executeBindings
     * includes that bit, the next pass reapplies every value. The included binding is invalidated
     * as well before the rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        messageBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or the included binding reports pending work; the
     * lock is released before messageBinding is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (messageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 21 (0x200000); the value becomes messageBinding's content description.
     */
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(956);
        super.requestRebind();
    }
    /**
     * Bit 10 (0x400), the case traced in executeBindings.
     */
    public void setFooter(@Nullable String Footer) {
        this.footer = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(976);
        super.requestRebind();
    }
    /**
     * Bit 0 (0x1); forwarded to messageBinding.setPrimaryLabel.
     */
    public void setDescription(@Nullable String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(978);
        super.requestRebind();
    }
    public void setCaption(@Nullable String Caption) {
        this.caption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(981);
        super.requestRebind();
    }
    public void setButtonText(@Nullable String ButtonText) {
        this.buttonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1008);
        super.requestRebind();
    }
    /**
     * Bit 8 (0x100); forwarded to messageBinding.setDescription.
     */
    public void setHeading(@Nullable String Heading) {
        this.heading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1011);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): enabled
        flag 2 (0x4L): label
        flag 3 (0x8L): maxLines
        flag 4 (0x10L): caption
        flag 5 (0x20L): visible
        flag 6 (0x40L): buttonText
        flag 7 (0x80L): clickListener
        flag 8 (0x100L): heading
        flag 9 (0x200L): loading
        flag 10 (0x400L): footer
        flag 11 (0x800L): retryClickListener
        flag 12 (0x1000L): expanded
        flag 13 (0x2000L): iconRes
        flag 14 (0x4000L): selected
        flag 15 (0x8000L): checked
        flag 16 (0x10000L): hint
        flag 17 (0x20000L): subtitle
        flag 18 (0x40000L): message
        flag 19 (0x80000L): priority
        flag 20 (0x100000L): color
        flag 21 (0x200000L): title
        flag 22 (0x400000L): null
     flag mapping end*/

    @NonNull
    private final ItemDetailBinding messageBinding; // 0x3

    /**
     * Unpacks the array from mapBindings: slots 2 and 1 go to the superclass constructor along
     * with 0 observable local fields, slot 0 becomes rootLayout and slot 3 the included binding.
     */
    private GameMessageBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[1]
            );
        // The tags let mapBindings find these views; they are cleared now that the references are
        // held.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageBinding = (ItemDetailBinding) bindings[3];
        // Registers messageBinding as a contained binding of this one.
        this.setContainedBinding(messageBinding);
        this.separatorView.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        this.setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; this call overwrites it with bit 22
        // and schedules the first full pass.
        invalidateAll();
    }

}
