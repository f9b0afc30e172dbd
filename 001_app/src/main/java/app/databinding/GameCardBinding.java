/*
 * Binds a game card with an image, a card click target, an action button and five HTML text views.
 * Ten setters are reached through setVariable by generated id. Nine of them store a value, set one
 * dirty bit, notify observers and request a rebind, while setChecked only stores its value.
 * executeBindings copies and clears the bits under the lock, then updates each view whose mask
 * matches, and bit 0x400 is the full-rebind bit that every mask includes. Several setters write
 * inherited fields under other names that executeBindings reads back, so a setter and its read
 * must change together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

// ============================================================================
// CLASS
// ============================================================================
public class GameCardBinding extends ButtonCardBinding4  {

    // ============================================================================
    // INCLUDES
    // ============================================================================
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // ============================================================================
    // VIEW ID SPARSE INT ARRAY
    // ============================================================================
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Views that carry an id but no binding expression get slots 9 to 11 here, so that
        // mapBindings can hand them to the superclass; together with the tagged views in slots 0
        // to 8 this gives the 12-slot array requested below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mcvGameImage, 9);
        viewsWithIds.put(R.id.view_separator_one, 10);
        viewsWithIds.put(R.id.view_separator_two, 11);
    }

    // ============================================================================
    // FIELDS
    // ============================================================================
    private long dirtyFlags = -1;
    // ----------------------------------------------------------------------------
    // BINDINGS
    // ----------------------------------------------------------------------------
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frame;

    // ============================================================================
    // CONSTRUCTOR
    // ============================================================================
    public GameCardBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private GameCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the FrameLayout root and slot 1 the container kept in this class; the other
        // ten slots, including the id-only card and the two separators, go to the superclass
        // constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mIconView.setTag(null);
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.mActionButton.setTag(null);
        this.mTitleView.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mDescriptionView.setTag(null);
        this.mLabelView.setTag(null);
        this.mHintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // ============================================================================
    // VALUE CHANGED VIEW-MODEL LISTENER CALLBACK
    // ============================================================================
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // ============================================================================
    // IMPLEMENTED METHODS
    // ============================================================================
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // A matched id calls its setter and returns true, and any other id returns false with no
        // state changed; values are cast without checks, so a wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (740 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (1007 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (363 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (688 == variableId) {
            setButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else if (686 == variableId) {
            setPinned((java.lang.Boolean) variable);
        }
        else if (290 == variableId) {
            setSummary((java.lang.String) variable);
        }
        else if (117 == variableId) {
            setCardClickListener((android.view.View.OnClickListener) variable);
        }
        else if (654 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (964 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (965 == variableId) {
            setFooter((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // ============================================================================
    // PROPERTY SETTERS
    // ============================================================================
    public void setName(@androidx.annotation.Nullable String Name) {
        // The name is stored in mDescription with bit 0x1, and mask 0x401 writes it as HTML to the
        // subtitle view.
        this.mDescription = Name;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(740);
        super.requestRebind();
    }
    public void setSubtitle(@androidx.annotation.Nullable String Subtitle) {
        // The subtitle is stored in mLabel with bit 0x2, and mask 0x402 sends it to the hint view.
        this.mLabel = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1007);
        super.requestRebind();
    }
    public void setDescription(@androidx.annotation.Nullable String Description) {
        // Description uses bit 0x100 and footer uses bit 0x200; they are tested with masks 0x500
        // and 0x600 for the description and label views.
        this.mHint = Description;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(964);
        super.requestRebind();
    }
    public void setFooter(@androidx.annotation.Nullable String Footer) {
        this.mDetail = Footer;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(965);
        super.requestRebind();
    }
    public void setImageUrl(@androidx.annotation.Nullable String ImageUrl) {
        // The URL is stored in mTitle with bit 0x4, and mask 0x404 passes it to loadImageFromUrl
        // for the icon view.
        this.mTitle = ImageUrl;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }
    public void setButtonClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ButtonClickListener) {
        // Bit 0x8 re-attaches this listener to the action button through
        // setDebouncedClickListener. The card listener, by contrast, goes through the container's
        // plain setOnClickListener.
        this.mSecondaryClickListener = ButtonClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(688);
        super.requestRebind();
    }
    /**
     * Because this setter sets no bit and requests no rebind, a call to it never triggers
     * executeBindings or tells observers.
     */
    public void setChecked(@androidx.annotation.Nullable Boolean Checked) {
        // stored only; no binding in this layout reads it
        this.mIsSelected = Checked;
    }
    /**
     * Pinned is stored as mIsVisible with bit 0x10, and mask 0x410 feeds it to setVisibleIf for
     * the action button.
     */
    public void setPinned(@androidx.annotation.Nullable Boolean Pinned) {
        this.mIsVisible = Pinned;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(686);
        super.requestRebind();
    }
    public void setSummary(@androidx.annotation.Nullable String Summary) {
        // The summary is stored as mSubtitle with bit 0x20, and mask 0x420 writes it as HTML to
        // the title view.
        this.mSubtitle = Summary;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    public void setCardClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener CardClickListener) {
        // Bit 0x40 with mask 0x440 sets this listener directly on the container, without
        // debouncing.
        this.mCardClickListener = CardClickListener;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    // ============================================================================
    // EXECUTE BINDINGS
    // ============================================================================
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and zeroed in one locked step. A setter that races this pass sets a new
        // bit and requests another rebind, so its value is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String name = mDescription;
        java.lang.String subtitle = mLabel;
        java.lang.String imageUrl = mTitle;
        android.view.View.OnClickListener buttonClickListener = mSecondaryClickListener;
        java.lang.Boolean pinned = mIsVisible;
        java.lang.String summary = mSubtitle;
        android.view.View.OnClickListener cardClickListener = mCardClickListener;
        java.lang.String description = mHint;
        java.lang.String footer = mDetail;

        // ----------------------------------------------------------------------------
        // PROPERTY UPDATES
        // ----------------------------------------------------------------------------
        if ((dirtyFlags & 0x404L) != 0) {
            // Example: after setImageUrl and setPinned the flags are 0x14. 0x14 & 0x404 and 0x14 &
            // 0x410 are non-zero, so only the image load and the button visibility run. After
            // invalidateAll the flags are 0x400 and every block runs.
            app.ui.binding.ViewBindings.loadImageFromUrl(this.mIconView, imageUrl, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.container.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            app.ui.binding.ViewBindings.setVisibleIf(this.mActionButton, pinned);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            app.ui.binding.ViewBindings.setDebouncedClickListener(this.mActionButton, buttonClickListener);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            app.ui.binding.ViewBindings.setHtmlText(this.mTitleView, summary);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            app.ui.binding.ViewBindings.setHtmlText(this.mSubtitleView, name);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            app.ui.binding.ViewBindings.setHtmlText(this.mDescriptionView, description);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            app.ui.binding.ViewBindings.setHtmlText(this.mLabelView, footer);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            app.ui.binding.ViewBindings.setHtmlText(this.mHintView, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while any bit remains, that is, between a setter or invalidateAll
            // and the next executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment is used instead of OR because 0x400 alone reaches every block, so earlier
            // bits add nothing once it is set.
            this.dirtyFlags = 0x400L;
        }
        requestRebind();
    }
}
