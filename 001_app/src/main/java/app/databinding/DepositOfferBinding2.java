/*
 * Holds a deposit-offer card whose button label, subtitle and title come from an offer object and
 * a label string, with a click listener on the button. Each setter stores its value, sets its own
 * bit in mDirtyFlags, announces the change by its variable id and asks for a rebind.
 * executeBindings later takes and clears the bits under the object lock, then updates only the
 * views whose bits were set. The constructor must run invalidateAll last so that the first pass
 * fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.pribenia.app.datalayer.model.reward.FTUDepositOfferResponse;

/**
 * Bit 0x1 tracks the offer, 0x2 the label, 0x4 the click listener, and 0x8 forces every view to
 * refresh.
 */
public class DepositOfferBinding2 extends DepositOfferBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DepositOfferBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root hierarchy and fills a four-slot array. Each slot holds the
        // view whose binding tag names that index, so slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DepositOfferBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 go to the superclass as the action button, the subtitle view and the
        // title view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used leaves the views free for other tag use.
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the pass it schedules reads all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-views bit replaces any earlier bits instead of adding to them. Every
                // mask in executeBindings includes 0x8, so one pass then refreshes the whole
                // layout.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for an id it does not know, so the caller can tell the variable does not
        // belong to this layout.
        if (274 == variableId) {
            setOffer((FTUDepositOfferResponse) variable);
        }
        else if (487 == variableId) {
            setLabel((String) variable);
        }
        else if (556 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(com.pribenia.app.datalayer.model.reward.FTUDepositOfferResponse Offer) {
        this.offer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id used by setVariable is announced here, so observers registered for that id
        // are told of the change.
        notifyPropertyChanged(274);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(556);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during the pass
        // either lands in this snapshot or leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FTUDepositOfferResponse offer = this.offer;
        java.lang.String label = this.label;
        android.view.View.OnClickListener ClickListener = this.clickListener;

        java.lang.String ctaText = null;
        java.lang.String messageHeader = null;
        // Example: after setOffer alone the flags are 0x1, and 0x1 & 0x9 is non-zero, so the offer
        // texts are read again. A null offer leaves both texts null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (offer != null) {
                    ctaText = offer.getCtaText();
                    messageHeader = offer.getMessageHeader();
                }
        }
        // With flags of only 0x2 from setLabel, 0x2 & 0xc is 0, so the listener is not set again.
        // Only the 0xa branch runs.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionButton.setOnClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindings.setHtmlText(this.actionButton, ctaText);
            ViewBindings.setHtmlText(this.subtitleText, messageHeader);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindings.setHtmlText(this.titleText, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
