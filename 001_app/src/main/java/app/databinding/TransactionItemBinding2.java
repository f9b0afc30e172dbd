/*
 * Binds one transaction row: a status icon, a picture loaded from a URL, price, title, time and a
 * footer comment, plus a root click handler and a price text color. Three setters set bits 1
 * (color resource), 2 (click handler) and 4 (transaction), and invalidateAll sets 8.
 * executeBindings reads the transaction once and works out success, failure and the footer text.
 * It then shows either the success views (price and time) or the failure views (status icon and
 * footer).
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.R;

import adapters.DrawableBindingAdapter;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import app.game.Transaction;
import resources.ResourceUtils;

public class TransactionItemBinding2 extends CardGuidelineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Three views are found by id at slots 7 to 9, slots 1 to 6 come from binding tags, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.txn_image, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.guideline12, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The picture view at slot 1 is held here, outside the superclass fields, and receives the
     * transaction image URL.
     */
    @NonNull
    private final ImageView imageView;

    private long dirtyFlags = -1;

    public TransactionItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, matching the highest index 9 used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));

    }

    private TransactionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (View) bindings[8],
                (Guideline) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (MaterialCardView) bindings[7]);

        this.mIconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.mTitleView.setTag(null);
        this.mValueView.setTag(null);
        this.mLabelView.setTag(null);
        this.mFooterView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.mClickListener = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(809);
        super.requestRebind();
    }

    public void setIconRes(@Nullable Integer guidelineOffset) {
        // Bit 1, and the Integer is used as a color resource id for the price text.
        this.mGuidelineOffset = guidelineOffset;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(145);
        super.requestRebind();
    }

    public void setTransaction(@Nullable Transaction transaction) {
        this.mItem = transaction;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(1018);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer guidelineOffset = mGuidelineOffset;
        View.OnClickListener clickHandler = mClickListener;
        Transaction transaction = mItem;

        double dValue = 0;
        int textColor = 0;

        boolean success = false;
        boolean notSuccess = false;
        String currency = null;
        String title = null;
        long createdAt = 0;
        String desc = null;
        String imageUrl = null;
        Drawable statusIcon = null;
        boolean descEmpty = false;
        String status = null;
        String comment = null;
        if ((dirtyFlags & 9) != 0) {
            // Mask 9 is bit 1 or the full-refresh bit 8, and a null value unboxes to 0, which is
            // passed as the resource id.
            textColor = ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(guidelineOffset));
        }
        if ((dirtyFlags & 12) != 0) {
            // A null transaction leaves every value at its default: strings null, amount 0, time 0
            // and success false.
            if (transaction != null) {
                currency = transaction.getCurrency();
                createdAt = transaction.timestampSeconds();
                desc = transaction.getDescriptionHtml();
                title = transaction.getTitle();
                status = transaction.status();
                imageUrl = transaction.getImageUrl();
                success = transaction.isSuccess();
                dValue = transaction.getAmount();
            }

            // A null description counts as not empty, so the footer gets null rather than the
            // status.
            if (desc != null) {
                descEmpty = desc.isEmpty();
            }
            if ((dirtyFlags & 12) != 0) {
                if (descEmpty) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            boolean descError = false;
            if (status != null) {
                // Only the exact string "Failed" counts as an error, and any other status gets the
                // pending icon.
                descError = status.equals("Failed");
            }
            if ((dirtyFlags & 12) != 0) {
                if (descError) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }

            // The failure views are shown whenever success is false, whether the status is failed
            // or pending.
            notSuccess = !success;
            statusIcon = descError ?
                    ResourceUtils.getDrawable(mIconView.getContext(), R.drawable.ic_error_solid) :
                    ResourceUtils.getDrawable(mIconView.getContext(), R.drawable.ic_pending);
        }
        // For example, description "" with status "Failed" gives the footer "Failed" with the
        // error icon, while description "Paid" gives the footer "Paid".
        if ((dirtyFlags & 12) != 0) {
            // the status text stands in for an empty description
            comment = descEmpty ? status : desc;
        }

        if ((dirtyFlags & 12) != 0) {
            DrawableBindingAdapter.setDrawable(this.mIconView, statusIcon);
            // Success rows show price and time, and other rows show the status icon and footer
            // instead.
            ViewBindings.setVisibleIf(this.mIconView, notSuccess);
            ViewBindings.loadImageFromUrl(this.imageView, imageUrl, null, null, null, null, null);

            ViewBindings.setVisibleIf(this.mTitleView, success);
            ViewBindings.setPriceText(this.mTitleView, dValue, currency, true);
            TextBindingAdapter.setText(this.mValueView, title);
            ViewBindings.setDurationText(this.mLabelView, createdAt);
            ViewBindings.setVisibleIf(this.mLabelView, success);
            ViewBindings.setHtmlText(this.mFooterView, comment);
            ViewBindings.setVisibleIf(this.mFooterView, notSuccess);
        }
        if ((dirtyFlags & 10) != 0) {
            // Mask 10 is the handler bit 2 or full refresh 8, and the handler goes on the whole
            // row.
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 9) != 0) {
            // The color is applied after the price text was set in the block above, within the
            // same pass.
            this.mTitleView.setTextColor(textColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of masks 9, 10 and 12, so a full refresh rebinds all three groups.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 145 is the color resource, 809 the click handler and 1018 the transaction, and other
        // ids return false.
        if (145 == variableId) {
            setIconRes((Integer) variable);
        } else if (809 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (1018 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }


}
