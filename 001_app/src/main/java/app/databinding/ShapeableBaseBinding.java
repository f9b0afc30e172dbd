/*
 * Abstract binding base for a row with a shaped image, three text views and two plain views. It
 * also holds protected variable fields (texts, colour and tint values, a click listener) that a
 * subclass sets and reads when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableBaseBinding extends ViewDataBinding {

    public final ShapeableImageView avatarImage;
    public final TextView nameView;
    public final TextView detailView;
    public final TextView badgeView;
    public final View divider;
    public final View background;
    protected Integer endColor;
    protected String secondLine;
    protected String thirdLine;
    protected String subtitle;
    protected String firstLine;
    protected String dateText;
    protected Integer startColor;
    protected View.OnClickListener clickListener;
    protected String description;
    protected Integer tintRes;
    protected Integer badgeColor;

    /**
     * Argument names differ from the fields they fill: title goes to detailView, subtitle to
     * badgeView, background2 to divider and background1 to background.
     */
    protected ShapeableBaseBinding(Object component, View root, int localFieldCount, ShapeableImageView shape, TextView name, TextView title, TextView subtitle, View background2, View background1) {
        super(component, root, localFieldCount);
        this.avatarImage = shape;
        this.nameView = name;
        this.detailView = title;
        this.badgeView = subtitle;
        this.divider = background2;
        this.background = background1;
    }
}
