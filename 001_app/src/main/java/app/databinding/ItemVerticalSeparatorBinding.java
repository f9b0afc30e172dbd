/*
 * Abstract binding for a layout with one separator view. Static helpers inflate that layout
 * without attaching it and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public abstract class ItemVerticalSeparatorBinding extends ViewDataBinding {

	public final View separatorView;

    protected ItemVerticalSeparatorBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final View separatorView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.separatorView = separatorView;
    }

    public static ItemVerticalSeparatorBinding inflateSeparator(final LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil.
        return inflateSeparatorWith(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static ItemVerticalSeparatorBinding inflateSeparatorWith(final LayoutInflater inflater, final Object bindingComponent) {
        // Passes a null parent and false for attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemVerticalSeparatorBinding>inflateInternal(inflater, R.layout.item_vertical_separator, null, false, bindingComponent);
    }

}
