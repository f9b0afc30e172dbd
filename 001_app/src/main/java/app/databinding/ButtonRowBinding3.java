/*
 * Abstract base for a button row binding that holds a label, an icon and a MaterialButton, plus a
 * click listener and a text field for a subclass to bind; the constructor only stores the three
 * views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRowBinding3 extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    protected String text;

    public final MaterialButton actionButton;

    public final ImageView iconView;

    public final TextView labelView;

    protected ButtonRowBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView _text, ImageView icon, MaterialButton _button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = _text;
        this.iconView = icon;
        this.actionButton = _button;
    }
}
