/*
 * Abstract data-binding base holding one label TextView and two bindable inputs for it: a string
 * resource id and a plain string.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {

    public final TextView label;

    protected Integer textRes;

    protected String text;

    protected LabelBinding(Object bindingComponent, View view, int localFieldCount, TextView label) {
        super(bindingComponent, view, localFieldCount);
        this.label = label;
    }
}
