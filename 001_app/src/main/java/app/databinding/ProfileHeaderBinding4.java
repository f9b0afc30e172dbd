/*
 * Abstract data-binding base holding an avatar ShapeableImageView and a MaterialTextView, with
 * header and footer strings that subclasses set through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileHeaderBinding4 extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final MaterialTextView nameText;

    /**
     * Neither string is assigned here, so both stay null until a subclass writes them.
     */
    protected String footer;
    protected String header;

    protected ProfileHeaderBinding4(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final ShapeableImageView avatarImage,
        final MaterialTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    public abstract void setHeader(final String Header);

    public abstract void setFooter(final String Footer);
}
