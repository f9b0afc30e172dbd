/*
 * Shows an account manager contact screen with rows for a phone call and a chat message. Both
 * actions read the number currently displayed in their TextView. A call first needs the CALL_PHONE
 * runtime permission. If it is missing, onClick requests it and returns, and
 * onRequestPermissionsResult places the call once the user answers. The back button pops this
 * fragment by its class name.
 */
package in.glg.container.views.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.RequestQueue;

import in.glg.container.R;

import org.json.JSONObject;

public class AccountManagerFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = AccountManagerFragment.class.getName();

    /**
     * Set to the host activity in onCreateView and used for resource and package lookups.
     */
    private Context context;
    private LinearLayout mobile_layout, whatsapp_layout;
    private ImageView acc_manager_iv;
    private TextView mobile_number;
    private TextView name;
    private TextView whatsapp_number;
    private TextView message;
    private Dialog loadingDialog;

    /**
     * Request code that lets onRequestPermissionsResult tell this fragment's call-permission
     * request apart from others.
     */
    private static int REQUEST_PHONE_CALL = 376;
    private RequestQueue queue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view =  inflater.inflate(R.layout.fragment_acc_manager, container, false);
        context = getActivity();
        setIdsToViews(view);
        setUpListners();
        loadingDialog = new Dialog(getContext(), R.style.DialogTheme);
        LinearLayout back_button=(LinearLayout) view.findViewById(R.id.back_button);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same class-name tag as the fragment's back-stack entry, so only this
                // screen is removed.
                popFragment(AccountManagerFragment.class.getName());
            }
        });

        return view;

    }


    private void setUpListners() {
        mobile_layout.setOnClickListener(this);
        whatsapp_layout.setOnClickListener(this);
    }

    private void setIdsToViews(View view) {
        name = view.findViewById(R.id.name);
        message = view.findViewById(R.id.message);
        mobile_number = view.findViewById(R.id.mobile_number);
        whatsapp_number = view.findViewById(R.id.whatsapp_number);

        mobile_layout = view.findViewById(R.id.mobile_layout);
        whatsapp_layout = view.findViewById(R.id.whatsapp_layout);

        acc_manager_iv = view.findViewById(R.id.acc_manager_iv);

    }

    private void populateData(JSONObject response) {
        try {
            message.setText(response.getJSONObject("data").getString("manager_message"));
            name.setText(response.getJSONObject("data").getString("manager_name"));
            mobile_number.setText(response.getJSONObject("data").getString("manager_number"));
            whatsapp_number.setText(response.getJSONObject("data").getString("manager_number"));

            String acc_manager_status = response.getJSONObject("data").getString("manager_status");

            if (acc_manager_status.equalsIgnoreCase("I")) {
                int imageResource = context.getResources().getIdentifier("acc_manager_grey", "drawable", context.getPackageName());
                Drawable res = ContextCompat.getDrawable(getContext(), imageResource);
                acc_manager_iv.setImageDrawable(res);
            } else if (acc_manager_status.equalsIgnoreCase("O")) {
                int imageResource = context.getResources().getIdentifier("acc_manager_green", "drawable", context.getPackageName());
                Drawable res = ContextCompat.getDrawable(getContext(), imageResource);
                acc_manager_iv.setImageDrawable(res);
            } else if (acc_manager_status.equalsIgnoreCase("A")) {
                int imageResource = context.getResources().getIdentifier("acc_manager_orange", "drawable", context.getPackageName());
                Drawable res = ContextCompat.getDrawable(getContext(), imageResource);
                acc_manager_iv.setImageDrawable(res);
            }

        } catch (Exception e) {
            Log.e(TAG, "EXP: populateData-->> " + e.toString());
        }
    }


    @Override
    public void onClick(View view) {

        if (view == mobile_layout) {

            // An ACTION_CALL intent needs CALL_PHONE at runtime. Without it the request is sent
            // and the call waits for onRequestPermissionsResult.
            if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, "Permission not granted");
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_CALL);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_CALL);
            // The "tel:" scheme makes the displayed text the dialed number; ACTION_CALL dials
            // straight away instead of opening the dialer.
            intent.setData(Uri.parse("tel:"+mobile_number.getText().toString()));
            getContext().startActivity(intent);
        }

        else if(view == whatsapp_layout){

            openWhatsApp(whatsapp_number.getText().toString());

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.d(TAG, "REQUEST CODE    : " + requestCode);
        Log.d(TAG, "PERMISSIONS     : " + permissions[0]);
        Log.d(TAG, "RESULTS         : " + grantResults[0]);

        if (requestCode == REQUEST_PHONE_CALL) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:"+mobile_number.getText().toString()));

            // The permission is checked again instead of reading grantResults, so a denial returns
            // here without calling.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            getContext().startActivity(intent);
        }
    }

    private void openWhatsApp(String phoneNumberWithCountryCode) {
        try {
            phoneNumberWithCountryCode = phoneNumberWithCountryCode.replace(" ", "").replace("+", "");

            String appPackage = "com.whatsapp";
            String conversationClassName = appPackage + ".Conversation";
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // An explicit component opens the chat app's conversation activity directly. If the
            // app is not installed, startActivity throws and the exception is only logged.
            intent.setComponent(new ComponentName(appPackage, conversationClassName));
            intent.putExtra("jid", PhoneNumberUtils.stripSeparators(phoneNumberWithCountryCode) + "@s.whatsapp.net");
            getContext().startActivity(intent);
        } catch (Exception exception) {
            Log.e(TAG, "ERROR_OPEN_MESSANGER" + exception.toString());
        }
    }

}
