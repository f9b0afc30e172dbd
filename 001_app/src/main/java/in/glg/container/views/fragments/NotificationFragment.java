/*
 * Lists the notifications stored in the local database, with swipe handling on the rows, a
 * confirmed clear-all, and back-key handling. onCreateView sets up the view model and views, wires
 * clicks, the delete-result observer and the swipe helper, and then loads the list. Every load
 * also marks all stored notifications inactive. Clear-all empties the local table, reloads so the
 * empty state shows, asks the view model to delete all notifications, and broadcasts
 * "notification_broadcast_listener" so that registered receivers can react.
 */
package in.glg.container.views.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.glg.container.DB.DatabaseClass;
import in.glg.container.DB.EntityClass.NotificationModel;
import in.glg.container.R;
import in.glg.container.utils.SwipeController;
import in.glg.container.utils.SwipeControllerActions;
import in.glg.container.utils.Utils;
import in.glg.container.viewmodels.NotificationViewModel;
import in.glg.container.views.activities.HomeActivity;
import in.glg.container.views.adapters.NotificationListAdapter;

import java.util.List;

public class NotificationFragment extends BaseFragment {
    private String TAG=NotificationFragment.class.getName();
    private RecyclerView notification_list_rv;
    private ProgressBar progress;
    private TextView tv_no_notification;

    private NotificationListAdapter notificationListAdapter;
    /**
     * Holds the result of the last database read; clear-all uses it to choose between the confirm
     * dialog and a toast.
     */
    private List<NotificationModel> notificationList;
    LinearLayout ll_back_btn;
    ImageView ImagetopBack;
    TextView tv_clear_all;
    LinearLayout ll_notification_content;
    RelativeLayout rl_no_notification_view;
    NotificationViewModel notificationViewModel;
    /**
     * The decoration added below reads this field when it draws, and it is assigned before the
     * decoration is attached.
     */
    SwipeController swipeController=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created here rather than in onCreate because attachListerners, which observes it, runs
        // later in this same method.
        notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        ((HomeActivity)getActivity()).hideTopHeader();

        inIt(view);
        setClickListeners();
        attachListerners();
        ((HomeActivity)getActivity()).hideTopHeader();
        handleBackButton(view);

        // Both swipe actions are empty, so a swipe triggers only whatever SwipeController does by
        // itself.
        swipeController = new SwipeController(getContext(), new SwipeControllerActions() {
            @Override
            public void onRightClicked(int position) {
            }

            @Override
            public void onLeftClicked(int position) {

            }

        });

        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeController);
        itemTouchhelper.attachToRecyclerView(notification_list_rv);

        // Passes every list redraw's canvas to the controller so it can paint over the rows.
        notification_list_rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                swipeController.onDraw(c);
            }
        });

        // Loads last, after the views are found and the swipe helper is attached to the
        // RecyclerView.
        getAllNotifications();
        return view;
    }


    private void inIt(View view) {
        ll_back_btn=(LinearLayout)view.findViewById(R.id.ll_back_btn);
        tv_clear_all=(TextView) view.findViewById(R.id.tv_clear_all);
        notification_list_rv=(RecyclerView)view.findViewById(R.id.notification_list_rv);
        progress=(ProgressBar) view.findViewById(R.id.progress);
        ImagetopBack = view.findViewById(R.id.top_back_image);
        ll_notification_content = view.findViewById(R.id.ll_notification_content);
        rl_no_notification_view = view.findViewById(R.id.rl_no_notification_view);
        tv_no_notification = view.findViewById(R.id.tv_no_notification);

    }
    private void setClickListeners(){
        ImagetopBack.setOnClickListener(view -> {
            checkAndExecuteBackPress();
        });
        tv_clear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty list shows a toast instead of the dialog.
                if(notificationList != null && notificationList.size()>0){
                    openConfirmDialog("Are you sure to delete all notifications?");
                }else{
                    Toast.makeText(NotificationFragment.this.getContext(), "No notification to delete",Toast.LENGTH_LONG).show();
                }

            }
        });

    }
    private void attachListerners(){
        // The progress bar is hidden even for results already consumed. The consumed flag stops
        // the success or error toast from repeating when a result is delivered again.
        notificationViewModel.getDeleteNotificationResLiveData().observe(getViewLifecycleOwner(),result->{
            hideView(progress);
            if (result.isConsumed()) return;
            if(result.isSuccess()){
                Utils.showToast(NotificationFragment.this.getContext(),"All notifications are deleted");
            }else{
                if(result.getErrorMessage() !=null){
                    Utils.showToast(NotificationFragment.this.getContext(),result.getErrorMessage().toString());
                }
            }
            result.setConsumed(true);
        });
    }

    /**
     * The local table is cleared before the reload, so getAllNotifications finds no rows and shows
     * the empty view. The progress bar is shown and hidden within this one synchronous call, and
     * the observer hides it again when the result arrives.
     */
    private void deleteAllNotificaton(){
        showView(progress);
        DatabaseClass.getDatabase(getContext()).getDao().clearAllNotification();
        getAllNotifications();
        notificationViewModel.deleteAllNotification(getContext());
        hideView(progress);
        Intent intent = new Intent("notification_broadcast_listener");
        getActivity().sendBroadcast(intent);
    }
    private void openConfirmDialog(String msg){
        // No title and a transparent window background, so only the dialog_confirm layout's own
        // background is visible.
        final Dialog dialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_confirm);
        TextView tv_title=(TextView)dialog.findViewById(R.id.title);
        Button yes_btn=(Button)dialog.findViewById(R.id.yes_btn);
        Button no_btn=(Button)dialog.findViewById(R.id.no_btn);

        tv_title.setText(msg);
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the deletion runs, so the list refreshes with no dialog
                // on top.
                dialog.dismiss();
                deleteAllNotificaton();
            }
        });


        dialog.show();

    }
    private void handleBackButton(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Same key handling as the account screen: while visible, back acts only on
                // ACTION_UP and other keys pass on; while hidden, every key is consumed.
                if (isVisible()) {
                    if (keyCode != KeyEvent.KEYCODE_BACK) {
                        return false;
                    } else {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            NotificationFragment.this.checkAndExecuteBackPress();

                        }
                    }
                }
                return true;
            }
        });

    }

    /**
     * A non-empty result replaces the adapter and layout manager with new ones each time. A null
     * or empty result shows the no-notification view.
     */
    private void getAllNotifications(){
       notificationList =DatabaseClass.getDatabase(NotificationFragment.this.getContext()).getDao().getAllNotification();
        if(notificationList !=null && notificationList.size()>0){
            hideView(rl_no_notification_view);
            showView(ll_notification_content);
            notificationListAdapter=new NotificationListAdapter(NotificationFragment.this.getContext(),notificationList, NotificationFragment.this);
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
            notification_list_rv.setLayoutManager(linearLayoutManager);
            notification_list_rv.setItemAnimator(new DefaultItemAnimator());
            notification_list_rv.setAdapter(notificationListAdapter);

        }else {
            showView(rl_no_notification_view);
            hideView(ll_notification_content);
        }
        // Runs whether or not any rows were found, and after the list has already been read.
        DatabaseClass.getDatabase(NotificationFragment.this.getContext()).getDao().setInActiveAll();
    }

    public void handleDeeplink(String deeplink) {

        // Opens the wallet screen with the given deeplink and the flag set to true.
        launchFragment(new WalletFragment(deeplink, true), WalletFragment.class.getName());

    }

    private void checkAndExecuteBackPress() {
        if(this.isVisible()) {
            executeBackStack(this.requireContext());
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            ((HomeActivity) getActivity()).hideBottomBar();
        }catch (Exception e){

        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
