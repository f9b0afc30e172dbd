/*
 * Base binding for a layout with a single TextView, carrying nullable text, color and size values
 * for a subclass to apply. The label view is fixed once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding4 extends ViewDataBinding {

    @NonNull
    public final TextView labelView;
    @Nullable
    protected String text;
    @Nullable
    protected Integer textColor;
    @Nullable
    protected Integer textSize;

    protected LabelBinding4(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull TextView labelView) {
        super(bindingComponent,
                root,
                localFieldCount);
        this.labelView = labelView;
    }
}
