/*
 * Abstract binding base holding a TextInputEditText and a status TextView, plus four nullable
 * variables that subclasses set and bind: an Integer error code, hint and coupon strings, and a
 * TextWatcher. The constructor forwards to ViewDataBinding and stores the two views.
 */
package app.databinding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFieldBinding extends ViewDataBinding {
    @Nullable
    protected Integer errorCode;
    @Nullable
    protected String hintText;
    @Nullable
    protected String couponText;
    @Nullable
    protected TextWatcher couponWatcher;
    @NonNull
    public final TextInputEditText couponInput;
    @NonNull
    public final TextView couponStatus;

    protected InputFieldBinding(Object bindingComponent, View root, int localFieldCount,
        TextInputEditText couponInput, TextView couponStatus) {
        super(bindingComponent, root, localFieldCount);
        this.couponInput = couponInput;
        this.couponStatus = couponStatus;
    }

}
