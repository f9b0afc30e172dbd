/*
 * Declares a clock-rounds item with a FlexboxLayout and a clock TextView, four bound variables set
 * through abstract setters, and static factories that inflate the item layout. inflate() looks up
 * the default binding component and passes it to inflateWithComponent(). That method inflates with
 * no parent and without attaching, so the caller must add the returned root to a view hierarchy
 * itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexboxLayout;
import com.pribenia.app.R;

public abstract class HudClockRoundsBinding extends ViewDataBinding {

    public final FlexboxLayout flexbox;
    public final TextView clockText;
    protected Boolean selected;
    protected Boolean highlighted;

    protected HudClockRoundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FlexboxLayout flexbox, TextView clockText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexbox = flexbox;
        this.clockText = clockText;
    }

    /**
     * round has a setter but no getter, unlike the other three variables.
     */
    protected String roundsLabel;
    protected Integer round;

    @Deprecated
    public static HudClockRoundsBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Because the parent is null, no parent layout params are applied to the root at
        // inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_hud_component_clock_rounds, null, false, bindingComponent);
    }

    /**
     * Same as inflateWithComponent, using the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static HudClockRoundsBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setHighlighted(Boolean highlighted);

    public abstract void setRoundsLabel(String roundsLabel);

    public abstract void setRound(Integer round);

    public Boolean getHighlighted() { return highlighted; }
    public String getRoundsLabel() { return roundsLabel; }
    public Boolean getSelected() { return selected; }
}
