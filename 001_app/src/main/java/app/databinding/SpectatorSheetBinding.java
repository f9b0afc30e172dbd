/*
 * Declares an abstract binding for a spectator bottom sheet made of two nested bindings, header
 * and footer, plus seven bindable values: four click listeners, a SpectatorCF and two Booleans.
 * Each abstract setter leaves storing and rendering its value to a concrete subclass. Each getter
 * returns the matching protected field as last stored, or null until it is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenia.games.support.multiplay.cf.bottomsheets.SpectatorCF;

public abstract class SpectatorSheetBinding extends ViewDataBinding {

    /**
     * The header and footer are bindings themselves, so their views and variables are reached
     * through them rather than through this class.
     */
    @NonNull
    public final SpectatorSheetBinding2 header;
    @NonNull
    public final SpectatorSheetBinding3 footer;

    @Nullable
    protected View.OnClickListener primaryClickListener;
    @Nullable
    protected View.OnClickListener secondaryClickListener;
    @Nullable
    protected View.OnClickListener dismissListener;
    @Nullable
    protected View.OnClickListener actionListener;
    @Nullable
    protected SpectatorCF spectator;
    @Nullable
    protected Boolean expanded;
    @Nullable
    protected Boolean highlighted;

    /**
     * Stores the two nested bindings and passes localFieldCount unchanged to ViewDataBinding.
     */
    protected SpectatorSheetBinding(Object bindingComponent, View root, int localFieldCount,
                                    SpectatorSheetBinding2 header, SpectatorSheetBinding3 footer) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.footer = footer;
    }

    public abstract void setExpanded(@Nullable Boolean expanded);

    public abstract void setPrimaryClick(@Nullable android.view.View.OnClickListener primaryClickListener);

    public abstract void setSecondaryClick(@Nullable android.view.View.OnClickListener secondaryClickListener);

    public abstract void setDismissClick(@Nullable android.view.View.OnClickListener dismissListener);

    public abstract void setActionClick(@Nullable android.view.View.OnClickListener actionListener);

    public abstract void setSpectator(@Nullable SpectatorCF spectator);

    public abstract void setHighlighted(@Nullable Boolean highlighted);

    public Boolean getExpanded() { return expanded; }
    public Boolean getHighlighted() { return highlighted; }
    public SpectatorCF getSpectator() { return spectator; }
    /**
     * The getter names drop the Listener suffix of the fields: getPrimaryClick returns
     * primaryClickListener, and the other three follow the same pattern.
     */
    public View.OnClickListener getPrimaryClick() { return primaryClickListener; }
    public View.OnClickListener getSecondaryClick() { return secondaryClickListener; }
    public View.OnClickListener getDismissClick() { return dismissListener; }
    public View.OnClickListener getActionClick() { return actionListener; }
}
