/*
 * Room queries over the notification table: one insert, two reads (every row by descending
 * timestamp, or only rows with is_active = 1) and two bulk writes that touch every row.
 */
package in.glg.container.DB;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import in.glg.container.DB.EntityClass.NotificationModel;

import java.util.List;

/** The notifications inbox's queries. */
@Dao
public interface NotificationDao {
    @Insert
    void insertNotification(NotificationModel notification);

    /** Newest first. */
    @Query("SELECT * FROM notification ORDER BY timestamp DESC")
    List<NotificationModel> getAllNotification();

    /** The unread ones. */
    @Query("SELECT * FROM notification WHERE is_active = 1")
    List<NotificationModel> fetchActiveNotificationCount();

    /** Marks every notification read. */
    @Query("UPDATE notification SET is_active = 0")
    void setInActiveAll();

    /**
     * Deletes read and unread rows alike.
     */
    @Query("DELETE FROM notification")
    void clearAllNotification();
}
