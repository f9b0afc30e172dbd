/*
 * Shared base for the app's fragments: it captures the host activity in onAttach and uses it for
 * toasts, keyboard hiding and fragment transactions into home_content_frame, and it builds the
 * loading, generic, error, contact and no-network dialogs. The launchers pass the tag as the back
 * stack name, so popFragment can later pop by that same tag. executeBackStack pops one entry and
 * then tells the hosting HomeActivity whether to restore the home view or the previous tab, and
 * the no-network dialog's Retry leads back into it.
 */
package in.glg.container.views.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.gl.platformmodule.core.EventService;
import com.gl.platformmodule.event.EventDataModel;
import com.gl.platformmodule.event.EventType;

import in.glg.container.R;
import in.glg.container.components.ContainerAlertDialog;
import in.glg.container.utils.Utils;
import in.glg.container.views.activities.HomeActivity;
import in.glg.container.views.activities.SplashActivity;
import in.glg.container.views.dialogs.CommonErrorDialog;

import java.util.List;

public class BaseFragment extends Fragment {
    private String TAG = BaseFragment.class.getName();

    protected Context context;
    private Dialog loadingDialog;
    /**
     * Set in onAttach and used by the launch, toast and keyboard helpers; it stays null until the
     * fragment is attached.
     */
    public Activity mBaseFragmentActivity = null;

    public void disableView(View view) {
        view.setEnabled(false);
        view.setClickable(false);
    }

    public void disableClick(View v) {
        v.setEnabled(false);
        v.setClickable(false);
    }

    /**
     * Also resets alpha to fully opaque, undoing any dimming set elsewhere; disableView and
     * disableClick leave alpha as it is.
     */
    public void enableView(View view) {
        view.setEnabled(true);
        view.setClickable(true);
        view.setAlpha(1.0F);
    }

    public void dismissDialog(Dialog mDialog) {
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    /**
     * Does nothing without a context. Each call builds a new dialog and overwrites loadingDialog,
     * and hideLoading dismisses only the one stored last, so pair each call with hideLoading
     * before showing again.
     */
    public void showLoading() {
        if (getContext() == null)
            return;
        loadingDialog = new Dialog(getContext(), R.style.DialogTheme);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns true when RECEIVE_SMS is already granted or the API level is below 23; otherwise it
     * starts the system request with request code 1 and returns false, and the user's answer
     * arrives later through the activity's permission result callback.
     */
    public boolean checkAndAskMessagePermission(Activity context) {
        // granted not required before android m
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(context,
                        new String[]{
                                Manifest.permission.RECEIVE_SMS,
                        },
                        1);
                return false;
            }
        }
        return true;
    }

    public void showGenericDialog(Context context, String message) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_generic);
        TextView messageTv = dialog.findViewById(R.id.dialog_msg_tv);
        messageTv.setText(message);
        Button ok_btn = dialog.findViewById(R.id.ok_btn);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView popUpCloseBtn = dialog.findViewById(R.id.popUpCloseBtn);
        popUpCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Arguments are set before the add so the new fragment can read them in its lifecycle; add
     * keeps the current fragment underneath, and plain commit throws IllegalStateException if the
     * activity has already saved its state.
     */
    public void launchHomeContainerFragment(Fragment fragment, String tag, Bundle arguments) {

        FragmentManager fm = ((FragmentActivity) mBaseFragmentActivity).getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        fragment.setArguments(arguments);
        transaction.add(R.id.home_content_frame, fragment, tag);
        // to save the fragment in the back stack to handle back press
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * Shows nothing when the message is null or empty or the context is null; the other overloads
     * skip these checks and use the attached activity.
     */
    public void showShortToast(Context context, String message) {
        if (message != null && !message.equalsIgnoreCase("") && context != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();

        }
    }

    public void showShortToast(String msg) {
        Toast.makeText(mBaseFragmentActivity, msg, Toast.LENGTH_LONG).show();
    }

    public void showShortToast(int msgId) {
        Toast.makeText(mBaseFragmentActivity, msgId, Toast.LENGTH_LONG).show();
    }

    /**
     * Any failure, such as a null activity before attachment or a view with no window, is
     * swallowed, so the call simply does nothing.
     */
    public void hideKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) mBaseFragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    public void hideView(View button) {
        button.setVisibility(View.GONE);
    }

    public void showView(View button) {
        button.setVisibility(View.VISIBLE);
    }

    public void invisibleView(View button) {
        button.setVisibility(View.INVISIBLE);
    }

    public String getDeviceType() {
        boolean isTablet = this.getResources().getBoolean(R.bool.isTablet);
        return isTablet ? "Tablet" : "Mobile";
    }

    public void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) mBaseFragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Needs the fragment's root view, so it only works after onCreateView; before that
            // getView() is null and the exception is swallowed.
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mBaseFragmentActivity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void launchNotificationFragment() {
        NotificationFragment fragment = new NotificationFragment();
        String tag = NotificationFragment.class.getName();
        FragmentManager fm = ((FragmentActivity) mBaseFragmentActivity).getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.home_content_frame, fragment, tag);
        // to save the fragment in the back stack to handle back press
        transaction.addToBackStack(tag);
        // commitAllowingStateLoss lets the transaction run even after the activity saved its
        // state, at the cost of losing it if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    public void launchFragment(Fragment fragment, String tag) {
        FragmentManager fm = ((FragmentActivity) mBaseFragmentActivity).getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.home_content_frame, fragment, tag);
        // to save the fragment in the back stack to handle back press
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * No back stack entry is recorded, so a back press does not remove this fragment and
     * popFragment cannot find it by tag.
     */
    public void launchFragmentNoBackStack(Fragment fragment, String tag) {
        FragmentManager fm = ((FragmentActivity) mBaseFragmentActivity).getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.home_content_frame, fragment, tag);
        transaction.commit();
    }

    // if there is no back stack then it will launch the Rummy
    public void executeBackStack(Context context) {

        try {
            Log.e("Bug_testing", "executeBackStack with count " + getParentFragmentManager().getBackStackEntryCount());
            String popTagName = "";
            if (getActivity() != null && !getActivity().isFinishing()) {

                // popBackStack only enqueues the pop, so the fragment list and entry count read
                // below still show the state before it; with one entry the count reads 1 and the
                // home view is restored, with three it reads 3 and the else branch runs.
                getParentFragmentManager().popBackStack();
                List<Fragment> fragments = getParentFragmentManager().getFragments();
                if (fragments != null && !fragments.isEmpty() && fragments.size() > 1) {
                    // The second-to-last fragment is the one beneath the current fragment, which
                    // becomes visible once the pop runs; its tag decides the branch below.
                    popTagName = fragments.get(fragments.size() - 2).getTag();
                }

                if (getParentFragmentManager().getBackStackEntryCount() <= 1) { // indicates only Home Activity present
                    ((HomeActivity) getActivity()).showHeaderIcon();
                    ((HomeActivity) getActivity()).showBottomBar();
                    ((HomeActivity) getActivity()).showTopHeaderFromWalletFragment();
                    ((HomeActivity) getActivity()).launchRummy();
                } else {
                    // Returning to WalletFragment only restores the bottom bar; any other fragment
                    // makes HomeActivity relaunch the previous tab and restore the bar and header.
                    if (popTagName.contains(WalletFragment.class.getName())) {
                        ((HomeActivity) getActivity()).showBottomBar();
                    } else {
                        ((HomeActivity) getActivity()).launchPreviousTab();
                        ((HomeActivity) getActivity()).showBottomBar();
                        ((HomeActivity) getActivity()).showTopHeaderFromWalletFragment();
                    }
                }
            }
        } catch (Exception e) {
            // Under a host other than HomeActivity the casts throw ClassCastException; it is
            // printed here, the pop has already been requested, but the header and bar updates are
            // skipped.
            e.printStackTrace();
        }
    }

    /**
     * replace removes the fragments now in home_content_frame; only when backArrowPressed is true
     * is the transaction recorded, so back can restore them.
     */
    public void launchFragment(Fragment fragment, boolean backArrowPressed, String tag) {
        FragmentManager fm = ((FragmentActivity) mBaseFragmentActivity).getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.home_content_frame, fragment, tag);
        // to save the fragment in the back stack to handle back press
        if (backArrowPressed) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    public void launchFAQFragment(Fragment fragment, boolean backArrowPressed, String tag) {
        FragmentManager fm = ((FragmentActivity) mBaseFragmentActivity).getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.home_content_frame, fragment, tag);
        // to save the fragment in the back stack to handle back press
        if (backArrowPressed) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * POP_BACK_STACK_INCLUSIVE pops every entry above the one named tag and that entry too; the
     * launchers use the tag as the entry name, so pass the same tag. If no entry has that name
     * nothing is popped.
     */
    public void popFragment(String tag) {
        ((FragmentActivity) mBaseFragmentActivity).getSupportFragmentManager().popBackStack(tag,
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void launchMainScreen() {
        Intent homeIntent = new Intent(getActivity(), HomeActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        getActivity().startActivity(homeIntent);
    }

    /**
     * Posts to the UI thread so it can be called from background callbacks, and skips the dialog
     * while the activity is finishing.
     */
    protected void showErrorDialog(String message, DialogInterface.OnClickListener onClickListener) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!getActivity().isFinishing()) {
                    ContainerAlertDialog.getAlertDialog(getActivity(), BaseFragment.this.getResources().getString(R.string.general_error_title),
                            message, "OK", onClickListener, false).show();
                }
            }
        });
    }

    /**
     * Finishing the current activity means back does not return to it; nothing happens when the
     * fragment is detached.
     */
    protected void gotoSplashScreen() {
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), SplashActivity.class));
            getActivity().finish();
        }

    }

    protected void showErrorDialog(String message) {
        showErrorDialog(message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }

    /**
     * Touching outside does not close it; OK closes it and pops the back stack through the
     * EmailUsFragment entry, which needs that fragment to have been launched with its class name
     * as the tag.
     */
    public void showContactUsPopUp(Context context, String ticket_id) {

        final Dialog dialog = new Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_contact_us_new);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        Button ok_btn = dialog.findViewById(R.id.ok_btn);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                popFragment(EmailUsFragment.class.getName());
            }
        });
    }

    public void triggerEventToShowErrorDialog(int errorCode, String errorMsg) {
        EventDataModel model = new EventDataModel();
        model.put("errorCode", "" + errorCode);
        model.put("errorMsg", errorMsg);

        EventService.onEvent(null, EventType.onApiError, model);
    }

    public void showCommonErrorPopUp(Context context, String headerTxt, String errorMsg, Boolean showFooterBtn, Fragment fragment) {
        // The fragment is cast to CommonErrorDialog.OnActionClickedListener, so one that does not
        // implement it throws ClassCastException; only errorMsg is placed in the dialog.
        CommonErrorDialog commonErrorDialog = new CommonErrorDialog(context, showFooterBtn, (CommonErrorDialog.OnActionClickedListener) fragment);
        commonErrorDialog.setCancelable(false);
        commonErrorDialog.setContentInPopUp(errorMsg);
        commonErrorDialog.show();
    }

    /**
     * Reuses the app update layout, hides its second button and makes the dialog non-cancelable,
     * so Retry is the only way out.
     */
    public void showNoInternetDialog(Context context) {
        final Dialog mDialog = new Dialog(context);
        mDialog.setContentView(R.layout.dailog_app_update_confirm);
        ImageView headIv = mDialog.findViewById(R.id.headIv);
        TextView titleHeadTv = mDialog.findViewById(R.id.titleHead);
        TextView titleTv = mDialog.findViewById(R.id.title);
        Button updateBtn = mDialog.findViewById(R.id.update_btn);

        Glide.with(context)
                .load(R.drawable.ic_no_network)
                .into(headIv);


        titleHeadTv.setText("Network Error");
        titleTv.setText("Please check your network connection and try again");
        updateBtn.setText("Retry");

        TextView noBtn = mDialog.findViewById(R.id.no_btn);

        noBtn.setVisibility(View.INVISIBLE);
        noBtn.setClickable(false);
        noBtn.setEnabled(false);
        mDialog.setCancelable(false);

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog.show();

        // Retry always dismisses this dialog; if the network is back it runs executeBackStack,
        // otherwise it opens a fresh copy of this dialog, repeating until a connection is found.
        updateBtn.setOnClickListener(view -> {
            if (Utils.isNetworkAvailable(context)) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                executeBackStack(context);
            } else {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                showNoInternetDialog(context);
            }
        });
    }

}
