package in.glg.container.models;

import java.util.List;

/** A game-type entry of the leaderboard filter, with the game types it stands for. */
public class GameTypeConfigModel {
    private String name;
    private List<String> filter_list;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getFilter_list() {
        return filter_list;
    }

    public void setFilter_list(List<String> filter_list) {
        this.filter_list = filter_list;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
