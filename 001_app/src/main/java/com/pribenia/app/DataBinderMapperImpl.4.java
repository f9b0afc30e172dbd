package com.pribenia.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActionButtonsBinding3;
import app.databinding.ActionCardBinding2;
import app.databinding.ActionRowBinding;
import app.databinding.ApplyCouponBinding;
import app.databinding.BankAccountBinding;
import app.databinding.ButtonBinding;
import app.databinding.ButtonCardBinding5;
import app.databinding.ButtonOnlyBinding;
import app.databinding.CardClickBinding;
import app.databinding.CardItemBinding4;
import app.databinding.CardListItemBinding;
import app.databinding.CashBalanceBinding;
import databinding.CategoryPassBinding;
import databinding.ChangePassBinding;
import app.databinding.ChannelListBinding3;
import app.databinding.ChipBindingImpl;
import app.databinding.ClickableTextBindingImpl2;
import app.databinding.ColorLabelBinding;
import app.databinding.CouponBindingImpl;
import databinding.CouponCodeBinding;
import app.databinding.CouponInputBinding2;
import app.databinding.CouponItemBinding;
import app.databinding.DetailRowBinding;
import app.databinding.FrameDimensionBinding;
import app.databinding.InfoItemBinding;
import app.databinding.LabelPairBinding2;
import app.databinding.MarginTextBinding;
import app.databinding.MaterialCardBinding2;
import app.databinding.MascotConfusedBinding;
import app.databinding.PaymentGatewayClosedBinding;
import app.databinding.PaymentModeBinding3;
import app.databinding.PlayerControlsBinding;
import app.databinding.RadioOptionBinding2;
import app.databinding.ReconnectingDialogBinding;
import app.databinding.ReferralPhoneBinding;
import app.databinding.RewardAnimationBinding;
import app.databinding.RewardCardBinding2;
import app.databinding.RewardProgressBinding2;
import app.databinding.RewardProgressItemBinding;
import app.databinding.SeparatorBinding2;
import app.databinding.SeparatorTextBinding;
import app.databinding.SingleButtonBinding;
import app.databinding.SingleTextBinding5;
import app.databinding.SingleTextBinding6;
import app.databinding.StepsBinding;
import app.databinding.StringResBinding;
import app.databinding.TagsItemBinding;
import app.databinding.TextInputBindingImpl;
import app.databinding.TextPairBinding4;
import app.databinding.TitleTextBinding;
import databinding.TooltipInfoDialogBinding;
import app.databinding.ValidPassesBinding;

/**
 * Maps a layout id and the view's tag to the ViewDataBinding subclass for that layout. A known id
 * with a wrong tag is an error, while an unknown id is not.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 101 to 150, checking the view's layout tag first.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case pairs one layout id with the tag string of that layout. The id and the tag must
    // agree: if a case number is moved, views of that layout reach the wrong branch and throw
    // instead of binding.
    switch(layoutId) {
      case  101: {
        // The tag must equal the whole string, including the "layout/" folder prefix and the "_0"
        // suffix. A null tag simply fails the check without a NullPointerException, because the
        // literal is the receiver of equals.
        if ("layout/dialog_payment_gateway_closed_0".equals(tag)) {
          // A new binding object is built around the passed view and component on every call.
          // Nothing is cached here, so two calls for the same view give two bindings.
          return new PaymentGatewayClosedBinding(component, view);
        }
        // An unexpected tag for a known id stops binding instead of being skipped. The message
        // names the layout and appends the received tag, which prints as "null" when the view has
        // no tag.
        throw new IllegalArgumentException("The tag for dialog_payment_gateway_closed is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/dialog_prompt_staggered_reward_daily_0".equals(tag)) {
          return new RewardProgressBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prompt_staggered_reward_daily is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/dialog_prompt_staggered_reward_first_time_0".equals(tag)) {
          return new StepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prompt_staggered_reward_first_time is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/dialog_reconnecting_0".equals(tag)) {
          return new ReconnectingDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reconnecting is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/dialog_referral_invited_0".equals(tag)) {
          return new ReferralPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referral_invited is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/dialog_reward_claimed_anim_0".equals(tag)) {
          return new RewardAnimationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_claimed_anim is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/dialog_tooltip_info_0".equals(tag)) {
          return new TooltipInfoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tooltip_info is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/dialog_whats_new_0".equals(tag)) {
          return new ActionRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_whats_new is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/dialog_wrong_location_0".equals(tag)) {
          return new MascotConfusedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wrong_location is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/epoxy_about_mega_fee_0".equals(tag)) {
          return new InfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_about_mega_fee is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/epoxy_add_beneficiary_0".equals(tag)) {
          return new ClickableTextBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_add_beneficiary is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/epoxy_add_cash_banner_0".equals(tag)) {
          return new CardClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_add_cash_banner is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/epoxy_add_cash_payment_mode_0".equals(tag)) {
          return new PaymentModeBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_add_cash_payment_mode is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/epoxy_add_refer_card_0".equals(tag)) {
          return new ActionButtonsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_add_refer_card is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/epoxy_all_rules_item_0".equals(tag)) {
          return new LabelPairBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_all_rules_item is invalid. Received: " + tag);
      }
      // Ids 116 and 140 are the only ones in this range with a second, landscape tag. Adding a
      // landscape file for any other layout here needs its own extra branch, or views inflated
      // from it will throw.
      case  116: {
        // This layout has two variants. The default tag gets SingleTextBinding5 and the
        // "layout-land/" tag gets SingleTextBinding6, so one id maps to two binding classes and
        // the tag alone decides which.
        if ("layout/epoxy_applied_offer_header_0".equals(tag)) {
          return new SingleTextBinding5(component, view);
        }
        // Only the tag carrying the "layout-land/" folder prefix reaches this return. Any other
        // tag, including null, falls through to the exception below.
        if ("layout-land/epoxy_applied_offer_header_0".equals(tag)) {
          return new SingleTextBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_applied_offer_header is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/epoxy_apply_coupon_code_0".equals(tag)) {
          return new CouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_apply_coupon_code is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/epoxy_bank_form_0".equals(tag)) {
          return new BankAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_bank_form is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/epoxy_beneficiary_item_0".equals(tag)) {
          return new RadioOptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_beneficiary_item is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/epoxy_blank_space_0".equals(tag)) {
          // Binding class names in this switch do not follow the layout names. To find or change
          // the class for a layout, look it up here instead of deriving it from the layout file
          // name.
          return new ButtonOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_blank_space is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/epoxy_button_primary_0".equals(tag)) {
          return new SingleButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_button_primary is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/epoxy_buy_in_bs_wallet_0".equals(tag)) {
          return new ColorLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_buy_in_bs_wallet is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/epoxy_cash_balance_0".equals(tag)) {
          return new CashBalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_cash_balance is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/epoxy_category_cash_0".equals(tag)) {
          return new PlayerControlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_category_cash is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/epoxy_category_kyc_details_0".equals(tag)) {
          return new SeparatorTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_category_kyc_details is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/epoxy_category_pass_0".equals(tag)) {
          return new CategoryPassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_category_pass is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/epoxy_category_pass_detail_0".equals(tag)) {
          return new CardListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_category_pass_detail is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/epoxy_change_pass_0".equals(tag)) {
          return new ChangePassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_change_pass is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/epoxy_chats_0".equals(tag)) {
          return new ChannelListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_chats is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/epoxy_choice_chip_0".equals(tag)) {
          return new ChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_choice_chip is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/epoxy_choose_pass_0".equals(tag)) {
          return new ValidPassesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_choose_pass is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/epoxy_claimed_reward_0".equals(tag)) {
          return new RewardProgressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_claimed_reward is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/epoxy_column_divider_0".equals(tag)) {
          return new FrameDimensionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_column_divider is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/epoxy_connection_suggestion_0".equals(tag)) {
          return new MaterialCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_connection_suggestion is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/epoxy_contest_host_new_game_0".equals(tag)) {
          return new ActionCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_contest_host_new_game is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/epoxy_contest_host_new_game_header_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_contest_host_new_game_header is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/epoxy_contest_row_entry_0".equals(tag)) {
          return new TagsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_contest_row_entry is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/epoxy_contest_rules_header_0".equals(tag)) {
          return new DetailRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_contest_rules_header is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/epoxy_contest_section_header_0".equals(tag)) {
          return new TextPairBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_contest_section_header is invalid. Received: " + tag);
      }
      case  140: {
        // Here the landscape variant is tested before the default one, the reverse of case 116.
        // The two strings can never both match, so the order does not change the result, but each
        // variant needs its own branch and its own binding class.
        if ("layout-land/epoxy_coupon_code_0".equals(tag)) {
          return new ApplyCouponBinding(component, view);
        }
        if ("layout/epoxy_coupon_code_0".equals(tag)) {
          return new CouponCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_coupon_code is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/epoxy_coupon_code_v1_0".equals(tag)) {
          return new CouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_coupon_code_v1 is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/epoxy_coupon_input_0".equals(tag)) {
          return new CouponInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_coupon_input is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/epoxy_create_group_0".equals(tag)) {
          return new ButtonCardBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_create_group is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/epoxy_cta_text12_0".equals(tag)) {
          return new MarginTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_cta_text12 is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/epoxy_data_load_failed_0".equals(tag)) {
          return new ButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_data_load_failed is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/epoxy_deposit_header_0".equals(tag)) {
          return new StringResBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_deposit_header is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/epoxy_dynamic_leaderboard_header_0".equals(tag)) {
          return new RewardCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_dynamic_leaderboard_header is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/epoxy_dynamic_leaderboard_row_0".equals(tag)) {
          return new CardItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_dynamic_leaderboard_row is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/epoxy_edit_text_multiline_0".equals(tag)) {
          return new TextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_edit_text_multiline is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/epoxy_empty_0".equals(tag)) {
          return new SeparatorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_empty is invalid. Received: " + tag);
      }
    }
    // Ids outside 101 to 150 return null rather than throwing. A null result therefore only means
    // the id is not in this range, while a known id with a bad tag always throws.
    return null;
  }

}
