/*
 * Opens the app's single Room database, the file container_database at schema version 1, which
 * holds the notification table.
 */
package in.glg.container.DB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import in.glg.container.DB.EntityClass.NotificationModel;

/** The container's local database: the notifications inbox. Screens query it on the main thread. */
@Database(entities = {NotificationModel.class}, version = 1, exportSchema = false)
public abstract class DatabaseClass extends RoomDatabase {
    private static volatile DatabaseClass instance;

    public abstract NotificationDao getDao();

    // The volatile instance is first read without a lock, and the second check inside the lock
    // keeps two threads from building two databases. The application context keeps an Activity
    // from being held.
    public static DatabaseClass getDatabase(Context context) {
        if (instance == null) {
            synchronized (DatabaseClass.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseClass.class, "container_database")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
