/*
 * Binds a player info view: an avatar ImageView, eight MaterialTextViews and a divider, all driven
 * by one variable of type TDSProps. setProps is the only entry point for data, and no getter is
 * declared for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pribenia.games.support.multiplay.pb.v1.TDSProps;

public abstract class PlayerInfoBinding extends ViewDataBinding {

    public final ImageView avatarView;
    public final MaterialTextView nameText;
    public final MaterialTextView levelText;
    public final MaterialTextView rankText;
    public final MaterialTextView scoreText;
    public final MaterialTextView chipsText;
    public final MaterialTextView statusText;
    public final MaterialTextView timeText;
    public final MaterialTextView seatText;
    public final View divider;

    /**
     * This is the single bound variable. It starts null, and nothing in this class assigns it.
     */
    protected TDSProps props;

    /**
     * Stores each view in the field of the same name. The first three arguments go to
     * ViewDataBinding unchanged.
     */
    protected PlayerInfoBinding(Object obj, View root, int i,
                                ImageView avatarView,
                                MaterialTextView nameText,
                                MaterialTextView levelText,
                                MaterialTextView rankText,
                                MaterialTextView scoreText,
                                MaterialTextView chipsText,
                                MaterialTextView statusText,
                                MaterialTextView timeText,
                                MaterialTextView seatText,
                                View divider) {
        super(obj, root, i);
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.levelText = levelText;
        this.rankText = rankText;
        this.scoreText = scoreText;
        this.chipsText = chipsText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.seatText = seatText;
        this.divider = divider;
    }

    public abstract void setProps(TDSProps tDSProps);

}
