/*
 * Binds a heading string, a subheading string and a click listener onto a card whose only bound
 * child is an image view. The heading is never shown as text: executeBindings turns it into an
 * aspect ratio for the image and falls back to a fixed ratio when it is null or empty. The
 * subheading is passed as the URL to ViewBindings.loadImageFromUrl, and the listener goes on the
 * card root. Setters mark dirty bits, and invalidateAll sets 0x8, which every mask includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class CardTextBinding extends ImageBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    /**
     * Bits: 0x1 heading, 0x2 subheading, 0x4 card listener, 0x8 full rebind. Bits 0x10 to 0x80
     * appear only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CardTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the card root at 0 and the image view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.iconView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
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
        if (361 == variableId) {
            setHeading((String) variable);
        } else if (363 == variableId) {
            setSubheading((String) variable);
        } else if (552 == variableId) {
            setCardClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * setHeading stores into title and setSubheading stores into description, the fields
     * executeBindings reads.
     */
    public void setHeading(@Nullable String Heading) {
        this.title = Heading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    public void setSubheading(@Nullable String Subheading) {
        this.description = Subheading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }

    public void setCardClickListener(@Nullable View.OnClickListener CardClickListener) {
        this.clickListener = CardClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(552);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String HEADING = title;
        java.lang.String SUBHEADING = description;
        android.view.View.OnClickListener CARDCLICKLISTENER = clickListener;
        boolean headingNotNull = false;
        boolean headingNotEmpty = false;
        boolean headingSet = false;
        java.lang.String aspectRatio = null;

        // Bit 0x80 is added to the local copy only when the heading is non-null. The next block
        // tests that bit, so isEmpty is called only on a non-null heading.
        if ((dirtyFlags & 0x9L) != 0) {
            headingNotNull = (HEADING) != (null);
            if (headingNotNull) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            headingNotEmpty = !(HEADING != null ? HEADING.isEmpty() : false);
        }
        // Traces: a null heading gives headingSet false and the fixed ratio. An empty string also
        // gives false and the fixed ratio. A heading such as "16:9" passes through unchanged as
        // the ratio.
        if ((dirtyFlags & 0x9L) != 0) {
            headingSet = headingNotNull ? headingNotEmpty : false;
            if (headingSet) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            // fixed ratio when no heading value is given
            aspectRatio = !headingSet ? "75:32" : HEADING;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindings.setAspectRatio(this.iconView, aspectRatio);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The subheading is the only non-null argument; the other five are passed as null.
            ViewBindings.loadImageFromUrl(this.iconView, SUBHEADING, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The listener is set on the card root itself, so the whole card is the click target.
            this.mboundView0.setOnClickListener(CARDCLICKLISTENER);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
