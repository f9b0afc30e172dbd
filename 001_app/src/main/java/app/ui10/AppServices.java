/*
 * Eagerly created singleton sharing one Gson instance and a public MegaServices field that stays
 * null until assigned.
 */
package app.ui10;

import com.google.gson.Gson;
import com.pribenia.games.support.MegaServices;

public class AppServices {
    private static final AppServices instance = new AppServices();

    public MegaServices services;
    public Gson gson = new Gson();

    public static AppServices getInstance() {
        return instance;
    }
}
