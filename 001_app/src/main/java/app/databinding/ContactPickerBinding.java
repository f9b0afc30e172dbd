/*
 * Base binding holding an action MaterialButton, an ImageView, an EpoxyRecyclerView, a title
 * TextView and a divider View. It also declares six nullable variables: title, subtitle, enabled,
 * visible and two click listeners. A subclass supplies the views through the constructor and
 * implements the six abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public abstract class ContactPickerBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected String mTitle;

    @Nullable
    protected Boolean mEnabled;

    @Nullable
    protected String mSubtitle;

    /**
     * mVisible and mEnabled are boxed Booleans, so null is a third possible state besides true and
     * false.
     */
    @Nullable
    protected Boolean mVisible;

    @Nullable
    protected View.OnClickListener mPrimaryListener;

    @Nullable
    protected View.OnClickListener mSecondaryListener;

    /**
     * Hands the component, root and local field count to ViewDataBinding before storing the views,
     * which are final and assigned only here.
     */
    protected ContactPickerBinding(@NonNull Object bindingComponent
        , @NonNull View root, int localFieldCount, MaterialButton actionButton, ImageView imageView, EpoxyRecyclerView recyclerView, TextView titleView, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.divider = divider;
    }
    // views
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View divider;
    // variable setters

    public abstract void setPrimaryListener(@Nullable View.OnClickListener listener);

    /**
     * Each setter takes a nullable value; this class stores none of them itself.
     */
    public abstract void setSecondaryListener(@Nullable View.OnClickListener listener);

    public abstract void setTitle(@Nullable String title);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setSubtitle(@Nullable String subtitle);

}
