/*
 * Abstract binding base for a dialog-style layout. It has positive and negative buttons, a button
 * container, a title, a message, three labels, a footer label, two dividers and a spacer. Nine
 * variables are declared: six click listeners, two visibility flags and a label. Each is held in a
 * protected field that a subclass's setter fills before its binding pass reads it. The constructor
 * takes the views the subclass already looked up and keeps them as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding5 extends ViewDataBinding {

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final LinearLayoutCompat buttonContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final View spacer;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView footerLabel;

    @NonNull
    public final View footerDivider;

    /**
     * The setters' parameter names match these field names: setCloseClickListener takes
     * negativeClickListener, setPrimaryClickListener takes positiveClickListener and
     * setTertiaryClickListener takes neutralClickListener.
     */
    protected View.OnClickListener secondaryClickListener;

    protected View.OnClickListener negativeClickListener;

    protected View.OnClickListener quaternaryClickListener;

    protected View.OnClickListener footerClickListener;

    protected View.OnClickListener positiveClickListener;

    /**
     * These boxed Boolean flags start null and nothing here gives them a default, so a subclass
     * decides how null maps to visibility.
     */
    protected Boolean dividerVisible;

    protected Boolean spacerVisible;

    protected String label;

    protected View.OnClickListener neutralClickListener;

    protected DialogButtonsBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton positiveButton, MaterialButton negativeButton,
        LinearLayoutCompat buttonContainer, View divider, View spacer, TextView titleView,
        TextView messageView, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
        TextView footerLabel, View footerDivider) {
        // Only stores the views; no variable is set or bound during construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.buttonContainer = buttonContainer;
        this.divider = divider;
        this.spacer = spacer;
        this.titleView = titleView;
        this.messageView = messageView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.footerLabel = footerLabel;
        this.footerDivider = footerDivider;
    }

    public abstract void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener);

    public abstract void setCloseClickListener(@Nullable View.OnClickListener negativeClickListener);

    public abstract void setQuaternaryClickListener(@Nullable View.OnClickListener quaternaryClickListener);

    public abstract void setFooterClickListener(@Nullable View.OnClickListener footerClickListener);

    public abstract void setPrimaryClickListener(@Nullable View.OnClickListener positiveClickListener);

    public abstract void setDividerVisible(@Nullable Boolean dividerVisible);

    public abstract void setSpacerVisible(@Nullable Boolean spacerVisible);

    public abstract void setLabel(@Nullable String label);

    public abstract void setTertiaryClickListener(@Nullable View.OnClickListener neutralClickListener);
}
