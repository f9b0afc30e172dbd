package com.pribenia.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AddBeneficiaryBinding;
import app.databinding.ActionButtonBinding6;
import app.databinding.ArrowCardBinding;
import app.databinding.ArrowCardBinding2;
import app.databinding.ButtonCardBinding2;
import app.databinding.ButtonRowBindingImpl;
import app.databinding.ButtonTextBinding;
import app.databinding.CardBinding3;
import app.databinding.CardHeaderBinding;
import app.databinding.CardLayoutBinding;
import app.databinding.ChatHeaderBinding;
import app.databinding.ClickableRowBinding;
import app.databinding.ClickableTextBinding3;
import app.databinding.ConstraintTextsBinding;
import app.databinding.CounterTextBinding;
import app.databinding.FormCardBindingImpl;
import app.databinding.FragRewardListBinding;
import app.databinding.FrameTextBinding;
import app.databinding.GroupsBinding;
import app.databinding.GroupsSearchBinding;
import app.databinding.InputFieldBinding4;
import app.databinding.ItemStatusBinding;
import app.databinding.KycFormBinding3;
import app.databinding.LabelPairBinding;
import app.databinding.LottieListBinding2;
import app.databinding.MoonshotTabBinding;
import app.databinding.NavUpBinding2;
import app.databinding.NotebookBinding;
import app.databinding.PaymentMethodBinding;
import app.databinding.PlayerListBinding;
import app.databinding.PlayerUiStateBinding;
import app.databinding.PlayersListBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RewardListBinding;
import app.databinding.RewardTaskItemBinding;
import databinding.RulesRowBinding;
import app.databinding.ShapeTextBinding;
import app.databinding.ShowMoreBinding;
import app.databinding.StatusCardBinding;
import app.databinding.StatusTextBinding2;
import app.databinding.StyledTextBinding;
import app.databinding.TableInfoBinding;
import app.databinding.TitleBinding2;
import app.databinding.ToggleCardBinding;
import app.databinding.ToolbarBinding;
import app.databinding.TopReferrerBinding;
import app.databinding.TransactionItemBinding2;
import app.databinding.UpiInputBinding;
import app.databinding.UploadStatusBindingImpl;
import app.databinding.ViewAllBinding;
import app.databinding.WithdrawalBinding;

/**
 * Pairs each layout id with the binding class generated for it. The class names do not follow the
 * layout names, so the pairing inside each case is the only place that shows which binding a
 * layout produces.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 301 to 350, checking the root view's tag against the
  // expected layout tag and throwing when it does not match.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each case accepts a tag only when it equals its literal exactly, so the folder, the layout
    // name and the "_0" suffix must all match. Renaming a layout file means changing both the
    // literal and the name in its error message.
    switch(localizedLayoutId) {
      case  301: {
        // The literal is on the left of equals, so a null tag makes this false instead of raising
        // a NullPointerException. It then ends in the exception below with "Received: null".
        if ("layout/epoxy_row_ugc_player_icon_0".equals(tag)) {
          return new PlayerUiStateBinding(bindingComponent, view);
        }
        // A mismatch throws instead of returning null, so a view tagged for another layout is
        // never wrapped in this binding class. The message drops the "layout/" prefix and the "_0"
        // suffix and shows only the bare layout name.
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_player_icon is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/epoxy_row_ugc_player_icon_non_game_0".equals(tag)) {
          return new ProfileHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_player_icon_non_game is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/epoxy_row_ugc_recent_table_v1_0".equals(tag)) {
          return new ButtonCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_recent_table_v1 is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/epoxy_row_ugc_show_more_0".equals(tag)) {
          return new ShowMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_ugc_show_more is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/epoxy_row_wallet_txn_0".equals(tag)) {
          return new TransactionItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_row_wallet_txn is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/epoxy_rules_header_0".equals(tag)) {
          return new TitleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_rules_header is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/epoxy_rules_header_action_0".equals(tag)) {
          return new NotebookBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_rules_header_action is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/epoxy_rules_row_0".equals(tag)) {
          return new RulesRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_rules_row is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/epoxy_search_friends_list_0".equals(tag)) {
          return new InputFieldBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_search_friends_list is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/epoxy_section_description_0".equals(tag)) {
          return new TableInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_section_description is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/epoxy_staggered_rewards_card_large_0".equals(tag)) {
          return new RewardTaskItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_staggered_rewards_card_large is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/epoxy_step_0".equals(tag)) {
          return new StyledTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_step is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/epoxy_tell_contacts_card_0".equals(tag)) {
          return new UploadStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_tell_contacts_card is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/epoxy_testimonial_0".equals(tag)) {
          return new ShapeTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_testimonial is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/epoxy_text_0".equals(tag)) {
          return new CounterTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_text is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/epoxy_text_row_collusion_reason_0".equals(tag)) {
          return new FrameTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_text_row_collusion_reason is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/epoxy_text_row_with_bg_0".equals(tag)) {
          return new LabelPairBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_text_row_with_bg is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/epoxy_top_referrer_0".equals(tag)) {
          return new TopReferrerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_top_referrer is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/epoxy_ugc_row_connection_item_0".equals(tag)) {
          return new ItemStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_ugc_row_connection_item is invalid. Received: " + tag);
      }
      case  320: {
        // Layout 320 has two variants that give different binding classes. A root inflated from
        // the layout-land folder carries this tag and gets ToggleCardBinding, while the default
        // folder gives CardBinding3. Callers therefore cannot count on one concrete type for this
        // id. The tags are compared for exact equality, so the order of the two checks does not
        // change the result.
        if ("layout-land/epoxy_upi_app_card_0".equals(tag)) {
          return new ToggleCardBinding(bindingComponent, view);
        }
        if ("layout/epoxy_upi_app_card_0".equals(tag)) {
          return new CardBinding3(bindingComponent, view);
        }
        // Any tag other than the two literals above ends here, including null.
        throw new IllegalArgumentException("The tag for epoxy_upi_app_card is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/epoxy_upi_app_row_0".equals(tag)) {
          return new ArrowCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_upi_app_row is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/epoxy_upi_collect_0".equals(tag)) {
          return new FormCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_upi_collect is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/epoxy_upi_form_0".equals(tag)) {
          return new UpiInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_upi_form is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/epoxy_upi_id_row_0".equals(tag)) {
          return new ArrowCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_upi_id_row is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/epoxy_video_card_0".equals(tag)) {
          return new CardHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_video_card is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/epoxy_view_all_0".equals(tag)) {
          return new ViewAllBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_all is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/epoxy_view_all_card_0".equals(tag)) {
          return new ClickableRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_all_card is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/epoxy_view_all_claimed_0".equals(tag)) {
          return new CardLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_all_claimed is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/epoxy_view_all_rules_0".equals(tag)) {
          return new ClickableTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_all_rules is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/epoxy_wallet_card_top_0".equals(tag)) {
          return new ButtonTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_wallet_card_top is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/epoxy_wallet_header_0".equals(tag)) {
          return new ConstraintTextsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_wallet_header is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/epoxy_wallet_offers_0".equals(tag)) {
          return new ActionButtonBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_wallet_offers is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/epoxy_wallet_row_0".equals(tag)) {
          return new StatusCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_wallet_row is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/epoxy_withdrawal_method_0".equals(tag)) {
          return new StatusTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_withdrawal_method is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/epoxy_zero_refer_placeholder_0".equals(tag)) {
          return new ButtonRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_zero_refer_placeholder is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/frag_navhome_appbar_0".equals(tag)) {
          return new MoonshotTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_navhome_appbar is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/frag_navup_appbar_0".equals(tag)) {
          return new ToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_navup_appbar is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/fragment_about_pass_screen_0".equals(tag)) {
          return new ChatHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_pass_screen is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/fragment_add_beneficiary_0".equals(tag)) {
          return new AddBeneficiaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_beneficiary is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/fragment_add_cash_0".equals(tag)) {
          // RulesRowBinding is imported from the databinding package, while every other binding
          // here comes from app.databinding.
          return new PaymentMethodBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_cash is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/fragment_all_chat_screen_0".equals(tag)) {
          return new GroupsSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_chat_screen is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/fragment_all_claimed_rewards_0".equals(tag)) {
          return new RewardListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_claimed_rewards is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/fragment_all_connections_0".equals(tag)) {
          return new PlayerListBinding(bindingComponent, view);
        }
        // This is the same two-variant rule as case 320, except the default folder is checked
        // first. The default folder gives PlayerListBinding and layout-land gives
        // PlayersListBinding.
        if ("layout-land/fragment_all_connections_0".equals(tag)) {
          return new PlayersListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_connections is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/fragment_all_friends_screen_0".equals(tag)) {
          return new GroupsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_friends_screen is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/fragment_all_invitation_screen_0".equals(tag)) {
          return new NavUpBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_invitation_screen is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/fragment_all_suggestion_screen_0".equals(tag)) {
          return new LottieListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_suggestion_screen is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/fragment_apply_offer_0".equals(tag)) {
          return new RecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_offer is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/fragment_beneficiary_screen_0".equals(tag)) {
          return new WithdrawalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beneficiary_screen is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/fragment_cash_transaction_screen_0".equals(tag)) {
          return new FragRewardListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_transaction_screen is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/fragment_complete_kyc_screen_0".equals(tag)) {
          return new KycFormBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_kyc_screen is invalid. Received: " + tag);
      }
    }
    // Ids outside 301 to 350 fall through the switch and return null without the tag being read.
    // Only ids inside the range can throw.
    return null;
  }
}
