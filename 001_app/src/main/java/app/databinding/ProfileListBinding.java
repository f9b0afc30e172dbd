/*
 * Abstract data-binding base for a profile screen with an image, a shaped image, an Epoxy recycler
 * and four text views. The constructor stores the views handed in by a concrete subclass; title,
 * subtitle, label, hint and two click listeners are protected state that the subclass sets through
 * the abstract setters and reads back through the getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

abstract public class ProfileListBinding extends ViewDataBinding {

    public final ImageView imageView;


    public final ShapeableImageView shapeImageView;


    public final EpoxyRecyclerView recyclerView;


    public final TextView titleView;


    public final TextView subtitleView;


    public final TextView labelView;


    public final TextView actionView;

    
    protected String title;
    protected String subtitle;
    protected String label;
    protected String hint;
    
    /**
     * Only written by the subclass's setOnLeftClick and setOnRightClick; this class has no getters
     * for them.
     */
    protected View.OnClickListener leftClickListener;
    protected View.OnClickListener rightClickListener;
    
    protected ProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView,
        ShapeableImageView shapeImageView,
        EpoxyRecyclerView recyclerView,
        TextView titleView,
        TextView subtitleView,
        TextView labelView,
        TextView actionView
       ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
        this.shapeImageView = shapeImageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.actionView = actionView;
    }

    /**
     * Implementations are expected to store the value and schedule a rebind; this base only
     * declares the contract.
     */
    public abstract void setOnLeftClick(View.OnClickListener value);

    public abstract void setOnRightClick(View.OnClickListener value);

    public abstract void setTitle(String Title);

    public abstract void setSubtitle(String Subtitle);

    public abstract void setLabel(String Label);

    public abstract void setHint(String Hint);

    /**
     * Return whatever the last setter call stored, or null if none has run yet.
     */
    public String getHint() { return hint; }
    public String getLabel() { return label; }
    public String getSubtitle() { return subtitle; }
    public String getTitle() { return title; }
}
