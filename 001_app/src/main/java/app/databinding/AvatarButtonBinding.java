/*
 * Abstract data-binding base for a layout with an avatar image, an action button and a title text
 * view, each kept by the constructor in a public final field; the bound title is held in a
 * protected field and set through the abstract setTitle.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarButtonBinding extends ViewDataBinding {
    public final android.widget.ImageView avatarImage;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.widget.TextView titleText;

    /**
     * This class never assigns it, so it stays null until a subclass writes it.
     */
    protected String title;

    protected AvatarButtonBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final android.widget.ImageView avatarImage,
        final com.google.android.material.button.MaterialButton actionButton,
        final android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    public abstract void setTitle(final String Title);
}
