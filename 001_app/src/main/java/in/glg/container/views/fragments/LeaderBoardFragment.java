/*
 * Fetches every leaderboard through the view model, splits the results by type into per-tab lists,
 * and shows one child fragment at a time in the content container according to the tab the user
 * picks. onViewCreated binds the view, resets the tab styling, wires the click handlers and
 * LiveData observers, and only then starts the network request. When the result arrives, the
 * observer fills the lists and calls setTabs, which hides empty tabs and simulates a click on the
 * first visible one. That click path styles the tab, bundles the matching list, and replaces the
 * child fragment. The help button fetches term content and shows it as HTML in a non-cancelable
 * dialog.
 */
package in.glg.container.views.fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.gl.platformmodule.model.leaderboard.Leaderboard;
import com.google.gson.Gson;

import in.glg.container.R;
import in.glg.container.databinding.FragmentLeaderBoardBinding;
import in.glg.container.utils.Utils;
import in.glg.container.viewmodels.LeaderBoardModel;
import in.glg.container.views.dialogs.BaseDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Each tab click both restyles the tab strip and, unless that tab is already current, swaps in a
 * new child fragment built from the lists held here, so the lists must be filled before any tab is
 * clicked.
 */
public class LeaderBoardFragment extends BaseFragment {
    private static final String Event_TAG = "LeaderBoard";
    FragmentLeaderBoardBinding leaderBoardBinding;
    LeaderBoardModel leaderBoardModel;
    /**
     * The five plain lists feed the type tabs and hold only leaderboards that pass
     * Utils.compareDateWithCurrentDate on their end time, while the five winning lists hold every
     * leaderboard of that type. All ten are reused and cleared in place on each successful load.
     */
    List<Leaderboard> daily_leaderboard_list = new ArrayList<>();
    List<Leaderboard> monthly_leaderboard_list = new ArrayList<>();
    List<Leaderboard> hourly_leaderboard_list = new ArrayList<>();
    List<Leaderboard> weekly_leaderboard_list = new ArrayList<>();
    List<Leaderboard> custom_leaderboard_list = new ArrayList<>();
    List<Leaderboard> daily_leaderboard_winning_list = new ArrayList<>();
    List<Leaderboard> monthly_leaderboard_winning_list = new ArrayList<>();
    List<Leaderboard> hourly_leaderboard_winning_list = new ArrayList<>();
    List<Leaderboard> weekly_leaderboard_winning_list = new ArrayList<>();
    List<Leaderboard> custom_leaderboard_winning_list = new ArrayList<>();
    /**
     * Codes the current child: 0 none yet, 1 hourly, 2 daily, 3 weekly, 4 monthly, 5 custom, 6
     * winner. Clicking the tab whose code is already stored restyles it but does not launch a
     * fragment again.
     */
    int selectedTab = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping the provider to this fragment gives a view model that outlives view recreation,
        // so its LiveData can hand a stored result to a new observer.
        leaderBoardModel = new ViewModelProvider(this).get(LeaderBoardModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leader_board, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must exist before init and attachListener, which both reach tab views
        // through it.
        leaderBoardBinding = FragmentLeaderBoardBinding.bind(view);
        init();
        // Click handlers are attached before the observers so that the performClick calls in
        // setTabs, triggered by the first result, find a listener to run.
        attachListener();
        attachModelListener();
        // Without a network the request is never made, so no tab is auto-selected and the content
        // container stays empty until connectivity returns and the view is created again.
        if (Utils.isNetworkAvailable(getActivity()))
            leaderBoardModel.getLeaderBoardAll(getContext());
        else
            Toast.makeText(getActivity(), "Please check your network connection and try again", Toast.LENGTH_LONG).show();
    }

    /**
     * Forces the daily, winner and help entries visible and clears every highlight; setTabs later
     * decides the final visibility of the five type tabs, but the winner and help entries are left
     * as set here.
     */
    private void init() {
        leaderBoardBinding.llDailyLeaderboardTab.setVisibility(View.VISIBLE);
        leaderBoardBinding.llWinnerLeaderboardTab.setVisibility(View.VISIBLE);
        leaderBoardBinding.llHelpLeaderboard.setVisibility(View.VISIBLE);
        unSelectAllTabs();
    }

    /**
     * Brings all six tab labels to the unselected look: title color, no background, normal weight.
     * Every click handler calls this first, so exactly one tab ends up highlighted after any
     * click.
     */
    private void unSelectAllTabs() {
        leaderBoardBinding.tabDailyTv.setTextColor(getContext().getResources().getColor(R.color.lobby_top_title_color));
        leaderBoardBinding.tabMonthlyTv.setTextColor(getContext().getResources().getColor(R.color.lobby_top_title_color));
        leaderBoardBinding.tabWinnerTv.setTextColor(getContext().getResources().getColor(R.color.lobby_top_title_color));
        leaderBoardBinding.tabHourlyTv.setTextColor(getContext().getResources().getColor(R.color.lobby_top_title_color));
        leaderBoardBinding.tabWeeklyTv.setTextColor(getContext().getResources().getColor(R.color.lobby_top_title_color));
        leaderBoardBinding.tabCustomTv.setTextColor(getContext().getResources().getColor(R.color.lobby_top_title_color));
        leaderBoardBinding.llDailyLeaderboardTab.setBackground(null);
        leaderBoardBinding.llMonthlyLeaderboardTab.setBackground(null);
        leaderBoardBinding.llWinnerLeaderboardTab.setBackground(null);
        leaderBoardBinding.llHourlyLeaderboardTab.setBackground(null);
        leaderBoardBinding.llWeeklyLeaderboardTab.setBackground(null);
        leaderBoardBinding.llCustomLeaderboardTab.setBackground(null);
        leaderBoardBinding.tabDailyTv.setTypeface(null, Typeface.NORMAL);
        leaderBoardBinding.tabMonthlyTv.setTypeface(null, Typeface.NORMAL);
        leaderBoardBinding.tabWinnerTv.setTypeface(null, Typeface.NORMAL);
        leaderBoardBinding.tabHourlyTv.setTypeface(null, Typeface.NORMAL);
        leaderBoardBinding.tabWeeklyTv.setTypeface(null, Typeface.NORMAL);
        leaderBoardBinding.tabCustomTv.setTypeface(null, Typeface.NORMAL);
        leaderBoardBinding.tabDailyTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        leaderBoardBinding.tabMonthlyTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        leaderBoardBinding.tabWinnerTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        leaderBoardBinding.tabHourlyTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        leaderBoardBinding.tabWeeklyTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        leaderBoardBinding.tabCustomTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Six handlers, one per tab, share one pattern: clear all highlights, highlight the clicked
     * tab, then, if its selectedTab code differs, put its list under a fixed key and replace the
     * child fragment in fl_leaderbaord_content.
     */
    private void attachListener() {
        leaderBoardBinding.llHourlyLeaderboardTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unSelectAllTabs();
                leaderBoardBinding.tabHourlyTv.setTextColor(getContext().getResources().getColor(R.color.popup_filter_selected_text_color));
                leaderBoardBinding.llHourlyLeaderboardTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.leader_board_tab_selected_bg));
                Bundle args = new Bundle();
                // The highlight is applied even when this check fails, which keeps the styling
                // right after unSelectAllTabs on a repeat click of the current tab.
                if (selectedTab != 1) {
                    // The cast relies on the field being an ArrayList, which is Serializable; the
                    // bundle key is the one the hourly child reads back.
                    args.putSerializable("hourly_leaderboard_list", (Serializable) hourly_leaderboard_list);
                    launchFragment(new HourlyLeaderBoardFragment(), HourlyLeaderBoardFragment.class.getName(), R.id.fl_leaderbaord_content, args);
                    selectedTab = 1;
                }
            }
        });
        leaderBoardBinding.llDailyLeaderboardTab.setOnClickListener(view -> {
            unSelectAllTabs();
            leaderBoardBinding.tabDailyTv.setTextColor(getContext().getResources().getColor(R.color.popup_filter_selected_text_color));
            leaderBoardBinding.llDailyLeaderboardTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.leader_board_tab_selected_bg));
            Bundle args = new Bundle();
            if (selectedTab != 2) {
                args.putSerializable("daily_leaderboard_list", (Serializable) daily_leaderboard_list);
                launchFragment(new DailyLeaderBoardFragment(), DailyLeaderBoardFragment.class.getName(), R.id.fl_leaderbaord_content, args);
                selectedTab = 2;
            }
        });
        leaderBoardBinding.llWeeklyLeaderboardTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unSelectAllTabs();
                leaderBoardBinding.tabWeeklyTv.setTextColor(getContext().getResources().getColor(R.color.popup_filter_selected_text_color));
                leaderBoardBinding.llWeeklyLeaderboardTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.leader_board_tab_selected_bg));
                Bundle args = new Bundle();
                if (selectedTab != 3) {
                    args.putSerializable("weekly_leaderboard_list", (Serializable) weekly_leaderboard_list);
                    launchFragment(new WeeklyLeaderBoardFragment(), WeeklyLeaderBoardFragment.class.getName(), R.id.fl_leaderbaord_content, args);
                    selectedTab = 3;
                }
            }
        });
        leaderBoardBinding.llMonthlyLeaderboardTab.setOnClickListener(view -> {
            unSelectAllTabs();
            leaderBoardBinding.tabMonthlyTv.setTextColor(getContext().getResources().getColor(R.color.popup_filter_selected_text_color));
            leaderBoardBinding.llMonthlyLeaderboardTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.leader_board_tab_selected_bg));
            Bundle args = new Bundle();
            if (selectedTab != 4) {
                args.putSerializable("monthly_leaderboard_list", (Serializable) monthly_leaderboard_list);
                launchFragment(new MonthlyLeaderBoardFragment(), MonthlyLeaderBoardFragment.class.getName(), R.id.fl_leaderbaord_content, args);
                selectedTab = 4;
            }
        });
        leaderBoardBinding.llCustomLeaderboardTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unSelectAllTabs();
                leaderBoardBinding.tabCustomTv.setTextColor(getContext().getResources().getColor(R.color.popup_filter_selected_text_color));
                leaderBoardBinding.llCustomLeaderboardTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.leader_board_tab_selected_bg));
                Bundle args = new Bundle();
                if (selectedTab != 5) {
                    args.putSerializable("custom_leaderboard_list", (Serializable) custom_leaderboard_list);
                    launchFragment(new CustomLeaderBoardFragment(), CustomLeaderBoardFragment.class.getName(), R.id.fl_leaderbaord_content, args);
                    selectedTab = 5;
                }
            }
        });
        // The winner tab is the only one that passes several lists, and it passes the winning
        // lists that include leaderboards failing the end-date check. Its bundle reuses the same
        // four keys as the single type tabs.
        leaderBoardBinding.llWinnerLeaderboardTab.setOnClickListener(view -> {
            unSelectAllTabs();
            leaderBoardBinding.tabWinnerTv.setTextColor(getContext().getResources().getColor(R.color.popup_filter_selected_text_color));
            leaderBoardBinding.llWinnerLeaderboardTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.leader_board_tab_selected_bg));
            Bundle args = new Bundle();
            if (selectedTab != 6) {
                args.putSerializable("daily_leaderboard_list", (Serializable) daily_leaderboard_winning_list);
                args.putSerializable("hourly_leaderboard_list", (Serializable) hourly_leaderboard_winning_list);
                args.putSerializable("monthly_leaderboard_list", (Serializable) monthly_leaderboard_winning_list);
                args.putSerializable("weekly_leaderboard_list", (Serializable) weekly_leaderboard_winning_list);
                launchFragment(new WinnerLeaderBoardFragment(), WinnerLeaderBoardFragment.class.getName(), R.id.fl_leaderbaord_content, args);
                selectedTab = 6;
            }
        });
        // The help button acts on Utils.selectedLeaderboardId, which is set outside this fragment;
        // while that id is empty the click does nothing and no progress bar appears.
        leaderBoardBinding.llHelpLeaderboard.setOnClickListener(view -> {
            if (!Utils.selectedLeaderboardId.equalsIgnoreCase("")) {
                // The spinner shown here is hidden by the term-content observer, on success or
                // failure.
                showProgressBar();
                leaderBoardModel.getLeaderBoardTermContent(getContext(), Utils.selectedLeaderboardId);
            }
        });
    }

    private void attachModelListener() {
        // LiveData hands its latest value to every new observer, such as after the view is
        // recreated; the consumed flag stops the same result from rebuilding the lists and
        // relaunching a tab twice.
        leaderBoardModel.getLeaderBoardAllLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                // A failed result, or one that arrives after the fragment is detached, leaves the
                // lists as they were and still marks the result consumed.
                if (result.isSuccess() && isAdded()) {
                    // Clearing all ten lists first keeps a reload from adding each leaderboard a
                    // second time.
                    daily_leaderboard_list.clear();
                    monthly_leaderboard_list.clear();
                    hourly_leaderboard_list.clear();
                    weekly_leaderboard_list.clear();
                    custom_leaderboard_list.clear();
                    daily_leaderboard_winning_list.clear();
                    monthly_leaderboard_winning_list.clear();
                    hourly_leaderboard_winning_list.clear();
                    weekly_leaderboard_winning_list.clear();
                    custom_leaderboard_winning_list.clear();
                    List<Leaderboard> leaderboard_data = result.getResult().getLeaderboards();
                    Log.e("all leaderboards", new Gson().toJson(leaderboard_data));
                    // Tab lists keep only leaderboards that pass the end-date check; winning lists keep all of them
                    for (Leaderboard leaderboard : leaderboard_data) {
                        // The type match ignores case, and any type other than the five listed is
                        // dropped from every list. For example, three daily entries where one
                        // fails the end-date check give daily_leaderboard_list two items and
                        // daily_leaderboard_winning_list three.
                        if (leaderboard.getLeaderboard_type().equalsIgnoreCase("daily")) {
                            if (Utils.compareDateWithCurrentDate(leaderboard.getLeaderboard_end_at()))
                                daily_leaderboard_list.add(leaderboard);
                            daily_leaderboard_winning_list.add(leaderboard);
                        } else if (leaderboard.getLeaderboard_type().equalsIgnoreCase("hourly")) {
                            if (Utils.compareDateWithCurrentDate(leaderboard.getLeaderboard_end_at()))
                                hourly_leaderboard_list.add(leaderboard);
                            hourly_leaderboard_winning_list.add(leaderboard);
                        } else if (leaderboard.getLeaderboard_type().equalsIgnoreCase("monthly")) {
                            if (Utils.compareDateWithCurrentDate(leaderboard.getLeaderboard_end_at()))
                                monthly_leaderboard_list.add(leaderboard);
                            monthly_leaderboard_winning_list.add(leaderboard);
                        } else if (leaderboard.getLeaderboard_type().equalsIgnoreCase("weekly")) {
                            if (Utils.compareDateWithCurrentDate(leaderboard.getLeaderboard_end_at()))
                                weekly_leaderboard_list.add(leaderboard);
                            weekly_leaderboard_winning_list.add(leaderboard);
                        } else if (leaderboard.getLeaderboard_type().equalsIgnoreCase("custom")) {
                            if (Utils.compareDateWithCurrentDate(leaderboard.getLeaderboard_end_at()))
                                custom_leaderboard_list.add(leaderboard);
                            custom_leaderboard_winning_list.add(leaderboard);
                        }
                    }
                    // Must run after the loop, since tab visibility and the auto-click both depend
                    // on the final list sizes.
                    setTabs();

                }
                result.setConsumed();
            }
        });
        leaderBoardModel.getLeaderBoardTermContentLiveData().observe(getViewLifecycleOwner(), result -> {
            // The spinner is hidden before the consumed check, so even a result redelivered to a
            // new observer clears it.
            hideProgressBar();
            if (!result.isConsumed()) {
                if (result.isSuccess() && isAdded()) {
                    // Only a fresh, successful result opens the dialog; marking it consumed keeps
                    // a recreated view from opening it again.
                    showHowToWorkLeaderBoardDialog(result.getResult().getContent());
                }
                result.setConsumed();
            }
        });

    }

    /**
     * Each of the five type tabs is shown only when its filtered list is non-empty; the winner tab
     * is not touched here.
     */
    private void setTabs() {
        if (hourly_leaderboard_list.size() == 0) {
            leaderBoardBinding.llHourlyLeaderboardTab.setVisibility(View.GONE);
        } else {
            leaderBoardBinding.llHourlyLeaderboardTab.setVisibility(View.VISIBLE);
        }
        if (daily_leaderboard_list.size() == 0) {
            leaderBoardBinding.llDailyLeaderboardTab.setVisibility(View.GONE);
        } else {
            leaderBoardBinding.llDailyLeaderboardTab.setVisibility(View.VISIBLE);
        }
        if (monthly_leaderboard_list.size() == 0) {
            leaderBoardBinding.llMonthlyLeaderboardTab.setVisibility(View.GONE);
        } else {
            leaderBoardBinding.llMonthlyLeaderboardTab.setVisibility(View.VISIBLE);
        }
        if (weekly_leaderboard_list.size() == 0) {
            leaderBoardBinding.llWeeklyLeaderboardTab.setVisibility(View.GONE);
        } else {
            leaderBoardBinding.llWeeklyLeaderboardTab.setVisibility(View.VISIBLE);
        }
        if (custom_leaderboard_list.size() == 0) {
            leaderBoardBinding.llCustomLeaderboardTab.setVisibility(View.GONE);
        } else {
            leaderBoardBinding.llCustomLeaderboardTab.setVisibility(View.VISIBLE);
        }
        // The first visible tab in the order hourly, daily, weekly, monthly, custom is clicked,
        // which goes through its listener to launch the child fragment. For example, with no
        // hourly entries but some daily ones, hourly is hidden and daily is clicked, setting
        // selectedTab to 2. If all five lists are empty, no click happens. On a later reload that
        // picks the tab already current, the click restyles but does not relaunch.
        if (leaderBoardBinding.llHourlyLeaderboardTab.getVisibility() == View.VISIBLE) {
            leaderBoardBinding.llHourlyLeaderboardTab.performClick();
        } else if (leaderBoardBinding.llDailyLeaderboardTab.getVisibility() == View.VISIBLE) {
            leaderBoardBinding.llDailyLeaderboardTab.performClick();
        } else if (leaderBoardBinding.llWeeklyLeaderboardTab.getVisibility() == View.VISIBLE) {
            leaderBoardBinding.llWeeklyLeaderboardTab.performClick();
        } else if (leaderBoardBinding.llMonthlyLeaderboardTab.getVisibility() == View.VISIBLE) {
            leaderBoardBinding.llMonthlyLeaderboardTab.performClick();
        } else if (leaderBoardBinding.llCustomLeaderboardTab.getVisibility() == View.VISIBLE) {
            leaderBoardBinding.llCustomLeaderboardTab.performClick();
        }
    }

    /**
     * Runs the back-stack step only while this fragment is visible, so a hidden instance does not
     * pop anything.
     */
    private void checkAndExecuteBackPress() {
        if (isVisible())
            executeBackStack(requireContext());
    }

    /**
     * The child fragment manager keeps the content local to this fragment, and replace removes
     * whatever child is in the container. The second argument becomes the fragment tag; the
     * transaction is not added to the back stack. commitAllowingStateLoss lets the swap proceed
     * even after state is saved, at the cost that it may not survive a state restore.
     */
    public void launchFragment(Fragment fragment, String addToBackStack, int resourceId, Bundle args) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Arguments must be set before the transaction commits, while the fragment is not yet
        // attached.
        fragment.setArguments(args);
        fragmentTransaction.replace(resourceId, fragment, addToBackStack);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Shows server-supplied HTML in a full-content dialog with a transparent window background so
     * only the layout's own shape is drawn.
     */
    private void showHowToWorkLeaderBoardDialog(String messageText) {
        BaseDialog messageDialog = new BaseDialog(getContext(), R.style.RummyDialogTheme_balance);
        messageDialog.create();
        messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        messageDialog.setContentView(R.layout.how_to_leaderboard_works);
        // With both cancel paths turned off, back press and outside taps leave the dialog up; the
        // close icon is the only way to dismiss it.
        messageDialog.setCancelable(false);
        messageDialog.setCanceledOnTouchOutside(false);
        ImageView ivCancel = messageDialog.findViewById(R.id.iv_close);
        WebView webView = messageDialog.findViewById(R.id.webView);
        // With the wide viewport off, the page is laid out at the WebView's own width rather than
        // a desktop-style width.
        webView.getSettings().setUseWideViewPort(false);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();

            }
        });
        // A null base URL means the HTML is loaded as inline data with no origin of its own, so
        // relative links in it have nothing to resolve against.
        webView.loadDataWithBaseURL(null, messageText, "text/html", "utf-8", null);
        messageDialog.show();

    }

    /**
     * The progress bar lives in this fragment's layout, so both show and hide need the binding to
     * still be set.
     */
    private void showProgressBar() {
        leaderBoardBinding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void hideProgressBar() {
        leaderBoardBinding.progressBar.setVisibility(View.GONE);
    }
}
