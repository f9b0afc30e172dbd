/*
 * Abstract ViewDataBinding base holding two TextViews in public final fields. The constructor sets
 * them once after forwarding the binding component, root and local field count to the superclass;
 * the title and subtitle fields start null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding4 extends ViewDataBinding
{
    @NonNull
    public final TextView firstView;
    @NonNull
    public final TextView secondView;
    @Bindable
    protected String title;
    @Bindable
    protected String subtitle;

    protected TwoTextBinding4(final Object bindingComponent, final View view, final int localFieldCount, final TextView firstView, final TextView secondView) {
        super(bindingComponent, view, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
