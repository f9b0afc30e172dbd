/*
 * Binds a spectator row layout from a SpectatorCF value, two click listeners and two Boolean
 * switches. Five setters each store a field, set one dirty bit, notify the property id and request
 * a rebind. executeBindings snapshots and clears the mask, derives text, visibility and colour
 * values only for the groups whose bits changed, then applies them to the text views and dividers.
 * setFirstClick fills secondClickListener and setSecondClick fills firstClickListener, and
 * executeBindings reads them back under the field names, so these pairs must stay aligned. Every
 * mask includes the full-rebind bit 0x20 set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewBindings;

import com.pribenia.app.R;
import com.pribenia.app.ktextensions.ContextResourcesKt;
import com.pribenia.games.support.multiplay.cf.bottomsheets.SpectatorCF;

public class SpectatorTableBinding extends SpectatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Index 9 is found by view id. mapBindings fills the other slots, up to the count of 10, from
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray switchTableIdMap = new SparseIntArray();
    static {
        switchTableIdMap.put(R.id.view_separator_switch_table, 9);
    }
    /**
     * Bit meanings: 0x1 setSecondClick, 0x2 showStatus, 0x4 setFirstClick, 0x8 spectator, 0x10
     * showTimer, 0x20 full rebind. Higher bits exist only in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public SpectatorTableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, switchTableIdMap));
    }
    private SpectatorTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.levelView.setTag(null);
        this.rankView.setTag(null);
        this.scoreView.setTag(null);
        this.statusView.setTag(null);
        this.countView.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerMiddle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. A value of the wrong
        // type fails the cast, and an unknown id returns false.
        if (627 == variableId) {
            setSecondClick((android.view.View.OnClickListener) variable);
        }
        else if (969 == variableId) {
            setShowStatus((java.lang.Boolean) variable);
        }
        else if (578 == variableId) {
            setFirstClick((android.view.View.OnClickListener) variable);
        }
        else if (924 == variableId) {
            setSpectator((com.pribenia.games.support.multiplay.cf.bottomsheets.SpectatorCF) variable);
        }
        else if (968 == variableId) {
            setShowTimer((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstClick(@Nullable android.view.View.OnClickListener FirstClick) {
        // Stores into secondClickListener, which executeBindings binds to nameView and also uses
        // to show or hide nameView and dividerMiddle.
        this.secondClickListener = FirstClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(578);
        super.requestRebind();
    }
    @Override
    public void setSecondClick(@Nullable android.view.View.OnClickListener SecondClick) {
        // Stores into firstClickListener, which becomes rankView's debounced listener and decides
        // whether rankView can be shown at all.
        this.firstClickListener = SecondClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(627);
        super.requestRebind();
    }
    @Override
    public void setSpectator(@Nullable com.pribenia.games.support.multiplay.cf.bottomsheets.SpectatorCF Spectator) {
        // A null spectator is allowed; executeBindings then shows "0 Watching" and hides the ETA
        // views.
        this.spectator = Spectator;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(924);
        super.requestRebind();
    }
    @Override
    public void setShowTimer(@Nullable java.lang.Boolean ShowTimer) {
        // A null value counts as false, which leaves rankView enabled and drawn with the clickable
        // colour.
        this.showTimer = ShowTimer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(968);
        super.requestRebind();
    }
    @Override
    public void setShowStatus(@Nullable java.lang.Boolean ShowStatus) {
        // executeBindings reads this value only when firstClickListener is non-null.
        this.showStatus = ShowStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(969);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll schedule
        // rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the mask under the lock, so a setter running during this pass sets
            // a new bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener firstClick = this.firstClickListener;
        java.lang.Boolean showStatus = this.showStatus;
        android.view.View.OnClickListener secondClick = this.secondClickListener;
        SpectatorCF spectator = this.spectator;
        java.lang.Boolean showTimer = this.showTimer;
        boolean firstClickNull = false;
        boolean secondClickNull = false;
        java.lang.String spectatorTableEta = null;
        java.lang.String spectatorSubTitle = null;
        java.lang.String spectatorTitle = null;
        java.lang.String spectatorCountText = null;
        boolean spectatorTableEtaNull = false;
        boolean notShowTimer = false;
        int timerTextColor = 0;
        boolean showStatusBoolean = false;
        boolean tableEtaEmpty = false;
        boolean hideStatus = false;

        // Mask 0x23 recomputes the null check when the listener, showStatus or a full rebind
        // changes, since all three feed hideStatus. Bit 0x200 or 0x100 records the result for this
        // pass only.
        if ((dirtyFlags & 0x23L) != 0) {

                // read (firstClick == null)
                firstClickNull = (firstClick == null);
            if((dirtyFlags & 0x23L) != 0) {
                if(firstClickNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // read (secondClick == null)
                secondClickNull = (secondClick == null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // spectatorCount defaults to 0, so a null spectator still yields a count text.
                long spectatorCount = 0;

                if (spectator != null) {
                    spectatorSubTitle = spectator.getSubTitle();
                    spectatorTitle = spectator.getTitle();
                    spectatorCount = spectator.getSpectatorCount();
                    spectatorTableEta = spectator.getTableEta();
                }

                // The long is concatenated into the text; for example, a count of 12 gives "12
                // Watching".
                spectatorCountText = spectatorCount + " Watching";
                // read (spectatorTableEta == null)
                spectatorTableEtaNull = (spectatorTableEta == null);
            // 0x80 marks a null ETA and 0x40 a non-null one, so the isEmpty test below runs only
            // on a non-null string.
            if((dirtyFlags & 0x28L) != 0) {
                if(spectatorTableEtaNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read !showTimer
                notShowTimer = !ViewDataBinding.safeUnbox(showTimer);
            if((dirtyFlags & 0x30L) != 0) {
                if(notShowTimer) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // The clickable colour is used while the timer is hidden and the disabled colour
                // while it is shown. For example, showTimer TRUE makes notShowTimer false, which
                // picks the disabled attribute.
                int colorAttr = notShowTimer ? R.attr.appColorTextClickable : R.attr.appColorTextDisabled;
                timerTextColor = ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), colorAttr);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // Bit 0x100 is set only when firstClick is non-null, so showStatus is unboxed only
                // when it can affect hideStatus.
                showStatusBoolean = ViewDataBinding.safeUnbox(showStatus);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (spectatorTableEta != null) {
                    // read spectatorTableEta.isEmpty()
                    tableEtaEmpty = spectatorTableEta.isEmpty();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // Worked values: a null ETA gives true, "" gives true, and "3 min" gives false. A
                // true value hides both scoreView and dividerTop.
                if (spectatorTableEtaNull) {
                    tableEtaEmpty = true;
                }
        }
        else {
                // Outside a spectator change this value goes unused, because the block that reads
                // it is skipped as well.
                tableEtaEmpty = false;
        }
        boolean statusDirty = (dirtyFlags & 0x23L) != 0;
        // the status view is hidden when there is no click listener or the status is shown
        if (statusDirty) {
                // Example: with a listener set and showStatus null (unboxed to false), hideStatus
                // is false and rankView stays visible. With no listener, rankView is hidden
                // whatever showStatus holds.
                hideStatus = firstClickNull ? true : showStatusBoolean;
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // nameView and dividerMiddle are hidden together whenever secondClick is null.
            ViewBindings.setGone(this.nameView, secondClickNull);
            ViewBindings.setDebouncedClickListener(this.nameView, secondClick);
            ViewBindings.setGone(this.dividerMiddle, secondClickNull);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The three SpectatorCF strings go through setTextCatchExceptions, while the count
            // text uses the plain text adapter.
            ViewBindings.setTextCatchExceptions(this.levelView, spectatorSubTitle);
            ViewBindings.setTextCatchExceptions(this.scoreView, spectatorTableEta);
            ViewBindings.setGone(this.scoreView, tableEtaEmpty);
            ViewBindings.setTextCatchExceptions(this.statusView, spectatorTitle);
            TextViewBindingAdapter.setText(this.countView, spectatorCountText);
            ViewBindings.setGone(this.dividerTop, tableEtaEmpty);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both the colour and the enabled state come from notShowTimer, so rankView is enabled
            // exactly when the timer is not shown.
            this.rankView.setTextColor(timerTextColor);
            this.rankView.setEnabled(notShowTimer);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Mask 0x21 reacts only to this listener or a full rebind; rankView's visibility is
            // handled separately below.
            ViewBindings.setDebouncedClickListener(this.rankView, firstClick);
        }
        if (statusDirty) {

            // rankView's visibility is set only here, from hideStatus.
            ViewBindings.setGone(this.rankView, hideStatus);
        }
    }
}
