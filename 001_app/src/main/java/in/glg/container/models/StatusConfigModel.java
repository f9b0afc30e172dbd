package in.glg.container.models;

/** An entry of the leaderboard's status dropdown: a label and the filter value it selects, as LeaderBoardTypeConfigModel. */
public class StatusConfigModel extends LeaderBoardTypeConfigModel {
}
