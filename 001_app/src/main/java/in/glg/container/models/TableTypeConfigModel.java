/*
 * A plain bean holding a label, a type string, a lower and an upper float bound and a selection
 * flag, each set and read through its own accessor with no checks.
 */
package in.glg.container.models;

/** A table-type entry of the leaderboard filter: its game type and stake range. */
public class TableTypeConfigModel {
    private String name;
    private String type;
    /**
     * Neither bound is checked against the other, so the setters can store minrange above
     * maxrange; both are 0 until set.
     */
    private float minrange;
    private float maxrange;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getMinrange() {
        return minrange;
    }

    public void setMinrange(float minrange) {
        this.minrange = minrange;
    }

    public float getMaxrange() {
        return maxrange;
    }

    public void setMaxrange(float maxrange) {
        this.maxrange = maxrange;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
