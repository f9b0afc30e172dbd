/*
 * Declares the coupon input's views and the values bound to them. Nine views are assigned once in
 * the constructor. Ten protected fields have no setters declared here and are left for a subclass
 * to fill and apply: three click listeners, a text watcher, the input and error texts, a counter
 * and three flags.
 */
package app.databinding;

import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.textfield.TextInputEditText;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The base that CouponInputBinding binds: its views, and the variables its setters keep. */
public abstract class CouponBindingBase extends ViewDataBinding {
    public final TextView applyButton;
    public final Group couponGroup;
    public final ConstraintLayout inputContainer;
    public final TextInputEditText couponInput;
    public final ImageView actionIcon;
    public final ProgressBar progressBar;
    public final TextView removeButton;
    public final TextView errorLabel;
    public final TextView tvGotCoupon;
    protected View.OnClickListener startClickListener;
    protected View.OnClickListener actionClickListener;
    protected String inputText;
    protected TextWatcher textWatcher;
    /**
     * Integer and Boolean are boxed, so each can be null; ViewDataBinding.safeUnbox reads null as
     * 0 or false.
     */
    protected Integer counterValue;
    protected String errorText;
    protected Boolean enabledFlag;
    protected Boolean couponEnabled;
    protected View.OnClickListener endClickListener;
    protected Boolean focusFlag;

    /**
     * Each view argument is stored in the field of the same position and role, with no null check.
     */
    protected CouponBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView applyButton, Group couponGroup, ConstraintLayout inputContainer, TextInputEditText couponInput, ImageView actionIcon, ProgressBar progressBar, TextView removeButton, TextView errorLabel, TextView tvGotCoupon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.couponGroup = couponGroup;
        this.inputContainer = inputContainer;
        this.couponInput = couponInput;
        this.actionIcon = actionIcon;
        this.progressBar = progressBar;
        this.removeButton = removeButton;
        this.errorLabel = errorLabel;
        this.tvGotCoupon = tvGotCoupon;
    }
}
