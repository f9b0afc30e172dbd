/*
 * Holds a single text view and the nullable string bound to it. The constructor only stores the
 * view, and subclasses read textValue when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @Nullable
    protected String textValue;

    protected SingleTextBinding(@NonNull Object component,
                                @NonNull View view,
                                int localFieldCount,
                                @NonNull TextView textView) {
        super(component, view, localFieldCount);
        this.textView = textView;
    }
}
