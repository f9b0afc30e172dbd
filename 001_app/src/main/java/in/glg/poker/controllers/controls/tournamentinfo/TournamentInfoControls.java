/*
 * Drives a tournament info screen: it binds views from an inflated layout, fills the header (name
 * with prize, start time, limit type and variant, a status tint), keeps a tab strip and a
 * ViewPager2 in step, and shows or hides scroll arrows beside the tabs. setIds must run first,
 * because every other method reads fields it fills, and its order matters: the view-based
 * setTournamentStatus binds the status image before setTournamentActionBtn tints it again.
 * setTournamentActionBtn picks the action button's label from the fragment's response payload and
 * stores status and isPlayerRegistered. onTournamentClick later reuses those two fields, so a tap
 * does what the label says. Every button's click passes through the single onClick.
 */
package in.glg.poker.controllers.controls.tournamentinfo;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import in.glg.poker.R;
import in.glg.poker.adapters.AllGamesPageAdapter;
import in.glg.poker.controllers.fragments.TournamentInfoFragment;
import in.glg.poker.remote.response.touramentdetailsresponse.LevelInfo;
import in.glg.poker.remote.response.touramentdetailsresponse.TournamentDetail;
import in.glg.poker.remote.response.tournamentinforesponse.PayLoad;
import in.glg.poker.remote.response.tournamentinforesponse.TournamentInfoResponse;
import in.glg.poker.resourcemappers.PokerResourceMapper;
import in.glg.poker.utils.TLog;
import in.glg.poker.utils.Utils;

public class TournamentInfoControls implements View.OnClickListener {
    private static final String TAG = TournamentInfoControls.class.getName();
    private TournamentInfoFragment tournamentInfoFragment;
    private TabLayout mTabLayout;
    private FrameLayout mPreviousBtn;
    private FrameLayout mNextBtn;
    private ViewPager2 mViewPager;
    private int mScreenWidth;
    private FrameLayout mBackBtn;
    public View view;
    private AppCompatButton mTournamentActionBtn;
    private ImageView mTournamentInfoImageView;
    /**
     * Assigned from the payload by setTournamentActionBtn, even when null. onTournamentClick reads
     * it later.
     */
    private String status;
    private PayLoad payLoad;
    /**
     * A null is_player_registered in the payload is stored as false.
     */
    private boolean isPlayerRegistered;
    private View mSuccessView;
    private ProgressBar mLoader;

    public TournamentInfoControls(TournamentInfoFragment fragment) {
        this.tournamentInfoFragment = fragment;
    }

    /**
     * Order matters: tabs and the pager are bound before calculateScreenWidth and
     * enableDisablePrevNextButtons use them. The status image is bound before
     * setTournamentActionBtn re-tints it. The loader is bound last, so showLoader and hideLoader
     * only work after this returns.
     */
    public void setIds(View view) {
        this.view = view;
        setTabLayout(view);
        setViewPager(view);
        setNextPreviousButtons(view);
        setBackBtn(view);
        calculateScreenWidth();
        enableDisablePrevNextButtons();
        setTournamentStatus(view);
        setTournamentActionBtn();
        setTournamentName(view);
        setTournamentDate(view);
        setTournamentVariantName(view);
        setSuccessPopUp(view);
        setLoader(view);
    }

    private void setLoader(View view) {
        mLoader = view.findViewById(R.id.tournament_info_pb);
        mLoader.setVisibility(View.GONE);
    }

    public void showLoader() {
        mLoader.setVisibility(View.VISIBLE);
    }

    public void hideLoader() {
        mLoader.setVisibility(View.GONE);
    }

    private void setSuccessPopUp(View view) {
        mSuccessView = view.findViewById(R.id.success_pop_up);
        // An empty click listener makes the overlay clickable, so it consumes taps instead of
        // letting them reach the views beneath it.
        mSuccessView.setOnClickListener(v -> { });
        ImageButton close = mSuccessView.findViewById(R.id.success_close_btn);
        close.setOnClickListener(this);
    }

    public void showSuccessPopUp(String title, String message) {
        try {
            TextView tv = mSuccessView.findViewById(R.id.success_title);
            TextView desc = mSuccessView.findViewById(R.id.success_description);
            tv.setText(title);
            desc.setText(message);
            mSuccessView.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            if (ex.getMessage() != null)
                TLog.i(TAG, "showSuccessPopUp: " + ex.getMessage());
        }
    }

    public void setTournamentActionBtn() {
        try {
            this.payLoad = tournamentInfoFragment.getTournamentInfoResponse().payLoad;
            TournamentDetail tournamentDetail = tournamentInfoFragment.tournamentDetail;
            status = payLoad.tournament_status_name;
            if (status == null)
                return;
            Context context = tournamentInfoFragment.getActivity();
            if (context != null) {
                // Unboxing guard: a missing registration flag counts as not registered.
                isPlayerRegistered = payLoad.is_player_registered == null ? false : payLoad.is_player_registered;
                setTournamentStatus(status);
                mTournamentActionBtn = view.findViewById(R.id.tournament_action_btn);
                // The && clauses bind tighter than the || clauses. The last clause reads (RUNNING
                // or LATE_REGISTRATION) and registered and not active. For example, a RUNNING
                // tournament whose registered player is inactive hides the button. is_final_flight
                // hides it whatever the status.
                if ((status.equalsIgnoreCase("RUNNING") && !isPlayerRegistered) || status.equalsIgnoreCase("ANNOUNCED")
                        || status.equalsIgnoreCase("COMPLETED") || status.equalsIgnoreCase("CANCELLED")
                        || payLoad.is_final_flight || (status.equalsIgnoreCase("RUNNING") || status.equalsIgnoreCase("LATE_REGISTRATION")) && isPlayerRegistered && !payLoad.is_player_active) {
                    //Hide Button
                    mTournamentActionBtn.setVisibility(View.GONE);
                } else if ((status.equalsIgnoreCase("REGISTERING") || status.equalsIgnoreCase("LATE_REGISTRATION")) && !isPlayerRegistered) {
                    //"Register" Button
                    mTournamentActionBtn.setVisibility(View.VISIBLE);
                    // Register: shown for REGISTERING or LATE_REGISTRATION when not registered.
                    // The background is looked up by key through PokerResourceMapper.
                    mTournamentActionBtn.setBackgroundDrawable(ContextCompat.getDrawable(context, PokerResourceMapper.getResource("JOIN_TABLE_SELECTOR")));
                    mTournamentActionBtn.setText(context.getString(R.string.register));
                    mTournamentActionBtn.setOnClickListener(this);
                    mTournamentActionBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
                    setViewPagerMargin();
                } else if ((status.equalsIgnoreCase("RUNNING") || status.equalsIgnoreCase("LATE_REGISTRATION") ||
                        tournamentDetail.seat_no != null && tournamentDetail.server_ip != null && tournamentDetail.server_port != null && tournamentDetail.table_id != null && tournamentDetail.total_bounty_value != null) && isPlayerRegistered && tournamentDetail.is_player_active != null && tournamentDetail.is_player_active) {

                    //"Go To Table" Button
                    mTournamentActionBtn.setVisibility(View.VISIBLE);
                    // Go To Table: the player must be registered and
                    // tournamentDetail.is_player_active must be true. Also, either the status is
                    // RUNNING or LATE_REGISTRATION, or all five seat fields of the detail are
                    // non-null. This branch is tested before Un-Register, so a REGISTERING player
                    // who already has a full seat record gets Go To Table.
                    mTournamentActionBtn.setBackgroundDrawable(ContextCompat.getDrawable(context, PokerResourceMapper.getResource("TOURNAMENT_GO_TO_TABLE_BTN_SELECTOR")));
                    mTournamentActionBtn.setText(context.getString(R.string.go_to_table));
                    mTournamentActionBtn.setOnClickListener(this);
                    mTournamentActionBtn.setTextColor(ContextCompat.getColor(context, R.color.black));
                    setViewPagerMargin();
                } else if (status.equalsIgnoreCase("REGISTERING") && isPlayerRegistered) {
                    //"Un-Register" Button
                    mTournamentActionBtn.setVisibility(View.VISIBLE);
                    // Un-Register: REGISTERING and registered, with no seat record that would have
                    // matched the branch above.
                    mTournamentActionBtn.setBackgroundDrawable(ContextCompat.getDrawable(context, PokerResourceMapper.getResource("TOURNAMENT_UNREGISTER_BTN_SELECTOR")));
                    mTournamentActionBtn.setText(context.getString(R.string.unregister));
                    mTournamentActionBtn.setOnClickListener(this);
                    mTournamentActionBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
                    setViewPagerMargin();
                } else {
                    // Every other status, for example CREATED, leaves the button hidden.
                    mTournamentActionBtn.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Any exception is only printed, and the button keeps whatever state it had.
            e.printStackTrace();
        }
    }

    private void setViewPagerMargin() {
    }

    /**
     * Sets the first tint from the upper-cased payload status. A status outside these cases leaves
     * the image untinted.
     */
    private void setTournamentStatus(View view) {
        mTournamentInfoImageView = view.findViewById(R.id.tournament_info_iv);
        FragmentActivity activity = tournamentInfoFragment.getActivity();
        String status = tournamentInfoFragment.getTournamentInfoResponse().payLoad.tournament_status_name.toUpperCase();
        switch (status) {
            case "ANNOUNCED":
                mTournamentInfoImageView.setColorFilter(ContextCompat.getColor(activity, R.color.colorTournamentUpcoming));
                break;
            case "CANCELLED":
            case "COMPLETED":
                mTournamentInfoImageView.setColorFilter(ContextCompat.getColor(activity, R.color.colorTournamentCompleted));
                break;
            case "LATE_REGISTRATION":
            case "RUNNING":
                mTournamentInfoImageView.setColorFilter(ContextCompat.getColor(activity, R.color.colorTournamentRunning));
                break;
            case "CREATED":
            case "REGISTERED":
                mTournamentInfoImageView.setColorFilter(ContextCompat.getColor(activity, R.color.colorTournamentRegistered));
                break;
            case "JOINTABLE":
            case "REGISTERING":
                mTournamentInfoImageView.setColorFilter(ContextCompat.getColor(activity, R.color.colorTournamentRegistering));
                break;
            default:
                break;
        }
    }

    /**
     * Refines the tint by registration state. For example, a REGISTERING tournament gets the
     * Registered color when the player is registered, and the Registering color otherwise. It
     * assumes the view-based overload has already bound mTournamentInfoImageView.
     */
    private void setTournamentStatus(String status) {
        FragmentActivity activity = tournamentInfoFragment.getActivity();
        if (activity != null) {
            if ((status.equalsIgnoreCase("RUNNING") || status.equalsIgnoreCase("LATE_REGISTRATION")) && !isPlayerRegistered) {
                mTournamentInfoImageView.setColorFilter(ContextCompat.getColor(activity, R.color.colorTournamentRunning));
            }
            if (status.equalsIgnoreCase("REGISTERING") && !isPlayerRegistered) {
                mTournamentInfoImageView.setColorFilter(ContextCompat.getColor(activity, R.color.colorTournamentRegistering));
            }
            if ((status.equalsIgnoreCase("RUNNING") || status.equalsIgnoreCase("LATE_REGISTRATION")) && isPlayerRegistered) {
                mTournamentInfoImageView.setColorFilter(ContextCompat.getColor(activity, R.color.colorTournamentRunning));
            }
            if (status.equalsIgnoreCase("CANCELLED")) {
                mTournamentInfoImageView.setColorFilter(ContextCompat.getColor(activity, R.color.colorTournamentCompleted));
            }
            if (status.equalsIgnoreCase("REGISTERING") && isPlayerRegistered) {
                mTournamentInfoImageView.setColorFilter(ContextCompat.getColor(activity, R.color.colorTournamentRegistered));
            }
        }
    }

    /**
     * Method to set Tournament name
     */
    public void setTournamentName(View view) {
        TextView tournamentNameTV = view.findViewById(R.id.tournament_info_name_tv);
        // Type 2 tournaments also show the instance id
        if (tournamentInfoFragment.getTournamentInfoResponse().payLoad.tournament_type_id.intValue() == 2) {

            // For example, name "Daily", instance 5 and prize 1000 give "Daily#5 (1000 Prize)".
            // The other tournament types give "Daily (1000 Prize)".
            tournamentNameTV.setText(tournamentInfoFragment.getTournamentInfoResponse().payLoad.tournament_name + "#" +
                    tournamentInfoFragment.getTournamentInfoResponse().payLoad.tournament_instance_id.intValue() +
                    " (" + tournamentInfoFragment.getTournamentInfoResponse().payLoad.total_prize +
                    " Prize)");
        } else {
            tournamentNameTV.setText(tournamentInfoFragment.getTournamentInfoResponse().payLoad.tournament_name +
                    " (" + tournamentInfoFragment.getTournamentInfoResponse().payLoad.total_prize + " Prize)");
        }
    }

    /**
     * Method to set Tournament Start date
     */
    private void setTournamentDate(View view) {
        TextView tournamentNameTV = view.findViewById(R.id.tournament_info_date_tv);
        // Replacing "T" with a space and dropping "Z" gives the timestamp the shape of the
        // "yyyy-MM-dd HH:mm:ss.SSSSSS" pattern passed alongside. The display pattern gives a short
        // month, the day, and 12-hour time with an AM/PM marker.
        tournamentNameTV.setText(Utils.dateFormatter(tournamentInfoFragment.getTournamentInfoResponse().payLoad.start_date.replace("T", " ").replace("Z", ""), "MMM dd hh:mm aa", "yyyy-MM-dd HH:mm:ss.SSSSSS"));
    }

    /**
     * Method to set Tournament limit type and variant name
     */
    private void setTournamentVariantName(View view) {
        TextView tournamentVariantTV = view.findViewById(R.id.tournament_info_variant_name_tv);
        // For example, limit type "PL" gives "PL " followed by the variant name. When level_info
        // is empty, the limit part is an empty string and the text starts with a space.
        tournamentVariantTV.setText(String.format("%s %s", getLimitType(tournamentInfoFragment.getTournamentInfoResponse()), tournamentInfoFragment.getTournamentInfoResponse().getVariantName()));
    }


    /**
     * Used to set Back Button
     */
    private void setBackBtn(View view) {
        mBackBtn = view.findViewById(R.id.tournament_back_btn);
        mBackBtn.setOnClickListener(this);
    }

    /**
     * Method to calculate screen width
     */
    public void calculateScreenWidth() {
        mScreenWidth = Utils.getScreenWidth(tournamentInfoFragment.getActivity());
    }

    /**
     * Method to enable disable  next previous buttons
     */
    public void enableDisablePrevNextButtons() {
        // The TabLayout's first child is the strip that holds the tabs. Its width minus the screen
        // width is how far the strip runs past the screen. For example, a 1500 px strip on a 1080
        // px screen gives 420. A negative result means every tab fits.
        int indicatorWidth = mTabLayout.getChildAt(0).getMeasuredWidth();
        int maxScroll = indicatorWidth - mScreenWidth;
        setNextPreviousButtons(mTabLayout.getSelectedTabPosition(), maxScroll);
    }

    /**
     * With several levels, the level matching current_tournament_level_no decides the limit type.
     * If no level matches, the result is "". With no current level, the first level decides. A
     * single level decides alone, and an empty list gives "".
     */
    private String getLimitType(TournamentInfoResponse res) {
        String limitType = "";
        if (res.payLoad.level_info.size() > 1) {
            if (res.payLoad.current_tournament_level_no != null) {
                for (LevelInfo levelInfo : res.payLoad.level_info) {
                    if (levelInfo.level_id == res.payLoad.current_tournament_level_no) {
                        limitType = LimitTypeMap(levelInfo.limit_type_id);
                        break;
                    }
                }
            } else limitType = LimitTypeMap(res.payLoad.level_info.get(0).limit_type_id);
        } else if (res.payLoad.level_info.size() == 1) {
            limitType = LimitTypeMap(res.payLoad.level_info.get(0).limit_type_id);
        }
        return limitType;
    }

    /**
     * Only 1 and 2 are named. Any other id, such as 0 or 3, falls through to "FL".
     */
    private String LimitTypeMap(int limitType) {
        if (limitType == 1) {
            return "NL";
        } else if (limitType == 2) {
            return "PL";
        } else return "FL";
    }

    /**
     * Method to set up the tab layout
     */
    private void setTabLayout(View view) {
        mTabLayout = view.findViewById(R.id.tournament_tabs);
        mTabLayout.setSmoothScrollingEnabled(true);
        // Indices are removed high to low so the second removal is not shifted by the first.
        // Removing 3 and then 2 drops the original third and fourth tabs. If isFlight is also set,
        // the original fifth tab has shifted to index 2 and is removed too.
        if (tournamentInfoFragment.spinAndGo) {
            mTabLayout.removeTabAt(3);
            mTabLayout.removeTabAt(2);
        }
        if (tournamentInfoFragment.isFlight) {
            mTabLayout.removeTabAt(2);
        }
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Tab selection moves the pager, and onPageSelected moves the tab back.
                        // The loop stops because reselecting the current tab fires only
                        // onTabReselected, which does nothing.
                        mViewPager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });

        mTabLayout
                .getViewTreeObserver()
                .addOnScrollChangedListener(
                        () -> {
                            // Recomputed on every scroll, so the arrows follow the strip's scroll
                            // position as well as tab changes.
                            int indicatorWidth = mTabLayout.getChildAt(0).getMeasuredWidth();
                            final int maxScroll = indicatorWidth - mScreenWidth;
                            int currentTabIndex = mTabLayout.getSelectedTabPosition();
                            setNextPreviousButtons(currentTabIndex, maxScroll);
                        }

                );
    }

    private void setViewPager(View view) {
        mViewPager = view.findViewById(R.id.tournament_vp);
        // With saving off, the pager restores no page state of its own when the view is recreated.
        mViewPager.setSaveEnabled(false);
        // Keeps up to 7 pages on each side of the current one alive, so switching tabs does not
        // rebuild those pages.
        mViewPager.setOffscreenPageLimit(7);
        mViewPager.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(
                            int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        mTabLayout.selectTab(mTabLayout.getTabAt(position));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        super.onPageScrollStateChanged(state);
                    }
                });
    }

    /**
     * The adapter comes from the caller. Tab positions are mapped straight to page positions, so
     * the adapter's page order must match the tabs left after removal.
     */
    public void setViewPageAdapter(AllGamesPageAdapter adapter) {
        mViewPager.setAdapter(adapter);
    }

    /**
     * Used to set the next previous buttons
     */
    private void setNextPreviousButtons(View view) {
        mNextBtn = view.findViewById(R.id.tournament_tab_next_btn);
        mPreviousBtn = view.findViewById(R.id.tournament_tab_previous_btn);
        mNextBtn.setOnClickListener(this);
        mPreviousBtn.setOnClickListener(this);
    }

    /**
     * Method to handle the next previous button enable disable case
     *
     * @param tabPosition position of the selected tab
     * @param maxScroll   width of the tab strip beyond the screen width
     */
    private void setNextPreviousButtons(int tabPosition, int maxScroll) {
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. In landscape, or when maxScroll is
        // negative because the tabs fit, both arrows hide. INVISIBLE keeps their layout space.
        Configuration configuration = tournamentInfoFragment.getActivity().getResources().getConfiguration();
        int orientation = configuration.orientation;
        if (orientation != 2 && maxScroll >= 0) {
            // Trace with maxScroll 420: on the first tab at scrollX 0, only Next shows. At scrollX
            // 200 on a middle tab, both arrows show. At scrollX 420, or on the last tab by
            // getTabsSize, only Previous shows.
            if (tabPosition != tournamentInfoFragment.getTabsSize() - 1
                    && mTabLayout.getScrollX() < maxScroll) {
                if (mTabLayout.getScrollX() == 0 || tabPosition == 0) {

                    mPreviousBtn.setVisibility(View.INVISIBLE);
                    mNextBtn.setVisibility(View.VISIBLE);
                } else {

                    mNextBtn.setVisibility(View.VISIBLE);
                    mPreviousBtn.setVisibility(View.VISIBLE);
                }
            } else {
                mNextBtn.setVisibility(View.INVISIBLE);
                mPreviousBtn.setVisibility(View.VISIBLE);
            }
        } else {
            mNextBtn.setVisibility(View.INVISIBLE);
            mPreviousBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Method to handle the next button click
     */
    private void onNextClick() {
        // TabLayout is a HorizontalScrollView, which clamps the scroll value, so scrolling by the
        // full width jumps to the far end of the strip.
        mTabLayout.setScrollX(mTabLayout.getWidth());
    }

    /**
     * Method to handle the previous button click
     */
    private void onPreviousClick() {
        // Returns the strip to its start. The scroll listener added in setTabLayout then updates
        // the arrows.
        mTabLayout.setScrollX(0);
    }

    private void onTournamentClick() {
        // These checks repeat the branches of setTournamentActionBtn in the same order, so a tap
        // runs the action the label shows. Statuses that match no branch do nothing.
        TournamentDetail tournamentDetail = tournamentInfoFragment.tournamentDetail;
        if ((status.equalsIgnoreCase("RUNNING") || status.equalsIgnoreCase("LATE_REGISTRATION") ||
                tournamentDetail.seat_no != null && tournamentDetail.server_ip != null && tournamentDetail.server_port != null && tournamentDetail.table_id != null && tournamentDetail.total_bounty_value != null) && isPlayerRegistered && tournamentDetail.is_player_active != null && tournamentDetail.is_player_active) {
            tournamentInfoFragment.goToTable();
        } else if (status.equalsIgnoreCase("REGISTERING") && isPlayerRegistered) {
            tournamentInfoFragment.unRegisterTournament();
        } else if ((status.equalsIgnoreCase("REGISTERING") || status.equalsIgnoreCase("LATE_REGISTRATION")) && !isPlayerRegistered) {
            // Spin-and-go buy-ins are requested with the tournament detail. Other tournaments use
            // the overload without an argument.
            if (tournamentInfoFragment.spinAndGo)
                tournamentInfoFragment.getBuyinDetails(tournamentInfoFragment.tournamentDetail);
            else tournamentInfoFragment.getBuyinDetails();
        }

    }


    /**
     * Particular UI click events
     */
    @Override
    public void onClick(View v) {
        // All listeners set in this class land here and are told apart by view id. Back dismisses
        // the whole fragment, and the close button only hides the success overlay.
        int id = v.getId();
        if (id == R.id.tournament_tab_next_btn) {
            onNextClick();
        } else if (id == R.id.tournament_tab_previous_btn) {
            onPreviousClick();
        } else if (id == R.id.tournament_back_btn) {
            if (tournamentInfoFragment != null)
                tournamentInfoFragment.dismiss();
        } else if (id == R.id.tournament_action_btn) {
            onTournamentClick();

        } else if (id == R.id.success_close_btn) {
            if (mSuccessView != null) {
                mSuccessView.setVisibility(View.GONE);
            }
        }
    }

}
