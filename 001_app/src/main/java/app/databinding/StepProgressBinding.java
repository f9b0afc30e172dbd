/*
 * Abstract data-binding base for a layout with a barrier, title and subtitle text, a horizontal
 * step view, an icon, a value view and an action view. Its protected fields hold text, boolean
 * flags, an image Uri, a list of TaskEntry steps and three click listeners. Only the three
 * listener setters are declared, so a subclass decides how every field reaches the views.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.ui.custom.stepprogress.HorizontalStepView;

import java.util.List;

import reward.staggered.TaskEntry;

public abstract class StepProgressBinding extends ViewDataBinding {

    public final Barrier barrier;

    protected String headerText;
    protected String label;
    protected String linkText;
    protected String hint;
    protected Boolean checked;
    protected Boolean visible;
    protected Boolean isSelected;
    protected Boolean expanded;
    protected Boolean enabled;
    protected Uri imageUri;
    protected View.OnClickListener primaryClickListener;
    protected View.OnClickListener secondaryClickListener;
    protected View.OnClickListener tertiaryClickListener;
    protected List<TaskEntry> stepItems;

    /**
     * The listener setters are abstract, so callers can attach handlers through this type without
     * knowing the concrete binding.
     */
    public abstract void setPrimaryClickListener(View.OnClickListener onClickListener);

    public abstract void setTertiaryClickListener(View.OnClickListener onClickListener);

    public abstract void setSecondaryClickListener(View.OnClickListener onClickListener);

    public final TextView titleView;
    public final TextView subtitleView;
    public final HorizontalStepView stepView;
    public final ImageView iconView;
    public final TextView valueView;
    public final TextView actionView;

    protected StepProgressBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, TextView titleView, TextView subtitleView, HorizontalStepView stepView, ImageView iconView, TextView valueView, TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.stepView = stepView;
        this.iconView = iconView;
        this.valueView = valueView;
        this.actionView = actionView;
    }
}
