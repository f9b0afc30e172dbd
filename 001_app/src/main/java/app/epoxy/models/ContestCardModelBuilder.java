/*
 * Declares chained setters for a contest card model, each returning the builder so calls can be
 * strung together. They cover texts, colour, background, icon and margin resource ids, badge,
 * progress and bonus flags, a progress value, listeners and the id8 key.
 */
package app.epoxy.models;

import com.airbnb.epoxy.OnModelClickListener;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ContestCardModelBuilder {
  ContestCardModelBuilder setProgressPercent(Integer progressPercent);

  ContestCardModelBuilder setSubtitle(String subtitle);

  /**
   * The listener type is fixed to RowUgcArenaConnectionModel with DataBindingHolder, so an
   * implementation must accept exactly that pairing.
   */
  ContestCardModelBuilder setOnVisibilityStateChangedListener(
          OnModelVisibilityStateChangedListener<RowUgcArenaConnectionModel, DataBindingHolder> listener);

  ContestCardModelBuilder setButtonText(String buttonText);

  ContestCardModelBuilder setTextColorRes(Integer textColorRes);

  ContestCardModelBuilder setIconRes(Integer iconRes);

  ContestCardModelBuilder setShowBadge(Boolean showBadge);


  ContestCardModelBuilder setMarginRes(Integer marginRes);

  ContestCardModelBuilder setTitle(String title);

  ContestCardModelBuilder setDescription(String description);

  ContestCardModelBuilder setShowProgressBar(Boolean showProgressBar);

  /**
   * Both this and setOnModelUnboundListener take an OnModelClickListener typed on
   * RowUgcArenaConnectionModel holders, so callers pass that listener type to each.
   */
  ContestCardModelBuilder setOnModelBoundListener(
      com.airbnb.epoxy.OnModelClickListener<RowUgcArenaConnectionModel, DataBindingHolder> onModelBoundListener);

  ContestCardModelBuilder setTagText(String tagText);

  ContestCardModelBuilder setBgRes(Integer bgRes);

  ContestCardModelBuilder setOnModelUnboundListener(
      com.airbnb.epoxy.OnModelClickListener<RowUgcArenaConnectionModel, DataBindingHolder> listener);

  ContestCardModelBuilder setTagColor(String tagColor);

  ContestCardModelBuilder setIsBonusTag(Boolean isBonusTag);

  ContestCardModelBuilder id8(CharSequence key);
}
