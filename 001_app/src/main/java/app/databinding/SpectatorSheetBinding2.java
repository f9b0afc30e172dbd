/*
 * Abstract base for a layout with a container, an icon, two text views and a divider. It also
 * holds protected spectator and click-listener fields, which subclasses set through the two
 * abstract setters and apply when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pribenia.games.support.multiplay.cf.bottomsheets.SpectatorCF;

public abstract class SpectatorSheetBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final View divider;

    protected SpectatorCF spectator;

    protected View.OnClickListener clickListener;

    /**
     * Keeps the views given by the concrete subclass; both value fields stay null until their
     * setters run.
     */
    protected SpectatorSheetBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ImageView icon, TextView title, TextView subtitle, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
    }

    public abstract void setSpectator(@Nullable SpectatorCF spectator);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
