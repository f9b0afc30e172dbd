/*
 * Rebinds the whole sheet from a single dirty bit. Each setter stores its value and sets the bit,
 * and executeBindings clears it and rewrites every bound view from the current fields, so no
 * setter is tied to a subset of views. The constructor maps 32 slots from the inflated layout,
 * clears their binding tags, tags the root and invalidates, which schedules the first full bind.
 * Nothing is observable, so values reach the views only through these setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.ViewBindings;

/**
 * Binds bottom_sheet_connections, the table's invite sheet: the handle search (shown while handle
 * invites are on), the invite code with its copy and share actions, the connections and handle
 * grids, the contacts entry with its count, and the send button once a player is picked. The
 * layout has no header include.
 */
public class MainScreenBindingImpl extends MainScreenBinding {

    /**
     * Starts non-zero so hasPendingBindings reports work before the first pass; the constructor's
     * invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1L;

    public MainScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots, with no included layouts and no views looked up by id, so every view in the
        // array comes from a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, null));
    }

    private MainScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (androidx.cardview.widget.CardView) bindings[1],
            (androidx.appcompat.widget.AppCompatEditText) bindings[2],
            (androidx.constraintlayout.widget.Guideline) bindings[3],
            (androidx.constraintlayout.widget.Guideline) bindings[4],
            (androidx.constraintlayout.widget.Guideline) bindings[5],
            (android.widget.ImageView) bindings[6],
            (android.widget.ImageView) bindings[7],
            (android.widget.ImageView) bindings[8],
            (android.widget.ImageView) bindings[9],
            (android.widget.ImageView) bindings[10],
            null,
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[11],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[12],
            (android.widget.ProgressBar) bindings[13],
            (com.airbnb.epoxy.EpoxyRecyclerView) bindings[14],
            (com.airbnb.epoxy.EpoxyRecyclerView) bindings[15],
            (com.google.android.material.textview.MaterialTextView) bindings[16],
            (android.widget.TextView) bindings[17],
            (android.widget.TextView) bindings[18],
            (android.widget.TextView) bindings[19],
            (android.widget.TextView) bindings[20],
            (android.widget.TextView) bindings[21],
            (android.widget.TextView) bindings[22],
            (android.widget.TextView) bindings[23],
            (android.widget.TextView) bindings[24],
            (android.widget.TextView) bindings[25],
            (android.widget.TextView) bindings[26],
            (android.widget.TextView) bindings[27],
            (android.widget.TextView) bindings[28],
            (android.widget.TextView) bindings[29],
            (android.widget.TextView) bindings[30],
            (android.widget.TextView) bindings[31]);
        // Every non-null slot is a view here, since no includes are mapped; the root then gets its
        // binding tag on the next line.
        for (Object view : bindings) if (view != null) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough for all values, since every pass rewrites every view.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock keeps this read consistent with setters called on other threads.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled; values come only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private void changed() {
        synchronized (this) {
            // Assigned rather than ORed, which is enough with a single bit; several setters in one
            // frame still lead to one pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void setOnFirstClick(@Nullable View.OnClickListener value) { this.firstClick = value; changed(); }

    @Override
    public void setQuery(@Nullable String value) { this.query = value; changed(); }

    @Override
    public void setOnSecondClick(@Nullable View.OnClickListener value) { this.secondClick = value; changed(); }

    @Override
    public void setHint(@Nullable String value) { this.hint = value; changed(); }

    @Override
    public void setMaxLength(@Nullable Integer value) { this.maxLength = value; changed(); }

    @Override
    public void setOnThirdClick(@Nullable View.OnClickListener value) { this.thirdClick = value; changed(); }

    @Override
    public void setExpanded(@Nullable Boolean value) { this.expanded = value; changed(); }

    @Override
    public void setLoading(@Nullable Boolean value) { this.loading = value; changed(); }

    @Override
    public void setEditable(@Nullable Boolean value) { this.editable = value; changed(); }

    @Override
    public void setVisibleFlag(@Nullable Boolean value) { this.visibleFlag = value; changed(); }

    @Override
    public void setEnabledFlag(@Nullable Boolean value) { this.enabledFlag = value; changed(); }

    @Override
    public void setOnFourthClick(@Nullable View.OnClickListener value) { this.fourthClick = value; changed(); }

    @Override
    public void setOnFifthClick(@Nullable View.OnClickListener value) { this.fifthClick = value; changed(); }

    @Override
    public void setOnSixthClick(@Nullable View.OnClickListener value) { this.sixthClick = value; changed(); }

    @Override
    public void setOnSeventhClick(@Nullable View.OnClickListener value) { this.seventhClick = value; changed(); }

    @Override
    public void setOnEighthClick(@Nullable View.OnClickListener value) { this.eighthClick = value; changed(); }

    @Override
    public void setOnNinthClick(@Nullable View.OnClickListener value) { this.ninthClick = value; changed(); }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the views are written, so a setter called during this
            // pass sets it again and schedules another pass.
            dirtyFlags = 0;
        }
        // Handle search: the card, its add button and the error line.
        ViewBindings.setShown(card, loading);
        ViewBindings.setDebouncedClickListener(iconFirst, firstClick);
        ViewBindings.setText(errorText, query);
        // The line shows whenever query is non-null, even when it is empty: "" gives a visible
        // line with no text, while null hides it.
        ViewBindings.setShown(errorText, query != null);
        ViewBindings.setShown(loadingProgress, visibleFlag);
        // Invite code: copy, share, and WhatsApp where it is installed.
        ViewBindings.setText(valueText, hint);
        ViewBindings.setDebouncedClickListener(valueText, thirdClick);
        ViewBindings.setDebouncedClickListener(iconThird, sixthClick);
        ViewBindings.setDebouncedClickListener(iconFourth, ninthClick);
        // This icon's visibility follows editable, and its click goes to ninthClick.
        ViewBindings.setShown(iconFourth, editable);
        // A private table says so.
        ViewBindings.setShown(badgeText, enabledFlag);
        ViewBindings.setDebouncedClickListener(iconSecond, secondClick);
        ViewBindings.setDebouncedClickListener(iconFifth, fourthClick);
        // Contacts: the count once the permission is granted, else the sync entry.
        ViewBindings.setText(counterText, maxLength == null ? null : String.valueOf(maxLength));
        ViewBindings.setShown(counterText, maxLength != null);
        ViewBindings.setShown(linkText, maxLength == null);
        ViewBindings.setDebouncedClickListener(linkText, seventhClick);
        ViewBindings.setDebouncedClickListener(captionText, eighthClick);
        // Send, once a player is picked.
        ViewBindings.setDebouncedClickListener(actionText, fifthClick);
        // Visibility follows expanded, and the click goes to fifthClick.
        ViewBindings.setShown(actionText, expanded);
    }
}
