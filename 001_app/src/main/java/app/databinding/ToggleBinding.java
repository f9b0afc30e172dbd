/*
 * Abstract binding base that declares a bindable text string, click listener and checked flag, and
 * holds the layout's toggle button as a final reference for a subclass to bind against.
 */
package app.databinding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {

    @Bindable
    protected String text;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected Boolean checked;
    @NonNull
    public final ToggleButton toggleButton;

    protected ToggleBinding(Object _bindingComponent, View view, int localFieldCount, ToggleButton toggleButton) {
        super(_bindingComponent, view, localFieldCount);
        this.toggleButton = toggleButton;
    }

}
