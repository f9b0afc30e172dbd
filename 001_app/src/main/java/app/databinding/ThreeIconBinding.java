/*
 * Abstract binding base for a layout with three icons and two labels, declaring two click
 * listeners and three texts as bindable variables. The constructor keeps the views a subclass
 * resolved. Each abstract setter is where a subclass stores its value in the matching protected
 * field and schedules binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeIconBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    protected View.OnClickListener secondClickListener;

    /**
     * The texts and listeners start null, and no getters are declared, so only subclass code reads
     * these values.
     */
    protected String primaryText;

    protected String secondaryText;

    protected String tertiaryText;

    protected View.OnClickListener firstClickListener;

    protected ThreeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView firstLabel,
        TextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public abstract void setSecondClickListener(@Nullable View.OnClickListener secondClickListener);

    public abstract void setPrimaryText(@Nullable String primaryText);

    public abstract void setSecondaryText(@Nullable String secondaryText);

    public abstract void setTertiaryText(@Nullable String tertiaryText);

    public abstract void setFirstClickListener(@Nullable View.OnClickListener firstClickListener);
}
