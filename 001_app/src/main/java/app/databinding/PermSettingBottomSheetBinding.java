/*
 * Base binding for the bottom_sheet_perm_setting layout, holding a positive MaterialButton, an
 * ImageView and title and message TextViews. It also declares variables for a title, a message and
 * positive and negative click listeners. The static inflate methods inflate that layout through
 * ViewDataBinding and cast the binding produced for it to this type, and a subclass implements the
 * four abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

@SuppressWarnings("unchecked")
public abstract class PermSettingBottomSheetBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected String mTitle;

    @Nullable
    protected String mMessage;

    @Nullable
    protected View.OnClickListener mPositiveListener;

    @Nullable
    protected View.OnClickListener mNegativeListener;

    /**
     * Stores the four final view references after passing the component, root and local field
     * count to ViewDataBinding.
     */
    protected PermSettingBottomSheetBinding(@NonNull Object bindingComponent
        , @NonNull View root, int localFieldCount, MaterialButton positiveButton, ImageView imageView, TextView titleView, TextView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.imageView = imageView;
        this.titleView = titleView;
        this.messageView = messageView;
    }
    // views
    @NonNull
    public final MaterialButton positiveButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    // variable setters

    public abstract void setPositiveListener(@Nullable View.OnClickListener listener);

    public abstract void setNegativeListener(@Nullable View.OnClickListener listener);

    public abstract void setTitle(@Nullable String title);

    public abstract void setMessage(@Nullable String message);

    @NonNull
    public static PermSettingBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null when none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PermSettingBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.bottom_sheet_perm_setting and returns the binding for
        // it; the cast requires that binding to extend this class, otherwise it throws
        // ClassCastException.
        return (PermSettingBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_perm_setting, root, attachToRoot, bindingComponent);
    }
}
