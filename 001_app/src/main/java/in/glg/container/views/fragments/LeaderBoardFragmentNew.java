/*
 * Shows a filterable, sortable list of leaderboards. It requests a filter configuration through
 * the view model and parses it into seven option lists. It then requests the leaderboards for the
 * default date and shows those that pass every checked option. Data moves from the config observer
 * through parseDateConfig, which starts the list request, to the list observer. That observer
 * orders entries by status, then filters, sorts and binds them, and last opens any pending
 * deep-linked entry. The option lists, with their checked flags, plus the sort flags and the
 * my-leaderboard toggle, are the shared state. Every refilter rereads that state, so the adapters
 * and dialogs given this fragment change it and then call filterAllLeaderBoard.
 */
package in.glg.container.views.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.gl.platformmodule.core.TLog;
import com.gl.platformmodule.model.leaderboard.Leaderboardv2;
import com.gl.platformmodule.model.leaderboard.PointRate;

import in.glg.container.R;
import in.glg.container.databinding.FragmentLeaderBoardNewBinding;
import in.glg.container.models.DateConfigModel;
import in.glg.container.models.GameTypeConfigModel;
import in.glg.container.models.LeaderBoardTypeConfigModel;
import in.glg.container.models.RewardConfigModel;
import in.glg.container.models.ScoringConfigModel;
import in.glg.container.models.StatusConfigModel;
import in.glg.container.models.TableTypeConfigModel;
import in.glg.container.utils.Utils;
import in.glg.container.viewmodels.LeaderBoardModel;
import in.glg.container.views.adapters.DateConfigAdapter;
import in.glg.container.views.adapters.GameTypeDropDownAdapter;
import in.glg.container.views.adapters.LeaderBoardTypeDropDownAdapter;
import in.glg.container.views.adapters.LeaderBoardV2Adapter;
import in.glg.container.views.adapters.RewardDropDownAdapter;
import in.glg.container.views.adapters.ScoringDropDownAdapter;
import in.glg.container.views.adapters.StatusDropDownAdapter;
import in.glg.container.views.adapters.TableTypeDropDownAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeaderBoardFragmentNew extends BaseFragment {

    private static final String TAG = "LeaderBoardFragmentNew";
    RecyclerView leaderboard_rv;
    SwipeRefreshLayout swipeRefreshLayout;

    LeaderBoardV2Adapter leaderBoardV2Adapter;


    LinearLayout ll_myleaderboard_toggle, ll_no_leadbords_layout;
    Button btn_leaderboard_all, btn_myleaderboard;

    LeaderBoardModel leaderBoardModel;
    DateConfigAdapter dateConfigAdapter;
    GameTypeDropDownAdapter gameTypeDropDownAdapter;
    TableTypeDropDownAdapter tableTypeDropDownAdapter;
    RewardDropDownAdapter rewardDropDownAdapter;
    ScoringDropDownAdapter scoringDropDownAdapter;
    StatusDropDownAdapter statusDropDownAdapter;
    LeaderBoardTypeDropDownAdapter leaderBoardTypeDropDownAdapter;
    /**
     * Kept in a field so updateSelectedDateDropDown and the popup's header row can dismiss
     * whichever dropdown is open; it is replaced each time a dropdown is shown.
     */
    PopupWindow popUp;
    /**
     * At most one of these is true after the sort dialog's Apply, because its two checkboxes clear
     * each other; both false means the status order from orderBystatus is kept.
     */
    boolean flag_low_to_high_prize_money = false, flag_high_to_low_prize_money = false;

    /**
     * Each list holds one entry per key of its config section, with a checked flag. An option list
     * with no checked entry lets every leaderboard through that filter. The lists are cleared and
     * refilled whenever a config result is delivered.
     */
    List<DateConfigModel> dateConfigList = new ArrayList<>();
    List<GameTypeConfigModel> gameTypeConfigList = new ArrayList<>();
    List<TableTypeConfigModel> tableTypeConfigList = new ArrayList<>();
    List<RewardConfigModel> rewardConfigList = new ArrayList<>();
    List<ScoringConfigModel> scoringConfigList = new ArrayList<>();
    List<StatusConfigModel> statusConfigList = new ArrayList<>();
    List<LeaderBoardTypeConfigModel> leaderBoardTypeConfigList = new ArrayList<>();

    /**
     * Leaderboards in status order, set by orderBystatus after each list result;
     * sortedLeaderBoardList is rebuilt from it on every filter pass, so this list is the one
     * source that the sort and filters start from.
     */
    List<Leaderboardv2> allLeaderList = new ArrayList<>();
    List<Leaderboardv2> sortedLeaderBoardList = new ArrayList<>();

    /**
     * When true, isMyLeaderBoard drops entries where the player's rank is 0; flipped only by the
     * toggle row.
     */
    boolean isMyLeaderBoardEnabled = false;

    FragmentLeaderBoardNewBinding leaderBoardBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same model and its LiveData outlive view recreation; it
        // is obtained here, before any view exists, because onViewCreated uses it at once.
        leaderBoardModel = new ViewModelProvider(this).get(LeaderBoardModel.class);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leader_board_new, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The binding must be set before init and the listener setup, which read views through it.
        leaderBoardBinding = FragmentLeaderBoardNewBinding.bind(view);

        // The add-cash area of the shared top bar is not used on this screen.
        leaderBoardBinding.topBar.llAddCashHeaderAllgames.setVisibility(View.GONE);

        init(view);

        handleBackButton(view);

        setOnclickListeners();

        // Observers are attached before the config request below, so the request's result has an
        // observer bound to the current view lifecycle.
        attachModelListener();

        if (Utils.isNetworkAvailable(getContext())) {
            showProgressBar();

            // Only the first config request after the flag is set passes true; the flag is reset
            // at once, so every later request, including retries from the no-network dialog,
            // passes false.
            if (Utils.isComingFromSplash){
                Utils.isComingFromSplash=false;
                leaderBoardModel.getLeaderBoardConfig(getContext(), true);
            } else {
                leaderBoardModel.getLeaderBoardConfig(getContext(), false);

            }
        } else {
            showNoInternetDialog();
        }


    }

    private void init(View view) {

        leaderboard_rv = view.findViewById(R.id.leaderboard_rv);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        btn_leaderboard_all = view.findViewById(R.id.btn_leaderboard_all);
        btn_myleaderboard = view.findViewById(R.id.btn_myleaderboard);
        ll_myleaderboard_toggle = view.findViewById(R.id.ll_myleaderboard_toggle);
        ll_no_leadbords_layout = view.findViewById(R.id.ll_no_leadbords_layout);

        // The help icon is hidden here, so its click listener in setOnclickListeners has no effect
        // unless something shows the icon again.
        leaderBoardBinding.topBar.topBackHeaderText.setText("Leaderboard");

        hideView(leaderBoardBinding.topBar.headerQuestionMark);

    }



    private void setOnclickListeners() {


        leaderBoardBinding.topBar.headerQuestionMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The result arrives through the dynamic-content observer, which shows it in a
                // dialog or toasts the error.
                leaderBoardModel.getLeaderBoardDynamicContent(getContext(), "how_leaderboard_works");

            }
        });



        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The spinner is stopped at once; progress is shown instead by
                // updateSelectedDateDropDown through the progress bar and shimmer.
                swipeRefreshLayout.setRefreshing(false);

                // Re-requests the leaderboards for the checked date with fetch-from-server true.
                // Normally one date is checked, the first after parsing, but every checked entry
                // would start its own request.
                for (DateConfigModel dateConfigModel : dateConfigList) {
                    if (dateConfigModel.isChecked()) {
                        updateSelectedDateDropDown(dateConfigModel,true,true);
                    }
                }
            }
        });


        ll_myleaderboard_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The toggle only changes local state and refilters the list already loaded; no
                // request is made. The filled background marks the active half of the toggle.
                if (isMyLeaderBoardEnabled) {
                    btn_myleaderboard.setBackground(null);
                    btn_leaderboard_all.setBackground(getContext().getDrawable(R.drawable.myleaderboard_filter_left_selected_bg));
                    isMyLeaderBoardEnabled = false;

                    filterAllLeaderBoard();
                } else {
                    btn_myleaderboard.setBackground(getContext().getDrawable(R.drawable.myleaderboard_filter_right_selected_bg));
                    btn_leaderboard_all.setBackground(null);
                    isMyLeaderBoardEnabled = true;

                    filterAllLeaderBoard();
                }


            }
        });

        leaderBoardBinding.rlDateContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDropDownPopUp(view, "date");
            }
        });

        // Opens the prize sort dialog; the sort is applied there, not here.
        leaderBoardBinding.llSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showSortDialog();
            }
        });


        leaderBoardBinding.rlGameTypeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDropDownPopUp(view, "game_type");
            }
        });

        leaderBoardBinding.rlTableTypeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDropDownPopUp(view, "table_type");
            }
        });

        leaderBoardBinding.rlRewardContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDropDownPopUp(view, "reward");
            }
        });

        leaderBoardBinding.rlLeaderboardTypeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDropDownPopUp(view, "leaderboard_type");
            }
        });

        leaderBoardBinding.rlScoringContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDropDownPopUp(view, "scoring");
            }
        });


        leaderBoardBinding.rlStatusContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDropDownPopUp(view, "status");
            }
        });

    }

    /**
     * A new adapter is built on every filter pass with the filtered list. The adapter also gets
     * this fragment, so it can call its public methods, such as launchLeaderBoardDetalsFragment.
     */
    private void setUpLeaderBoardRecyclerView(List<Leaderboardv2> leaderboardv2List) {


        leaderBoardV2Adapter = new LeaderBoardV2Adapter(getContext(), this, leaderboardv2List);
        if (leaderboard_rv != null) {
            leaderboard_rv.setAdapter(leaderBoardV2Adapter);
            leaderboard_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        }

    }

    private void attachModelListener() {


        // The consumed flag keeps a result that has already been handled from being parsed again
        // when it is delivered a second time, for example to a new view's observer.
        leaderBoardModel.getLeaderBoardConfigLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {

                // On success the progress bar is left visible on purpose: the leaderboard request
                // started from parseDateConfig is still running, and its observer hides the bar.
                if (result.isSuccess() && isAdded()) {
                    try {
                        // Clearing first keeps a repeated config result from adding duplicate
                        // options.
                        dateConfigList.clear();
                        gameTypeConfigList.clear();
                        tableTypeConfigList.clear();
                        rewardConfigList.clear();
                        scoringConfigList.clear();
                        statusConfigList.clear();
                        leaderBoardTypeConfigList.clear();

                        // getJSONObject throws if any of the seven sections is missing or is not
                        // an object. The catch below then hides the progress bar, and no
                        // leaderboard request is made, because parseDateConfig has not run.
                        JSONObject alldata = new JSONObject(result.getResult() + "");
                        Log.e("all config", alldata + "");
                        JSONObject date = alldata.getJSONObject("date_config");
                        JSONObject game_type = alldata.getJSONObject("game_type");
                        JSONObject point_rate = alldata.getJSONObject("point_rate");
                        JSONObject reward = alldata.getJSONObject("reward");
                        JSONObject scoring = alldata.getJSONObject("scoring");
                        JSONObject status = alldata.getJSONObject("status");
                        JSONObject type = alldata.getJSONObject("type");

                        // parseDateConfig runs first and starts the leaderboard request from
                        // inside itself, before the other six lists are filled.
                        parseDateConfig(date);
                        parseGameTypeConfig(game_type);
                        parseTableTypeConfig(point_rate);
                        parseRewardConfig(reward);
                        parseScoringConfig(scoring);
                        parseStatusConfig(status);
                        parseLeaderBoardTypeConfig(type);

                    } catch (Exception e) {
                        Log.e("all config", "excepton catch" + e.toString());
                        hideProgressBar();
                    }
                } else if (!result.isLoading()) {
                    hideProgressBar();
                }
                result.setConsumed();
            }
        });

        leaderBoardModel.getLeaderBoardAll_V2_LiveData().observe(getViewLifecycleOwner(), result -> {
            // Hidden before the consumed check, so even a re-delivered result clears a stuck
            // progress bar.
            hideProgressBar();
            if (!result.isConsumed()) {

                if (result.isSuccess() && isAdded()) {

                    // The old list is cleared, then the field is pointed at the result's list.
                    // orderBystatus replaces it again with its own new list, so later clears do
                    // not touch the model's list.
                    allLeaderList.clear();
                    allLeaderList = result.getResult().getLeaderboards();

                    // Order of steps: status order first, because sortLeaderBoardList copies from
                    // allLeaderList; then filter and bind; and last the deep link lookup, which
                    // searches sortedLeaderBoardList as left by the filter pass.
                    orderBystatus();
                    filterAllLeaderBoard();
                    checkAndOpenLeaderBoardByDeepLink();

                }
                result.setConsumed();
            }
        });

        // Hides the progress bar for the help request as well, even though that click does not
        // show it.
        leaderBoardModel.getLeaderBoardDynamicContentLiveData().observe(getViewLifecycleOwner(), result -> {
            hideProgressBar();
            if (!result.isConsumed()) {

                if (result.isSuccess()) {

                    if (isAdded() && getContext() != null) {
                        Utils.showLeaderBoardDynamicContentDialog(getContext(),
                                result.getResult().getContent(), "");
                    }

                } else {
                    // The error toast is skipped when the activity is gone or finishing, since
                    // requireContext would otherwise be called on a dead screen.
                    if ((getActivity() != null) && !(getActivity().isFinishing())) {
                        showShortToast(requireContext(), result.getErrorMessage());
                    }
                }
                result.setConsumed();
            }
        });

    }

    /**
     * Each key of the date section becomes one option, with optional from and to date strings. A
     * key without those fields gets an option with no dates set. An exception part way through
     * keeps the options added so far.
     */
    private void parseDateConfig(JSONObject dates) {
        try {
            Iterator<String> iter = dates.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                DateConfigModel dateConfigModel = new DateConfigModel();
                dateConfigModel.setName(key);
                if (dates.getJSONObject(key).has("from_date_time")) {
                    dateConfigModel.setFromDate(dates.getJSONObject(key).getString("from_date_time"));
                }
                if (dates.getJSONObject(key).has("to_date_time")) {
                    dateConfigModel.setToDate(dates.getJSONObject(key).getString("to_date_time"));
                }
                dateConfigModel.setChecked(false);
                dateConfigList.add(dateConfigModel);
            }
            // The first key the iterator returns becomes the default date. Passing updatedByclick
            // true makes it start the leaderboard request, with fetch-from-server false. With an
            // empty date section nothing is requested, so the progress bar stays until something
            // else hides it.
            if (dateConfigList != null && !dateConfigList.isEmpty() && dateConfigList.size() > 0) {
                dateConfigList.get(0).setChecked(true);
                updateSelectedDateDropDown(dateConfigList.get(0), true, false);
            }
        } catch (Exception e) {
            Log.e("all config", "excepton catch parse date config" + e.getMessage());
        }

    }

    /**
     * Each key maps to an array of strings, which isGameTypeExist matches against a leaderboard's
     * game types. For an empty array setFilter_list is never called, so that option keeps whatever
     * default the model has.
     */
    private void parseGameTypeConfig(JSONObject alldata) {

        try {
            Iterator<String> iter = alldata.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                List<String> filter_list = new ArrayList<>();
                GameTypeConfigModel gameTypeConfigModel = new GameTypeConfigModel();
                gameTypeConfigModel.setName(key);
                gameTypeConfigModel.setChecked(false);
                JSONArray jsonArray = alldata.getJSONArray(key);
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        filter_list.add(jsonArray.getString(i));
                    }
                    gameTypeConfigModel.setFilter_list(filter_list);
                }

                gameTypeConfigList.add(gameTypeConfigModel);
            }
        } catch (Exception e) {
            Log.e("all config", "excepton catch parse game type config" + e.getMessage());
        }

    }

    /**
     * Each key maps to an object holding an optional type array, of which only the first element
     * is kept, and optional min and max range strings. isTableTypeExist uses the range to test
     * overlap with a leaderboard's bet rates. The ranges must be numeric strings, because
     * parseFloat throws otherwise, and that ends parsing of the remaining keys.
     */
    private void parseTableTypeConfig(JSONObject alldata) {

        try {
            Iterator<String> iter = alldata.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                TableTypeConfigModel tableTypeConfigModel = new TableTypeConfigModel();
                tableTypeConfigModel.setName(key);
                tableTypeConfigModel.setChecked(false);
                JSONObject internal_obj = alldata.getJSONObject(key);
                if (internal_obj != null) {
                    if (internal_obj.has("type")) {
                        JSONArray jsonArray = internal_obj.getJSONArray("type");
                        if (jsonArray.length() > 0) {
                            tableTypeConfigModel.setType(jsonArray.getString(0));
                        }
                    }

                    if (internal_obj.has("min_range")) {
                        tableTypeConfigModel.setMinrange(Float.parseFloat(internal_obj.getString("min_range")));
                    }

                    if (internal_obj.has("max_range")) {
                        tableTypeConfigModel.setMaxrange(Float.parseFloat(internal_obj.getString("max_range")));
                    }
                }
                tableTypeConfigList.add(tableTypeConfigModel);
            }
        } catch (Exception e) {
            Log.e("all config", "excepton catch parse game type config" + e.getMessage());
        }

    }

    /**
     * Each key maps to a plain string, which isRewardExist compares, ignoring case, with a
     * leaderboard's reward; getString fails for a key that is missing.
     */
    private void parseRewardConfig(JSONObject alldata) {

        try {
            Iterator<String> iter = alldata.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                RewardConfigModel rewardConfigModel = new RewardConfigModel();
                rewardConfigModel.setName(key);
                rewardConfigModel.setStr_filter(alldata.getString(key));
                rewardConfigModel.setChecked(false);
                rewardConfigList.add(rewardConfigModel);
            }
        } catch (Exception e) {
            Log.e("all config", "excepton catch parse reward config" + e.getMessage());
        }

    }

    /**
     * Same shape as the reward section; the string is compared with a leaderboard's scoring value
     * in isScoringExist.
     */
    private void parseScoringConfig(JSONObject alldata) {

        try {
            Iterator<String> iter = alldata.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                ScoringConfigModel scoringConfigModel = new ScoringConfigModel();
                scoringConfigModel.setName(key);
                scoringConfigModel.setStr_filter(alldata.getString(key));
                scoringConfigModel.setChecked(false);
                scoringConfigList.add(scoringConfigModel);
            }
        } catch (Exception e) {
            Log.e("all config", "excepton catch parse scoring config" + e.getMessage());
        }

    }

    /**
     * Same shape; the string is compared with a leaderboard's status in isStatusExist.
     */
    private void parseStatusConfig(JSONObject alldata) {

        try {
            Iterator<String> iter = alldata.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                StatusConfigModel statusConfigModel = new StatusConfigModel();
                statusConfigModel.setName(key);
                statusConfigModel.setStr_filter(alldata.getString(key));
                statusConfigModel.setChecked(false);
                statusConfigList.add(statusConfigModel);
            }
        } catch (Exception e) {
            Log.e("all config", "excepton catch parse status config" + e.getMessage());
        }

    }

    /**
     * Same shape; the string is compared with a leaderboard's type in isLeaderBoardTypeExist.
     */
    private void parseLeaderBoardTypeConfig(JSONObject alldata) {

        try {
            Iterator<String> iter = alldata.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                LeaderBoardTypeConfigModel leaderboardTypeConfigModel = new LeaderBoardTypeConfigModel();
                leaderboardTypeConfigModel.setName(key);
                leaderboardTypeConfigModel.setStr_filter(alldata.getString(key));
                leaderboardTypeConfigModel.setChecked(false);
                leaderBoardTypeConfigList.add(leaderboardTypeConfigModel);
            }
        } catch (Exception e) {
            Log.e("all config", "excepton catch parse leaderboard config" + e.getMessage());
        }

    }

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


    /**
     * The item is passed as a Serializable argument. The details screen is added on top of this
     * one in the home content frame rather than replacing it, and it goes on the back stack, so
     * Back returns here with this list intact.
     */
    public void launchLeaderBoardDetalsFragment(Leaderboardv2 leaderboardv2) {

        LeaderBoardDetailsFragment leaderBoardDetailsFragment = new LeaderBoardDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("leaderboard_item", leaderboardv2);
        leaderBoardDetailsFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.home_content_frame, leaderBoardDetailsFragment, LeaderBoardDetailsFragment.class.getName());
        fragmentTransaction.addToBackStack(LeaderBoardDetailsFragment.class.getName());

        // commitAllowingStateLoss lets the transaction go through even after the activity has
        // saved its state, for example when a deep link is handled late. The cost is that the
        // transaction can be lost if that state is later restored.
        fragmentTransaction.commitAllowingStateLoss();

    }

    private void handleBackButton(View view) {

        leaderBoardBinding.topBar.topBackImage.setOnClickListener(view1 -> checkAndExecuteBackPress());
        // The root view must be focusable and hold focus, or its key listener never receives the
        // Back key.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // While visible, Back is consumed on both key down and key up but acted on only at
                // ACTION_UP, so one press goes back once. Other keys pass through. While not
                // visible, every key is consumed.
                if (isVisible()) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        if (event.getAction() == KeyEvent.ACTION_UP)
                            checkAndExecuteBackPress();
                        return true;
                    }

                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Back is ignored unless the fragment is visible; the actual back-stack handling is done by
     * executeBackStack in the base class.
     */
    private void checkAndExecuteBackPress() {
        if (isVisible()) {
            executeBackStack(requireContext());

        }

    }

    /**
     * Always updates the label. With updatedByclick false nothing else happens, so the label can
     * be changed without a reload. Otherwise it closes any open dropdown and requests that date's
     * range. The last argument is true only for an option named "today", ignoring case: "Today"
     * gives true and "this_week" gives false. fatch_from_server is passed through to the model
     * unchanged.
     */
    public void updateSelectedDateDropDown(DateConfigModel dateConfigModel,boolean updatedByclick,boolean fatch_from_server) {
        leaderBoardBinding.tvDropDownDate.setText(dateConfigModel.getName());

        if (updatedByclick){
            if (popUp != null) {
                popUp.dismiss();
            }
            // The bar is shown before the network check, so it is already visible when the
            // no-network dialog appears.
            showProgressBar();
            if (Utils.isNetworkAvailable(getActivity())) {
                showProgressBar();
                showShimmerLayout();
                if (dateConfigModel.getName().equalsIgnoreCase("today")){

                    leaderBoardModel.getLeaderBoardAllV2( getContext(),
                            dateConfigModel.getFromDate(), dateConfigModel.getToDate(),fatch_from_server,true);
                } else {
                    leaderBoardModel.getLeaderBoardAllV2( getContext(),
                            dateConfigModel.getFromDate(), dateConfigModel.getToDate(),fatch_from_server,false);
                }
            } else {
                showNoInternetDialog();
            }
        }
    }


    /**
     * Builds a new popup on every open. dropdown_type picks one of seven adapters, each built over
     * the matching option list, the popup's header TextView and this fragment. A type string that
     * matches none of the branches gives a popup with an empty list.
     */
    private void showDropDownPopUp(View anchorview, String dropdown_type) {

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.dropdown_popup_layout, null);
        LinearLayout ll_header = (LinearLayout) customView.findViewById(R.id.ll_header);
        LinearLayout ll_rv_header = (LinearLayout) customView.findViewById(R.id.ll_rv_header);
        TextView tv_rv_header = (TextView) customView.findViewById(R.id.tv_rv_header);
        RecyclerView rv_spinner = (RecyclerView) customView.findViewById(R.id.rv_spinner);
        TextView tv_spinner_header = (TextView) customView.findViewById(R.id.tv_spinner_header);

        if (dropdown_type.equalsIgnoreCase("date")) {

            dateConfigAdapter = new DateConfigAdapter(getContext(), dateConfigList, tv_spinner_header, this);
            if (rv_spinner != null) {
                rv_spinner.setAdapter(dateConfigAdapter);
                rv_spinner.setLayoutManager(new LinearLayoutManager(getContext()));
            }

        } else if (dropdown_type.equalsIgnoreCase("game_type")) {

            // Only the game-type and table-type dropdowns show the extra header row above the
            // list.
            ll_rv_header.setVisibility(View.VISIBLE);
            tv_rv_header.setText("Game All");

            gameTypeDropDownAdapter = new GameTypeDropDownAdapter(getContext(), gameTypeConfigList, tv_spinner_header, this);
            if (rv_spinner != null) {
                rv_spinner.setAdapter(gameTypeDropDownAdapter);
                rv_spinner.setLayoutManager(new LinearLayoutManager(getContext()));
            }
        } else if (dropdown_type.equalsIgnoreCase("table_type")) {

            ll_rv_header.setVisibility(View.VISIBLE);
            tv_rv_header.setText("Tables All");

            tableTypeDropDownAdapter = new TableTypeDropDownAdapter(getContext(), tableTypeConfigList, tv_spinner_header, this);
            if (rv_spinner != null) {
                rv_spinner.setAdapter(tableTypeDropDownAdapter);
                rv_spinner.setLayoutManager(new LinearLayoutManager(getContext()));
            }
        } else if (dropdown_type.equalsIgnoreCase("reward")) {


            rewardDropDownAdapter = new RewardDropDownAdapter(getContext(), rewardConfigList, tv_spinner_header, this);
            if (rv_spinner != null) {
                rv_spinner.setAdapter(rewardDropDownAdapter);
                rv_spinner.setLayoutManager(new LinearLayoutManager(getContext()));
            }
        } else if (dropdown_type.equalsIgnoreCase("leaderboard_type")) {


            leaderBoardTypeDropDownAdapter = new LeaderBoardTypeDropDownAdapter(getContext(), leaderBoardTypeConfigList, tv_spinner_header, this);
            if (rv_spinner != null) {
                rv_spinner.setAdapter(leaderBoardTypeDropDownAdapter);
                rv_spinner.setLayoutManager(new LinearLayoutManager(getContext()));
            }
        } else if (dropdown_type.equalsIgnoreCase("scoring")) {


            scoringDropDownAdapter = new ScoringDropDownAdapter(getContext(), scoringConfigList, tv_spinner_header, this);
            if (rv_spinner != null) {
                rv_spinner.setAdapter(scoringDropDownAdapter);
                rv_spinner.setLayoutManager(new LinearLayoutManager(getContext()));
            }
        } else if (dropdown_type.equalsIgnoreCase("status")) {


            statusDropDownAdapter = new StatusDropDownAdapter(getContext(), statusConfigList, tv_spinner_header, this);
            if (rv_spinner != null) {
                rv_spinner.setAdapter(statusDropDownAdapter);
                rv_spinner.setLayoutManager(new LinearLayoutManager(getContext()));
            }
        }

        // Measuring with UNSPECIFIED gives the content's natural width before the popup is shown.
        // For example, content measuring 300px under a 420px anchor makes the popup 420px wide;
        // under a 200px anchor it keeps the content width.
        customView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popUp = new PopupWindow(customView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // widen the popup to the anchor when the anchor is wider than the content
        if (anchorview.getWidth() > customView.getMeasuredWidth()) {
            popUp = new PopupWindow(customView, anchorview.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        }

        // The negative 40dp offset moves the popup up, so it covers the bottom of the anchor
        // rather than opening below it.
        popUp.showAsDropDown(anchorview, 0, -Utils.convertDpToPixel(40));

        ll_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popUp != null) {
                    popUp.dismiss();
                }
            }
        });

    }


    /**
     * Rebuilds allLeaderList in six buckets: running and ranked, running with rank 0, completed
     * with rank and prize, completed with rank but 0 winnings, completed with rank 0 and 0
     * winnings, and future. Each bucket keeps the server's order. An entry that fits no bucket is
     * not kept, for example one with another status, or completed with rank 0 but winnings above
     * 0.
     */
    private void orderBystatus() {


        List<Leaderboardv2> newList = new ArrayList<>();
        List<Leaderboardv2> running_ranked_list = new ArrayList<>();
        List<Leaderboardv2> running_unranked_list = new ArrayList<>();
        List<Leaderboardv2> completed_prize_money_list = new ArrayList<>();
        List<Leaderboardv2> completed_no_prize_money_list = new ArrayList<>();
        List<Leaderboardv2> completed_unranked_list = new ArrayList<>();
        List<Leaderboardv2> future_leaderboard_list = new ArrayList<>();

        running_ranked_list = allLeaderList.stream()
                .filter(leaderboard -> leaderboard.getStatus().equalsIgnoreCase("running") && leaderboard.getPlayer_rank() > 0)
                .collect(Collectors.toList());
        running_unranked_list = allLeaderList.stream()
                .filter(leaderboard -> leaderboard.getStatus().equalsIgnoreCase("running") && leaderboard.getPlayer_rank() == 0)
                .collect(Collectors.toList());
        completed_prize_money_list = allLeaderList.stream()
                .filter(leaderboard -> leaderboard.getStatus().equalsIgnoreCase("completed") && leaderboard.getPlayer_rank() > 0 && leaderboard.getWinning_amount() > 0)
                .collect(Collectors.toList());
        completed_no_prize_money_list = allLeaderList.stream()
                .filter(leaderboard -> leaderboard.getStatus().equalsIgnoreCase("completed") && leaderboard.getPlayer_rank() > 0 && leaderboard.getWinning_amount() == 0)
                .collect(Collectors.toList());
        completed_unranked_list = allLeaderList.stream()
                .filter(leaderboard -> leaderboard.getStatus().equalsIgnoreCase("completed") && leaderboard.getPlayer_rank() == 0 && leaderboard.getWinning_amount() == 0)
                .collect(Collectors.toList());
        future_leaderboard_list = allLeaderList.stream()
                .filter(leaderboard -> leaderboard.getIs_future())
                .collect(Collectors.toList());

        newList.addAll(running_ranked_list);
        newList.addAll(running_unranked_list);
        newList.addAll(completed_prize_money_list);
        newList.addAll(completed_no_prize_money_list);
        newList.addAll(completed_unranked_list);
        newList.addAll(future_leaderboard_list);

        allLeaderList = newList;

        // sortedLeaderBoardList is reset to the status order so code that reads it before the next
        // filter pass sees the current data.
        sortedLeaderBoardList.clear();
        sortedLeaderBoardList.addAll(allLeaderList);

    }

    /**
     * Every pass starts from allLeaderList, so filters and the sort never build on a previous
     * result. Each predicate below must pass, checked in order and stopping at the first failure.
     * An empty result shows the no-leaderboards layout instead of the list. The shimmer is hidden
     * in both cases.
     */
    public void filterAllLeaderBoard() {

        sortLeaderBoardList();

        List<Leaderboardv2> filteredList = new ArrayList<>();

        for (Leaderboardv2 leaderboardv2 : sortedLeaderBoardList) {
            if (isGameTypeExist(leaderboardv2)
                    && isTableTypeExist(leaderboardv2)
                    && isRewardExist(leaderboardv2)
                    && isLeaderBoardTypeExist(leaderboardv2)
                    && isScoringExist(leaderboardv2)
                    && isStatusExist(leaderboardv2)
                    && isMyLeaderBoard(leaderboardv2)) {
                filteredList.add(leaderboardv2);
            }
        }

        if (filteredList.size() > 0) {
            showView(leaderboard_rv);
            hideView(ll_no_leadbords_layout);
            setUpLeaderBoardRecyclerView(filteredList);
        } else {
            hideView(leaderboard_rv);
            showView(ll_no_leadbords_layout);
        }
        hideShimmerLayout();


    }

    /**
     * A leaderboard with no game types, or whose first game type is "all", always passes.
     * Otherwise it passes if any checked option's filter list shares a string with its game types,
     * or if no option is checked. For example, game types ["points"] fail an option checked with
     * ["pool","deals"], but pass once an option with ["points"] is also checked.
     */
    private boolean isGameTypeExist(Leaderboardv2 leaderboardv2) {
        boolean status = true;
        List<String> game_type_list = leaderboardv2.getGame_type();
        if (game_type_list.size() == 0
                || (game_type_list.size() > 0 && game_type_list.get(0).equalsIgnoreCase("all"))) {
            status = true;
        } else {
            status = true;
            out:
            for (GameTypeConfigModel gameTypeConfigModel : gameTypeConfigList) {
                if (gameTypeConfigModel.isChecked()) {
                    // A miss sets status to false and a hit stops both loops, so after the loop
                    // status is true only if some checked option matched.
                    for (String str : gameTypeConfigModel.getFilter_list()) {
                        if (game_type_list.contains(str)) {
                            status = true;
                            break out;
                        } else {
                            status = false;
                        }
                    }
                    if (status) {
                        break out;
                    }
                }
            }
        }

        return status;
    }

    /**
     * The table-type list read here is the leaderboard's game-type list. The check is skipped, and
     * the entry passes, when there is no point rate or both rates are 0, and also the game types
     * are empty or begin with "all". Both rate strings must be numeric, because parseFloat throws
     * otherwise.
     */
    private boolean isTableTypeExist(Leaderboardv2 leaderboardv2) {
        boolean status = true;
        List<String> table_type_list = leaderboardv2.getGame_type();
        float minrate = 0;
        float maxrate = 0;
        PointRate point_rate = leaderboardv2.getPoint_rate();
        if (point_rate != null) {
            minrate = Float.parseFloat(point_rate.getMin_bet_rate());
            maxrate = Float.parseFloat(point_rate.getMax_bet_rate());
        }
        // With no checked table option, every branch below leaves status true.
        if ((point_rate != null && ((minrate != 0 || maxrate != 0)))
                || (table_type_list.size() != 0 && !table_type_list.get(0).equalsIgnoreCase("all"))) {

            if (point_rate != null) {

                // Ranges only: a checked option passes when its range overlaps the leaderboard's,
                // meaning option min <= leaderboard max and option max >= leaderboard min. For
                // example, option 0.1 to 1 against leaderboard 0.5 to 2 gives 0.1 <= 2 and 1 >=
                // 0.5, so it passes; option 3 to 5 fails.
                if (table_type_list.size() == 0
                        || (table_type_list.size() > 0 && table_type_list.get(0).equalsIgnoreCase("all"))) {
                    status = true;
                    out:
                    for (TableTypeConfigModel tableTypeConfigModel : tableTypeConfigList) {
                        if (tableTypeConfigModel.isChecked()) {
                            boolean mrange = (tableTypeConfigModel.getMinrange() <= maxrate && tableTypeConfigModel.getMaxrange() >= minrate);
                            if (mrange) {
                                status = true;
                                break out;
                            }
                            status = false;
                        }
                    }
                } else {
                    // Both conditions: the checked option's range must overlap and its type must
                    // appear in the leaderboard's list. A rate-0 point rate still takes this
                    // branch, so the option's range must contain 0.
                    status = true;
                    out:
                    for (TableTypeConfigModel tableTypeConfigModel : tableTypeConfigList) {
                        if (tableTypeConfigModel.isChecked()) {
                            boolean mrange = (tableTypeConfigModel.getMinrange() <= maxrate && tableTypeConfigModel.getMaxrange() >= minrate);
                            if (mrange && table_type_list.contains(tableTypeConfigModel.getType())) {
                                status = true;
                                break out;
                            }
                            status = false;
                        }
                    }
                }

            } else {
                // No point rate: only the option's type has to appear in the leaderboard's list.
                status = true;
                out:
                for (TableTypeConfigModel tableTypeConfigModel : tableTypeConfigList) {
                    if (tableTypeConfigModel.isChecked()) {
                        if (table_type_list.contains(tableTypeConfigModel.getType())) {
                            status = true;
                            break out;
                        }
                        status = false;
                    }
                }
            }


        }

        return status;
    }

    /**
     * A missing or empty reward always passes. Otherwise it must equal, ignoring case, the filter
     * string of a checked option, or no option may be checked. For example, "cash" passes with
     * "bonus" and "cash" checked, since the later match breaks after the first miss.
     */
    private boolean isRewardExist(Leaderboardv2 leaderboardv2) {
        boolean status = true;
        String reward = leaderboardv2.getReward();
        if (reward == null) {
            return true;
        }
        if (reward.equalsIgnoreCase("")) {
            return true;
        }
        status = true;
        out:
        for (RewardConfigModel rewardConfigModel : rewardConfigList) {
            if (rewardConfigModel.isChecked()) {
                if (reward.equalsIgnoreCase(rewardConfigModel.getStr_filter())) {
                    status = true;
                    break out;
                }
                status = false;
            }
        }

        return status;
    }

    /**
     * Same rule as the reward check, applied to the leaderboard type and the checked type options.
     */
    private boolean isLeaderBoardTypeExist(Leaderboardv2 leaderboardv2) {
        boolean status = true;
        String leaderboard_type = leaderboardv2.getLeaderboard_type();
        if (leaderboard_type == null) {
            return true;
        }
        if (leaderboard_type.equalsIgnoreCase("")) {
            return true;
        }
        status = true;
        out:
        for (LeaderBoardTypeConfigModel leaderBoardTypeConfigModel : leaderBoardTypeConfigList) {
            if (leaderBoardTypeConfigModel.isChecked()) {

                if (leaderboard_type.equalsIgnoreCase(leaderBoardTypeConfigModel.getStr_filter())) {
                    status = true;
                    break out;
                }
                status = false;
            }
        }

        return status;
    }

    /**
     * Same rule as the reward check, applied to the scoring value and the checked scoring options.
     */
    private boolean isScoringExist(Leaderboardv2 leaderboardv2) {
        boolean status = true;
        String scoring = leaderboardv2.getScoring();
        if (scoring == null) {
            return true;
        }
        if (scoring.equalsIgnoreCase("")) {
            return true;
        }
        status = true;
        out:
        for (ScoringConfigModel scoringConfigModel : scoringConfigList) {
            if (scoringConfigModel.isChecked()) {

                if (scoring.equalsIgnoreCase(scoringConfigModel.getStr_filter())) {
                    status = true;
                    break out;
                }
                status = false;
            }
        }


        return status;
    }

    /**
     * Same rule as the reward check, applied to the status string and the checked status options.
     */
    private boolean isStatusExist(Leaderboardv2 leaderboardv2) {
        boolean status = true;
        String statusStr = leaderboardv2.getStatus();
        if (statusStr == null) {
            return true;
        }
        if (statusStr.equalsIgnoreCase("")) {
            return true;
        }
        status = true;
        out:
        for (StatusConfigModel statusConfigModel : statusConfigList) {
            if (statusConfigModel.isChecked()) {

                if (statusStr.equalsIgnoreCase(statusConfigModel.getStr_filter())) {
                    status = true;
                    break out;
                }
                status = false;
            }
        }


        return status;
    }


    /**
     * Rejects only the case where the toggle is on and the player's rank is 0; with the toggle off
     * every entry passes.
     */
    private boolean isMyLeaderBoard(Leaderboardv2 leaderboardv2) {
        boolean status = true;
        int player_rank = leaderboardv2.getPlayer_rank();
        status = !(isMyLeaderBoardEnabled && player_rank == 0);

        return status;
    }

    /**
     * Reuses the app-update dialog layout with network text and hides its second button. Because
     * the dialog is not cancelable, Retry is the only way out. Each failed retry dismisses this
     * dialog and opens a new one, so only one is on screen at a time.
     */
    private void showNoInternetDialog() {

        Dialog openAppUpdateAlert = new Dialog(getContext());
        openAppUpdateAlert.setContentView(R.layout.dailog_app_update_confirm);
        ImageView headIv = openAppUpdateAlert.findViewById(R.id.headIv);
        TextView titleHeadView = openAppUpdateAlert.findViewById(R.id.titleHead);
        TextView titleView = openAppUpdateAlert.findViewById(R.id.title);
        Button updateButton = openAppUpdateAlert.findViewById(R.id.update_btn);

        Glide.with(getContext()).load(R.drawable.ic_no_network).into(headIv);

        titleHeadView.setText("Network Error");
        titleView.setText("Please check your network connection and try again");
        updateButton.setText("Retry");

        TextView noButton = openAppUpdateAlert.findViewById(R.id.no_btn);
        noButton.setVisibility(View.INVISIBLE);
        noButton.setClickable(false);
        noButton.setEnabled(false);

        openAppUpdateAlert.setCancelable(false);
        openAppUpdateAlert.show();

        updateButton.setOnClickListener(view -> {

            // A successful retry repeats the config request from onViewCreated, with the same
            // one-time splash flag, so the whole load sequence runs again.
            if (Utils.isNetworkAvailable(getContext())) {

                if (openAppUpdateAlert != null) {
                    openAppUpdateAlert.dismiss();
                }

                showProgressBar();
                if (Utils.isComingFromSplash){
                    Utils.isComingFromSplash=false;
                    leaderBoardModel.getLeaderBoardConfig(getContext(),true);
                } else {
                    leaderBoardModel.getLeaderBoardConfig(getContext(),false);
                }
            } else {
                openAppUpdateAlert.dismiss();
                showNoInternetDialog();
            }

        });
    }

    private void showSortDialog() {

        Dialog dialog_sort = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
        dialog_sort.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_sort.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_sort.setContentView(R.layout.dialog_leader_sort_filter);

        ImageView iv_close = dialog_sort.findViewById(R.id.iv_close);
        CheckBox cb_high_to_low = dialog_sort.findViewById(R.id.cb_high_to_low);
        CheckBox cb_low_to_high = dialog_sort.findViewById(R.id.cb_low_to_high);
        Button btn_clear_all = dialog_sort.findViewById(R.id.btn_clear_all);
        Button btn_filter_apply = dialog_sort.findViewById(R.id.btn_filter_apply);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_sort.dismiss();
            }
        });

        // The checkboxes start from the last applied flags, not from any changes made in an
        // earlier dialog that was closed without Apply.
        if (flag_high_to_low_prize_money) {
            cb_high_to_low.setChecked(true);
        }

        if (flag_low_to_high_prize_money) {
            cb_low_to_high.setChecked(true);
        }

        // These two listeners keep the choices exclusive: checking one box unchecks the other, so
        // both can be unchecked but never both checked.
        cb_high_to_low.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    cb_low_to_high.setChecked(false);
                }

            }
        });

        cb_low_to_high.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_high_to_low.setChecked(false);
                }
            }
        });

        // Clear all resets the flags and refilters straight away but leaves the dialog open; the
        // list returns to status order.
        btn_clear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cb_high_to_low.setChecked(false);
                cb_low_to_high.setChecked(false);

                flag_high_to_low_prize_money = false;
                flag_low_to_high_prize_money = false;

                filterAllLeaderBoard();
            }
        });

        // Apply copies the checkbox state into the flags, refilters, and closes. Closing with the
        // X discards unapplied checkbox changes.
        btn_filter_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cb_high_to_low.isChecked()) {

                    flag_low_to_high_prize_money = false;
                    flag_high_to_low_prize_money = true;

                } else if (cb_low_to_high.isChecked()) {


                    flag_low_to_high_prize_money = true;
                    flag_high_to_low_prize_money = false;

                } else {
                    flag_low_to_high_prize_money = false;
                    flag_high_to_low_prize_money = false;
                }

                filterAllLeaderBoard();
                dialog_sort.dismiss();
            }
        });

        dialog_sort.show();

    }

    /**
     * Starts from the status-ordered list and, if a flag is set, reorders it by award_value parsed
     * as a double on every comparison. Each award_value must be numeric, because parseDouble
     * throws otherwise.
     */
    private void sortLeaderBoardList() {

        sortedLeaderBoardList.clear();
        sortedLeaderBoardList.addAll(allLeaderList);

        if (flag_low_to_high_prize_money) { //asc
            Leaderboardv2 temp;
            // Exchange sort: each position i is compared with every later j and the two swap when
            // out of order. For example, ascending [30,10,20] becomes [10,30,20] at i=0, then
            // [10,20,30] at i=1. The work grows with the square of the list size.
            for (int i = 0; i < sortedLeaderBoardList.size(); i++) {
                for (int j = i + 1; j < sortedLeaderBoardList.size(); j++) {
                    double a = Double.parseDouble(sortedLeaderBoardList.get(i).getAward_value());
                    double b = Double.parseDouble(sortedLeaderBoardList.get(j).getAward_value());
                    if (a > b) {
                        temp = sortedLeaderBoardList.get(i);
                        sortedLeaderBoardList.set(i, sortedLeaderBoardList.get(j));
                        sortedLeaderBoardList.set(j, temp);
                    }

                }
            }

        } else if (flag_high_to_low_prize_money) { //dec

            Leaderboardv2 temp;
            // Same exchange sort with the comparison reversed: for example, [10,30,20] becomes
            // [30,10,20], then [30,20,10].
            for (int i = 0; i < sortedLeaderBoardList.size(); i++) {
                for (int j = i + 1; j < sortedLeaderBoardList.size(); j++) {
                    double a = Double.parseDouble(sortedLeaderBoardList.get(i).getAward_value());
                    double b = Double.parseDouble(sortedLeaderBoardList.get(j).getAward_value());
                    if (a < b) {
                        temp = sortedLeaderBoardList.get(i);
                        sortedLeaderBoardList.set(i, sortedLeaderBoardList.get(j));
                        sortedLeaderBoardList.set(j, temp);
                    }

                }
            }
        } else {

            // With no sort flag the list keeps the status order from orderBystatus.
            sortedLeaderBoardList.clear();
            sortedLeaderBoardList.addAll(allLeaderList);


        }


    }

    /**
     * Searches the sorted but unfiltered list, so a deep-linked leaderboard opens even when the
     * current filters hide it. The id is compared ignoring case, and the first match is opened.
     * The pending id is cleared whether or not a match is found, so each link is handled at most
     * once.
     */
    private void checkAndOpenLeaderBoardByDeepLink() {
        if (Utils.deepLinkLeaderboardId != null) {

            //iterate list, compare id and if it matches open details
            if (sortedLeaderBoardList != null) {
                for (Leaderboardv2 leaderboardv2 : sortedLeaderBoardList) {
                    if (Utils.deepLinkLeaderboardId.equalsIgnoreCase(leaderboardv2.getLeaderboard_id())) {
                        launchLeaderBoardDetalsFragment(leaderboardv2);
                        break;
                    }
                }

            }
            Utils.deepLinkLeaderboardId = null;
        } else {
            TLog.i(TAG, "Utils.deepLinkLeaderboardId is null");
        }

    }

    /**
     * The null checks let these run safely even when no binding has been set yet.
     */
    private void showShimmerLayout() {
        if (leaderBoardBinding != null) {
            leaderBoardBinding.leaderboardShimmerLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideShimmerLayout() {
        if (leaderBoardBinding != null) {
            leaderBoardBinding.leaderboardShimmerLayout.setVisibility(View.GONE);
        }
    }


}
