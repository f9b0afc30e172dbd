/*
 * Abstract data-binding base for a selectable row. It declares a selected flag, a Pass object and
 * a click listener as bindable protected fields, and keeps public final references to the row,
 * icon, label and divider views. The constructor stores those views as passed before handing the
 * binding component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.datalayer.model.Pass;

public abstract class SelectionRowBinding extends ViewDataBinding {

    @Bindable
    protected Boolean selected;
    @Bindable
    protected Pass pass;
    @Bindable
    protected View.OnClickListener clickListener;
    @NonNull
    public final View rowView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView iconView;

    protected SelectionRowBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull View rowView, @NonNull ImageView iconView, @NonNull TextView labelView, @NonNull View dividerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rowView = rowView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.dividerView = dividerView;
    }

}
