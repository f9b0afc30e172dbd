/*
 * Abstract data-binding holder exposing two icon image views and two Material text views as public
 * final fields set in the constructor. Three strings, a selected flag and a click listener are
 * held in protected fields, all null until a subclass assigns them. This class has no setters or
 * getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextPairBinding3 extends ViewDataBinding {
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;

    protected String tertiaryText;
    protected String primaryText;
    protected String secondaryText;
    protected Boolean selected;
    protected View.OnClickListener clickListener;

    protected TextPairBinding3(Object bindingComponent, View root, int localFieldCount, ImageView leadingIcon,
                      ImageView trailingIcon, MaterialTextView titleView, MaterialTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
