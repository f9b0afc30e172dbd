/*
 * Maps one row of the notification table to a plain object that Room fills and reads through the
 * getters and setters, since every field is private. Columns take the field names as they stand,
 * so image_url names both the field and the column; only is_active names its column explicitly.
 */
package in.glg.container.DB.EntityClass;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One message of the notifications inbox, as a push or the platform delivered it. */
@Entity(tableName = "notification")
public class NotificationModel {
    /**
     * An id of 0 counts as unset, so inserting a new model lets SQLite assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * These text columns may be null, and Room leaves a field null when its column is.
     */
    private String action;
    private String content;
    private String more;
    private String image_url;
    private String deeplink;
    private String title;
    private String type;
    /** Unread until the inbox is opened. */
    @ColumnInfo(name = "is_active")
    private boolean is_active;
    private long timestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Room pairs this getter and setIs_active with the is_active field by name; the boolean is
     * stored as an INTEGER 0 or 1.
     */
    public boolean getIs_active() {
        return is_active;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
