/*
 * Abstract binding for the play info layout item, holding a title TextView, a subtitle TextView
 * and the two string variables. Their setters are left to a subclass, while plain getters return
 * the stored values. The inflate methods create the layout through the library's default component
 * and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public abstract class PlayInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    protected String subtitle;
    protected String title;

    protected PlayInfoBinding(final Object bindingComponent, final View root, final int localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setSubtitle(@Nullable String subtitle);
    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static PlayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (PlayInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hud_component_play_info, null, false, component);
    }

    public String getSubtitle() { return subtitle; }
    public String getTitle() { return title; }
}
