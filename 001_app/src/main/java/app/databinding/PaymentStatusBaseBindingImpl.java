/*
 * Rebinds the sheet from one dirty bit. Every setter stores its value in a field, sets the bit and
 * requests a rebind, and executeBindings clears the bit and rewrites all the views from those
 * fields. The shortfall state is derived in that pass from two flags, and it decides whether the
 * call to action or the shortfall views show.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.ViewBindings;

/**
 * Binds bottom_sheet_spectate_ugc: the title, the table's prize lines, the call to action, and
 * the shortfall line with its add-cash action that replaces the call to action while the wallet
 * does not cover the entry.
 */
public class PaymentStatusBaseBindingImpl extends PaymentStatusBaseBinding {

    private long dirtyFlags = -1L;

    public PaymentStatusBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, with no includes and no views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }

    private PaymentStatusBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Casts every slot from 1 to 13 without a null check, so the layout must keep all thirteen
        // tagged views. The root in slot 0 is cleared next and then given the binding's root tag.
        for (int i = 1; i < 14; i++) ((View) bindings[i]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private void changed() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void setPrimaryClickListener(View.OnClickListener primaryClickListener) { this.primaryClickListener = primaryClickListener; changed(); }

    @Override
    public void setSecondaryClickListener(View.OnClickListener secondaryClickListener) { this.secondaryClickListener = secondaryClickListener; changed(); }

    @Override
    public void setRetryClickListener(View.OnClickListener retryClickListener) { this.retryClickListener = retryClickListener; changed(); }

    @Override
    public void setHintText(String hintText) { this.hintText = hintText; changed(); }

    @Override
    public void setSubtitleText(String subtitleText) { this.subtitleText = subtitleText; changed(); }

    /**
     * The description is stored in statusText, which is the text the title view shows.
     */
    @Override
    public void setDescriptionText(String descriptionText) { this.statusText = descriptionText; changed(); }

    /**
     * The title text becomes the action button's label, not the title view's text.
     */
    @Override
    public void setTitleText(String titleText) { this.titleText = titleText; changed(); }

    @Override
    public void setFooterText(String footerText) { this.footerText = footerText; changed(); }

    @Override
    public void setCompleteState(Boolean completeState) { this.completeFlag = completeState; changed(); }

    @Override
    public void setIconVisible(Boolean iconVisible) { this.iconVisibleFlag = iconVisible; changed(); }

    /**
     * processingFlag decides whether the list shows.
     */
    @Override
    public void setProcessingState(Boolean processingState) { this.processingFlag = processingState; changed(); }

    @Override
    public void setProgressVisible(Boolean progressVisible) { this.progressVisibleFlag = progressVisible; changed(); }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The shortfall shows only once the balance is known (not the complete state) and short.
        boolean shortfall = safeUnbox(iconVisibleFlag) && !safeUnbox(completeFlag);
        ViewBindings.setText(titleView, statusText);
        // Both label views take HTML markup rather than plain text.
        ViewBindings.setHtmlText(firstLabelView, footerText);
        ViewBindings.setHtmlText(secondLabelView, hintText);
        ViewBindings.setText(actionButton, titleText);
        ViewBindings.setDebouncedClickListener(actionButton, primaryClickListener);
        // With iconVisible true and complete false, shortfall is true: the button hides, and the
        // subtitle, separator and add-cash label show. A null in either flag unboxes to false, so
        // with nothing set the button shows and the shortfall views stay hidden.
        ViewBindings.setShown(actionButton, !shortfall);
        // The progress bar follows progressVisibleFlag alone, independent of shortfall.
        ViewBindings.setShown(progressBar, progressVisibleFlag);
        ViewBindings.setText(subtitleView, subtitleText);
        ViewBindings.setShown(subtitleView, shortfall);
        ViewBindings.setShown(secondSeparator, shortfall);
        ViewBindings.setDebouncedClickListener(thirdLabelView, secondaryClickListener);
        ViewBindings.setShown(thirdLabelView, shortfall);
        // Only this label's click listener is set here; its visibility is not bound.
        ViewBindings.setDebouncedClickListener(fourthLabelView, retryClickListener);
        // Free seats (processing) show the players' list; a full table leads to its details.
        ViewBindings.setShown(recyclerView, processingFlag);
    }
}
