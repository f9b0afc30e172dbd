/*
 * Abstract data-binding base for a card with a thumbnail, an icon, three Material text views and a
 * divider. A concrete subclass receives these views through the constructor and must implement the
 * three setters. Those setters take the label and the two click listeners, and the protected
 * fields are there to hold them. The view fields are public and final, so callers reach the views
 * directly and cannot replace them.
 */
package app.databinding;

import android.view.View;

public abstract class CardLayoutBinding3 extends androidx.databinding.ViewDataBinding {
    protected String label;
    protected android.view.View.OnClickListener secondaryClickListener;
    protected android.view.View.OnClickListener primaryClickListener;
    public final android.widget.ImageView thumbnail;
    public final android.widget.ImageView icon;
    public final com.google.android.material.textview.MaterialTextView title;
    public final com.google.android.material.textview.MaterialTextView subtitle;
    public final com.google.android.material.textview.MaterialTextView badge;
    public final android.view.View divider;
    protected CardLayoutBinding3(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView thumbnail
        , android.widget.ImageView icon
        , com.google.android.material.textview.MaterialTextView title
        , com.google.android.material.textview.MaterialTextView subtitle
        , com.google.android.material.textview.MaterialTextView badge
        , android.view.View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.divider = divider;
    }
    /**
     * All three setters take nullable values, so the subclass's binding code decides what a null
     * label or a null listener shows on screen.
     */
    public abstract void setLabel(@androidx.annotation.Nullable java.lang.String Label);
    public abstract void setSecondaryClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener SecondaryClickListener);
    public abstract void setPrimaryClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener PrimaryClickListener);
}
