/*
 * Abstract data binding base for a contact sync layout: it stores two buttons, a custom sync
 * button, an icon and two text views. It also declares observable texts, a visibility flag and
 * three click listeners. Its bindable fields carry no m prefix, so subclass setters write
 * titleText, onSyncClick and the rest under exactly these names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.ui.custom.CustomContactSyncButton;

public abstract class ContactSyncBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final CustomContactSyncButton syncButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @Bindable
    protected String titleText;
    @Bindable
    protected String subtitleText;
    @Bindable
    protected String buttonLabel;
    @Bindable
    protected String footerText;
    @Bindable
    protected String helperText;
    @Bindable
    protected Boolean visibleFlag;
    @Bindable
    protected android.view.View.OnClickListener onPrimaryClick;
    @Bindable
    protected android.view.View.OnClickListener onSecondaryClick;
    @Bindable
    protected android.view.View.OnClickListener onSyncClick;

    /**
     * ViewDataBinding is set up first, then the six views are stored in the order passed.
     */
    protected ContactSyncBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button primaryButton, Button secondaryButton, CustomContactSyncButton syncButton,
        ImageView iconView, TextView nameText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.syncButton = syncButton;
        this.iconView = iconView;
        this.nameText = nameText;
        this.statusText = statusText;
    }
}
