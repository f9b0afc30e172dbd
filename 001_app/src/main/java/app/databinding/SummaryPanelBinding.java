/*
 * Declares an abstract binding for a summary panel with four row layouts, a divider and a total
 * label and value, plus eight protected strings grouped as four label/value pairs. No setters or
 * getters are declared here, and the class itself never reads the strings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryPanelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowFour;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final TextView totalValue;

    /**
     * labelOne/valueOne through labelFour/valueFour match rowOne through rowFour only by name; no
     * code here links a string to a row.
     */
    @Nullable
    protected String labelOne;
    @Nullable
    protected String valueOne;
    @Nullable
    protected String labelTwo;
    @Nullable
    protected String valueTwo;
    @Nullable
    protected String labelThree;
    @Nullable
    protected String valueThree;
    @Nullable
    protected String labelFour;
    @Nullable
    protected String valueFour;

    /**
     * Stores the already-located views; localFieldCount goes unchanged to ViewDataBinding.
     */
    protected SummaryPanelBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
                                  LinearLayout rowFour, View divider, TextView totalLabel, TextView totalValue) {
        super(bindingComponent, root, localFieldCount);
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.divider = divider;
        this.totalLabel = totalLabel;
        this.totalValue = totalValue;
    }
}
