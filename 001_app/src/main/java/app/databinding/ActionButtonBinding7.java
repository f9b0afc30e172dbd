/*
 * Declares the binding for a layout holding a Material button, an icon and a text label. The three
 * views are final references set once in the constructor. It also declares four bindable
 * variables: a click listener, a price, a subtitle and a title. Their setters are abstract, so a
 * concrete subclass supplies them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding7 extends ViewDataBinding 
{

    @NonNull
    public final MaterialButton mButton;

    @NonNull
    public final ImageView mIcon;

    @NonNull
    public final TextView mLabel;

    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected String mPrice;

    @Bindable
    protected String mSubtitle;

    @Bindable
    protected String mTitle;

    /**
     * The three view arguments are stored as given, while o, view and n go straight to
     * ViewDataBinding.
     */
    protected ActionButtonBinding7(final Object o, final View view, final int n, final MaterialButton mButton, final ImageView mIcon, final TextView mLabel) {
        super(o, view, n);
        this.mButton = mButton;
        this.mIcon = mIcon;
        this.mLabel = mLabel;
    }

    public abstract void setClickListener(@Nullable final View.OnClickListener p0);

    public abstract void setPrice(@Nullable final String p0);

    public abstract void setSubtitle(@Nullable final String p0);

    public abstract void setTitle(@Nullable final String p0);
}
