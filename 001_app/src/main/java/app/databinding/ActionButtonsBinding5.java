/*
 * Declares an abstract data-binding base for a layout with two material buttons, an icon, a
 * progress bar, two labels, a divider and a guideline inside a constraint layout. The constructor
 * hands the binding component, root view and local field count to ViewDataBinding, then keeps each
 * view in a public final field so callers reach the views directly. Five protected variables hold
 * bound values: a title, a Boolean flag and three click listeners. Every setter is abstract and
 * must be implemented by a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding5 extends ViewDataBinding {
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. Each view field
     * is assigned once here and, being final, cannot be replaced later.
     */
    protected ActionButtonsBinding5(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton primaryButton,
        com.google.android.material.button.MaterialButton secondaryButton, androidx.constraintlayout.widget.ConstraintLayout buttonLayout,
        androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageView iconView, android.widget.ProgressBar progressBar,
        android.widget.TextView labelView, android.widget.TextView subLabelView, android.view.View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonLayout = buttonLayout;
        this.guideline = guideline;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.labelView = labelView;
        this.subLabelView = subLabelView;
        this.dividerView = dividerView;
    }
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final androidx.constraintlayout.widget.ConstraintLayout buttonLayout;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final android.widget.ImageView iconView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView labelView;
    public final android.widget.TextView subLabelView;
    public final android.view.View dividerView;
    /**
     * These fields are protected so a concrete subclass can read and write them while binding.
     * This class only declares them and never reads them.
     */
    protected String title;
    protected Boolean visibilityFlag;
    protected android.view.View.OnClickListener primaryClickListener;
    protected android.view.View.OnClickListener secondaryClickListener;
    protected android.view.View.OnClickListener tertiaryClickListener;

    public abstract void setPrimaryClickListener(android.view.View.OnClickListener PrimaryClickListener);

    public abstract void setSecondaryClickListener(android.view.View.OnClickListener SecondaryClickListener);

    public abstract void setTitle(String Title);

    public abstract void setTertiaryClickListener(android.view.View.OnClickListener TertiaryClickListener);

    public abstract void setVisibilityFlag(Boolean VisibilityFlag);
}
