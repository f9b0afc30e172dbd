/*
 * Binds five string variables of a list row: four are set as HTML text on text views and one is
 * loaded as an image url. Setters record a bit in dirtyFlags under the lock and request a rebind.
 * executeBindings snapshots those bits and updates only the matching views, with bit 32 from
 * invalidateAll forcing all of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class ListItemBinding3 extends ContestSummaryBinding {
    private String amount;
    private String body;
    private String caption;
    private String detail;
    private String headline;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ListItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root ConstraintLayout and 1 to 5 are the tagged views. There
        // are no id-only views, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemBinding3(DataBindingComponent localBindingComponent, View root, Object[] bindings) {
        super(localBindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        // invalidateAll at the end of the constructor overwrites this value with 32.
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.unitView.setTag(null);
        this.captionView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Unknown ids return false. Each known id casts its value to String, so a value of another
        // type throws ClassCastException.
        if (294 == variableId) {
            this.setHeadline((String) value);
        } else if (716 == variableId) {
            this.setCaption((String) value);
        } else if (459 == variableId) {
            this.setBody((String) value);
        } else if (366 == variableId) {
            this.setDetail((String) value);
        } else {
            if (723 != variableId) {
                return false;
            }

            this.setAmount((String) value);
        }

        return true;
    }

    public void setHeadline(@Nullable String Headline) {
        // The bits are headline 1, caption 2, body 4, detail 8 and amount 16. Each setter stores
        // its value before marking, so a rebind that sees the bit also sees the value.
        this.headline = Headline;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(294);
        super.requestRebind();
    }

    public void setDetail(@Nullable String Detail) {
        this.detail = Detail;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(366);
        super.requestRebind();
    }

    public void setBody(@Nullable String Body) {
        this.body = Body;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(459);
        super.requestRebind();
    }

    public void setCaption(@Nullable String Caption) {
        this.caption = Caption;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(716);
        super.requestRebind();
    }

    public void setAmount(@Nullable String Amount) {
        this.amount = Amount;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(723);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock means a setter racing with this pass leaves its bit set for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String Headline = this.headline;
        String Caption = this.caption;
        String Body = this.body;
        String Detail = this.detail;
        String Amount = this.amount;

        // Each mask is 32 plus one bit; for example, 33 = 32 | 1. A full rebind after
        // invalidateAll therefore updates every view even when no setter was called.
        boolean headlineflag = (dirtyFlags & 33L) != 0L;
        boolean captionflag = (dirtyFlags & 34L) != 0L;
        boolean bodyflag = (dirtyFlags & 36L) != 0L;

        boolean amountflag = (dirtyFlags & 48L) != 0L;

        if ((dirtyFlags & 40L) != 0L) {
            // Detail is used as the image url for iconView, under mask 40 = 32 | 8. Every argument
            // besides the url and the 8 is null.
            ViewBindings.loadImageFromUrl(this.iconView, Detail, null, null, null, 8, null);
        }

        if (headlineflag) {
            // Headline goes to labelView, Body to valueView, Caption to unitView and Amount to
            // captionView. With nothing set, each view receives null.
            ViewBindings.setHtmlText(this.labelView, Headline);
        }


        if (bodyflag) {
            ViewBindings.setHtmlText(this.valueView, Body);
        }

        if (captionflag) {
            ViewBindings.setHtmlText(this.unitView, Caption);
        }

        if (amountflag) {
            ViewBindings.setHtmlText(this.captionView, Amount);
        }


    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 rather than OR-ing is enough, because the full-rebind bit already
            // matches every mask.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no field change can arrive.
        return false;
    }
}
