/*
 * Declares the binding for a layout with a single image view, kept as a final reference, plus
 * bindable label text and a nullable boxed enabled flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding 
{

    @NonNull
    public final ImageView mIcon;

    @Bindable
    protected String mLabel;

    @Bindable
    protected Boolean mEnabled;

    protected IconBinding(final Object o, final View view, final int n, final ImageView mIcon) {
        super(o, view, n);
        this.mIcon = mIcon;
    }
}
