/*
 * Abstract base holding one TextView, fixed at construction, plus protected text and gravity
 * values left for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding6 extends ViewDataBinding {
    public final TextView label;
    protected String text;
    protected Integer gravity;
    protected LabelBinding6(Object _bindingComponent, View _root,
        int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
