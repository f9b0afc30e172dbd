/*
 * Receives push messages and token updates and turns them into system notifications, stored in-app
 * notifications, or both. Messages recognised by the MoEngage SDK are handed to it unchanged.
 * Other messages with a data map are routed by their "source" and "type" keys, and messages with
 * only a notification payload are shown directly. Text notifications are built and posted on the
 * calling thread, while image notifications go through an async task that downloads the picture
 * first. Both posting paths share the channel fields and open SplashActivity, carrying any
 * deeplink as intent data, and stored entries are written through DatabaseClass and then announced
 * by broadcast.
 */
package in.glg.container.notifications;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.pushbase.MoEPushHelper;

import in.glg.container.DB.DatabaseClass;
import in.glg.container.DB.EntityClass.NotificationModel;
import in.glg.container.R;
import in.glg.container.utils.PrefManager;
import in.glg.container.utils.TLog;
import in.glg.container.utils.Utils;
import in.glg.container.views.activities.SplashActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Channel id used by every NotificationCompat.Builder here and for the channel created on
     * Android O and later; channels are keyed by id, so changing this value creates a second
     * channel and leaves the old one in place.
     */
    private String CHANNEL_ID = "tr_channel_id";
    private String CHANNEL_NAME = "TR_CHANNEL";
    /**
     * Importance given when the channel is created; once a channel with this id exists, the system
     * keeps its importance, so changing this value does not affect devices where the channel was
     * already created.
     */
    private int importance = NotificationManager.IMPORTANCE_HIGH;

    String TAG = "MyFirebaseMessagingService";

    /**
     * Called when the messaging token is issued or rotated; the token is stored under the
     * "firebase_token" preference key and also passed to the MoEngage SDK, so both hold the same
     * registration.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.e(TAG, "onNewToken received");
        PrefManager.saveString(getApplicationContext(),"firebase_token", token);
        MoEFireBaseHelper.Companion.getInstance().passPushToken(getApplicationContext(),token);
    }

    /**
     * A non-empty data map always takes the data path below, even when a notification payload is
     * also present; only messages without data fall back to the notification payload.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "calling firebase nf, from moengage");

        // This check runs first, so MoEngage payloads never reach the type routing or the local
        // database.
        if (MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessage.getData())) {
            Log.e(TAG, "calling firebase nf, from moengage");
            MoEFireBaseHelper.Companion.getInstance().passPushPayload(getApplicationContext(), remoteMessage.getData());
        } else {
            Log.e(TAG, "calling firebase nf, from firebase");

            Map<String, String> data = remoteMessage.getData();

            // A null or empty map counts as no data, so routing falls through to the notification
            // payload branch.
            if (data != null && data.size() > 0) {

                Log.e(TAG, "calling firebase nf, data is not null and size >0");

                // Messages tagged with this source literal are only logged; they produce neither a
                // notification nor a stored entry.
                if(data.containsKey("source") && ("webengage").equals(data.get("source"))){

                    Log.e(TAG, "calling firebase nf, calling wb engage part");

                }
                else {

                    // The type is compared case-insensitively, so "push" and "PUSH" match alike; a
                    // missing, null or empty type, or any value other than the three named ones,
                    // is shown as a push notification.
                    if(data.containsKey("type") && data.get("type")!=null && data.get("type").length()>0){

                        if(data.get("type").equalsIgnoreCase("IN_APP")){

                            // In App Notification Process
                            saveNotificationInDB(data);

                        } else if (data.get("type").equalsIgnoreCase("PUSH")) {

                            // Push Notification Process
                            handleShowNotification(data);

                        } else if (data.get("type").equalsIgnoreCase("BOTH")) {

                            // Both In-App and Push Notification Process
                            saveNotificationInDB(data);
                            // For BOTH the row is stored first; saveNotificationInDB catches its
                            // own exceptions, so a failed insert still lets the push be shown.
                            handleShowNotification(data);

                        }else {
                            // Other case Send push notification
                            handleShowNotification(data);

                        }

                    }else {
                        // type key not found in data packet send push notification
                        handleShowNotification(data);

                    }

                }

            } else {
                // Without data, an image URL in the notification payload selects the image path,
                // otherwise a non-empty title selects the text path; a payload with neither
                // produces nothing.
                Log.e(TAG, "calling firebase nf, data is null or size 0");

                if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getImageUrl() != null && remoteMessage.getNotification().getImageUrl().toString().length()>0){
                    Log.e(TAG, "calling firebase nf, contains image");

                    String picUrl = remoteMessage.getNotification().getImageUrl().toString();
                    String title = remoteMessage.getNotification().getTitle();
                    String body = remoteMessage.getNotification().getBody();
                    // Notification-only payloads carry no deeplink, and the empty string makes the
                    // tap open SplashActivity with no intent data.
                    String deeplink = "";

                    // execute() runs the download on a background thread and posts the
                    // notification after it finishes, whether or not an image was obtained.
                    new SendNotificationWithImage(getApplicationContext(), picUrl, title, body, deeplink).execute();

                }else if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getTitle() != null && remoteMessage.getNotification().getTitle().length()>0){
                    Log.e(TAG, "calling firebase nf,contains no image");
                    String title = remoteMessage.getNotification().getTitle();
                    String body = remoteMessage.getNotification().getBody();
                    String deeplink = "";

                    SendNotificationOnly(title, body, getApplicationContext(),deeplink);

                }
            }
        }
    }


    /**
     * Reads the keys image_url, title, content and deeplink from the data map. A null or empty
     * deeplink is normalised to "", so both posting paths receive a non-null string in which ""
     * means no deeplink; title and content are passed as they are, even when absent.
     */
    private void handleShowNotification(Map<String, String> data) {

        if (data.containsKey("image_url") && data.get("image_url")!=null && data.get("image_url").length()>0){

            Log.e(TAG, "calling firebase nf, calling firebase notification with image");
            if (data.containsKey("deeplink") && data.get("deeplink")!=null && data.get("deeplink").length()>0){
                new SendNotificationWithImage(getApplicationContext(), data.get("image_url"), data.get("title"), data.get("content"), data.get("deeplink")).execute();
            }else {
                new SendNotificationWithImage(getApplicationContext(), data.get("image_url"), data.get("title"), data.get("content"), "").execute();
            }

        }else {
            Log.e(TAG, "calling firebase nf, calling firebase notification without image");

            String title = data.get("title");
            String body = data.get("content");

            if (data.containsKey("deeplink") && data.get("deeplink")!=null && data.get("deeplink").length()>0){
                SendNotificationOnly(title, body, getApplicationContext(), data.get("deeplink"));
            }else {
                SendNotificationOnly(title, body, getApplicationContext(),"");
            }
        }

    }

    /**
     * Builds and posts a text notification on the calling thread, then plays the default
     * notification sound. Any exception from building or posting is caught and printed here, so it
     * never propagates back to onMessageReceived.
     */
    private void SendNotificationOnly(String title, String messageBody, Context ctx, String deeplink) {
        try {
            NotificationManager notificationManager =
                    (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

            Intent intent = new Intent(ctx, SplashActivity.class);

            // An empty deeplink leaves the intent without data, so SplashActivity starts normally;
            // otherwise the deeplink is parsed as a Uri and set as the intent data.
            if (!(deeplink.equalsIgnoreCase(""))) {
                intent.setData(Uri.parse(deeplink));
            }
            // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK drops
            // any existing task so SplashActivity becomes its root.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // API 24 and above get FLAG_IMMUTABLE together with FLAG_UPDATE_CURRENT, and API 23
            // and below get FLAG_UPDATE_CURRENT only. Request code 0 is shared, so two
            // notifications share one PendingIntent when their intents match, which here depends
            // on whether their deeplink data is equal.
            @SuppressLint("WrongConstant") PendingIntent pendingIntent = PendingIntent.
                    getActivity(ctx, 0, intent, (Build.VERSION.SDK_INT > Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT));

            Notification notification;

            // Up to API 27 the color comes from Resources.getColor, and later versions use
            // ContextCompat.getColor. Apart from that, both builders set the same icon, title,
            // text, tap intent, high priority and expanded text style; before O the channel id is
            // ignored and the priority decides how prominently the notification appears.
            if (Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.O_MR1) {
                notification =
                        new NotificationCompat.Builder(ctx, CHANNEL_ID)
                                .setSmallIcon(R.drawable.ic_branding_notification_icon)
                                .setColor(getResources().getColor(R.color.black))
                                .setContentTitle(title)
                                .setContentText(messageBody)
                                .setContentIntent(pendingIntent)
                                .setPriority(Notification.PRIORITY_HIGH)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                                .build();
            } else {
                notification =
                        new NotificationCompat.Builder(ctx, CHANNEL_ID)
                                .setSmallIcon(R.drawable.ic_branding_notification_icon)
                                .setColor(ContextCompat.getColor(ctx, R.color.black))
                                .setContentTitle(title)
                                .setContentText(messageBody)
                                .setContentIntent(pendingIntent)
                                .setPriority(Notification.PRIORITY_HIGH)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                                .build();
            }

            // Auto-cancel removes the notification from the shade when the user taps it.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;

            // On O and later the channel is created before every notify; creating an id that
            // already exists does nothing harmful, and a notification posted to a channel that
            // does not exist is not shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                @SuppressLint("WrongConstant") NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
                mChannel.setShowBadge(true);

                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(mChannel);
                }
            }

            Random generator = new Random();
            // The id is a random value from 0 to 9999; notify replaces an existing notification
            // only when an id repeats, so separate messages usually appear side by side.
            int n = generator.nextInt(10000);

            if (notificationManager != null) {
                notificationManager.notify(n, notification);
            }

            // The sound has its own try block, so a failed ringtone lookup or playback is printed
            // without affecting the notification already posted.
            try {
                Uri notification_uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(this, notification_uri);
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }


    /**
     * The image URL is fetched in doInBackground and the notification is built in onPostExecute on
     * the main thread. Inputs come only from the constructor, and the arguments to execute() are
     * not read. As an inner class, the task uses the service's channel fields and getResources().
     */
    private class SendNotificationWithImage extends AsyncTask<String, Void, Bitmap> {

        /**
         * Held until onPostExecute; callers in this class always pass a non-null deeplink, with ""
         * meaning none.
         */
        Context ctx;
        String imagePath;
        String deeplink, title, message;

        public SendNotificationWithImage(Context ctx, String imagePath, String title, String message, String deeplink) {
            this.ctx = ctx;
            this.message = message;
            this.title = title;
            this.imagePath = imagePath;
            this.deeplink = deeplink;
        }

        /**
         * Opens an HTTP connection to imagePath and decodes the response body into a Bitmap. A
         * malformed URL or an I/O error is printed and yields null, and decodeStream also returns
         * null when the bytes are not an image. The finally block closes the stream and
         * disconnects on both success and failure.
         */
        @Override
        protected Bitmap doInBackground(String... strings) {
            HttpURLConnection connection = null;
            InputStream input = null;
            try {
                URL url = new URL(imagePath);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                input = connection.getInputStream();
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                return myBitmap;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return null;
        }

        /**
         * Receives the downloaded bitmap on the main thread and repeats the text path's steps for
         * intent, channel, random id, auto-cancel and sound, but with a big-picture style.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            try {

                Intent intent = new Intent(ctx, SplashActivity.class);

                if (!(deeplink.equalsIgnoreCase(""))) {
                    intent.setData(Uri.parse(deeplink));
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);

                @SuppressLint("WrongConstant") PendingIntent pendingIntent = PendingIntent.
                        getActivity(ctx, 0, intent,
                                (Build.VERSION.SDK_INT > Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT));

                NotificationManager notificationManager =
                        (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

                Notification notification;

                if (Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.O_MR1) {

                    // bigLargeIcon is passed null so that only the big picture shows while the
                    // notification is expanded; when collapsed, the bitmap appears as the large
                    // icon. The cast selects the Bitmap overload.
                    notification =
                            new NotificationCompat.Builder(ctx, CHANNEL_ID)
                                    .setSmallIcon(R.drawable.ic_branding_notification_icon)
                                    .setColor(getResources().getColor(R.color.black))
                                    .setContentTitle(title)
                                    .setContentText(message)
                                    .setLargeIcon(bitmap)
                                    .setContentIntent(pendingIntent)
                                    .setPriority(Notification.PRIORITY_HIGH)
                                    .setStyle(new NotificationCompat.BigPictureStyle()
                                            .bigPicture(bitmap).bigLargeIcon((Bitmap) null))
                                    .build();
                } else {

                    notification =
                            new NotificationCompat.Builder(ctx, CHANNEL_ID)
                                    .setSmallIcon(R.drawable.ic_branding_notification_icon)
                                    .setColor(ContextCompat.getColor(ctx, R.color.black))
                                    .setContentTitle(title)
                                    .setContentText(message)
                                    .setLargeIcon(bitmap)
                                    .setContentIntent(pendingIntent)
                                    .setPriority(Notification.PRIORITY_HIGH)
                                    .setStyle(new NotificationCompat.BigPictureStyle()
                                            .bigPicture(bitmap).bigLargeIcon((Bitmap) null))
                                    .build();
                }

                notification.flags |= Notification.FLAG_AUTO_CANCEL;


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    @SuppressLint("WrongConstant") NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
                    mChannel.setShowBadge(true);

                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(mChannel);
                    }
                }

                Random generator = new Random();
                int n = generator.nextInt(10000);

                if (notificationManager != null) {
                    notificationManager.notify(n, notification);
                }


                try {
                    Uri notification_uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    Ringtone r = RingtoneManager.getRingtone(ctx, notification_uri);
                    r.play();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }
    }

    /**
     * Copies the known payload keys into a NotificationModel, inserts it through the DAO and then
     * broadcasts "notification_broadcast_listener". Missing, null or empty keys become "", so
     * every stored string field is non-null, and each new row starts with is_active true.
     */
    private void saveNotificationInDB(Map<String,String> data) {

        try {

            String action="",content="",more="",imageUrl="",deeplink="",title="",type="";

            if (data.containsKey("action") && data.get("action")!=null && data.get("action").length()>0){
                action = data.get("action");
            }
            if (data.containsKey("type") && data.get("type")!=null && data.get("type").length()>0){
                type = data.get("type");
            }
            if (data.containsKey("more") && data.get("more")!=null && data.get("more").length()>0){
                more = data.get("more");
            }
            // Each "Rs." in the stored content is replaced with the rupee_symbol string resource;
            // handleShowNotification reads content from the original map, so for BOTH the pushed
            // text keeps "Rs.".
            if (data.containsKey("content") && data.get("content")!=null && data.get("content").length()>0){
                content = data.get("content");

                // RS Replaced To Symbol
                content = content.replace("Rs.",getResources().getString(R.string.rupee_symbol));
            }
            if (data.containsKey("title") && data.get("title")!=null && data.get("title").length()>0){
                title = data.get("title");
            }
            if (data.containsKey("image_url") && data.get("image_url")!=null && data.get("image_url").length()>0){
                imageUrl = data.get("image_url");
            }
            if (data.containsKey("deeplink") && data.get("deeplink")!=null && data.get("deeplink").length()>0){
                deeplink = data.get("deeplink");
            }

            NotificationModel notificationData = new NotificationModel();
            notificationData.setAction(action);
            notificationData.setContent(content);
            notificationData.setMore(more);
            notificationData.setImage_url(imageUrl);
            notificationData.setDeeplink(deeplink);
            notificationData.setTitle(title);
            notificationData.setType(type);
            notificationData.setIs_active(true);

            // A timestamp in the form yyyy-MM-ddTHH:mm:ssZ becomes yyyy-MM-dd HH:mm:ss by turning
            // each T into a space and dropping each Z, and is then parsed with that pattern;
            // without a usable timestamp the current time is stored instead.
            if (data.containsKey("timestamp") && data.get("timestamp")!=null && data.get("timestamp").length()>0){

                notificationData.setTimestamp(Utils.convertDateTimeInMillies(data.get("timestamp").replace("T"," ").replace("Z",""),"yyyy-MM-dd HH:mm:ss"));
                TLog.d(TAG,"Found timestamp");

            }else {
                notificationData.setTimestamp(Utils.getCurrentTimeStampMillies());
                TLog.d(TAG,"Set current timestamp");
            }

            //add notification in-app list
            DatabaseClass.getDatabase(getApplicationContext()).getDao().insertNotification(notificationData);

            // Notify listeners that a new notification was stored
            Intent broadcastIntent = new Intent("notification_broadcast_listener");
            // The broadcast goes out only after the insert returns; any exception skips it and is
            // logged by the catch, so listeners are never told about an entry that was
            // not stored.
            getApplicationContext().sendBroadcast(broadcastIntent);

            TLog.d(TAG,"Received in-app notification "+action+" "+content+" "+more+" "+imageUrl+" "+deeplink+" "+title+" "+type+notificationData.getTimestamp());

        }catch (Exception ex){
            // Any exception thrown while building or inserting the row is logged and swallowed, so
            // the BOTH branch still goes on to show the push notification.
            Log.e(TAG, "Failed to store in-app notification", ex);
        }

    }



}
