/*
 * Declares the view handles and bound values of the error dialog layout for a subclass to fill.
 * inflate hands R.layout.dialog_error to the data binding runtime with the default component, and
 * the runtime returns the binding class made for that layout. Callers then set values through the
 * seven abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.SupportButton;

/**
 * Views and variables of the R.layout.dialog_error layout: a primary button, an icon, a subtitle,
 * a hint and the support button. The binding runtime creates the concrete class.
 */
public abstract class ButtonBindingBase extends ViewDataBinding {

    /**
     * Final, so each view is assigned once in the constructor and stays the same for the binding's
     * life.
     */
    public final MaterialButton primaryButton;
    public final ConstraintLayout container;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView hintView;
    public final SupportButton secondaryButton;

    /**
     * Protected so a subclass can keep the setter values here; the boxed types let each of them be
     * null.
     */
    protected String mTitle;
    protected String mSubtitle;
    protected String mHint;
    protected Integer mIconRes;
    protected Boolean mEnabled;
    protected View.OnClickListener mPrimaryListener;
    protected View.OnClickListener mSecondaryListener;

    protected ButtonBindingBase(Object bindingComponent, View root, int localFieldCount,
                                MaterialButton primaryButton, ConstraintLayout container,
                                ImageView iconView, TextView subtitleView, TextView hintView,
                                SupportButton secondaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.container = container;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.secondaryButton = secondaryButton;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it; the generic return of inflateInternal is inferred as this type.
     */
    public static ButtonBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setHint(String hint);

    public abstract void setIconRes(Integer iconRes);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setPrimaryListener(View.OnClickListener listener);

    public abstract void setSecondaryListener(View.OnClickListener listener);
}
