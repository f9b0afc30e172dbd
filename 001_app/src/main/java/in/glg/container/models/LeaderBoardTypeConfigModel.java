package in.glg.container.models;

/** An entry of a leaderboard dropdown (type, and as its subclasses reward, scoring, status): its label and the filter value it selects. */
public class LeaderBoardTypeConfigModel {
    private String name;
    private String str_filter;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStr_filter() {
        return str_filter;
    }

    public void setStr_filter(String str_filter) {
        this.str_filter = str_filter;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
