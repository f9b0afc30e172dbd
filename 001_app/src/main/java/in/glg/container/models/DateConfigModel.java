/*
 * A plain bean holding a display name, the start and end of a range as unparsed strings, and a
 * selection flag, each read and written only through its own getter and setter.
 */
package in.glg.container.models;

/** A leaderboard date range in the date dropdown; the checked one is selected. */
public class DateConfigModel {
    private String name;
    private String fromDate;
    private String toDate;
    /**
     * Defaults to false, and nothing here keeps only one entry checked, so code that builds a list
     * must clear the others itself.
     */
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
