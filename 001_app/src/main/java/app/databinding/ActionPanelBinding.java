/*
 * Holds the view references of a data-binding layout for a panel. The panel has three buttons, an
 * icon, four text views, two groups and a divider. It also declares the variables a concrete
 * subclass binds: four click listeners, a title and a subtitle. The constructor receives views the
 * subclass has already resolved and keeps them as final public fields that callers use directly.
 * The abstract setters are where a subclass stores each value in the matching protected field and
 * schedules binding, and the getters here read those fields back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionPanelBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final Group primaryGroup;

    @NonNull
    public final Group secondaryGroup;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final View divider;

    /**
     * Variable values live in these protected fields so that a subclass's setters and its binding
     * pass can share them; each one stays null until its setter is called.
     */
    protected View.OnClickListener secondClickListener;

    protected View.OnClickListener thirdClickListener;

    protected View.OnClickListener fourthClickListener;

    protected String title;

    protected String subtitle;

    protected View.OnClickListener firstClickListener;

    protected ActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton,
        ConstraintLayout containerLayout, Group primaryGroup, Group secondaryGroup,
        ImageView iconView, TextView titleView, TextView subtitleView, TextView detailView,
        TextView footerView, View divider) {
        // The base class gets the binding component, the root view and the count of observable
        // local fields before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.containerLayout = containerLayout;
        this.primaryGroup = primaryGroup;
        this.secondaryGroup = secondaryGroup;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.divider = divider;
    }

    public abstract void setSecondClickListener(@Nullable View.OnClickListener secondClickListener);

    public abstract void setThirdClickListener(@Nullable View.OnClickListener thirdClickListener);

    public abstract void setFourthClickListener(@Nullable View.OnClickListener fourthClickListener);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setFirstClickListener(@Nullable View.OnClickListener firstClickListener);

    /**
     * Each getter returns whatever was last stored in its field, null included, and triggers no
     * binding work.
     */
    public View.OnClickListener getFirstClickListener() { return firstClickListener; }
    public View.OnClickListener getFourthClickListener() { return fourthClickListener; }
    public View.OnClickListener getSecondClickListener() { return secondClickListener; }
    public String getSubtitle() { return subtitle; }
    public View.OnClickListener getThirdClickListener() { return thirdClickListener; }
    public String getTitle() { return title; }
}
