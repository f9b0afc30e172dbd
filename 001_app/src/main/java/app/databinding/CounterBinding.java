/*
 * Abstract holder for a layout with one counter text view, plus label, count, max-count, limit and
 * click-listener fields for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding extends ViewDataBinding {

    protected String label;

    @Nullable
    public final TextView counterText;

    protected Integer count;

    protected Integer maxCount;

    protected Integer limit;

    protected android.view.View.OnClickListener clickHandler;

    /**
     * Stores the view as given, and it may be null, as its annotation allows.
     */
    protected CounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView counterTextObj) {
        super(_bindingComponent, _root, _localFieldCount);
        counterText = counterTextObj;
    }

}
