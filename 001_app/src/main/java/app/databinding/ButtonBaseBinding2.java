/*
 * Declares an abstract data-binding class for a layout with two material buttons, five image views
 * and five text views, plus three click handlers and a label as bound variables. The constructor
 * passes the binding component, root view and observed-field count to ViewDataBinding and keeps
 * each view in a public final field, so callers reach the views directly. The protected handler
 * and label fields are left to subclasses, which must implement the four abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBaseBinding2 extends ViewDataBinding {
    public final TextView captionView;
    public final TextView footerView;
    public final ImageView iconFive;
    public final ImageView iconFour;
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;
    protected View.OnClickListener firstClickHandler;
    protected String label;
    protected View.OnClickListener secondClickHandler;
    protected View.OnClickListener thirdClickHandler;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed fields
     * from it. Each view argument is stored as given, with no null check.
     */
    protected ButtonBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton,
                                 ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive,
                                 TextView titleView, TextView subtitleView, TextView valueView, TextView captionView, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.captionView = captionView;
        this.footerView = footerView;
    }

    /**
     * Each setter accepts null, per its annotation; what a null handler or label does is up to the
     * implementing subclass.
     */
    public abstract void setFirstClickHandler(@Nullable View.OnClickListener firstClickHandler);

    public abstract void setSecondClickHandler(@Nullable View.OnClickListener secondClickHandler);

    public abstract void setThirdClickHandler(@Nullable View.OnClickListener thirdClickHandler);

    public abstract void setLabel(@Nullable String label);

}
