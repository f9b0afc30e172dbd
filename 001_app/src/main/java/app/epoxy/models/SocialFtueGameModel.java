/*
 * Binds a card in epoxy_item_social_ftue_game: a game image URL, two player image URLs, title,
 * subtitle and call-to-action text, plus a join click listener, each handed to the data binding as
 * a variable. Its chained setters are declared on the class itself rather than on a builder
 * interface, and each calls onMutation before writing. equals and hashCode compare the six strings
 * by value but the join listener and the lifecycle listeners only by nullness; the partial bind
 * applies the same tests against the previous model so only changed variables are rewritten. reset
 * nulls every field and then resets the base model.
 */
package app.epoxy.models;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;

public class SocialFtueGameModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>
{
    /**
     * Call-to-action text; null is stored and bound like any other value.
     */
    @Nullable
    private String ctaText;
    /**
     * Compared by nullness only, so a new listener instance replacing an old one keeps the model
     * equal and is not rewritten on the partial bind path.
     */
    @Nullable
    private View.OnClickListener onJoinClickListener;
    /**
     * Set by setPostBindCallback and run from handlePostBind after binding.
     */
    private OnModelBoundListener<SocialFtueGameModel, DataBindingEpoxyModel.DataBindingHolder> postBindCallback;
    /**
     * Subtitle and title strings are compared by value in equals and the partial bind.
     */
    @Nullable
    private String subTitleText;
    @Nullable
    private String titleText;
    /**
     * Run from unbind after the base class unbind has returned.
     */
    @Nullable
    private OnModelUnboundListener<SocialFtueGameModel, DataBindingEpoxyModel.DataBindingHolder> unbindCallback;
    /**
     * Receives the raw visibility numbers before the base class handles them.
     */
    @Nullable
    private OnModelVisibilityChangedListener<SocialFtueGameModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedCallback;
    /**
     * Receives the visibility state int before the base class handles it.
     */
    @Nullable
    private OnModelVisibilityStateChangedListener<SocialFtueGameModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateCallback;

    public SocialFtueGameModel setPostBindCallback(OnModelBoundListener<SocialFtueGameModel, DataBindingEpoxyModel.DataBindingHolder> listener)
    {
        // onMutation runs before the write so Epoxy can refuse edits to a model already added to a
        // controller before anything changes.
        onMutation();
        postBindCallback = listener;
        return this;
    }

    /**
     * Image URLs are kept as plain strings and handed to the binding; this class does no loading
     * of its own.
     */
    @Nullable
    private String gameImageUrl;

    @Nullable
    private String player1ImageUrl;

    @Nullable
    private String player2ImageUrl;

    /**
     * Storing a listener changes equality and hashing only if it flips between null and non-null.
     */
    public SocialFtueGameModel setOnJoinClickListener(@Nullable View.OnClickListener onClickListener)
    {
        onMutation();
        onJoinClickListener = onClickListener;
        return this;
    }

    /**
     * Both player URL setters store the value as given, null included.
     */
    public SocialFtueGameModel setPlayer1ImageUrl(@Nullable String str)
    {
        onMutation();
        player1ImageUrl = str;
        return this;
    }

    public SocialFtueGameModel setPlayer2ImageUrl(@Nullable String str)
    {
        onMutation();
        player2ImageUrl = str;
        return this;
    }

    @Override
    public SocialFtueGameModel reset()
    {
        // Clears every listener and value so a reused instance starts empty, then resets the base
        // model.
        postBindCallback = null;
        unbindCallback = null;
        visibilityStateCallback = null;
        visibilityChangedCallback = null;
        gameImageUrl = null;
        player1ImageUrl = null;
        player2ImageUrl = null;
        titleText = null;
        subTitleText = null;
        ctaText = null;
        onJoinClickListener = null;
        super.reset();
        return this;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding)
    {
        // Full bind writes all seven values unconditionally, each under its binding variable id;
        // the same pairs recur in the partial bind.
        viewDataBinding.setVariable(288, gameImageUrl);
        viewDataBinding.setVariable(697, player1ImageUrl);
        viewDataBinding.setVariable(703, player2ImageUrl);
        viewDataBinding.setVariable(1011, titleText);
        viewDataBinding.setVariable(956, subTitleText);
        viewDataBinding.setVariable(193, ctaText);
        viewDataBinding.setVariable(586, onJoinClickListener);
    }

    @Override
    protected int getDefaultLayout()
    {
        return R.layout.epoxy_item_social_ftue_game;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SocialFtueGameModel)) {
            return false;
        }
        // Base model state must match before any field here is compared.
        if (!super.equals(obj)) {
            return false;
        }
        SocialFtueGameModel socialFtueGameModel = (SocialFtueGameModel) obj;
        // Lifecycle listeners count only by whether they are set.
        if ((postBindCallback == null) != (socialFtueGameModel.postBindCallback == null)) {
            return false;
        }
        if ((unbindCallback == null) != (socialFtueGameModel.unbindCallback == null)) {
            return false;
        }
        if ((visibilityStateCallback == null) != (socialFtueGameModel.visibilityStateCallback == null)) {
            return false;
        }
        if ((visibilityChangedCallback == null) != (socialFtueGameModel.visibilityChangedCallback == null)) {
            return false;
        }
        // The six strings are compared with null-safe equals in the same order they are hashed.
        String str = gameImageUrl;
        if (str == null ? socialFtueGameModel.gameImageUrl != null : !str.equals(socialFtueGameModel.gameImageUrl)) {
            return false;
        }
        String str2 = player1ImageUrl;
        if (str2 == null ? socialFtueGameModel.player1ImageUrl != null : !str2.equals(socialFtueGameModel.player1ImageUrl)) {
            return false;
        }
        String str3 = player2ImageUrl;
        if (str3 == null ? socialFtueGameModel.player2ImageUrl != null : !str3.equals(socialFtueGameModel.player2ImageUrl)) {
            return false;
        }
        String str4 = titleText;
        if (str4 == null ? socialFtueGameModel.titleText != null : !str4.equals(socialFtueGameModel.titleText)) {
            return false;
        }
        String str5 = subTitleText;
        if (str5 == null ? socialFtueGameModel.subTitleText != null : !str5.equals(socialFtueGameModel.subTitleText)) {
            return false;
        }
        String str6 = ctaText;
        if (str6 == null ? socialFtueGameModel.ctaText != null : !str6.equals(socialFtueGameModel.ctaText)) {
            return false;
        }
        // Join listener presence alone decides equality for it, matching the 1-or-0 term in
        // hashCode.
        if ((onJoinClickListener == null) != (socialFtueGameModel.onJoinClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int hashCode = ((super.hashCode() * 31) + (postBindCallback != null ? 1 : 0)) * 31;
        int i = 0;
        // Folds each field in equals order with multiply-by-31 steps: listeners add 1 or 0,
        // strings add their hash or 0. E.g. two models differing only in titleText hash
        // differently by the difference of the two title hashes times 31^3, since titleText is
        // multiplied three more times before the join listener term is added.
        int i2 = (((((((hashCode + (unbindCallback != null ? 1 : 0)) * 31) + (visibilityStateCallback != null ? 1 : 0)) * 31) + (visibilityChangedCallback != null ? 1 : 0)) * 31) + (gameImageUrl != null ? gameImageUrl.hashCode() : 0)) * 31;
        String str = player1ImageUrl;
        int hashCode2 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = player2ImageUrl;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = titleText;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = subTitleText;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = ctaText;
        int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        if (onJoinClickListener != null) {
            i = 1;
        }
        return hashCode6 + i;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Includes the join listener's own toString, then the base model's description.
        sb.append("ItemSocialFtueGameBindingModel_{");
        sb.append("gameImageUrl=");
        sb.append(gameImageUrl);
        sb.append(", player1ImageUrl=");
        sb.append(player1ImageUrl);
        sb.append(", player2ImageUrl=");
        sb.append(player2ImageUrl);
        sb.append(", titleText=");
        sb.append(titleText);
        sb.append(", subTitleText=");
        sb.append(subTitleText);
        sb.append(", ctaText=");
        sb.append(ctaText);
        sb.append(", onJoinClickListener=");
        sb.append(onJoinClickListener);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previouslyBoundModel)
    {
        // Partial bind: a previous model of another type forces a full bind. Otherwise each string
        // is rewritten only when it differs; e.g. changing only ctaText from "Join" to "Play" sets
        // one variable and leaves the other six untouched.
        if (!(previouslyBoundModel instanceof SocialFtueGameModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        SocialFtueGameModel socialFtueGameModel = (SocialFtueGameModel) previouslyBoundModel;
        String str2 = gameImageUrl;
        if (str2 == null ? socialFtueGameModel.gameImageUrl != null : !str2.equals(socialFtueGameModel.gameImageUrl)) {
            viewDataBinding.setVariable(288, gameImageUrl);
        }
        String str3 = player1ImageUrl;
        if (str3 == null ? socialFtueGameModel.player1ImageUrl != null : !str3.equals(socialFtueGameModel.player1ImageUrl)) {
            viewDataBinding.setVariable(697, player1ImageUrl);
        }
        String str4 = player2ImageUrl;
        if (str4 == null ? socialFtueGameModel.player2ImageUrl != null : !str4.equals(socialFtueGameModel.player2ImageUrl)) {
            viewDataBinding.setVariable(703, player2ImageUrl);
        }
        String str5 = titleText;
        if (str5 == null ? socialFtueGameModel.titleText != null : !str5.equals(socialFtueGameModel.titleText)) {
            viewDataBinding.setVariable(1011, titleText);
        }
        String str6 = subTitleText;
        if (str6 == null ? socialFtueGameModel.subTitleText != null : !str6.equals(socialFtueGameModel.subTitleText)) {
            viewDataBinding.setVariable(956, subTitleText);
        }
        String str7 = ctaText;
        if (str7 == null ? socialFtueGameModel.ctaText != null : !str7.equals(socialFtueGameModel.ctaText)) {
            viewDataBinding.setVariable(193, ctaText);
        }
        // The listener is rewritten only when it switches between null and non-null, matching
        // equals.
        if ((onJoinClickListener == null) != (socialFtueGameModel.onJoinClickListener == null)) {
            viewDataBinding.setVariable(586, onJoinClickListener);
        }
    }

    /**
     * Null is accepted and stored as in the other text setters.
     */
    public SocialFtueGameModel setCtaText(String str)
    {
        onMutation();
        ctaText = str;
        return this;
    }

    public SocialFtueGameModel setGameImageUrl(@Nullable String str)
    {
        onMutation();
        gameImageUrl = str;
        return this;
    }

    public SocialFtueGameModel setSubTitleText(@Nullable String str)
    {
        onMutation();
        subTitleText = str;
        return this;
    }

    public SocialFtueGameModel setTitleText(@Nullable String str)
    {
        onMutation();
        titleText = str;
        return this;
    }

    /**
     * The id, layout, show, hide and spanSizeOverride overrides only delegate to the base class
     * and return this model so chains keep this type.
     */
    @Override
    public SocialFtueGameModel id(long j)
    {
        super.id(j);
        return this;
    }

    @Override
    public SocialFtueGameModel id(long j, long j2)
    {
        super.id(j, j2);
        return this;
    }

    @Override
    public SocialFtueGameModel id(@Nullable CharSequence charSequence)
    {
        super.id(charSequence);
        return this;
    }

    @Override
    public SocialFtueGameModel id(@Nullable CharSequence charSequence, long j)
    {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public SocialFtueGameModel id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr)
    {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public SocialFtueGameModel id(@Nullable Number... numberArr)
    {
        super.id(numberArr);
        return this;
    }

    @Override
    public SocialFtueGameModel layout(@LayoutRes int i)
    {
        super.layout(i);
        return this;
    }

    @Override
    public SocialFtueGameModel show()
    {
        super.show();
        return this;
    }

    @Override
    public SocialFtueGameModel show(boolean z)
    {
        super.show(z);
        return this;
    }

    @Override
    public SocialFtueGameModel hide()
    {
        super.hide();
        return this;
    }

    @Override
    public SocialFtueGameModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback)
    {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * No work before binding; GeneratedModel requires the method.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int i)
    {
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int i)
    {
        // Runs only if a listener was set, with the holder and adapter position.
        if (postBindCallback != null) {
            postBindCallback.onModelBound(this, holder, i);
        }
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, DataBindingEpoxyModel.DataBindingHolder holder)
    {
        // The listener is told first, then the base class handles the change.
        if (visibilityChangedCallback != null) {
            visibilityChangedCallback.onVisibilityChanged(this, holder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    @Override
    public void onVisibilityStateChanged(int i, DataBindingEpoxyModel.DataBindingHolder holder)
    {
        // The listener sees the new state before the base class handles it.
        if (visibilityStateCallback != null) {
            visibilityStateCallback.onVisibilityStateChanged(this, holder, i);
        }
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder)
    {
        // The listener is notified only after the base unbind has returned.
        super.unbind(holder);
        if (unbindCallback != null) {
            unbindCallback.onModelUnbound(this, holder);
        }
    }
}
