/*
 * Shows one transaction in a card row: setTransaction supplies the model and setAmount the amount
 * text. When the model or a full rebind is dirty, executeBindings reads the type, title, image URL
 * and timestamp. It then picks a debit or credit color by comparing the type to DEBIT, loads the
 * image, and fills the title and duration text. The amount is rendered separately as HTML into
 * name, which also receives the color, so the text and the color update under different masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.game.Transaction;
import app.ui.binding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.R;
import adapters.TextBindingAdapter;

public class TransactionItemBinding extends app.databinding.CardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The three listed ids go to slots 5 to 7 of the eight-slot array, after the root, the
        // image and three text views in slots 0 to 4.
        sViewsWithIds.put(R.id.txn_image, 5);
        sViewsWithIds.put(R.id.divider2, 6);
        sViewsWithIds.put(R.id.guideline12, 7);
    }
    // one bit per variable, 0x4 requests a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imageView;

    public TransactionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (652 == variableId) {
            setAmount((java.lang.String) variable);
        } else if (1018 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores into heading. Only the HTML text of name is refreshed; its color keeps whatever the
     * last transaction pass set.
     */
    public void setAmount(@Nullable java.lang.String Amount) {
        this.heading = Amount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(652);
        super.requestRebind();
    }

    /**
     * Stores into model. Bit 0x2 refreshes the image, color, title and duration text together.
     */
    public void setTransaction(@Nullable Transaction Transaction) {
        this.model = Transaction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1018);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amount = this.heading;
        Transaction transaction = this.model;
        int amountColor = 0;
        java.lang.String txnType = null;
        java.lang.String title;
        long timestampSeconds;
        java.lang.String imageUrl;

        long flag = (dirtyFlags & 0x6L);
        // A null transaction gives a null title, a null image URL and a timestamp of 0. txnType
        // stays null, so the comparison below is false and the credit color is chosen.
        if (flag != 0) {
            if (transaction != null) {
                txnType = transaction.getTxnType();
                title = transaction.getTitle();
                imageUrl = transaction.getImageUrl();
                timestampSeconds = transaction.timestampSeconds();
            } else {
                timestampSeconds = 0L;
                title = null;
                imageUrl = null;
            }
            // Calling equals on the constant handles a null type without a NullPointerException.
            // For example, a type of "debit" in lower case does not match, so credit_color is
            // used.
            boolean txnTypeEqualsDEBIT = "DEBIT".equals(txnType);
            if ((dirtyFlags & 0x6L) != 0) {
                if (txnTypeEqualsDEBIT) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The color is resolved against the name view and later applied to that same view.
            amountColor = getColorFromResource(this.name, txnTypeEqualsDEBIT ? R.color.debit_color : R.color.credit_color);
        } else {
            timestampSeconds = 0L;
            title = null;
            imageUrl = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the URL is supplied; the other five adapter arguments are passed as null.
            ViewBindings.loadImageFromUrl(this.imageView, imageUrl, null, null, null, null, null);
            this.name.setTextColor(amountColor);
            TextBindingAdapter.setText(this.priceView, title);
            // The seconds value is passed straight through, and it is 0 when there is no
            // transaction.
            ViewBindings.setDurationText(this.statusView, timestampSeconds);
        }
        // Mask 0x5 covers the amount bit or a full rebind, so a transaction change alone does not
        // rewrite the amount text.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setHtmlText(this.name, amount);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both 0x6 and 0x5, so the next pass rewrites every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Slots 6, 7, 4, 2, 3 and 5 are cast into the superclass's divider, guideline, three text
     * views and image card, in its parameter order. Slots 0 and 1 are kept here as the root layout
     * and the image view.
     */
    private TransactionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[6], (Guideline) bindings[7]
                , (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]
                , (MaterialCardView) bindings[5]);
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView =  (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.name.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
