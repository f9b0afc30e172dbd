package in.glg.container.utils;

import android.content.Context;

import com.gl.platformmodule.event.EventDataModel;
import com.gl.platformmodule.model.AppState;
import com.gl.platformmodule.model.playerpofile.BasicProfile;
import com.gl.platformmodule.model.playerpofile.PlayerProfileResponse;

/** Adds the player's and the session's details to an event's values before it is tracked. */
public class EventServiceHelper {
    /** The cached profile's id, name, email and mobile number, where known. */
    public static EventDataModel getBasicProfile(Context context, EventDataModel data) {
        PlayerProfileResponse profile = AppState.getPlayerProfileCacheData(true);
        BasicProfile basic = profile == null ? null : profile.basicProfile;
        if (basic != null) {
            putIfKnown(data, "player_id", basic.productIntegrationId);
            putIfKnown(data, "display_name", basic.displayName);
            putIfKnown(data, "email", basic.emailDetails == null ? null : basic.emailDetails.email);
            putIfKnown(data, "mobile_number", basic.mobileDetails == null ? null : basic.mobileDetails.mobileNumber);
        }
        return data;
    }

    /** The user id, app version and client of the session that signed in. */
    public static EventDataModel getLoginSuccessData(Context context, EventDataModel data) {
        putIfKnown(data, "user_id", Utils.getUserIdFromAuthToken(context));
        putIfKnown(data, "app_version", Utils.getVersionCode(context));
        putIfKnown(data, "client_type", Utils.CLIENT_TYPE);
        return data;
    }

    private static void putIfKnown(EventDataModel data, String key, String value) {
        if (value != null && !value.isEmpty()) {
            data.put(key, value);
        }
    }
}
