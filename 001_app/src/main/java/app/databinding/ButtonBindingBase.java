package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.custom.SupportButton;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The base that ActionButtonBinding binds: its views, and the variables its setters keep. */
public abstract class ButtonBindingBase extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final ConstraintLayout container;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView hintView;
    public final SupportButton secondaryButton;
    protected String mTitle;
    protected String mSubtitle;
    protected java.lang.String mHint;
    protected Integer mIconRes;
    protected android.view.View.OnClickListener mSecondaryListener;
    protected android.view.View.OnClickListener mPrimaryListener;
    protected Boolean mEnabled;

    protected ButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, ConstraintLayout container, ImageView iconView, TextView subtitleView, TextView hintView, SupportButton secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.container = container;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setTitle(@Nullable String Title);

    public abstract void setSubtitle(@Nullable String Subtitle);

    public abstract void setHint(@Nullable java.lang.String mHint);

    public abstract void setIconRes(@Nullable Integer IconRes);

    public abstract void setSecondaryListener(@Nullable android.view.View.OnClickListener SecondaryListener);

    public abstract void setPrimaryListener(@Nullable android.view.View.OnClickListener PrimaryListener);

    public abstract void setEnabled(@Nullable Boolean Enabled);
}
