/*
 * Chainable builder contract: every method returns a ProgressBarModelBuilder, setting an id, click
 * listener, texts, icon URL, progress, a ProgressBarInfo and a RewardClaim listener.
 */
package app.epoxy.models;

import android.view.View;

import app.lobby.RewardClaim;

import com.pribenia.app.datalayer.model.reward.ProgressBarInfo;

public interface ProgressBarModelBuilder {
    ProgressBarModelBuilder idForProgressBar(CharSequence charSequence);

    ProgressBarModelBuilder setClickListener(View.OnClickListener onClickListener);

    ProgressBarModelBuilder setDescription(String str);

    ProgressBarModelBuilder setIconUrl(String str);

    /**
     * Progress is a boxed Integer, so callers may pass null.
     */
    ProgressBarModelBuilder setProgress(Integer num);

    ProgressBarModelBuilder setProgressBarInfo(ProgressBarInfo progressBarInfo);

    ProgressBarModelBuilder setProgressListener(RewardClaim rewardClaim);

    ProgressBarModelBuilder setSubtitle(String str);

    ProgressBarModelBuilder setTitle(String str);
}
