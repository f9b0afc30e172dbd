/*
 * Holds three plain views used as top, middle and bottom dividers, and passes the binding
 * component, root and local field count on to ViewDataBinding. It declares no variables or
 * setters.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewSeparatorBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.view.View dividerBottom;
    @NonNull
    public final android.view.View dividerTop;
    @NonNull
    public final android.view.View dividerMiddle;

    /**
     * All three parameters are plain Views, so only their order decides which field each one
     * fills. Callers must pass top, middle, bottom.
     */
    protected ViewSeparatorBinding2(
            @Nullable Object _bindingComponent,
            @NonNull android.view.View _root,
            int _localFieldCount,
            @NonNull android.view.View dividerTop,
            @NonNull android.view.View dividerMiddle,
            @NonNull android.view.View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

}
