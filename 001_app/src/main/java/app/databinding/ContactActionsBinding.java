/*
 * Base binding for a layout with a primary MaterialButton, a SupportButton, an ImageView, a
 * ConstraintLayout and three TextViews, plus six variables: a click listener, title, subtitle,
 * hint, action text and an enabled flag. It exposes the views as public final fields. It leaves
 * every setter abstract, so a subclass decides how each value is stored and pushed to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.custom.SupportButton;

@SuppressWarnings("unchecked")
public abstract class ContactActionsBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected View.OnClickListener mClickListener;

    @Nullable
    protected String mTitle;

    @Nullable
    protected String mSubtitle;

    @Nullable
    protected String mHint;

    @Nullable
    protected String mActionText;

    /**
     * mEnabled is a boxed Boolean, so it can hold null as well as true and false.
     */
    protected Boolean mEnabled;

    /**
     * Hands the binding component, root and local field count to ViewDataBinding, then stores each
     * view; the fields are final, so these references stay fixed for the life of the binding.
     */
    protected ContactActionsBinding(@NonNull Object bindingComponent
        , @NonNull View root, int localFieldCount, MaterialButton primaryButton, SupportButton supportButton, ImageView imageView, ConstraintLayout container, TextView titleView, TextView subtitleView, TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.supportButton = supportButton;
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
    // views
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final SupportButton supportButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView actionView;
    // variable setters

    public abstract void setClickListener(@Nullable View.OnClickListener listener);

    /**
     * Each setter receives a nullable value; how it reaches the views is defined by the subclass
     * that implements it.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setHint(@Nullable String hint);

    public abstract void setActionText(@Nullable String actionText);

}
