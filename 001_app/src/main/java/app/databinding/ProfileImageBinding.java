/*
 * Abstract holder for a profile layout with a shaped avatar image, a badge image and a name text,
 * plus name, image URL, click handler, badge count and verified fields. Subclasses implement the
 * four setters, and no setter for the verified flag is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileImageBinding extends ViewDataBinding {

    public final ShapeableImageView avatar;

    protected String name;

    public final ImageView badge;

    protected String imageUrl;

    public final TextView nameText;

    protected android.view.View.OnClickListener clickHandler;

    protected Integer badgeCount;

    protected Boolean verified;

    /**
     * Stores the three views in their fields exactly as passed, with no checks.
     */
    protected ProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ShapeableImageView avatar, ImageView badge, TextView nameTextObj) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.badge = badge;
        nameText = nameTextObj;
    }

    /**
     * Each setter is left to a subclass, which decides which views the value updates.
     */
    public abstract void setName(@Nullable String name);

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

    public abstract void setBadgeCount(@Nullable Integer badgeCount);

}
