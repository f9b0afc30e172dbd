package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/** The base that ActionRowBinding binds: the what's-new dialog's binding, whose views and variables it has. */
public abstract class ActionRowBindingBase extends WhatsNewDialogBinding {
    protected ActionRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, ImageView image, TextView descriptionView, TextView versionView) {
        super(_bindingComponent, _root, _localFieldCount, button, image, descriptionView, versionView);
    }
}
