/*
 * Base binding for a system message row with title, subtitle and time texts, plus static factories
 * that inflate its layout. The three-argument inflate passes DataBindingUtil's default component
 * on to the deprecated four-argument form. That form calls ViewDataBinding.inflateInternal with
 * the item_system_message layout and casts the result to this type.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemSystemMessageBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView timeView;
    // variables
    @Nullable
    protected android.view.View.OnClickListener clickListener;
    @Nullable
    protected Boolean enabled;
    @Nullable
    protected String label;

    protected ItemSystemMessageBinding(
            @Nullable Object _bindingComponent,
            @NonNull android.view.View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView titleView,
            @NonNull android.widget.TextView subtitleView,
            @NonNull android.widget.TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
    }
    public static app.databinding.ItemSystemMessageBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.databinding.ItemSystemMessageBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding built for item_system_message is this class or
        // one of its subclasses.
        return (app.databinding.ItemSystemMessageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pribenia.app.R.layout.item_system_message, root, attachToRoot, bindingComponent);
    }
    public abstract void setLabel(
            @Nullable String Label);

    public String getLabel() { return label; }
}
