/*
 * Abstract base for a row binding with an image and two text views, holding four bindable values
 * that concrete bindings set and read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TransactionItemBindingBase extends ViewDataBinding {

    @Bindable
    protected String stringValue;

    @Bindable
    protected Boolean booleanValue;

    @Bindable
    protected View.OnClickListener secondaryClickListener;

    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView primaryTextView;

    @NonNull
    public final TextView secondaryTextView;


    /**
     * The parameter names differ from the fields: icon becomes imageView, timestamp becomes
     * primaryTextView and amount becomes secondaryTextView.
     */
    protected TransactionItemBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ImageView icon, @NonNull TextView timestamp, @NonNull TextView amount) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = icon;
        this.primaryTextView = timestamp;
        this.secondaryTextView = amount;
    }
}
