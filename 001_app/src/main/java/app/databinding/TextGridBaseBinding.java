/*
 * Holds eight text views and a divider for a grid of labels, plus three WalletInfo2 values for
 * subclasses to bind into them. It declares no setters or getters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lobby.WalletInfo2;

public abstract class TextGridBaseBinding extends ViewDataBinding {

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    public final TextView label6;

    public final TextView label7;

    public final TextView label8;

    public final View divider;

    protected WalletInfo2 firstItem;

    protected WalletInfo2 secondItem;

    protected WalletInfo2 thirdItem;

    /**
     * The text views are assigned in argument order to label1 through label8, so a subclass must
     * pass them in layout order for each label field to refer to the intended view.
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    protected TextGridBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.label1 = textView1;
        this.label2 = textView2;
        this.label3 = textView3;
        this.label4 = textView4;
        this.label5 = textView5;
        this.label6 = textView6;
        this.label7 = textView7;
        this.label8 = textView8;
        this.divider = divider;
    }

}
