/*
 * Declares the abstract binding for a text view paired with a progress bar, holding a label
 * variable for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingTextBinding extends ViewDataBinding {
    public final TextView textView;
    public final ProgressBar progressBar;

    protected String label;

    protected LoadingTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView title, ProgressBar loader) {
        // The title parameter becomes textView and the loader becomes progressBar.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = title;
        this.progressBar = loader;
    }
}
