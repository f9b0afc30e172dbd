// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.notification;

public class NotificationData {
    /** The push message as JSON text (a Message). */
    public String message;
    public String timestamp;
    public boolean is_active;

    public static class Message {
        public Data data;
    }

    public static class Data {
        public String action;
        public String type;
        public String more;
        public String content;
        public String title;
        public String image_url;
        public String deeplink;
    }
}
