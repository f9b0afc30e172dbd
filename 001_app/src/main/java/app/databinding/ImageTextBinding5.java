/*
 * Abstract data-binding base declaring eight bindable variables as protected fields: three
 * strings, three Integers and two click listeners. It holds public final references to one image
 * view and two Material text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBinding5 extends ViewDataBinding {

    @Bindable
    protected Integer count;
    @Bindable
    protected String title;
    @Bindable
    protected String subtitle;
    @Bindable
    protected String caption;
    @Bindable
    protected Integer badge;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected View.OnClickListener secondaryClickListener;
    @Bindable
    protected Integer iconRes;
    @NonNull
    public final MaterialTextView subtitleView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialTextView titleView;

    /**
     * Stores the three views as passed and hands the binding component, root and observed-field
     * count to ViewDataBinding. It sets no variable, so every bindable field starts null and the
     * Integer ones must be null-checked or unboxed safely.
     */
    protected ImageTextBinding5(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull ImageView imageView, @NonNull MaterialTextView titleView, @NonNull MaterialTextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
