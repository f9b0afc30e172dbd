/*
 * Declares the views and variable fields of a sheet-style layout: one button, two images, a root
 * layout and three text views, plus two Integer values, four strings and two click listeners. The
 * constructor only stores the views it is given. Storing variable values and refreshing views is
 * left to subclasses through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionSheetBaseBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ImageView imageView;

    public final ImageView secondImage;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    protected Integer badgeCount;

    protected Integer textColor;

    protected String actionLabel;

    protected String title;

    protected String caption;

    protected String hint;

    protected String subtitle;

    protected View.OnClickListener clickListener;

    protected View.OnClickListener secondClickListener;

    /**
     * Views arrive already found and cast by the subclass. localFieldCount tells ViewDataBinding
     * how many observable fields the subclass may register.
     */
    protected ActionSheetBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, ImageView imageView, ImageView secondImage, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.secondImage = secondImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    /**
     * Each setter is abstract, so the class cannot be instantiated until a subclass decides where
     * the value goes and when the views refresh.
     */
    public abstract void setCount(Integer data);

    public abstract void setColor(Integer data);

    public abstract void setTitle(String data);

    public abstract void setClickListener(View.OnClickListener listener);

    public abstract void setSubtitle(String data);

    public abstract void setHint(String data);

    public abstract void setCaption(String data);

    public abstract void setActionLabel(String data);

}
