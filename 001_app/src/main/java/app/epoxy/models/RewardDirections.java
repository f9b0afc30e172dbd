/*
 * Builder contract for a click handler, icon and text resources, an id, a subtitle, a caption and
 * a label, each setter returning the builder for chaining.
 */
package app.epoxy.models;

import android.view.View;

public interface RewardDirections {
  RewardDirections setClickListener(View.OnClickListener clickListener);

  RewardDirections setIconRes(Integer iconRes);

  RewardDirections setTextRes(Integer textRes);

  RewardDirections setId(CharSequence id);

  RewardDirections setSubtitle(String subtitle);

  RewardDirections setCaption(String caption);

  RewardDirections setLabel(String subtitle);
}
