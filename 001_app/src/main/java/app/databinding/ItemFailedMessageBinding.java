/*
 * Binds the failed message item layout, which has no view fields and no bound variables here.
 * Instances come from the static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public abstract class ItemFailedMessageBinding extends ViewDataBinding {

    protected ItemFailedMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

     public static ItemFailedMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, then delegates to the four-argument overload.
        // That overload inflates R.layout.item_failed_message and casts the result.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
     public static ItemFailedMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemFailedMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_failed_message, root, attachToRoot, component);
    }
}
