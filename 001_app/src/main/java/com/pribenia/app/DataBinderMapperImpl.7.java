package com.pribenia.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActionButtonBinding3;
import app.databinding.ActionRowBinding3;
import app.databinding.AlignedTextBinding;
import app.databinding.BadgeBinding;
import app.databinding.ButtonStateBinding;
import app.databinding.CardItemBinding3;
import app.databinding.CarouselIndicatorBinding2;
import app.databinding.CircleTextBinding;
import app.databinding.ClickableCardBinding2;
import app.databinding.CodeBackgroundBinding;
import app.databinding.ColoredLabelBinding;
import app.databinding.ContactCardBinding;
import app.databinding.ContactItemBinding;
import app.databinding.CounterBinding2;
import app.databinding.CounterBinding3;
import app.databinding.CreateJoinTableBinding;
import app.databinding.DownloadButtonBinding;
import app.databinding.EpoxyRowFriendBinding;
import app.databinding.EpoxyRowItemConnectSuggestionBinding;
import app.databinding.ExpiredCardBinding;
import app.databinding.FormFieldsBinding;
import app.databinding.FriendRequestPanelBinding;
import app.databinding.GameCardBinding;
import app.databinding.GroupDetailBinding;
import app.databinding.IconLabelBinding;
import app.databinding.IconRowBinding2;
import app.databinding.IconImageBinding;
import app.databinding.InviteBinding;
import app.databinding.InvitePlayerBinding;
import app.databinding.LabelRowBinding;
import app.databinding.LabelWithIconBinding;
import app.databinding.LiveCardBinding;
import app.databinding.ListItemBinding3;
import app.databinding.PassDetailBinding;
import app.databinding.PlayerTileBinding;
import app.databinding.PriceCardBindingImpl;
import app.databinding.ProductCardBinding;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.ProgressBinding2;
import app.databinding.ReferralCardBinding2;
import app.databinding.ReferralItemBinding;
import app.databinding.SimpleTextBinding4;
import app.databinding.SocialPlayerBinding2;
import app.databinding.SocialPlayerStatsBinding;
import app.databinding.TextBinding;
import app.databinding.TextGravityBinding;
import app.databinding.TitleSubtitleBinding4;
import app.databinding.TitleSubtitleBinding5;
import app.databinding.TournamentBinding;
import app.databinding.TournamentCardBinding2;
import app.databinding.TransactionItemBinding;

/**
 * Maps fifty layout ids, 251 through 300, to their binding classes. The binding class names do not
 * follow the layout names, for example epoxy_row_text_center yields TextBinding. The pairing
 * exists only in this switch, so a new layout needs a case here with both its id and its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for a view of one known layout. Preconditions are that layoutId is in 251
   * to 300 and that tag equals the expected string exactly. For any id in that range the method
   * never returns null: it either constructs a binding or throws IllegalArgumentException. A null
   * tag fails every equals check, so it throws rather than returning null.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next one. Adding a
    // case without one of these would let control run into the following case's tag check.
    switch(layoutId) {
      // Lowest id handled here. Any smaller id skips every case and returns null.
      case 251: {
        // The literal is the receiver of equals, so a null tag makes the check false instead of
        // raising NullPointerException. Tags have the form folder + "/" + layout name + "_0", for
        // example "layout/epoxy_row_emblem_0". Matching is exact and case-sensitive, with no
        // trimming.
        if ("layout/epoxy_row_emblem_0".equals(tag)) {
          return new CircleTextBinding(component, view);
        }
        // The received tag is concatenated into the message, so a missing tag reads "Received:
        // null". This lets a wrong-layout view be told apart from a tagless one.
        throw new IllegalArgumentException("The tag for epoxy_row_emblem is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/epoxy_row_emblem_v2_0".equals(tag)) {
          return new ColoredLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_emblem_v2 is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/epoxy_row_explore_game_details_game_stats_0".equals(tag)) {
          return new SocialPlayerStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_explore_game_details_game_stats is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/epoxy_row_friend_0".equals(tag)) {
          return new EpoxyRowFriendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_friend is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/epoxy_row_friend_requests_0".equals(tag)) {
          return new ContactItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_friend_requests is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/epoxy_row_game_play_stat_0".equals(tag)) {
          return new ReferralItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_game_play_stat is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/epoxy_row_game_play_stats_list_0".equals(tag)) {
          return new ListItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_game_play_stats_list is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/epoxy_row_group_action_0".equals(tag)) {
          return new IconRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_group_action is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/epoxy_row_group_detail_0".equals(tag)) {
          return new GroupDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_group_detail is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/epoxy_row_group_detail_v2_0".equals(tag)) {
          return new LabelRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_group_detail_v2 is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/epoxy_row_group_member_0".equals(tag)) {
          return new CardItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_group_member is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/epoxy_row_header_roboto_medium_textview_0".equals(tag)) {
          return new BadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_header_roboto_medium_textview is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/epoxy_row_how_to_play_0".equals(tag)) {
          return new ActionRowBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_how_to_play is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/epoxy_row_imageview_16_0".equals(tag)) {
          return new IconImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_imageview_16 is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/epoxy_row_imageview_24_0".equals(tag)) {
          return new SimpleTextBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_imageview_24 is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/epoxy_row_item_connect_suggestion_0".equals(tag)) {
          return new EpoxyRowItemConnectSuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_item_connect_suggestion is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/epoxy_row_item_nav_drawer_0".equals(tag)) {
          return new PassDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_item_nav_drawer is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/epoxy_row_item_tournament_0".equals(tag)) {
          return new GameCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_item_tournament is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/epoxy_row_key_value_0".equals(tag)) {
          return new TitleSubtitleBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_key_value is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/epoxy_row_key_value_v2_0".equals(tag)) {
          return new TitleSubtitleBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_key_value_v2 is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/epoxy_row_link_widget_0".equals(tag)) {
          return new DownloadButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_link_widget is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/epoxy_row_live_contest_0".equals(tag)) {
          return new TournamentCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_live_contest is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/epoxy_row_live_contest_bar_0".equals(tag)) {
          return new TournamentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_live_contest_bar is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/epoxy_row_load_more_0".equals(tag)) {
          return new ContactCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_load_more is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/epoxy_row_pass_txn_0".equals(tag)) {
          return new TransactionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_pass_txn is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/epoxy_row_payment_option_disabled_0".equals(tag)) {
          return new LabelWithIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_payment_option_disabled is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/epoxy_row_player_profile_action_buttons_0".equals(tag)) {
          return new ActionButtonBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_player_profile_action_buttons is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/epoxy_row_profile_activities_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_profile_activities is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/epoxy_row_progress_text_0".equals(tag)) {
          return new ProgressBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_progress_text is invalid. Received: " + tag);
      }
      case 280: {
        // The tag string must keep this exact spelling. Correcting it here alone would make every
        // view of this layout throw.
        if ("layout/epoxy_row_recieved_friend_request_0".equals(tag)) {
          return new FriendRequestPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_recieved_friend_request is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/epoxy_row_referral_invited_card_0".equals(tag)) {
          return new ClickableCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_referral_invited_card is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/epoxy_row_referral_passes_card_0".equals(tag)) {
          return new ReferralCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_referral_passes_card is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/epoxy_row_staggered_reward_first_time_step_0".equals(tag)) {
          return new ButtonStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_staggered_reward_first_time_step is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/epoxy_row_status_progress_0".equals(tag)) {
          return new PlayerTileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_status_progress is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/epoxy_row_text_0".equals(tag)) {
          return new TextGravityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_text is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/epoxy_row_text_center_0".equals(tag)) {
          return new TextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_text_center is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/epoxy_row_text_grey_0".equals(tag)) {
          return new CounterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_text_grey is invalid. Received: " + tag);
      }
      // This is the only layout id that accepts two tags. A view inflated from the default
      // "layout/" folder gets an AlignedTextBinding, while one inflated from the "layout-land/"
      // folder gets a CounterBinding3. The binding class therefore depends on which resource
      // variant was used, and callers must not assume either type for this id.
      case 288: {
        // Only the default-folder tag maps to AlignedTextBinding. The landscape tag is handled by
        // the next check.
        if ("layout/epoxy_row_text_small_0".equals(tag)) {
          return new AlignedTextBinding(component, view);
        }
        // Checked only after the default tag fails. The two strings differ, so the order does not
        // change which branch matches. Any other qualifier folder for epoxy_row_text_small has no
        // branch here and falls through to the exception.
        if ("layout-land/epoxy_row_text_small_0".equals(tag)) {
          return new CounterBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_text_small is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/epoxy_row_ugc_arena_connection_0".equals(tag)) {
          return new SocialPlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_arena_connection is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/epoxy_row_ugc_contact_dark_0".equals(tag)) {
          return new InviteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_contact_dark is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/epoxy_row_ugc_contact_white_0".equals(tag)) {
          return new ProfileHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_contact_white is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/epoxy_row_ugc_expired_table_0".equals(tag)) {
          return new ExpiredCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_expired_table is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/epoxy_row_ugc_invite_player_0".equals(tag)) {
          return new InvitePlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_invite_player is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/epoxy_row_ugc_invite_using_code_0".equals(tag)) {
          return new CodeBackgroundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_invite_using_code is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/epoxy_row_ugc_join_table_0".equals(tag)) {
          return new FormFieldsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_join_table is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/epoxy_row_ugc_live_table_0".equals(tag)) {
          return new LiveCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_live_table is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/epoxy_row_ugc_main_actions_0".equals(tag)) {
          return new CreateJoinTableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_main_actions is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/epoxy_row_ugc_permission_widget_0".equals(tag)) {
          return new CarouselIndicatorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_permission_widget is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/epoxy_row_ugc_permission_widget_content_0".equals(tag)) {
          return new IconLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_permission_widget_content is invalid. Received: " + tag);
      }
      // Highest id handled here. A layout given an id above 300 returns null until a matching case
      // is added.
      case 300: {
        if ("layout/epoxy_row_ugc_player_grid_icon_0".equals(tag)) {
          return new PriceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_player_grid_icon is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 251 to 300. An unknown id yields null, but a known id
    // with a non-matching tag throws. Keep these two outcomes distinct when adding cases.
    return null;
  }

}
