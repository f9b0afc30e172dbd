/*
 * Keeps an icon view and a single text view, both fixed at construction, plus two string fields.
 * Both text setters are abstract, so how primaryText and secondaryText reach the views is decided
 * by the subclass.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The base that LabeledImageBinding binds: its views, and the variables its setters keep. */
public abstract class ReferralStepBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    protected String primaryText;
    protected String secondaryText;

    protected ReferralStepBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setPrimaryText(@Nullable String PrimaryText);

    public abstract void setSecondaryText(@Nullable String SecondaryText);
}
