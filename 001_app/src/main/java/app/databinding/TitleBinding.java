/*
 * Abstract base binding holding one title view and a nullable title field. No setter is declared
 * here, so storing and showing the title is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    public final TextView titleView;

    @Nullable
    protected String mTitle;

    protected TitleBinding(Object bindingComponent, @NonNull View root, int localFieldCount, TextView titleView) {
        super(bindingComponent, root, localFieldCount
        );
        this.titleView = titleView;
    }
}
