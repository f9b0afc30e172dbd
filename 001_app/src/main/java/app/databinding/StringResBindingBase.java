package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The base that StringResBinding binds: its views, and the variables its setters keep. */
public abstract class StringResBindingBase extends ViewDataBinding {
    protected Integer integerValue;

    protected StringResBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
