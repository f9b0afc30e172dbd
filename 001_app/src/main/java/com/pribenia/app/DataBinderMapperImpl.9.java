package com.pribenia.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AnimatedListBinding;
import app.databinding.AnimatedNavUpBinding;
import app.databinding.AnimationViewBinding;
import app.databinding.AppBarRecyclerBinding;
import app.databinding.AvatarRowBinding2;
import app.databinding.ChatWithUsBinding;
import app.databinding.ChevronOptionsBinding;
import app.databinding.ContestNavBinding;
import app.databinding.DetailFloatingBinding;
import app.databinding.FabBindingImpl;
import app.databinding.FindFriendsBinding;
import app.databinding.FindingTablesBinding;
import app.databinding.GroupIconsBinding;
import databinding.GroupsScreenBinding;
import app.databinding.GroupsTopNavBinding;
import app.databinding.ItemChatBinding;
import app.databinding.LearnMoreBinding;
import app.databinding.LoadingAnimationBinding;
import app.databinding.MessageListFragmentBinding;
import app.databinding.NavHomeBinding;
import app.databinding.NavUpBinding;
import app.databinding.NavUpBindingImpl;
import app.databinding.NavUpErrorBinding;
import app.databinding.PaymentModeBinding;
import app.databinding.PaymentModeBinding2;
import app.databinding.ProfileBinding;
import app.databinding.ProgressDetailBinding;
import app.databinding.ProgressOverlayBinding2;
import app.databinding.PromptHudBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerFooterBinding;
import app.databinding.RecyclerNavupBinding;
import app.databinding.RecyclerScreenBinding;
import app.databinding.ReferralBinding;
import app.databinding.ReferralFormBinding;
import app.databinding.ReferralFragmentBinding;
import app.databinding.ReferralStepsFragmentBinding;
import app.databinding.RewardBoxBinding;
import app.databinding.RewardsBinding;
import app.databinding.ScreenStateBinding;
import app.databinding.SearchBinding;
import app.databinding.SelectedPlayersBinding;
import app.databinding.SettingsMenuBinding;
import app.databinding.ShareCardBindingImpl;
import databinding.ShareMomentBinding;
import app.databinding.SingleFrameBinding;
import app.databinding.SwipeListBinding;
import app.databinding.TitleSubtitleBinding2;
import app.databinding.TopBarRecyclerBinding;
import app.databinding.UserAvatarBinding;
import app.databinding.VideoPlayerCardBinding;

/**
 * Maps layout ids and root-view tags to generated ViewDataBinding subclasses. Each layout id pairs
 * with exactly one binding class, except fragment_refer_friends, which pairs with two depending on
 * the tag. The binding class names do not follow the layout names, so the pairing is fixed only by
 * the cases below and cannot be derived from either name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids form one contiguous run, 351 to 400, one per layout handled below. Each one is a
   * case label in createLayoutBinding5, so two constants with the same value would not compile. A
   * new layout needs a new value, a case and a tag check, all added together.
   */
  private static final int LAYOUT_FRAGMENTCONNECTSCREEN = 351;

  private static final int LAYOUT_FRAGMENTENTERGROUPNAMESCREEN = 352;

  private static final int LAYOUT_FRAGMENTFINDFRIENDS = 353;

  private static final int LAYOUT_FRAGMENTFINDTABLE = 354;

  private static final int LAYOUT_FRAGMENTFORCEDLOGGEDOUTSCREEN = 355;

  private static final int LAYOUT_FRAGMENTFRIENDREQUESTS = 356;

  private static final int LAYOUT_FRAGMENTFRIENDS = 357;

  private static final int LAYOUT_FRAGMENTFTUELANDING = 358;

  private static final int LAYOUT_FRAGMENTGAMEDETAILSCREEN = 359;

  private static final int LAYOUT_FRAGMENTGAMESTATS = 360;

  private static final int LAYOUT_FRAGMENTGROUPICONSELECTION = 361;

  private static final int LAYOUT_FRAGMENTGROUPSSCREEN = 362;

  private static final int LAYOUT_FRAGMENTLIVECONTESTSCREEN = 363;

  private static final int LAYOUT_FRAGMENTMESSAGINGDETAILSCREEN = 364;

  private static final int LAYOUT_FRAGMENTMESSAGINGSCREEN = 365;

  private static final int LAYOUT_FRAGMENTMOREMENUITEMS = 366;

  private static final int LAYOUT_FRAGMENTNETBANKINGOPTIONS = 367;

  private static final int LAYOUT_FRAGMENTNONBLOCKINGCOLLUSIONPROMPT = 368;

  private static final int LAYOUT_FRAGMENTNONBLOCKINGPROMPT = 369;

  private static final int LAYOUT_FRAGMENTNONBLOCKINGREFERREDJOINED = 370;

  private static final int LAYOUT_FRAGMENTNONBLOCKINGREFERRERNOTIFIED = 371;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 372;

  private static final int LAYOUT_FRAGMENTPASSSCREEN = 373;

  private static final int LAYOUT_FRAGMENTPASSTRANSACTIONSCREEN = 374;

  private static final int LAYOUT_FRAGMENTPAYMENTMODES = 375;

  private static final int LAYOUT_FRAGMENTPAYMENTOPTIONS = 376;

  private static final int LAYOUT_FRAGMENTPLAYERPROFILE = 377;

  private static final int LAYOUT_FRAGMENTREFERANDEARN = 378;

  private static final int LAYOUT_FRAGMENTREFERFRIENDS = 379;

  private static final int LAYOUT_FRAGMENTREFERRALSCREEN = 380;

  private static final int LAYOUT_FRAGMENTREFERRERPHONE = 381;

  private static final int LAYOUT_FRAGMENTREGISTERSTEPFINISH = 382;

  private static final int LAYOUT_FRAGMENTREWARDSCREEN = 383;

  private static final int LAYOUT_FRAGMENTROOTDETECTED = 384;

  private static final int LAYOUT_FRAGMENTSELECTFRIENDSSCREEN = 385;

  private static final int LAYOUT_FRAGMENTSHAREHANDLE = 386;

  private static final int LAYOUT_FRAGMENTSHAREMOMENT = 387;

  private static final int LAYOUT_FRAGMENTSOCIALFTUE = 388;

  private static final int LAYOUT_FRAGMENTSOCIALPERMISSION = 389;

  private static final int LAYOUT_FRAGMENTSPLASH = 390;

  private static final int LAYOUT_FRAGMENTTASKCOMPLETIONBLOCKINGPROMPT = 391;

  private static final int LAYOUT_FRAGMENTTASKDRIVERBLOCKINGPROMPT = 392;

  private static final int LAYOUT_FRAGMENTTOURNAMENTFILTERSCREEN = 393;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILS = 394;

  private static final int LAYOUT_FRAGMENTUPIOPTIONS = 395;

  private static final int LAYOUT_FRAGMENTUSERLOGINSCREEN = 396;

  private static final int LAYOUT_FRAGMENTVIEWALLCONTESTSSCREEN = 397;

  private static final int LAYOUT_FRAGMENTWALKTHROUGH = 398;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHCHILD = 399;

  /**
   * This is the last id in the block. A layout added after it should take 401, so the run stays
   * contiguous and no other block's range is overlapped.
   */
  private static final int LAYOUT_FRAGMENTWALLETSCREEN = 400;

  /**
   * Builds the binding for a layout id in the block 351 to 400 and checks the tag on the inflated
   * root against the literal expected for that layout. A known id with an unexpected tag throws
   * IllegalArgumentException. An id outside the block never reaches a case and returns null.
   */
  private final ViewDataBinding createLayoutBinding5(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The switch selects on the id alone. The tag is only checked inside the matching case, so a
    // correct tag cannot rescue a wrong id.
    switch(layoutId) {
      case  LAYOUT_FRAGMENTCONNECTSCREEN: {
        // The literal is on the left so a null tag simply fails the match and reaches the throw,
        // instead of causing a NullPointerException. The match is exact and case-sensitive: the
        // folder prefix and the "_0" suffix must both be present.
        if ("layout/fragment_connect_screen_0".equals(tag)) {
          return new FabBindingImpl(component, view);
        }
        // The received tag is appended as is, so a missing tag shows up in the message as
        // "Received: null". This makes a view inflated from a different layout file easy to tell
        // apart from one with no tag at all.
        throw new IllegalArgumentException("The tag for fragment_connect_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERGROUPNAMESCREEN: {
        if ("layout/fragment_enter_group_name_screen_0".equals(tag)) {
          return new GroupsTopNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_group_name_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDFRIENDS: {
        if ("layout/fragment_find_friends_0".equals(tag)) {
          return new FindFriendsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDTABLE: {
        if ("layout/fragment_find_table_0".equals(tag)) {
          return new FindingTablesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_table is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORCEDLOGGEDOUTSCREEN: {
        if ("layout/fragment_forced_logged_out_screen_0".equals(tag)) {
          return new TitleSubtitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forced_logged_out_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDREQUESTS: {
        if ("layout/fragment_friend_requests_0".equals(tag)) {
          return new AnimatedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFTUELANDING: {
        if ("layout/fragment_ftue_landing_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ftue_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEDETAILSCREEN: {
        if ("layout/fragment_game_detail_screen_0".equals(tag)) {
          return new DetailFloatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_detail_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMESTATS: {
        if ("layout/fragment_game_stats_0".equals(tag)) {
          return new RecyclerNavupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPICONSELECTION: {
        if ("layout/fragment_group_icon_selection_0".equals(tag)) {
          return new GroupIconsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_icon_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPSSCREEN: {
        if ("layout/fragment_groups_screen_0".equals(tag)) {
          return new GroupsScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_groups_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVECONTESTSCREEN: {
        if ("layout/fragment_live_contest_screen_0".equals(tag)) {
          return new AnimatedNavUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_contest_screen is invalid. Received: " + tag);
      }
      // The binding class built here is NavUpBindingImpl, while fragment_referral_screen builds
      // NavUpBinding. The two names are close but refer to separate classes, so changing one case
      // leaves the other untouched.
      case  LAYOUT_FRAGMENTMESSAGINGDETAILSCREEN: {
        if ("layout/fragment_messaging_detail_screen_0".equals(tag)) {
          return new NavUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messaging_detail_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGINGSCREEN: {
        if ("layout/fragment_messaging_screen_0".equals(tag)) {
          return new MessageListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messaging_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREMENUITEMS: {
        if ("layout/fragment_more_menu_items_0".equals(tag)) {
          return new SettingsMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_menu_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNETBANKINGOPTIONS: {
        if ("layout/fragment_net_banking_options_0".equals(tag)) {
          return new PaymentModeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_net_banking_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNONBLOCKINGCOLLUSIONPROMPT: {
        if ("layout/fragment_non_blocking_collusion_prompt_0".equals(tag)) {
          return new ChevronOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_blocking_collusion_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNONBLOCKINGPROMPT: {
        if ("layout/fragment_non_blocking_prompt_0".equals(tag)) {
          return new ProgressDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_blocking_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNONBLOCKINGREFERREDJOINED: {
        if ("layout/fragment_non_blocking_referred_joined_0".equals(tag)) {
          return new AvatarRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_blocking_referred_joined is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNONBLOCKINGREFERRERNOTIFIED: {
        if ("layout/fragment_non_blocking_referrer_notified_0".equals(tag)) {
          return new UserAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_blocking_referrer_notified is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new SwipeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSSCREEN: {
        if ("layout/fragment_pass_screen_0".equals(tag)) {
          return new ScreenStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pass_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSTRANSACTIONSCREEN: {
        if ("layout/fragment_pass_transaction_screen_0".equals(tag)) {
          return new RecyclerScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pass_transaction_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMODES: {
        if ("layout/fragment_payment_modes_0".equals(tag)) {
          return new PaymentModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_modes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTOPTIONS: {
        if ("layout/fragment_payment_options_0".equals(tag)) {
          return new TopBarRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERPROFILE: {
        if ("layout/fragment_player_profile_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERANDEARN: {
        if ("layout/fragment_refer_and_earn_0".equals(tag)) {
          return new ReferralStepsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refer_and_earn is invalid. Received: " + tag);
      }
      // Unlike every other case, this one accepts two tags before giving up. The order of the two
      // checks does not matter, because they can never both match the same tag.
      case  LAYOUT_FRAGMENTREFERFRIENDS: {
        if ("layout/fragment_refer_friends_0".equals(tag)) {
          return new ReferralFragmentBinding(component, view);
        }
        // The same layout id has a second, landscape copy, and the tag alone decides which binding
        // class wraps the view. The portrait tag builds ReferralFragmentBinding and the landscape
        // tag builds ReferralBinding. Any further qualified copy of this layout needs its own
        // branch here, or its tag falls through to the exception below.
        if ("layout-land/fragment_refer_friends_0".equals(tag)) {
          return new ReferralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refer_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRALSCREEN: {
        if ("layout/fragment_referral_screen_0".equals(tag)) {
          return new NavUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRERPHONE: {
        if ("layout/fragment_referrer_phone_0".equals(tag)) {
          return new ReferralFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referrer_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERSTEPFINISH: {
        if ("layout/fragment_register_step_finish_0".equals(tag)) {
          return new AnimationViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_step_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDSCREEN: {
        if ("layout/fragment_reward_screen_0".equals(tag)) {
          return new RewardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOTDETECTED: {
        if ("layout/fragment_root_detected_0".equals(tag)) {
          return new LearnMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_root_detected is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTFRIENDSSCREEN: {
        if ("layout/fragment_select_friends_screen_0".equals(tag)) {
          return new SelectedPlayersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_friends_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREHANDLE: {
        if ("layout/fragment_share_handle_0".equals(tag)) {
          return new ShareCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_handle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREMOMENT: {
        if ("layout/fragment_share_moment_0".equals(tag)) {
          return new ShareMomentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALFTUE: {
        if ("layout/fragment_social_ftue_0".equals(tag)) {
          return new VideoPlayerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_ftue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALPERMISSION: {
        if ("layout/fragment_social_permission_0".equals(tag)) {
          return new RecyclerFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new SingleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKCOMPLETIONBLOCKINGPROMPT: {
        if ("layout/fragment_task_completion_blocking_prompt_0".equals(tag)) {
          return new RewardBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_completion_blocking_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKDRIVERBLOCKINGPROMPT: {
        if ("layout/fragment_task_driver_blocking_prompt_0".equals(tag)) {
          return new PromptHudBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_driver_blocking_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURNAMENTFILTERSCREEN: {
        if ("layout/fragment_tournament_filter_screen_0".equals(tag)) {
          return new NavHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tournament_filter_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONDETAILS: {
        if ("layout/fragment_transaction_details_0".equals(tag)) {
          return new ChatWithUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPIOPTIONS: {
        if ("layout/fragment_upi_options_0".equals(tag)) {
          return new AppBarRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upi_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERLOGINSCREEN: {
        if ("layout/fragment_user_login_screen_0".equals(tag)) {
          return new ProgressOverlayBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_login_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWALLCONTESTSSCREEN: {
        if ("layout/fragment_view_all_contests_screen_0".equals(tag)) {
          return new ContestNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_all_contests_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALKTHROUGH: {
        if ("layout/fragment_walkthrough_0".equals(tag)) {
          return new LoadingAnimationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_walkthrough is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALKTHROUGHCHILD: {
        if ("layout/fragment_walkthrough_child_0".equals(tag)) {
          return new ItemChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_walkthrough_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLETSCREEN: {
        if ("layout/fragment_wallet_screen_0".equals(tag)) {
          return new NavUpErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_screen is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the fifty cases, because every case either
    // returns or throws. So null here means "id not in this block", never "tag mismatch".
    return null;
  }

  }
