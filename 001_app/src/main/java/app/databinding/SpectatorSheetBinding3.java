/*
 * Abstract base for a spectator bottom-sheet binding. The constructor keeps seven views, one of
 * which, toggleView, is a nested SpectatorBinding for an included layout. Subclasses implement
 * seven setters that fill the protected fields: four click listeners, two Boolean toggles and a
 * SpectatorCF value. This class stores those values for a subclass's executeBindings to read and
 * applies none of them to views itself.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.games.support.multiplay.cf.bottomsheets.SpectatorCF;

public abstract class SpectatorSheetBinding3 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A binding object rather than a View, so the included layout's views are reached through it.
     */
    @NonNull
    public final SpectatorBinding toggleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final View divider;

    /**
     * Every setter accepts null, so any of these fields may be null when a subclass binds.
     */
    protected View.OnClickListener firstClickListener;
    protected View.OnClickListener secondClickListener;
    protected View.OnClickListener thirdClickListener;
    protected View.OnClickListener fourthClickListener;
    protected Boolean secondToggle;
    protected SpectatorCF spectator;
    protected Boolean firstToggle;

    protected SpectatorSheetBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                     @NonNull ConstraintLayout rootLayout,
                                     @NonNull SpectatorBinding toggleView,
                                     @NonNull ImageView iconView,
                                     @NonNull TextView titleView,
                                     @NonNull TextView subtitleView,
                                     @NonNull MaterialButton actionButton, @NonNull View divider) {
        // localFieldCount goes straight to ViewDataBinding; the views are assigned only after that
        // call returns.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;

        this.toggleView = toggleView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.divider = divider;

    }

    public abstract void setSecondToggle(@Nullable Boolean second);

    public abstract void setFirstClickListener(@Nullable OnClickListener firstClickListener);

    public abstract void setSecondClickListener(@Nullable OnClickListener secondClickListener);

    public abstract void setThirdClickListener(@Nullable OnClickListener thirdClickListener);

    public abstract void setFourthClickListener(@Nullable OnClickListener fourthClickListener);

    public abstract void setSpectator(@Nullable SpectatorCF spectator);

    public abstract void setFirstToggle(@Nullable Boolean first);

}
