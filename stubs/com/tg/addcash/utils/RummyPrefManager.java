// Stand-in for the add-cash SDK's settings (com.tg.addcash, which no registry serves): the app's
// default shared preferences, where the container keeps the values the SDK reads.
package com.tg.addcash.utils;

import android.content.Context;

public class RummyPrefManager {
    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
