/*
 * Holds the views of a scrolling layout with an action button, a Flexbox chip container and a
 * title. Its bound variables are a label, two click listeners and a ChatterViewModel. Getters
 * return the stored fields directly, while the setters are abstract and left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.chatter.ChatterViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ScrollFlexBinding extends ViewDataBinding {
    // views
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final FlexboxLayout chipLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView titleView;
    // variables
    protected String mLabel;
    protected View.OnClickListener mFirstClickListener;
    protected View.OnClickListener mSecondClickListener;
    /**
     * The only variable typed as a view model; the rest are a string and two listeners.
     */
    protected ChatterViewModel mModel;

    /**
     * The four views arrive already resolved, and only the root and observed-field count go to the
     * superclass.
     */
    protected ScrollFlexBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton MaterialButton, FlexboxLayout FlexboxLayout, ScrollView ScrollView, TextView TitleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = MaterialButton;
        this.chipLayout = FlexboxLayout;
        this.scrollView = ScrollView;
        this.titleView = TitleView;
    }
    /**
     * Getters read the protected fields with no lock and no rebind, returning whatever the field
     * holds, null until assigned.
     */
    @Nullable public String getLabel() { return mLabel; }
    @Nullable public View.OnClickListener getFirstClickListener() { return mFirstClickListener; }
    @Nullable public View.OnClickListener getSecondClickListener() { return mSecondClickListener; }
    @Nullable public ChatterViewModel getModel() { return mModel; }
    public abstract void setFirstClickListener(@Nullable android.view.View.OnClickListener FirstClickListener);
    public abstract void setSecondClickListener(@Nullable android.view.View.OnClickListener SecondClickListener);
    public abstract void setLabel(@Nullable String Label);
    /**
     * How the model is stored and observed is up to the implementing subclass.
     */
    public abstract void setModel(@Nullable ChatterViewModel Model);
}
