/*
 * Base binding for a layout with a SupportButton, an ImageView, a divider, an EpoxyRecyclerView
 * and three TextViews. It also declares four variables: title, subtitle, a click listener and an
 * enabled flag. A subclass passes the views to the constructor and implements the four abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.ui.custom.SupportButton;

@SuppressWarnings("unchecked")
public abstract class ContactsSheetBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected String mTitle;

    @Nullable
    protected String mSubtitle;

    @Nullable
    protected View.OnClickListener mClickListener;

    /**
     * The enabled variable is a boxed Boolean named without the m prefix the other fields use, so
     * a subclass refers to it as enabled.
     */
    protected Boolean enabled;

    /**
     * Passes the component, root and local field count up before storing the final view
     * references.
     */
    protected ContactsSheetBinding(@NonNull Object bindingComponent
        , @NonNull View root, int localFieldCount, SupportButton supportButton, ImageView imageView, View divider, EpoxyRecyclerView recyclerView, TextView titleView, TextView subtitleView, TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.supportButton = supportButton;
        this.imageView = imageView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
    // views
    @NonNull
    public final SupportButton supportButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View divider;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView actionView;
    // variable setters

    public abstract void setClickListener(@Nullable View.OnClickListener listener);

    /**
     * The setters accept null; this class stores nothing itself.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

}
