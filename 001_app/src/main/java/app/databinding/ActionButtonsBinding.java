/*
 * Declares the views and bound variables for a layout built around a MaterialButton, two images
 * and two text views. The three setters are left to a subclass, which is expected to store each
 * value and refresh the views. The constructor passes the binding component, root and local-field
 * count to ViewDataBinding. It keeps the five child views as final fields, so they are fixed once
 * the binding exists.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ImageView icon;
    public final ImageView secondaryIcon;
    public final TextView label;
    public final TextView caption;
    /**
     * The getters return these protected fields as a subclass last wrote them, so each one reads
     * null until a setter stores a value.
     */
    protected View.OnClickListener primaryClickListener;
    protected View.OnClickListener secondaryClickListener;
    protected String labelText;

    protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   MaterialButton actionButton, ImageView icon,
                                   ImageView secondaryIcon, TextView label, TextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.icon = icon;
        this.secondaryIcon = secondaryIcon;
        this.label = label;
        this.caption = caption;
    }

    public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

    public abstract void setLabelText(String labelText);

    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);

    public String getLabelText() { return labelText; }
    public View.OnClickListener getPrimaryClickListener() { return primaryClickListener; }
    public View.OnClickListener getSecondaryClickListener() { return secondaryClickListener; }
}
