package app.epoxy.models;



/**
 * Builder contract of StaggeredRewardsExpiredModel: its setters, each returning the builder for chaining.
 */
public interface TextModelBuilder11 {
  TextModelBuilder11 setSecondaryText(String rewardExpiryTime);

  TextModelBuilder11 setPrimaryText(String rewardsMissedSubText);

  TextModelBuilder11 setTertiaryText(String rewardsMissedText);

  TextModelBuilder11 withId(CharSequence key);
}
