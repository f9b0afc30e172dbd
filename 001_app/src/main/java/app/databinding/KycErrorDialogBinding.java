/*
 * Abstract binding for the dialog_kyc_error layout. It holds final references to six views and
 * three variables: two click listeners and the error text, whose setters a concrete subclass
 * implements. Both inflate methods go through ViewDataBinding.inflateInternal, which creates the
 * subclass for this layout and binds its views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.SupportButton;

public abstract class KycErrorDialogBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final MaterialCardView cardView;
    public final ImageView iconView;
    public final TextView messageView;
    public final TextView titleView;
    public final SupportButton supportButton;
    protected View.OnClickListener secondaryClickListener;
    protected View.OnClickListener primaryClickListener;
    protected String errorText;

    /**
     * Parameter order differs from field order (titleView comes before messageView here), so
     * callers must pass views in constructor order; swapping the two TextViews would still
     * compile.
     */
    protected KycErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionButton, MaterialCardView cardView, ImageView iconView,
        TextView titleView, TextView messageView, SupportButton supportButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.supportButton = supportButton;
    }

    public static KycErrorDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overload below lets a caller supply a
        // different one.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KycErrorDialogBinding inflateInternal(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return (KycErrorDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_kyc_error, root, attachToRoot, component);
    }

    public abstract void setSecondaryClickListener(
            View.OnClickListener secondaryClickListener);

    public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

    public abstract void setErrorText(String errorText);
}
