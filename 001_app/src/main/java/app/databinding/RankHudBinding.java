/*
 * Abstract binding for a rank HUD item with rank and score text views, plus protected rankPosition
 * and rankName values that subclasses set through the abstract setters. The static inflate methods
 * build it from the item_hud_component_rank layout; the one-argument form supplies the default
 * binding component. The getters read back the last stored values.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public abstract class RankHudBinding extends ViewDataBinding {

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView scoreText;

    protected Integer rankPosition;

    protected String rankName;

    protected RankHudBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rankText, TextView scoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankText = rankText;
        this.scoreText = scoreText;
    }

    public abstract void setRankPosition(@Nullable Integer rankPosition);

    public abstract void setRankName(@Nullable String rankName);

    @NonNull
    public static RankHudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankHudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated view unattached, so the caller adds it to a
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_hud_component_rank, null, false, component);
    }

    public String getRankName() { return rankName; }
    public Integer getRankPosition() { return rankPosition; }
}
