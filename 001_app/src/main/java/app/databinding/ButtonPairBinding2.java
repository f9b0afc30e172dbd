/*
 * Abstract data-binding base that holds one button and two text views. A subclass constructor
 * hands them in, along with the root view and observed-field count that go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding2 extends ViewDataBinding {

    public final Button submitButton;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Click-listener variable slot that nothing in this class reads or writes, so only a subclass
     * can set or bind it.
     */
    protected View.OnClickListener mClickListener;

    protected ButtonPairBinding2(Object bindingComponent, View root, int localFieldCount,
                                 Button submitButton,
                                 TextView titleText,
                                 TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
