/*
 * Abstract holder for a row layout with an avatar image, a badge image and two text views, plus
 * count, limit and click-listener fields that subclasses can fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarRowBinding extends ViewDataBinding {

    @Nullable
    public final ImageView avatar;

    protected Integer count;

    @Nullable
    public final ImageView badge;

    @Nullable
    public final TextView nameText;

    @Nullable
    public final TextView countText;

    protected Integer limit;

    protected android.view.View.OnClickListener clickHandler;

    /**
     * Stores the view arguments as given, and any of them may be null, as the annotations allow.
     */
    protected AvatarRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView avatar, ImageView badge, TextView nameTextObj, TextView countTextObj) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.badge = badge;
        nameText = nameTextObj;
        countText = countTextObj;
    }

}
