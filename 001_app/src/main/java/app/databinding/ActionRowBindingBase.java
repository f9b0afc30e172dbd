package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The base that ActionRowBinding binds: its views, and the variables its setters keep. */
public abstract class ActionRowBindingBase extends ViewDataBinding {
    public final MaterialButton button;
    public final ImageView image;
    public final TextView descriptionView;
    public final TextView versionView;
    protected String titleText;
    protected View.OnClickListener clickListener;
    protected String buttonText;
    protected String versionText;
    protected String messageText;

    protected ActionRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, ImageView image, TextView descriptionView, TextView versionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.image = image;
        this.descriptionView = descriptionView;
        this.versionView = versionView;
    }

    public abstract void setVersionText(@Nullable String titleText);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setMessageText(@Nullable String buttonText);

    public abstract void setTitleText(@Nullable String versionText);

    public abstract void setButtonText(@Nullable String messageText);
}
