/*
 * Binds nine nullable values onto an amount row layout. Each setter stores its value, ORs one bit
 * into pendingFlags, notifies listeners with the property id and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Two texts are built from the shared R.string.amount format, one from
 * header and amount and one from subtitle and secondaryAmount. Bit 512 stands for every input, so
 * invalidateAll, called from the constructor, makes the first pass write every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;
import app.ui.binding.ViewBindings;

public class AmountRowBinding extends InfoCardBinding {
    private Double mAmount;
    private View.OnClickListener mClickListener;
    private String mFooter;
    private String mHeader;
    private String mLabel;
    private Double mSecondaryAmount;
    private Boolean mShowAmount;
    private Boolean mShowLabel;
    private String mSubtitle;
    /**
     * There are no included layouts, so mapBindings finds only views carrying binding tags and the
     * ids listed in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the three divider ids to slots 6 to 8 of the nine-slot bindings array; slots 0 to 5 are
     * filled from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits, one per input: 1 secondaryAmount, 2 clickListener, 4 label, 8 showAmount, 16
     * header, 32 amount, 64 showLabel, 128 footer, 256 subtitle, and 512 for a full rebind. Read
     * and written only inside synchronized blocks.
     */
    private long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider1, 6);
        sparseIntArray.put(R.id.divider2, 7);
        sparseIntArray.put(R.id.divider3, 8);
    }

    public AmountRowBinding(DataBindingComponent bindingComponent, View view) {
        // Resolves the views of the inflated row into a nine-slot array and hands it to the
        // private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private AmountRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (View) bindings[6], (View) bindings[7], (View) bindings[8], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        // All ones, so hasPendingBindings reports work at once; invalidateAll below replaces it
        // with the full-rebind bit 512.
        this.pendingFlags = -1L;
        // Clears the binding tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.quaternaryText.setTag(null);
        this.quinaryText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after any setter.
            return this.pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller can tell the variable does not belong to this layout, and a
        // value of the wrong type fails its cast with ClassCastException.
        if (37 == variableId) {
            setSecondaryAmount((Double) variable);
        } else if (1012 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (442 == variableId) {
            setLabel((String) variable);
        } else if (415 == variableId) {
            setShowAmount((Boolean) variable);
        } else if (200 == variableId) {
            setHeader((String) variable);
        } else if (36 == variableId) {
            setAmount((Double) variable);
        } else if (423 == variableId) {
            setShowLabel((Boolean) variable);
        } else if (441 == variableId) {
            setFooter((String) variable);
        } else if (201 != variableId) {
            return false;
        } else {
            setSubtitle((String) variable);
        }
        return true;
    }

    @Override
    public void setAmount(@Nullable Double amount) {
        // Setters only OR bits, so several calls made before the rebind runs are applied together
        // in a single executeBindings pass.
        this.mAmount = amount;
        synchronized (this) {
            this.pendingFlags |= 32;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setSecondaryAmount(@Nullable Double secondaryAmount) {
        this.mSecondaryAmount = secondaryAmount;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setHeader(@Nullable String header) {
        this.mHeader = header;
        synchronized (this) {
            this.pendingFlags |= 16;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.pendingFlags |= 256;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    public void setShowAmount(@Nullable Boolean showAmount) {
        this.mShowAmount = showAmount;
        synchronized (this) {
            this.pendingFlags |= 8;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    @Override
    public void setShowLabel(@Nullable Boolean showLabel) {
        this.mShowLabel = showLabel;
        synchronized (this) {
            this.pendingFlags |= 64;
        }
        notifyPropertyChanged(423);
        super.requestRebind();
    }

    @Override
    public void setFooter(@Nullable String footer) {
        this.mFooter = footer;
        synchronized (this) {
            this.pendingFlags |= 128;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(442);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(1012);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the bits inside the lock means a setter that runs during this pass leaves
            // its bit set and its own rebind request for the next pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        Double secondaryAmount = this.mSecondaryAmount;
        View.OnClickListener clickListener = this.mClickListener;
        String label = this.mLabel;
        Boolean showAmount = this.mShowAmount;
        String header = this.mHeader;
        Double amount = this.mAmount;
        Boolean showLabel = this.mShowLabel;
        String footer = this.mFooter;
        String subtitle = this.mSubtitle;
        boolean showLabelSet = true;
        boolean quinaryHidden = false;
        // Rebuilt when subtitle (256), secondaryAmount (1) or the full-rebind bit is dirty. For
        // example, after only setSubtitle, dirtyFlags is 256 and 256 & 0x301 is non-zero, so the
        // string is formatted again with the current secondaryAmount too.
        String subtitleAmount = (dirtyFlags & 0x301L) != 0L
                ? String.format(this.quaternaryText.getResources().getString(R.string.amount), subtitle, secondaryAmount)
                : null;
        // safeUnbox turns a null showAmount into false, so rootLayout gets false until showAmount
        // is set true.
        boolean rootShown = (dirtyFlags & 0x208L) != 0L && ViewDataBinding.safeUnbox(showAmount);
        String headerAmount = (dirtyFlags & 0x230L) != 0L
                ? String.format(this.tertiaryText.getResources().getString(R.string.amount), header, amount)
                : null;
        // showLabel (64) drives both the tertiaryText alpha and the quinaryText visibility, so
        // both are recomputed together.
        long showLabelFlags = dirtyFlags & 0x240L;
        float alpha;
        if (showLabelFlags != 0L) {
            if (!ViewDataBinding.safeUnbox(showLabel)) {
                showLabelSet = false;
            }
            if (showLabelFlags != 0L) {
                dirtyFlags |= showLabelSet ? 2048L : 1024L;
            }
            quinaryHidden = showLabelSet;
            // A true showLabel dims tertiaryText to 0.3 and passes true to setGone for
            // quinaryText; false or null gives full alpha 1.0 and passes false.
            alpha = showLabelSet ? 0.3F : 1.0F;
        } else {
            // Only reached when bit 64 is clear, and the alpha is applied only when that bit is
            // set, so this value is never written to a view.
            alpha = 0.0F;
        }
        long footerFlags = 0x280L & dirtyFlags;
        if ((0x208L & dirtyFlags) != 0L) {
            ViewBindings.setVisible(this.rootLayout, rootShown);
        }
        if (footerFlags != 0L) {
            // footer goes to primaryText and label to secondaryText, each only when its own bit or
            // the full-rebind bit is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, footer);
        }
        if ((0x204L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, label);
        }
        // The click listener is attached to secondaryText, the same view that shows label.
        if ((0x202L & dirtyFlags) != 0L) {
            this.secondaryText.setOnClickListener(clickListener);
        }
        if ((0x230L & dirtyFlags) != 0L) {
            ViewBindings.bindText(this.tertiaryText, headerAmount);
        }
        if ((dirtyFlags & 0x240L) != 0L) {
            // setAlpha needs API 11, hence the guard.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.tertiaryText.setAlpha(alpha);
            }
            ViewBindings.setGone(this.quinaryText, quinaryHidden);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            ViewBindings.bindText(this.quaternaryText, subtitleAmount);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given zero observed fields (the 0 in the constructor call), so no
        // field change can mark this binding dirty.
        return false;
    }
}
