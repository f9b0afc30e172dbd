/*
 * Binds a sheet whose root layout includes an item_spectate layout as a nested SpectatorBinding
 * named toggleView. Setters store four click listeners, a SpectatorCF model and two Boolean
 * toggles, each ORing a bit into mDirtyFlags. executeBindings applies the values to an icon, a
 * title, an action button and the nested binding, then runs the nested binding's own pending work.
 * The nested binding is observed as local field 0, so its whole-object changes mark this binding
 * dirty, and invalidateAll and hasPendingBindings also cover it.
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

import com.google.android.material.button.MaterialButton;
import com.pribenia.games.support.multiplay.cf.bottomsheets.SpectatorCF;

public class SpectateSheetBinding extends SpectatorSheetBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Five slots: the include declared on slot 0, the root, places the item_spectate binding
        // in slot 4. viewsWithIds is null, so the remaining views are matched by tag.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0,
            new String[] {"item_spectate"},
            new int[] {4},
            new int[] {com.pribenia.app.R.layout.item_spectate});
        viewsWithIds = null;
    }

    public SpectateSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private SpectateSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves the one observable field used for the nested binding. Two
        // view positions receive null, so those base-class fields are null in this binding.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (SpectatorBinding) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , null
            , (MaterialButton) bindings[2]
            , null
            );
        this.rootLayout.setTag(null);
        // Registering the nested binding as a child lets its changes arrive through onFieldChange
        // with local field 0.
        setContainedBinding(this.toggleView);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The nested binding is invalidated too, so a full pass also rebinds the views inside the
        // included layout.
        toggleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still reported as pending while the nested binding has its own pending
        // work, even when this binding's bits are clear.
        if (toggleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to one setter. A wrong value type fails at the cast, and an unknown id
        // returns false.
        if (622 == variableId) {
            setThirdClickListener((View.OnClickListener) variable);
        }
        else if (542 == variableId) {
            setFirstClickListener((View.OnClickListener) variable);
        }
        else if (627 == variableId) {
            setFourthClickListener((View.OnClickListener) variable);
        }
        else if (924 == variableId) {
            setSpectator((SpectatorCF) variable);
        }
        else if (577 == variableId) {
            setSecondClickListener((View.OnClickListener) variable);
        }
        else if (254 == variableId) {
            setSecondToggle((Boolean) variable);
        }
        else if (968 == variableId) {
            setFirstToggle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThirdClickListener(@Nullable View.OnClickListener ThirdClickListener) {
        // This pattern repeats in every setter: 0x2 is the third listener, 0x4 the first, 0x8 the
        // fourth, 0x10 the spectator, 0x20 the second listener, 0x40 the second toggle and 0x80
        // the first toggle.
        this.thirdClickListener = ThirdClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }
    @Override
    public void setFirstClickListener(@Nullable View.OnClickListener FirstClickListener) {
        this.firstClickListener = FirstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(542);
        super.requestRebind();
    }
    @Override
    public void setFourthClickListener(@Nullable View.OnClickListener FourthClickListener) {
        this.fourthClickListener = FourthClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(627);
        super.requestRebind();
    }
    @Override
    public void setSpectator(@Nullable SpectatorCF Spectator) {
        // Bit 0x10 drives both toggleView.setSpectator and the enabled state of actionButton.
        this.spectator = Spectator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(924);
        super.requestRebind();
    }
    @Override
    public void setSecondClickListener(@Nullable View.OnClickListener SecondClickListener) {
        this.secondClickListener = SecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(577);
        super.requestRebind();
    }
    @Override
    public void setSecondToggle(@Nullable Boolean SecondToggle) {
        // Bit 0x40 recomputes both the enabled state and the text color of the title view.
        this.secondToggle = SecondToggle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }
    @Override
    public void setFirstToggle(@Nullable Boolean FirstToggle) {
        this.firstToggle = FirstToggle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(968);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the nested binding, is observed; any other id is ignored and
                // returns false.
                return onChangeViewModel((SpectatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SpectatorBinding ViewModel, int fieldId) {
        // Field id 0 is a whole-object change. It sets 0x1, which no mask in executeBindings
        // tests, so its effect is to report pending bindings so a pass runs that ends with
        // executeBindingsOn on the nested binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so setters running during this pass
            // mark the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener thirdClickListener = this.thirdClickListener;
        View.OnClickListener firstClickListener = this.firstClickListener;
        View.OnClickListener fourthClickListener = this.fourthClickListener;
        SpectatorCF spectator = this.spectator;
        View.OnClickListener secondClickListener = this.secondClickListener;
        Boolean secondToggle = this.secondToggle;
        Boolean firstToggle = this.firstToggle;
        boolean titleDisabled = true;
        boolean titleEnabled = false;
        // the action button is only enabled while seats are available
        boolean hasSeats = (dirtyFlags & 0x110L) != 0L
                && (spectator != null ? spectator.getAvailableSeats() : 0L) != 0L;
        long secondToggleFlags = dirtyFlags & 0x140L;
        int titleColor;
        // Example: a null or false secondToggle unboxes to false, giving titleEnabled true and the
        // error_red color. A true secondToggle gives titleEnabled false and the
        // colorDisabledButton color.
        if (secondToggleFlags != 0L) {
            boolean toggled = safeUnbox(secondToggle);
            titleEnabled = !toggled;
            if (!toggled) {
                titleDisabled = false;
            }
            if (secondToggleFlags != 0L) {
                dirtyFlags |= titleDisabled ? 0x400L : 0x200L;
            }
            // getColorFromResource resolves the color resource through the title view's context.
            titleColor = getColorFromResource(this.titleView,
                    titleDisabled ? com.pribenia.app.R.color.colorDisabledButton : com.pribenia.app.R.color.error_red);
        } else {
            // This 0 is never written to the view, since the color is only applied under the same
            // 0x140 mask.
            titleColor = 0;
        }
        long firstToggleFlags = dirtyFlags & 0x180L;
        if ((dirtyFlags & 0x108L) != 0L) {
            // The fourth listener is passed into the nested binding's first-click variable under
            // bit 0x8.
            this.toggleView.setFirstClick(fourthClickListener);
        }
        if ((dirtyFlags & 0x110L) != 0L) {
            this.toggleView.setSpectator(spectator);
            // Example: a null spectator counts as 0 seats, so the button is disabled; a spectator
            // reporting 3 seats enables it. hasSeats is only computed under the same 0x110 mask
            // that applies it.
            this.actionButton.setEnabled(hasSeats);
        }
        if (firstToggleFlags != 0L) {
            this.toggleView.setShowStatus(firstToggle);
        }
        if ((dirtyFlags & 0x104L) != 0L) {
            // The icon gets a plain listener, while the title and action button get debounced ones
            // through ViewBindings.
            this.iconView.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.titleView, secondClickListener);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            this.titleView.setEnabled(titleEnabled);
            this.titleView.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x102L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.actionButton, thirdClickListener);
        }
        // Runs the nested binding's pending work now, after its variables were set above, so the
        // included views update in this same pass.
        executeBindingsOn(this.toggleView);
    }
    // dirty flag: one bit per bound variable, the top bit marks a full rebind
    private  long mDirtyFlags = -1L;
}
