/*
 * Abstract binding for a contact-sync row that holds a custom sync button, an image and two text
 * views as final fields. It keeps nullable contact and display variables as protected state and
 * declares setters that a concrete subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.ui.custom.CustomContactSyncButton;

/**
 * Contact synchronization row binding.
 */
public abstract class ContactSyncBinding2 extends ViewDataBinding {

    @NonNull
    public final CustomContactSyncButton syncButton;

    @NonNull
    public final ImageView contactImage;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView statusView;

    /**
     * Only name, phone, status text, invite text and click handler get abstract setters;
     * contactSelected, actionLabel and contactCount are held without one.
     */
    @Nullable
    protected String contactName;

    @Nullable
    protected String contactPhone;

    @Nullable
    protected String statusText;

    @Nullable
    protected Boolean contactSelected;

    @Nullable
    protected String inviteText;

    @Nullable
    protected String actionLabel;

    @Nullable
    protected Integer contactCount;

    @Nullable
    protected View.OnClickListener clickHandler;

    protected ContactSyncBinding2(
            Object component,
            View root,
            int localFieldCount,
            CustomContactSyncButton syncView,
            ImageView imageView,
            TextView nameView,
            TextView statusView
    ) {
        super(component, root, localFieldCount);
        // Parameter names differ from the fields: syncView fills syncButton and imageView fills
        // contactImage, matched by argument position.
        syncButton = syncView;
        contactImage = imageView;
        this.nameView = nameView;
        this.statusView = statusView;
    }

    public abstract void setContactName(@Nullable String name);

    public abstract void setContactPhone(@Nullable String phone);

    public abstract void setStatusText(@Nullable String text);

    public abstract void setInviteText(@Nullable String text);

    public abstract void setClickHandler(@Nullable View.OnClickListener handler);
}
