package in.glg.container.models;

/** An entry of the leaderboard's scoring dropdown: a label and the filter value it selects, as LeaderBoardTypeConfigModel. */
public class ScoringConfigModel extends LeaderBoardTypeConfigModel {
}
