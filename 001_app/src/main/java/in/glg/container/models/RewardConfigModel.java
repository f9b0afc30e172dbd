package in.glg.container.models;

/** An entry of the leaderboard's reward dropdown: a label and the filter value it selects, as LeaderBoardTypeConfigModel. */
public class RewardConfigModel extends LeaderBoardTypeConfigModel {
}
