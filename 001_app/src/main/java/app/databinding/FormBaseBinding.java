/*
 * Abstract base for a form layout binding. It holds final references to one PrefixEditText and
 * five text views, plus protected variable fields that a concrete subclass fills from its setters
 * and reads when it binds. It has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.ui.custom.PrefixEditText;

public abstract class FormBaseBinding extends ViewDataBinding {

    public final PrefixEditText prefixEditText;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView hintView;
    public final TextView priceView;
    public final TextView statusView;
    protected View.OnClickListener secondaryClickListener;
    protected String placeholder;
    protected String label;
    protected String hint;
    protected String subtitle;
    protected String titleText;
    protected Integer iconRes;
    protected View.OnClickListener tertiaryClickListener;
    protected View.OnClickListener clickListener;

    /**
     * The views are stored in argument order: edit, title, subtitle, hint, price, status.
     */
    protected FormBaseBinding(Object component, View root, int localFieldCount, PrefixEditText edit, TextView title, TextView subtitle, TextView hint, TextView price, TextView status) {
        super(component, root, localFieldCount);
        this.prefixEditText = edit;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.hintView = hint;
        this.priceView = price;
        this.statusView = status;
    }
}
