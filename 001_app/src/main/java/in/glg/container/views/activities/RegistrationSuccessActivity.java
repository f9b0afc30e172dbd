package in.glg.container.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import in.glg.container.R;

/**
 * Shown once a new player has registered: the success picture for a moment, then the home screen
 * (as a signed-in player's login goes on to it).
 */
public class RegistrationSuccessActivity extends BaseActivity {
    static final long SHOW_MS = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable goHome = () -> {
        launchNewActivity(new Intent(this, HomeActivity.class), true);
        finish();
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_registration_success;
    }

    @Override
    protected int getToolbarResource() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler.postDelayed(goHome, SHOW_MS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(goHome);
        super.onDestroy();
    }
}
