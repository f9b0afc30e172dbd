package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The base that CheckedLabelBinding binds: its views, and the variables its setters keep. */
public abstract class CheckedLabelBindingBase extends ViewDataBinding {
    public final android.widget.ImageView mIcon;
    protected Boolean checked;
    protected String label;

    protected CheckedLabelBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView mIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIcon = mIcon;
    }
}
