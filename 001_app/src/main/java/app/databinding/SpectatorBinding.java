/*
 * Abstract binding for a spectator row. It fixes nine view references at construction and holds
 * five variables: a SpectatorCF model, two Boolean switches and two click listeners. Each variable
 * has an abstract setter. No getters are declared, so the stored values are reachable only through
 * the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pribenia.games.support.multiplay.cf.bottomsheets.SpectatorCF;

public abstract class SpectatorBinding extends ViewDataBinding {

    public final TextView nameView;
    public final TextView levelView;
    public final TextView rankView;
    public final TextView scoreView;
    public final TextView statusView;
    public final TextView countView;
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;

    /**
     * The Booleans are boxed, so null is a state distinct from false.
     */
    protected Boolean showTimer;
    protected SpectatorCF spectator;
    protected Boolean showStatus;
    protected View.OnClickListener secondClickListener;
    protected View.OnClickListener firstClickListener;

    /**
     * holder and index are passed to ViewDataBinding as the binding component and the local field
     * count.
     */
    protected SpectatorBinding(Object holder, View root, int index, TextView nameView, TextView levelView, TextView rankView, TextView scoreView, TextView statusView, TextView countView, View dividerTop, View dividerMiddle, View dividerBottom) {
        super(holder, root, index);
        this.nameView = nameView;
        this.levelView = levelView;
        this.rankView = rankView;
        this.scoreView = scoreView;
        this.statusView = statusView;
        this.countView = countView;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Each setter pairs by name with one field, but what it stores and binds is left to the
     * implementing class.
     */
    public abstract void setShowTimer(Boolean timer);

    public abstract void setSpectator(SpectatorCF spectator);

    public abstract void setShowStatus(Boolean status);

    public abstract void setSecondClick(View.OnClickListener listener);

    public abstract void setFirstClick(View.OnClickListener listener);
}
