/*
 * Binds a HistoryItem and a row click listener onto a seven-view history row: an avatar image, the
 * item title, and two colored HTML labels built from the item's amount and status badges. setItem
 * and setRowClickListener each set one dirty bit and request a rebind. executeBindings reads the
 * item only when its bit or the invalidate-all bit 0x4 is set, and attaches the listener to six
 * views when the listener bit is set; the outermost frame gets no listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.nex3z.flowlayout.FlowLayout;

import app.game.HistoryItem;
import app.ui.binding.ViewBindings;

public class StatusItemBinding extends TagsBinding {

    private final FrameLayout frameLayout;
    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 listener, 0x2 item, 0x4 invalidate-all; the initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    public StatusItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only IDs 137 and 1018 are handled; any other ID returns false, and a wrong value type
        // throws ClassCastException at the cast.
        if (137 == variableId) {
            setRowClickListener((View.OnClickListener) value);
            return true;
        } else if (1018 == variableId) {
            setItem((HistoryItem) value);
            return true;
        }
        return false;
    }

    public void setRowClickListener(View.OnClickListener rowClickListener) {
        this.clickListener = rowClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    public void setItem(HistoryItem historyItem) {
        // The item is held in the inherited model field; bit 0x2 marks it for the next pass.
        this.model = historyItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1018);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing under the lock lets setters called during binding mark bits for
            // the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener rowClickListener = this.clickListener;
        HistoryItem historyItem = this.model;
        boolean amountGone = false;
        String amountHtml = null;
        String title;
        boolean statusGone;
        String img;
        String statusHtml;
        // 0x6 is the item bit plus invalidate-all. A null item leaves image, title and both badges
        // null, and a null badge yields shouldShow false.
        if ((j & 0x6L) != 0L) {
            HistoryItem.StatusBadge statusInfo;
            HistoryItem.StatusBadge amountInfo;
            if (historyItem != null) {
                img = historyItem.getImg();
                statusInfo = historyItem.getStatusInfo();
                title = historyItem.getTitle();
                amountInfo = historyItem.getAmountInfo();
            } else {
                img = null;
                statusInfo = null;
                title = null;
                amountInfo = null;
            }
            String statusColor;
            boolean showStatus;
            String statusValue;
            if (statusInfo != null) {
                statusColor = statusInfo.getColorCode();
                showStatus = statusInfo.getShouldShow();
                statusValue = statusInfo.getValue();
            } else {
                statusValue = null;
                statusColor = null;
                showStatus = false;
            }
            String amountColor = null;
            boolean showAmount;
            String amountValue;
            if (amountInfo != null) {
                amountColor = amountInfo.getColorCode();
                showAmount = amountInfo.getShouldShow();
                amountValue = amountInfo.getValue();
            } else {
                amountValue = null;
                showAmount = false;
            }
            // Example: a status badge with shouldShow false gives statusGone true; an amount badge
            // with shouldShow true leaves amountGone false.
            statusGone = !showStatus;
            if (!showAmount) {
                amountGone = true;
            }
            // Built on every item rebind, even from null parts: color "#2E7D32" and value "Won"
            // give <font color='#2E7D32'>Won</font>, while a null badge puts the text null in both
            // places through string concatenation.
            statusHtml = "<font color='" + statusColor + "'>" + statusValue + "</font>";
            amountHtml = "<font color='" + amountColor + "'>" + amountValue + "</font>";
        } else {
            statusHtml = null;
            title = null;
            img = null;
            statusGone = false;
        }
        // 0x5 is the listener bit plus invalidate-all; the avatar goes through the debounced
        // helper while the other five views get the listener directly.
        if ((j & 0x5L) != 0L) {
            this.tagContainer.setOnClickListener(rowClickListener);
            ViewBindings.setDebouncedClickListener(this.avatarView, rowClickListener);
            this.rootLayout.setOnClickListener(rowClickListener);
            this.titleView.setOnClickListener(rowClickListener);
            this.subtitleView.setOnClickListener(rowClickListener);
            this.countView.setOnClickListener(rowClickListener);
        }
        if ((j & 0x6L) != 0L) {
            ViewBindings.loadImageFromUrl(this.avatarView, img, null, null, null, null, null);
            // Amount markup goes to titleView, status markup to subtitleView, and the item title
            // to countView.
            ViewBindings.setHtmlText(this.titleView, amountHtml);
            ViewBindings.setGoneUnless(this.titleView, amountGone);
            ViewBindings.setHtmlText(this.subtitleView, statusHtml);
            ViewBindings.setGoneUnless(this.subtitleView, statusGone);
            ViewBindings.setHtmlText(this.countView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, which both the 0x5 and 0x6 masks include, so one pass refreshes the
            // listener and the item views.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private StatusItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // mapBindings filled seven slots: 0 is the outer frame and 1 the row layout, both kept
        // here, and the rest go to the base in its constructor's order.
        super(bindingComponent, view, 0, (FlowLayout) objArr[4], (ShapeableImageView) objArr[2], (TextView) objArr[5], (TextView) objArr[6], (TextView) objArr[3]);
        this.tagContainer.setTag(null);
        this.avatarView.setTag(null);
        this.frameLayout = (FrameLayout) objArr[0];
        this.frameLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[1];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int fieldId) {
        // No observable fields are registered, so field changes are never handled.
        return false;
    }
}
