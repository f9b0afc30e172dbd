/*
 * Declares the shared base of a bound layout with an included app bar, a button, a recycler and
 * two text views. It has protected fields for six bound values, public final view references, and
 * abstract setters for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can store the values its setters receive.
     */
    protected String title;
    protected View.OnClickListener primaryClickListener;
    protected Boolean enabled;
    protected String subtitle;
    protected View.OnClickListener secondaryClickListener;
    protected String label;

    // views
    @NonNull
    public final FragNavupAppbarBinding navUpBinding;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * Views are passed by position; titleView and subtitleView share a type, so swapping them in a
     * call compiles but wires the wrong view.
     */
    protected ButtonRecyclerBinding(@Nullable Object bindingComponent, @NonNull View root
        , int localFieldCount
        , FragNavupAppbarBinding navUpBinding
        , MaterialButton actionButton
        , EpoxyRecyclerView recyclerView
        , TextView titleView
        , TextView subtitleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.navUpBinding = navUpBinding;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setEnabled(@Nullable java.lang.Boolean enabled);

    public abstract void setPrimaryClickListener(@Nullable android.view.View.OnClickListener primaryClickListener);

    public abstract void setTitle(@Nullable java.lang.String title);

    public abstract void setSubtitle(@Nullable java.lang.String subtitle);

    public abstract void setLabel(@Nullable java.lang.String label);

    public abstract void setSecondaryClickListener(@Nullable android.view.View.OnClickListener secondaryClickListener);

}
