/*
 * Connects the game-screen layout to typed Java references. inflate turns the layout resource
 * fragment_game into a view tree, and bind walks that tree once, looking up each required child by
 * resource id and storing it in a public final field. Children that are included layouts are first
 * found as plain View objects and then wrapped in their own binding classes, so callers reach the
 * inner views through those nested objects. bind checks the ids one after another and stops at the
 * first one it cannot find, throwing a NullPointerException that names that id, so an instance
 * exists only when every listed view was present. Callers get instances only through inflate or
 * bind, read the fields directly, and use getRoot to reach the top RelativeLayout.
 */
package com.pribenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribenia.app.R;
import com.tornetor.TR_LIB.databinding.*;

import in.glg.rummy.view.RummyView;
import in.glg.rummy.view.VerticalTextView;

/**
 * Holds one reference per required view, plus a nested binding per included layout. Every field is
 * final and set once in the private constructor, so the object never changes after bind returns.
 * The views themselves stay mutable and belong to the view tree, not to this class. Holding an
 * instance keeps every referenced view reachable, because each field is a strong reference.
 */
public final class FragmentGameBinding implements ViewBinding {

  /**
   * Top of the inflated tree, handed out by getRoot. bind casts its argument to RelativeLayout
   * both here and for rlTableBgLayout, so the two refer to one object. The field is private, and
   * outside code reaches it through the ViewBinding interface method.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field type is the type bind casts to. The view found under auto_drop_player_iv must be a
   * CheckBox or a subclass of it, or the assignment in bind throws ClassCastException. The same
   * rule applies to every view-typed field below, whatever its name suggests.
   */
  @NonNull
  public final CheckBox autoDropPlayerIv;

  /**
   * This field holds a nested binding, not a view. bind finds the included root under
   * auto_timer_root_ayout as a plain View and passes it to AutoExtraTimeTimerBinding.bind. The
   * same binding class also wraps the auto timer includes of players 2 to 6, each built over its
   * own view, so the six objects are independent.
   */
  @NonNull
  public final AutoExtraTimeTimerBinding autoTimerRootAyout;

  /**
   * Typed AppCompatTextView, which is narrower than TextView. A view under bal_tv that is a plain
   * TextView and not an AppCompatTextView would fail the cast in bind, while the tourney text
   * fields below accept any TextView.
   */
  @NonNull
  public final AppCompatTextView balTv;

  @NonNull
  public final TextView balanceTourneyTv;

  @NonNull
  public final TextView betTourneyTv;

  @NonNull
  public final TextView betTv;

  /**
   * Looked up under bottom_actions. Only its presence and its LinearLayout type are checked. Its
   * children are not examined here unless they carry their own ids in the list below.
   */
  @NonNull
  public final LinearLayout bottomActions;

  /**
   * The id btAddCash is already camel case, so the field name equals it. Snake-case ids such as
   * bal_tv become camel-case fields such as balTv, and a field's name alone does not show which
   * form its id takes.
   */
  @NonNull
  public final AppCompatButton btAddCash;

  @NonNull
  public final CheckBox cbDropAndGo;

  @NonNull
  public final CheckBox cbLastGame;

  @NonNull
  public final ImageView closedCardIv;

  @NonNull
  public final TextView closedCardLableTv;

  @NonNull
  public final TextView closedDeckLableTv;

  @NonNull
  public final ImageView collapseTourneyInfo;

  /**
   * Typed Button. bind casts whatever sits under declare_iv to Button, so changing that view to
   * another widget class in the layout requires changing this type too.
   */
  @NonNull
  public final Button declareIv;

  @NonNull
  public final RelativeLayout dialogLayout;

  /**
   * Typed ImageView, whereas the neighbouring dividerBeforeTopbarTableIdSection is a plain View.
   * Changing either view's class in the layout has a different effect: this one can break the
   * cast, while the other accepts any view.
   */
  @NonNull
  public final ImageView dividerBeforeTopbarPrizeSection;

  /**
   * Kept as plain View, so any view class under divider_before_topbar_table_id_section is
   * accepted. Only non-null is checked, and callers get only the methods of View without a cast of
   * their own.
   */
  @NonNull
  public final View dividerBeforeTopbarTableIdSection;

  /**
   * Typed Button, like declareIv, showIv and sortCards. The cast happens in bind under
   * drop_player_iv.
   */
  @NonNull
  public final Button dropPlayerIv;

  @NonNull
  public final RelativeLayout dummyLayout;

  @NonNull
  public final RelativeLayout dummyOpenDeckLayout;

  @NonNull
  public final TextView entryTourneyTv;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ImageView expandTourneyInfo;

  @NonNull
  public final ImageView faceDownCards;

  @NonNull
  public final LinearLayout gameDeckLayout;

  @NonNull
  public final TextView gameIdTb;

  @NonNull
  public final TextView gameLevelTv;

  /**
   * Nested binding built by GameResultsLayoutBinding.bind from the view under game_results_view.
   * Its inner views are reached through this object, not as fields of this class.
   */
  @NonNull
  public final GameResultsLayoutBinding gameResultsView;

  @NonNull
  public final LinearLayout gameRoomTopBar;

  /**
   * Typed AppCompatTextView, like gameStartTvCounter, balTv, playerJoinStatusTv and userBalTv. All
   * other text fields here use plain TextView.
   */
  @NonNull
  public final AppCompatTextView gameStartTimeTv;

  @NonNull
  public final AppCompatTextView gameStartTvCounter;

  @NonNull
  public final ImageView gameTajLogoIv;

  @NonNull
  public final TextView gameidTourneyTv;

  /**
   * group1 to group8 each come as a triple: a LinearLayout, a TextView count and an ImageView
   * icon, under the ids group_N, group_N_count and group_N_icon. All twenty-four lookups are
   * required, so dropping any group from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final TextView group1Count;

  @NonNull
  public final ImageView group1Icon;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final TextView group2Count;

  @NonNull
  public final ImageView group2Icon;

  @NonNull
  public final LinearLayout group3;

  @NonNull
  public final TextView group3Count;

  @NonNull
  public final ImageView group3Icon;

  @NonNull
  public final LinearLayout group4;

  @NonNull
  public final TextView group4Count;

  @NonNull
  public final ImageView group4Icon;

  @NonNull
  public final LinearLayout group5;

  @NonNull
  public final TextView group5Count;

  @NonNull
  public final ImageView group5Icon;

  @NonNull
  public final LinearLayout group6;

  @NonNull
  public final TextView group6Count;

  @NonNull
  public final ImageView group6Icon;

  @NonNull
  public final LinearLayout group7;

  @NonNull
  public final TextView group7Count;

  @NonNull
  public final ImageView group7Icon;

  @NonNull
  public final LinearLayout group8;

  @NonNull
  public final TextView group8Count;

  @NonNull
  public final ImageView group8Icon;

  /**
   * Typed FrameLayout, the only field of that type. It is looked up under inner_content_frame.
   */
  @NonNull
  public final FrameLayout innerContentFrame;

  @NonNull
  public final ImageView ivClubNameIconTopBarGameRoom;

  @NonNull
  public final ImageView ivGameRoomTopNotificationIcon;

  @NonNull
  public final ImageView ivOpenCardsShow;

  @NonNull
  public final ImageView ivPrizeIconTopBarGameRoom;

  @NonNull
  public final ImageView ivRuppeIconTopBarGameRoom;

  @NonNull
  public final ImageView ivTrLogo;

  @NonNull
  public final ImageView jokerImageView;

  @NonNull
  public final LinearLayout lastGameLayout;

  @NonNull
  public final RelativeLayout lastGameLayoutRoot;

  /**
   * Nested binding from LayoutResumeGameBinding.bind over the view under layout_resume_game.
   */
  @NonNull
  public final LayoutResumeGameBinding layoutResumeGame;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView levelNumberTv;

  @NonNull
  public final TextView levelNumberTvLabel;

  @NonNull
  public final LinearLayout levelTimerLayout;

  @NonNull
  public final TextView levelTimerValue;

  @NonNull
  public final TextView levelTimerValueLebel;

  /**
   * The ids linearLayout and linearLayout2 to linearLayout5 are camel case and used as they are.
   * There is no linearLayout1; the first one carries no number.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llDropGoCheckbox;

  @NonNull
  public final LinearLayout llGameRoomTopNotification;

  @NonNull
  public final LinearLayout llLastGameCheckbox;

  @NonNull
  public final LinearLayout llLavelTimerLevel;

  @NonNull
  public final LinearLayout llLavelTimerTime;

  /**
   * Typed ConstraintLayout. The view under ll_rummy_view_container must be a ConstraintLayout or a
   * subclass of it for the cast in bind to pass.
   */
  @NonNull
  public final ConstraintLayout llRummyViewContainer;

  @NonNull
  public final LinearLayout llTopBarClubNameSection;

  @NonNull
  public final LinearLayout llTopBarPrizeSection;

  @NonNull
  public final LinearLayout llTopNotificationView;

  @NonNull
  public final LinearLayout llTourneyTopBar;

  /**
   * Nested binding from MeldCardViewBinding.bind over the view under meld_cards_view.
   */
  @NonNull
  public final MeldCardViewBinding meldCardsView;

  @NonNull
  public final RelativeLayout normalGameBar;

  @NonNull
  public final ImageView openDeckCardIv;

  @NonNull
  public final TextView openDeckLableTv;

  @NonNull
  public final ImageView openJockerIv;

  /**
   * phoneIv2 to phoneIv6 are five separate ImageView fields from phone_iv2 to phone_iv6. None is
   * numbered 1.
   */
  @NonNull
  public final ImageView phoneIv2;

  @NonNull
  public final ImageView phoneIv3;

  @NonNull
  public final ImageView phoneIv4;

  @NonNull
  public final ImageView phoneIv5;

  @NonNull
  public final ImageView phoneIv6;

  /**
   * Player 1 has only this rank binding and player1TimerRootLayout. Players 2 to 6 each have nine
   * members: container, auto timer binding, box binding, cards, dealer binding, rank binding,
   * timer binding, timer root and toss card.
   */
  @NonNull
  public final GameRoomRankLayoutBinding player1RankLayout;

  @NonNull
  public final LinearLayout player1TimerRootLayout;

  /**
   * LinearLayout under player_2. The fields for players 3 to 6 repeat this set of nine with the
   * number changed, and bind checks each set in the same order.
   */
  @NonNull
  public final LinearLayout player2;

  @NonNull
  public final AutoExtraTimeTimerBinding player2AutoTimerRootAyout;

  /**
   * Nested PlayerBoxBinding over the view under player_2_box. Each player's box binding wraps a
   * different view, so the five instances do not share inner views.
   */
  @NonNull
  public final PlayerBoxBinding player2Box;

  @NonNull
  public final ImageView player2Cards;

  /**
   * Nested DealerLayoutBinding over the view under player_2_dealer_layout. One such binding exists
   * for each of players 2 to 6.
   */
  @NonNull
  public final DealerLayoutBinding player2DealerLayout;

  @NonNull
  public final GameRoomRankLayoutBinding player2RankLayout;

  /**
   * Nested PlayerTimerBoxBinding. It is a different class from timerRootAyout, which uses
   * UserTimerLayoutBinding, and from player2AutoTimerRootAyout, which uses
   * AutoExtraTimeTimerBinding.
   */
  @NonNull
  public final PlayerTimerBoxBinding player2TimerLayout;

  @NonNull
  public final LinearLayout player2TimerRootLayout;

  @NonNull
  public final ImageView player2TossCard;

  /**
   * The nine player 3 fields mirror player 2's. Their ids use the prefix player_3.
   */
  @NonNull
  public final LinearLayout player3;

  @NonNull
  public final AutoExtraTimeTimerBinding player3AutoTimerRootAyout;

  @NonNull
  public final PlayerBoxBinding player3Box;

  @NonNull
  public final ImageView player3Cards;

  @NonNull
  public final DealerLayoutBinding player3DealerLayout;

  @NonNull
  public final GameRoomRankLayoutBinding player3RankLayout;

  @NonNull
  public final PlayerTimerBoxBinding player3TimerLayout;

  @NonNull
  public final LinearLayout player3TimerRootLayout;

  @NonNull
  public final ImageView player3TossCard;

  /**
   * The nine player 4 fields mirror player 2's. Their ids use the prefix player_4.
   */
  @NonNull
  public final LinearLayout player4;

  @NonNull
  public final AutoExtraTimeTimerBinding player4AutoTimerRootAyout;

  @NonNull
  public final PlayerBoxBinding player4Box;

  @NonNull
  public final ImageView player4Cards;

  @NonNull
  public final DealerLayoutBinding player4DealerLayout;

  @NonNull
  public final GameRoomRankLayoutBinding player4RankLayout;

  @NonNull
  public final PlayerTimerBoxBinding player4TimerLayout;

  @NonNull
  public final LinearLayout player4TimerRootLayout;

  @NonNull
  public final ImageView player4TossCard;

  /**
   * The nine player 5 fields mirror player 2's. Their ids use the prefix player_5.
   */
  @NonNull
  public final LinearLayout player5;

  @NonNull
  public final AutoExtraTimeTimerBinding player5AutoTimerRootAyout;

  @NonNull
  public final PlayerBoxBinding player5Box;

  @NonNull
  public final ImageView player5Cards;

  @NonNull
  public final DealerLayoutBinding player5DealerLayout;

  @NonNull
  public final GameRoomRankLayoutBinding player5RankLayout;

  @NonNull
  public final PlayerTimerBoxBinding player5TimerLayout;

  @NonNull
  public final LinearLayout player5TimerRootLayout;

  @NonNull
  public final ImageView player5TossCard;

  /**
   * The nine player 6 fields mirror player 2's. Their ids use the prefix player_6, and they are
   * the last player set bind checks.
   */
  @NonNull
  public final LinearLayout player6;

  @NonNull
  public final AutoExtraTimeTimerBinding player6AutoTimerRootAyout;

  @NonNull
  public final PlayerBoxBinding player6Box;

  @NonNull
  public final ImageView player6Cards;

  @NonNull
  public final DealerLayoutBinding player6DealerLayout;

  @NonNull
  public final GameRoomRankLayoutBinding player6RankLayout;

  @NonNull
  public final PlayerTimerBoxBinding player6TimerLayout;

  @NonNull
  public final LinearLayout player6TimerRootLayout;

  @NonNull
  public final ImageView player6TossCard;

  @NonNull
  public final AppCompatTextView playerJoinStatusTv;

  @NonNull
  public final LinearLayout playersJoinStatusLayout;

  /**
   * Nested binding from LayoutPrivateClubBadgeBinding.bind over the view under
   * private_club_layout.
   */
  @NonNull
  public final LayoutPrivateClubBadgeBinding privateClubLayout;

  @NonNull
  public final TextView prizeTv;

  @NonNull
  public final TextView rankTourneyTv;

  @NonNull
  public final TextView rebuyTourneyTv;

  /**
   * A DialogGenericGameRoomBinding, the same class as splitRjectedView. The two are separate
   * instances over two different included views, so a change made through one does not show in the
   * other.
   */
  @NonNull
  public final DialogGenericGameRoomBinding reshuffleView;

  /**
   * Plain View like dividerBeforeTopbarTableIdSection. Any view class under resumeShadow passes,
   * and only its presence is checked.
   */
  @NonNull
  public final View resumeShadow;

  @NonNull
  public final RelativeLayout rlCloseCardContainer;

  @NonNull
  public final RelativeLayout rlCloseDeckMainContainer;

  @NonNull
  public final RelativeLayout rlGroupsContainer;

  @NonNull
  public final RelativeLayout rlOpenDeckContainer;

  /**
   * Not looked up by id. bind assigns the root itself here, so rlTableBgLayout and getRoot()
   * return the same object, and changing its visibility or layout affects the whole tree.
   */
  @NonNull
  public final RelativeLayout rlTableBgLayout;

  @NonNull
  public final RelativeLayout rlTableLayout;

  /**
   * Typed with the custom class RummyView. The view under rummy_view must be that class or a
   * subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final RummyView rummyView;

  /**
   * Nested binding from SmartCorrectionLayoutBinding.bind over the view under sc_view.
   */
  @NonNull
  public final SmartCorrectionLayoutBinding scView;

  /**
   * Nested binding from SearchTableViewBinding.bind over the view under search_table_view.
   */
  @NonNull
  public final SearchTableViewBinding searchTableView;

  @NonNull
  public final LinearLayout secureBottomView;

  /**
   * Nested binding from SelfWinnerViewBinding.bind over the view under self_winner_view.
   */
  @NonNull
  public final SelfWinnerViewBinding selfWinnerView;

  @NonNull
  public final ImageView settingsBtn;

  @NonNull
  public final Button showIv;

  @NonNull
  public final Button sortCards;

  /**
   * Second DialogGenericGameRoomBinding, built from the view under split_rjected_view. The name is
   * used here exactly as the id spells it.
   */
  @NonNull
  public final DialogGenericGameRoomBinding splitRjectedView;

  @NonNull
  public final TextView tableIdTv;

  @NonNull
  public final TextView tableTypeTv;

  /**
   * tajLogoIv1 to tajLogoIv4 are four ImageView fields from taj_logo_iv_1 to taj_logo_iv_4. They
   * are separate from gameTajLogoIv, which has its own id.
   */
  @NonNull
  public final ImageView tajLogoIv1;

  @NonNull
  public final ImageView tajLogoIv2;

  @NonNull
  public final ImageView tajLogoIv3;

  @NonNull
  public final ImageView tajLogoIv4;

  @NonNull
  public final TextView tidTourneyLabelTv;

  @NonNull
  public final TextView tidTourneyTv;

  /**
   * Nested UserTimerLayoutBinding over the view under timer_root_ayout. Despite the similar name,
   * its class differs from autoTimerRootAyout's.
   */
  @NonNull
  public final UserTimerLayoutBinding timerRootAyout;

  @NonNull
  public final RelativeLayout tourneyBar;

  @NonNull
  public final LinearLayout tourneyExpandedLayout;

  @NonNull
  public final TextView tourneyPrizeTv;

  @NonNull
  public final TextView tourneyTypeTv;

  @NonNull
  public final TextView tvDropAndGoLable;

  @NonNull
  public final TextView tvGameRoomTopNotificationDesc;

  @NonNull
  public final TextView tvGameRoomTopNotificationTitle;

  /**
   * Typed with the custom class VerticalTextView. The view under tv_joker_label must be that class
   * or a subclass of it.
   */
  @NonNull
  public final VerticalTextView tvJokerLabel;

  @NonNull
  public final TextView tvLastGameLable;

  @NonNull
  public final TextView tvMoreInfoTourney;

  /**
   * Typed ImageView. bind casts the view under tv_rupee_icon to ImageView, so the type, not the
   * name, decides what methods callers get.
   */
  @NonNull
  public final ImageView tvRupeeIcon;

  @NonNull
  public final AppCompatTextView userBalTv;

  /**
   * Nested binding from UserInfoLayoutBinding.bind over the view under user_details_layout.
   */
  @NonNull
  public final UserInfoLayoutBinding userDetailsLayout;

  @NonNull
  public final RelativeLayout userDiscardDummyLayout;

  @NonNull
  public final ImageView userTossCard;

  /**
   * Nested DialogWinnerBinding over the view under winner_view. It is the last nested binding bind
   * builds.
   */
  @NonNull
  public final DialogWinnerBinding winnerView;

  /**
   * The last field, and the last id bind checks. Its absence is reported only when every other
   * view in the list was found.
   */
  @NonNull
  public final TextView wrongMeldTv;

  /**
   * The constructor is private, so bind is the only way to build an instance. The parameter order
   * must match the call in bind one for one. Many neighbouring parameters share a type such as
   * TextView, ImageView or LinearLayout, so swapping two of them still compiles but wires fields
   * to the wrong views.
   */
  private FragmentGameBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox autoDropPlayerIv, @NonNull AutoExtraTimeTimerBinding autoTimerRootAyout,
      @NonNull AppCompatTextView balTv, @NonNull TextView balanceTourneyTv,
      @NonNull TextView betTourneyTv, @NonNull TextView betTv, @NonNull LinearLayout bottomActions,
      @NonNull AppCompatButton btAddCash, @NonNull CheckBox cbDropAndGo,
      @NonNull CheckBox cbLastGame, @NonNull ImageView closedCardIv,
      @NonNull TextView closedCardLableTv, @NonNull TextView closedDeckLableTv,
      @NonNull ImageView collapseTourneyInfo, @NonNull Button declareIv,
      @NonNull RelativeLayout dialogLayout, @NonNull ImageView dividerBeforeTopbarPrizeSection,
      @NonNull View dividerBeforeTopbarTableIdSection, @NonNull Button dropPlayerIv,
      @NonNull RelativeLayout dummyLayout, @NonNull RelativeLayout dummyOpenDeckLayout,
      @NonNull TextView entryTourneyTv, @NonNull ImageView exitBtn,
      @NonNull ImageView expandTourneyInfo, @NonNull ImageView faceDownCards,
      @NonNull LinearLayout gameDeckLayout, @NonNull TextView gameIdTb,
      @NonNull TextView gameLevelTv, @NonNull GameResultsLayoutBinding gameResultsView,
      @NonNull LinearLayout gameRoomTopBar, @NonNull AppCompatTextView gameStartTimeTv,
      @NonNull AppCompatTextView gameStartTvCounter, @NonNull ImageView gameTajLogoIv,
      @NonNull TextView gameidTourneyTv, @NonNull LinearLayout group1,
      @NonNull TextView group1Count, @NonNull ImageView group1Icon, @NonNull LinearLayout group2,
      @NonNull TextView group2Count, @NonNull ImageView group2Icon, @NonNull LinearLayout group3,
      @NonNull TextView group3Count, @NonNull ImageView group3Icon, @NonNull LinearLayout group4,
      @NonNull TextView group4Count, @NonNull ImageView group4Icon, @NonNull LinearLayout group5,
      @NonNull TextView group5Count, @NonNull ImageView group5Icon, @NonNull LinearLayout group6,
      @NonNull TextView group6Count, @NonNull ImageView group6Icon, @NonNull LinearLayout group7,
      @NonNull TextView group7Count, @NonNull ImageView group7Icon, @NonNull LinearLayout group8,
      @NonNull TextView group8Count, @NonNull ImageView group8Icon,
      @NonNull FrameLayout innerContentFrame, @NonNull ImageView ivClubNameIconTopBarGameRoom,
      @NonNull ImageView ivGameRoomTopNotificationIcon, @NonNull ImageView ivOpenCardsShow,
      @NonNull ImageView ivPrizeIconTopBarGameRoom, @NonNull ImageView ivRuppeIconTopBarGameRoom,
      @NonNull ImageView ivTrLogo, @NonNull ImageView jokerImageView,
      @NonNull LinearLayout lastGameLayout, @NonNull RelativeLayout lastGameLayoutRoot,
      @NonNull LayoutResumeGameBinding layoutResumeGame, @NonNull LinearLayout leftLayout,
      @NonNull TextView levelNumberTv, @NonNull TextView levelNumberTvLabel,
      @NonNull LinearLayout levelTimerLayout, @NonNull TextView levelTimerValue,
      @NonNull TextView levelTimerValueLebel, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llDropGoCheckbox,
      @NonNull LinearLayout llGameRoomTopNotification, @NonNull LinearLayout llLastGameCheckbox,
      @NonNull LinearLayout llLavelTimerLevel, @NonNull LinearLayout llLavelTimerTime,
      @NonNull ConstraintLayout llRummyViewContainer,
      @NonNull LinearLayout llTopBarClubNameSection, @NonNull LinearLayout llTopBarPrizeSection,
      @NonNull LinearLayout llTopNotificationView, @NonNull LinearLayout llTourneyTopBar,
      @NonNull MeldCardViewBinding meldCardsView, @NonNull RelativeLayout normalGameBar,
      @NonNull ImageView openDeckCardIv, @NonNull TextView openDeckLableTv,
      @NonNull ImageView openJockerIv, @NonNull ImageView phoneIv2, @NonNull ImageView phoneIv3,
      @NonNull ImageView phoneIv4, @NonNull ImageView phoneIv5, @NonNull ImageView phoneIv6,
      @NonNull GameRoomRankLayoutBinding player1RankLayout,
      @NonNull LinearLayout player1TimerRootLayout, @NonNull LinearLayout player2,
      @NonNull AutoExtraTimeTimerBinding player2AutoTimerRootAyout,
      @NonNull PlayerBoxBinding player2Box, @NonNull ImageView player2Cards,
      @NonNull DealerLayoutBinding player2DealerLayout,
      @NonNull GameRoomRankLayoutBinding player2RankLayout,
      @NonNull PlayerTimerBoxBinding player2TimerLayout,
      @NonNull LinearLayout player2TimerRootLayout, @NonNull ImageView player2TossCard,
      @NonNull LinearLayout player3, @NonNull AutoExtraTimeTimerBinding player3AutoTimerRootAyout,
      @NonNull PlayerBoxBinding player3Box, @NonNull ImageView player3Cards,
      @NonNull DealerLayoutBinding player3DealerLayout,
      @NonNull GameRoomRankLayoutBinding player3RankLayout,
      @NonNull PlayerTimerBoxBinding player3TimerLayout,
      @NonNull LinearLayout player3TimerRootLayout, @NonNull ImageView player3TossCard,
      @NonNull LinearLayout player4, @NonNull AutoExtraTimeTimerBinding player4AutoTimerRootAyout,
      @NonNull PlayerBoxBinding player4Box, @NonNull ImageView player4Cards,
      @NonNull DealerLayoutBinding player4DealerLayout,
      @NonNull GameRoomRankLayoutBinding player4RankLayout,
      @NonNull PlayerTimerBoxBinding player4TimerLayout,
      @NonNull LinearLayout player4TimerRootLayout, @NonNull ImageView player4TossCard,
      @NonNull LinearLayout player5, @NonNull AutoExtraTimeTimerBinding player5AutoTimerRootAyout,
      @NonNull PlayerBoxBinding player5Box, @NonNull ImageView player5Cards,
      @NonNull DealerLayoutBinding player5DealerLayout,
      @NonNull GameRoomRankLayoutBinding player5RankLayout,
      @NonNull PlayerTimerBoxBinding player5TimerLayout,
      @NonNull LinearLayout player5TimerRootLayout, @NonNull ImageView player5TossCard,
      @NonNull LinearLayout player6, @NonNull AutoExtraTimeTimerBinding player6AutoTimerRootAyout,
      @NonNull PlayerBoxBinding player6Box, @NonNull ImageView player6Cards,
      @NonNull DealerLayoutBinding player6DealerLayout,
      @NonNull GameRoomRankLayoutBinding player6RankLayout,
      @NonNull PlayerTimerBoxBinding player6TimerLayout,
      @NonNull LinearLayout player6TimerRootLayout, @NonNull ImageView player6TossCard,
      @NonNull AppCompatTextView playerJoinStatusTv,
      @NonNull LinearLayout playersJoinStatusLayout,
      @NonNull LayoutPrivateClubBadgeBinding privateClubLayout, @NonNull TextView prizeTv,
      @NonNull TextView rankTourneyTv, @NonNull TextView rebuyTourneyTv,
      @NonNull DialogGenericGameRoomBinding reshuffleView, @NonNull View resumeShadow,
      @NonNull RelativeLayout rlCloseCardContainer,
      @NonNull RelativeLayout rlCloseDeckMainContainer, @NonNull RelativeLayout rlGroupsContainer,
      @NonNull RelativeLayout rlOpenDeckContainer, @NonNull RelativeLayout rlTableBgLayout,
      @NonNull RelativeLayout rlTableLayout, @NonNull RummyView rummyView,
      @NonNull SmartCorrectionLayoutBinding scView,
      @NonNull SearchTableViewBinding searchTableView, @NonNull LinearLayout secureBottomView,
      @NonNull SelfWinnerViewBinding selfWinnerView, @NonNull ImageView settingsBtn,
      @NonNull Button showIv, @NonNull Button sortCards,
      @NonNull DialogGenericGameRoomBinding splitRjectedView, @NonNull TextView tableIdTv,
      @NonNull TextView tableTypeTv, @NonNull ImageView tajLogoIv1, @NonNull ImageView tajLogoIv2,
      @NonNull ImageView tajLogoIv3, @NonNull ImageView tajLogoIv4,
      @NonNull TextView tidTourneyLabelTv, @NonNull TextView tidTourneyTv,
      @NonNull UserTimerLayoutBinding timerRootAyout, @NonNull RelativeLayout tourneyBar,
      @NonNull LinearLayout tourneyExpandedLayout, @NonNull TextView tourneyPrizeTv,
      @NonNull TextView tourneyTypeTv, @NonNull TextView tvDropAndGoLable,
      @NonNull TextView tvGameRoomTopNotificationDesc,
      @NonNull TextView tvGameRoomTopNotificationTitle, @NonNull VerticalTextView tvJokerLabel,
      @NonNull TextView tvLastGameLable, @NonNull TextView tvMoreInfoTourney,
      @NonNull ImageView tvRupeeIcon, @NonNull AppCompatTextView userBalTv,
      @NonNull UserInfoLayoutBinding userDetailsLayout,
      @NonNull RelativeLayout userDiscardDummyLayout, @NonNull ImageView userTossCard,
      @NonNull DialogWinnerBinding winnerView, @NonNull TextView wrongMeldTv) {
    // Each reference is stored as given, with no checks of its own. The null and type checks have
    // already happened in bind before this constructor can run.
    this.rootView = rootView;
    this.autoDropPlayerIv = autoDropPlayerIv;
    this.autoTimerRootAyout = autoTimerRootAyout;
    this.balTv = balTv;
    this.balanceTourneyTv = balanceTourneyTv;
    this.betTourneyTv = betTourneyTv;
    this.betTv = betTv;
    this.bottomActions = bottomActions;
    this.btAddCash = btAddCash;
    this.cbDropAndGo = cbDropAndGo;
    this.cbLastGame = cbLastGame;
    this.closedCardIv = closedCardIv;
    this.closedCardLableTv = closedCardLableTv;
    this.closedDeckLableTv = closedDeckLableTv;
    this.collapseTourneyInfo = collapseTourneyInfo;
    this.declareIv = declareIv;
    this.dialogLayout = dialogLayout;
    this.dividerBeforeTopbarPrizeSection = dividerBeforeTopbarPrizeSection;
    this.dividerBeforeTopbarTableIdSection = dividerBeforeTopbarTableIdSection;
    this.dropPlayerIv = dropPlayerIv;
    this.dummyLayout = dummyLayout;
    this.dummyOpenDeckLayout = dummyOpenDeckLayout;
    this.entryTourneyTv = entryTourneyTv;
    this.exitBtn = exitBtn;
    this.expandTourneyInfo = expandTourneyInfo;
    this.faceDownCards = faceDownCards;
    this.gameDeckLayout = gameDeckLayout;
    this.gameIdTb = gameIdTb;
    this.gameLevelTv = gameLevelTv;
    this.gameResultsView = gameResultsView;
    this.gameRoomTopBar = gameRoomTopBar;
    this.gameStartTimeTv = gameStartTimeTv;
    this.gameStartTvCounter = gameStartTvCounter;
    this.gameTajLogoIv = gameTajLogoIv;
    this.gameidTourneyTv = gameidTourneyTv;
    this.group1 = group1;
    this.group1Count = group1Count;
    this.group1Icon = group1Icon;
    this.group2 = group2;
    this.group2Count = group2Count;
    this.group2Icon = group2Icon;
    this.group3 = group3;
    this.group3Count = group3Count;
    this.group3Icon = group3Icon;
    this.group4 = group4;
    this.group4Count = group4Count;
    this.group4Icon = group4Icon;
    this.group5 = group5;
    this.group5Count = group5Count;
    this.group5Icon = group5Icon;
    this.group6 = group6;
    this.group6Count = group6Count;
    this.group6Icon = group6Icon;
    this.group7 = group7;
    this.group7Count = group7Count;
    this.group7Icon = group7Icon;
    this.group8 = group8;
    this.group8Count = group8Count;
    this.group8Icon = group8Icon;
    this.innerContentFrame = innerContentFrame;
    this.ivClubNameIconTopBarGameRoom = ivClubNameIconTopBarGameRoom;
    this.ivGameRoomTopNotificationIcon = ivGameRoomTopNotificationIcon;
    this.ivOpenCardsShow = ivOpenCardsShow;
    this.ivPrizeIconTopBarGameRoom = ivPrizeIconTopBarGameRoom;
    this.ivRuppeIconTopBarGameRoom = ivRuppeIconTopBarGameRoom;
    this.ivTrLogo = ivTrLogo;
    this.jokerImageView = jokerImageView;
    this.lastGameLayout = lastGameLayout;
    this.lastGameLayoutRoot = lastGameLayoutRoot;
    this.layoutResumeGame = layoutResumeGame;
    this.leftLayout = leftLayout;
    this.levelNumberTv = levelNumberTv;
    this.levelNumberTvLabel = levelNumberTvLabel;
    this.levelTimerLayout = levelTimerLayout;
    this.levelTimerValue = levelTimerValue;
    this.levelTimerValueLebel = levelTimerValueLebel;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.llBottomBar = llBottomBar;
    this.llDropGoCheckbox = llDropGoCheckbox;
    this.llGameRoomTopNotification = llGameRoomTopNotification;
    this.llLastGameCheckbox = llLastGameCheckbox;
    this.llLavelTimerLevel = llLavelTimerLevel;
    this.llLavelTimerTime = llLavelTimerTime;
    this.llRummyViewContainer = llRummyViewContainer;
    this.llTopBarClubNameSection = llTopBarClubNameSection;
    this.llTopBarPrizeSection = llTopBarPrizeSection;
    this.llTopNotificationView = llTopNotificationView;
    this.llTourneyTopBar = llTourneyTopBar;
    this.meldCardsView = meldCardsView;
    this.normalGameBar = normalGameBar;
    this.openDeckCardIv = openDeckCardIv;
    this.openDeckLableTv = openDeckLableTv;
    this.openJockerIv = openJockerIv;
    this.phoneIv2 = phoneIv2;
    this.phoneIv3 = phoneIv3;
    this.phoneIv4 = phoneIv4;
    this.phoneIv5 = phoneIv5;
    this.phoneIv6 = phoneIv6;
    this.player1RankLayout = player1RankLayout;
    this.player1TimerRootLayout = player1TimerRootLayout;
    this.player2 = player2;
    this.player2AutoTimerRootAyout = player2AutoTimerRootAyout;
    this.player2Box = player2Box;
    this.player2Cards = player2Cards;
    this.player2DealerLayout = player2DealerLayout;
    this.player2RankLayout = player2RankLayout;
    this.player2TimerLayout = player2TimerLayout;
    this.player2TimerRootLayout = player2TimerRootLayout;
    this.player2TossCard = player2TossCard;
    this.player3 = player3;
    this.player3AutoTimerRootAyout = player3AutoTimerRootAyout;
    this.player3Box = player3Box;
    this.player3Cards = player3Cards;
    this.player3DealerLayout = player3DealerLayout;
    this.player3RankLayout = player3RankLayout;
    this.player3TimerLayout = player3TimerLayout;
    this.player3TimerRootLayout = player3TimerRootLayout;
    this.player3TossCard = player3TossCard;
    this.player4 = player4;
    this.player4AutoTimerRootAyout = player4AutoTimerRootAyout;
    this.player4Box = player4Box;
    this.player4Cards = player4Cards;
    this.player4DealerLayout = player4DealerLayout;
    this.player4RankLayout = player4RankLayout;
    this.player4TimerLayout = player4TimerLayout;
    this.player4TimerRootLayout = player4TimerRootLayout;
    this.player4TossCard = player4TossCard;
    this.player5 = player5;
    this.player5AutoTimerRootAyout = player5AutoTimerRootAyout;
    this.player5Box = player5Box;
    this.player5Cards = player5Cards;
    this.player5DealerLayout = player5DealerLayout;
    this.player5RankLayout = player5RankLayout;
    this.player5TimerLayout = player5TimerLayout;
    this.player5TimerRootLayout = player5TimerRootLayout;
    this.player5TossCard = player5TossCard;
    this.player6 = player6;
    this.player6AutoTimerRootAyout = player6AutoTimerRootAyout;
    this.player6Box = player6Box;
    this.player6Cards = player6Cards;
    this.player6DealerLayout = player6DealerLayout;
    this.player6RankLayout = player6RankLayout;
    this.player6TimerLayout = player6TimerLayout;
    this.player6TimerRootLayout = player6TimerRootLayout;
    this.player6TossCard = player6TossCard;
    this.playerJoinStatusTv = playerJoinStatusTv;
    this.playersJoinStatusLayout = playersJoinStatusLayout;
    this.privateClubLayout = privateClubLayout;
    this.prizeTv = prizeTv;
    this.rankTourneyTv = rankTourneyTv;
    this.rebuyTourneyTv = rebuyTourneyTv;
    this.reshuffleView = reshuffleView;
    this.resumeShadow = resumeShadow;
    this.rlCloseCardContainer = rlCloseCardContainer;
    this.rlCloseDeckMainContainer = rlCloseDeckMainContainer;
    this.rlGroupsContainer = rlGroupsContainer;
    this.rlOpenDeckContainer = rlOpenDeckContainer;
    this.rlTableBgLayout = rlTableBgLayout;
    this.rlTableLayout = rlTableLayout;
    this.rummyView = rummyView;
    this.scView = scView;
    this.searchTableView = searchTableView;
    this.secureBottomView = secureBottomView;
    this.selfWinnerView = selfWinnerView;
    this.settingsBtn = settingsBtn;
    this.showIv = showIv;
    this.sortCards = sortCards;
    this.splitRjectedView = splitRjectedView;
    this.tableIdTv = tableIdTv;
    this.tableTypeTv = tableTypeTv;
    this.tajLogoIv1 = tajLogoIv1;
    this.tajLogoIv2 = tajLogoIv2;
    this.tajLogoIv3 = tajLogoIv3;
    this.tajLogoIv4 = tajLogoIv4;
    this.tidTourneyLabelTv = tidTourneyLabelTv;
    this.tidTourneyTv = tidTourneyTv;
    this.timerRootAyout = timerRootAyout;
    this.tourneyBar = tourneyBar;
    this.tourneyExpandedLayout = tourneyExpandedLayout;
    this.tourneyPrizeTv = tourneyPrizeTv;
    this.tourneyTypeTv = tourneyTypeTv;
    this.tvDropAndGoLable = tvDropAndGoLable;
    this.tvGameRoomTopNotificationDesc = tvGameRoomTopNotificationDesc;
    this.tvGameRoomTopNotificationTitle = tvGameRoomTopNotificationTitle;
    this.tvJokerLabel = tvJokerLabel;
    this.tvLastGameLable = tvLastGameLable;
    this.tvMoreInfoTourney = tvMoreInfoTourney;
    this.tvRupeeIcon = tvRupeeIcon;
    this.userBalTv = userBalTv;
    this.userDetailsLayout = userDetailsLayout;
    this.userDiscardDummyLayout = userDiscardDummyLayout;
    this.userTossCard = userTossCard;
    this.winnerView = winnerView;
    this.wrongMeldTv = wrongMeldTv;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, which Java allows
   * for overriding methods. Callers holding this class need no cast to use RelativeLayout methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object passed to bind, and never null once an instance exists.
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach. With a null parent,
   * LayoutInflater creates no layout params for the root from its own layout attributes, so the
   * container that later adds the root decides them.
   */
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_game and binds it in one call. parent may be null only when attachToParent
   * is false.
   */
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, even when the caller asks to attach.
    // LayoutInflater then returns the new root instead of the parent, while a non-null parent
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    // When attachToParent is true, addView is called on parent directly, so parent must be
    // non-null there.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If bind throws because a view is absent, the root added above
    // stays in parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree, such as one inflated elsewhere. rootView must be a
   * RelativeLayout, since it is cast twice below, and it must contain every id checked below, or
   * the method throws instead of returning.
   */
  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // The labelled block lets every failed check jump to the same exit with one break. The only
    // way to leave the block normally is the return at its end.
    missingId: {
      // Each step sets id before the lookup, so a break leaves id pointing at the view that was
      // not found.
      id = R.id.auto_drop_player_iv;
      // findViewById searches rootView and all its descendants and returns the first match. Its
      // generic result is cast to CheckBox at this assignment, which is where a type mismatch
      // would throw.
      CheckBox autoDropPlayerIv = rootView.findViewById(id);
      if (autoDropPlayerIv == null) {
        break missingId;
      }

      id = R.id.auto_timer_root_ayout;
      // Included layouts are fetched as plain View, because their own binding class, not this
      // method, reads the views inside them.
      View autoTimerRootAyout = rootView.findViewById(id);
      if (autoTimerRootAyout == null) {
        break missingId;
      }
      // Wraps the found view in its nested binding. This object is built before the next id is
      // checked, so it is created and then discarded whenever a later view is absent.
      AutoExtraTimeTimerBinding autoTimerRootAyoutBinding = AutoExtraTimeTimerBinding.bind(autoTimerRootAyout);

      id = R.id.bal_tv;
      AppCompatTextView balTv = rootView.findViewById(id);
      if (balTv == null) {
        break missingId;
      }

      id = R.id.balance_tourney_tv;
      TextView balanceTourneyTv = rootView.findViewById(id);
      if (balanceTourneyTv == null) {
        break missingId;
      }

      id = R.id.bet_tourney_tv;
      TextView betTourneyTv = rootView.findViewById(id);
      if (betTourneyTv == null) {
        break missingId;
      }

      id = R.id.bet_tv;
      TextView betTv = rootView.findViewById(id);
      if (betTv == null) {
        break missingId;
      }

      id = R.id.bottom_actions;
      LinearLayout bottomActions = rootView.findViewById(id);
      if (bottomActions == null) {
        break missingId;
      }

      // This id is camel case in the resource itself, unlike its snake-case neighbours. The field
      // keeps the same spelling.
      id = R.id.btAddCash;
      AppCompatButton btAddCash = rootView.findViewById(id);
      if (btAddCash == null) {
        break missingId;
      }

      id = R.id.cb_drop_and_go;
      CheckBox cbDropAndGo = rootView.findViewById(id);
      if (cbDropAndGo == null) {
        break missingId;
      }

      id = R.id.cb_last_game;
      CheckBox cbLastGame = rootView.findViewById(id);
      if (cbLastGame == null) {
        break missingId;
      }

      id = R.id.closed_card_iv;
      ImageView closedCardIv = rootView.findViewById(id);
      if (closedCardIv == null) {
        break missingId;
      }

      id = R.id.closed_card_lable_tv;
      TextView closedCardLableTv = rootView.findViewById(id);
      if (closedCardLableTv == null) {
        break missingId;
      }

      id = R.id.closed_deck_lable_tv;
      TextView closedDeckLableTv = rootView.findViewById(id);
      if (closedDeckLableTv == null) {
        break missingId;
      }

      id = R.id.collapseTourneyInfo;
      ImageView collapseTourneyInfo = rootView.findViewById(id);
      if (collapseTourneyInfo == null) {
        break missingId;
      }

      id = R.id.declare_iv;
      Button declareIv = rootView.findViewById(id);
      if (declareIv == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      RelativeLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.divider_before_topbar_prize_section;
      ImageView dividerBeforeTopbarPrizeSection = rootView.findViewById(id);
      if (dividerBeforeTopbarPrizeSection == null) {
        break missingId;
      }

      // Kept as View, so this lookup can fail only on absence, never on type.
      id = R.id.divider_before_topbar_table_id_section;
      View dividerBeforeTopbarTableIdSection = rootView.findViewById(id);
      if (dividerBeforeTopbarTableIdSection == null) {
        break missingId;
      }

      id = R.id.drop_player_iv;
      Button dropPlayerIv = rootView.findViewById(id);
      if (dropPlayerIv == null) {
        break missingId;
      }

      id = R.id.dummy_layout;
      RelativeLayout dummyLayout = rootView.findViewById(id);
      if (dummyLayout == null) {
        break missingId;
      }

      id = R.id.dummy_open_deck_layout;
      RelativeLayout dummyOpenDeckLayout = rootView.findViewById(id);
      if (dummyOpenDeckLayout == null) {
        break missingId;
      }

      id = R.id.entry_tourney_tv;
      TextView entryTourneyTv = rootView.findViewById(id);
      if (entryTourneyTv == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.expandTourneyInfo;
      ImageView expandTourneyInfo = rootView.findViewById(id);
      if (expandTourneyInfo == null) {
        break missingId;
      }

      id = R.id.faceDownCards;
      ImageView faceDownCards = rootView.findViewById(id);
      if (faceDownCards == null) {
        break missingId;
      }

      id = R.id.game_deck_layout;
      LinearLayout gameDeckLayout = rootView.findViewById(id);
      if (gameDeckLayout == null) {
        break missingId;
      }

      id = R.id.game_id_tb;
      TextView gameIdTb = rootView.findViewById(id);
      if (gameIdTb == null) {
        break missingId;
      }

      id = R.id.game_level_tv;
      TextView gameLevelTv = rootView.findViewById(id);
      if (gameLevelTv == null) {
        break missingId;
      }

      // Same two-step pattern as the auto timer include: find the included root as a View, check
      // it is non-null, then bind its layout class.
      id = R.id.game_results_view;
      View gameResultsView = rootView.findViewById(id);
      if (gameResultsView == null) {
        break missingId;
      }
      GameResultsLayoutBinding gameResultsViewBinding = GameResultsLayoutBinding.bind(gameResultsView);

      id = R.id.game_room_top_bar;
      LinearLayout gameRoomTopBar = rootView.findViewById(id);
      if (gameRoomTopBar == null) {
        break missingId;
      }

      id = R.id.game_start_time_tv;
      AppCompatTextView gameStartTimeTv = rootView.findViewById(id);
      if (gameStartTimeTv == null) {
        break missingId;
      }

      id = R.id.game_start_tv_counter;
      AppCompatTextView gameStartTvCounter = rootView.findViewById(id);
      if (gameStartTvCounter == null) {
        break missingId;
      }

      id = R.id.game_taj_logo_iv;
      ImageView gameTajLogoIv = rootView.findViewById(id);
      if (gameTajLogoIv == null) {
        break missingId;
      }

      id = R.id.gameid_tourney_tv;
      TextView gameidTourneyTv = rootView.findViewById(id);
      if (gameidTourneyTv == null) {
        break missingId;
      }

      // The eight group triples are checked in group order, with the container before the count
      // before the icon. For example, if only group_3_count is absent, ids up to group_3 pass, and
      // the error names group_3_count.
      id = R.id.group_1;
      LinearLayout group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group_1_count;
      TextView group1Count = rootView.findViewById(id);
      if (group1Count == null) {
        break missingId;
      }

      id = R.id.group_1_icon;
      ImageView group1Icon = rootView.findViewById(id);
      if (group1Icon == null) {
        break missingId;
      }

      id = R.id.group_2;
      LinearLayout group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_2_count;
      TextView group2Count = rootView.findViewById(id);
      if (group2Count == null) {
        break missingId;
      }

      id = R.id.group_2_icon;
      ImageView group2Icon = rootView.findViewById(id);
      if (group2Icon == null) {
        break missingId;
      }

      id = R.id.group_3;
      LinearLayout group3 = rootView.findViewById(id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group_3_count;
      TextView group3Count = rootView.findViewById(id);
      if (group3Count == null) {
        break missingId;
      }

      id = R.id.group_3_icon;
      ImageView group3Icon = rootView.findViewById(id);
      if (group3Icon == null) {
        break missingId;
      }

      id = R.id.group_4;
      LinearLayout group4 = rootView.findViewById(id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.group_4_count;
      TextView group4Count = rootView.findViewById(id);
      if (group4Count == null) {
        break missingId;
      }

      id = R.id.group_4_icon;
      ImageView group4Icon = rootView.findViewById(id);
      if (group4Icon == null) {
        break missingId;
      }

      id = R.id.group_5;
      LinearLayout group5 = rootView.findViewById(id);
      if (group5 == null) {
        break missingId;
      }

      id = R.id.group_5_count;
      TextView group5Count = rootView.findViewById(id);
      if (group5Count == null) {
        break missingId;
      }

      id = R.id.group_5_icon;
      ImageView group5Icon = rootView.findViewById(id);
      if (group5Icon == null) {
        break missingId;
      }

      id = R.id.group_6;
      LinearLayout group6 = rootView.findViewById(id);
      if (group6 == null) {
        break missingId;
      }

      id = R.id.group_6_count;
      TextView group6Count = rootView.findViewById(id);
      if (group6Count == null) {
        break missingId;
      }

      id = R.id.group_6_icon;
      ImageView group6Icon = rootView.findViewById(id);
      if (group6Icon == null) {
        break missingId;
      }

      id = R.id.group_7;
      LinearLayout group7 = rootView.findViewById(id);
      if (group7 == null) {
        break missingId;
      }

      id = R.id.group_7_count;
      TextView group7Count = rootView.findViewById(id);
      if (group7Count == null) {
        break missingId;
      }

      id = R.id.group_7_icon;
      ImageView group7Icon = rootView.findViewById(id);
      if (group7Icon == null) {
        break missingId;
      }

      // The last group triple. After group_8_icon the checks go on to the remaining views in name
      // order.
      id = R.id.group_8;
      LinearLayout group8 = rootView.findViewById(id);
      if (group8 == null) {
        break missingId;
      }

      id = R.id.group_8_count;
      TextView group8Count = rootView.findViewById(id);
      if (group8Count == null) {
        break missingId;
      }

      id = R.id.group_8_icon;
      ImageView group8Icon = rootView.findViewById(id);
      if (group8Icon == null) {
        break missingId;
      }

      id = R.id.inner_content_frame;
      FrameLayout innerContentFrame = rootView.findViewById(id);
      if (innerContentFrame == null) {
        break missingId;
      }

      id = R.id.iv_club_name_icon_top_bar_game_room;
      ImageView ivClubNameIconTopBarGameRoom = rootView.findViewById(id);
      if (ivClubNameIconTopBarGameRoom == null) {
        break missingId;
      }

      id = R.id.iv_game_room_top_notification_icon;
      ImageView ivGameRoomTopNotificationIcon = rootView.findViewById(id);
      if (ivGameRoomTopNotificationIcon == null) {
        break missingId;
      }

      id = R.id.iv_open_cards_show;
      ImageView ivOpenCardsShow = rootView.findViewById(id);
      if (ivOpenCardsShow == null) {
        break missingId;
      }

      id = R.id.iv_prize_icon_top_bar_game_room;
      ImageView ivPrizeIconTopBarGameRoom = rootView.findViewById(id);
      if (ivPrizeIconTopBarGameRoom == null) {
        break missingId;
      }

      id = R.id.iv_ruppe_icon_top_bar_game_room;
      ImageView ivRuppeIconTopBarGameRoom = rootView.findViewById(id);
      if (ivRuppeIconTopBarGameRoom == null) {
        break missingId;
      }

      id = R.id.iv_tr_logo;
      ImageView ivTrLogo = rootView.findViewById(id);
      if (ivTrLogo == null) {
        break missingId;
      }

      // This id is camel case and used as it is. Its lookup has no special handling.
      id = R.id.jokerImageView;
      ImageView jokerImageView = rootView.findViewById(id);
      if (jokerImageView == null) {
        break missingId;
      }

      id = R.id.last_game_layout;
      LinearLayout lastGameLayout = rootView.findViewById(id);
      if (lastGameLayout == null) {
        break missingId;
      }

      id = R.id.last_game_layout_root;
      RelativeLayout lastGameLayoutRoot = rootView.findViewById(id);
      if (lastGameLayoutRoot == null) {
        break missingId;
      }

      // Nested include. Its binding is built only after the non-null check below passes.
      id = R.id.layout_resume_game;
      View layoutResumeGame = rootView.findViewById(id);
      if (layoutResumeGame == null) {
        break missingId;
      }
      LayoutResumeGameBinding layoutResumeGameBinding = LayoutResumeGameBinding.bind(layoutResumeGame);

      id = R.id.left_layout;
      LinearLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.level_number_tv;
      TextView levelNumberTv = rootView.findViewById(id);
      if (levelNumberTv == null) {
        break missingId;
      }

      id = R.id.level_number_tv_label;
      TextView levelNumberTvLabel = rootView.findViewById(id);
      if (levelNumberTvLabel == null) {
        break missingId;
      }

      id = R.id.levelTimerLayout;
      LinearLayout levelTimerLayout = rootView.findViewById(id);
      if (levelTimerLayout == null) {
        break missingId;
      }

      id = R.id.levelTimerValue;
      TextView levelTimerValue = rootView.findViewById(id);
      if (levelTimerValue == null) {
        break missingId;
      }

      id = R.id.levelTimerValueLebel;
      TextView levelTimerValueLebel = rootView.findViewById(id);
      if (levelTimerValueLebel == null) {
        break missingId;
      }

      // The five linearLayout ids are checked in numeric order. If both linearLayout2 and
      // linearLayout4 are absent, only linearLayout2 is reported.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_drop_go_checkbox;
      LinearLayout llDropGoCheckbox = rootView.findViewById(id);
      if (llDropGoCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_game_room_top_notification;
      LinearLayout llGameRoomTopNotification = rootView.findViewById(id);
      if (llGameRoomTopNotification == null) {
        break missingId;
      }

      id = R.id.ll_last_game_checkbox;
      LinearLayout llLastGameCheckbox = rootView.findViewById(id);
      if (llLastGameCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_lavel_timer_level;
      LinearLayout llLavelTimerLevel = rootView.findViewById(id);
      if (llLavelTimerLevel == null) {
        break missingId;
      }

      id = R.id.ll_lavel_timer_time;
      LinearLayout llLavelTimerTime = rootView.findViewById(id);
      if (llLavelTimerTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens here. A different layout class under this id throws
      // ClassCastException, not the NullPointerException below.
      id = R.id.ll_rummy_view_container;
      ConstraintLayout llRummyViewContainer = rootView.findViewById(id);
      if (llRummyViewContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_bar_club_name_section;
      LinearLayout llTopBarClubNameSection = rootView.findViewById(id);
      if (llTopBarClubNameSection == null) {
        break missingId;
      }

      id = R.id.ll_top_bar_prize_section;
      LinearLayout llTopBarPrizeSection = rootView.findViewById(id);
      if (llTopBarPrizeSection == null) {
        break missingId;
      }

      id = R.id.ll_top_notification_view;
      LinearLayout llTopNotificationView = rootView.findViewById(id);
      if (llTopNotificationView == null) {
        break missingId;
      }

      id = R.id.ll_tourney_top_bar;
      LinearLayout llTourneyTopBar = rootView.findViewById(id);
      if (llTourneyTopBar == null) {
        break missingId;
      }

      // Nested include for the meld card layout, bound through MeldCardViewBinding.bind.
      id = R.id.meld_cards_view;
      View meldCardsView = rootView.findViewById(id);
      if (meldCardsView == null) {
        break missingId;
      }
      MeldCardViewBinding meldCardsViewBinding = MeldCardViewBinding.bind(meldCardsView);

      id = R.id.normal_game_bar;
      RelativeLayout normalGameBar = rootView.findViewById(id);
      if (normalGameBar == null) {
        break missingId;
      }

      id = R.id.open_deck_card_iv;
      ImageView openDeckCardIv = rootView.findViewById(id);
      if (openDeckCardIv == null) {
        break missingId;
      }

      id = R.id.open_deck_lable_tv;
      TextView openDeckLableTv = rootView.findViewById(id);
      if (openDeckLableTv == null) {
        break missingId;
      }

      id = R.id.open_jocker_iv;
      ImageView openJockerIv = rootView.findViewById(id);
      if (openJockerIv == null) {
        break missingId;
      }

      // phone_iv2 to phone_iv6 are checked in numeric order. None is numbered 1.
      id = R.id.phone_iv2;
      ImageView phoneIv2 = rootView.findViewById(id);
      if (phoneIv2 == null) {
        break missingId;
      }

      id = R.id.phone_iv3;
      ImageView phoneIv3 = rootView.findViewById(id);
      if (phoneIv3 == null) {
        break missingId;
      }

      id = R.id.phone_iv4;
      ImageView phoneIv4 = rootView.findViewById(id);
      if (phoneIv4 == null) {
        break missingId;
      }

      id = R.id.phone_iv5;
      ImageView phoneIv5 = rootView.findViewById(id);
      if (phoneIv5 == null) {
        break missingId;
      }

      id = R.id.phone_iv6;
      ImageView phoneIv6 = rootView.findViewById(id);
      if (phoneIv6 == null) {
        break missingId;
      }

      // Player 1's rank include, the only player 1 include. It uses the same
      // GameRoomRankLayoutBinding class as the rank includes of players 2 to 6.
      id = R.id.player_1_rank_layout;
      View player1RankLayout = rootView.findViewById(id);
      if (player1RankLayout == null) {
        break missingId;
      }
      GameRoomRankLayoutBinding player1RankLayoutBinding = GameRoomRankLayoutBinding.bind(player1RankLayout);

      id = R.id.player_1_timer_root_layout;
      LinearLayout player1TimerRootLayout = rootView.findViewById(id);
      if (player1TimerRootLayout == null) {
        break missingId;
      }

      // From here each player from 2 to 6 has its nine ids checked in one fixed order: container,
      // auto timer, box, cards, dealer, rank, timer, timer root, toss card. An absent id for
      // player 4 is therefore reported only after all of player 2 and player 3 passed.
      id = R.id.player_2;
      LinearLayout player2 = rootView.findViewById(id);
      if (player2 == null) {
        break missingId;
      }

      id = R.id.player_2_auto_timer_root_ayout;
      View player2AutoTimerRootAyout = rootView.findViewById(id);
      if (player2AutoTimerRootAyout == null) {
        break missingId;
      }
      AutoExtraTimeTimerBinding player2AutoTimerRootAyoutBinding = AutoExtraTimeTimerBinding.bind(player2AutoTimerRootAyout);

      // Each player's box is its own include. PlayerBoxBinding.bind gets only that player's view,
      // so the five box bindings stay separate.
      id = R.id.player_2_box;
      View player2Box = rootView.findViewById(id);
      if (player2Box == null) {
        break missingId;
      }
      PlayerBoxBinding player2BoxBinding = PlayerBoxBinding.bind(player2Box);

      id = R.id.player_2_cards;
      ImageView player2Cards = rootView.findViewById(id);
      if (player2Cards == null) {
        break missingId;
      }

      id = R.id.player_2_dealer_layout;
      View player2DealerLayout = rootView.findViewById(id);
      if (player2DealerLayout == null) {
        break missingId;
      }
      DealerLayoutBinding player2DealerLayoutBinding = DealerLayoutBinding.bind(player2DealerLayout);

      id = R.id.player_2_rank_layout;
      View player2RankLayout = rootView.findViewById(id);
      if (player2RankLayout == null) {
        break missingId;
      }
      GameRoomRankLayoutBinding player2RankLayoutBinding = GameRoomRankLayoutBinding.bind(player2RankLayout);

      // The player timer include uses PlayerTimerBoxBinding, unlike the user timer under
      // timer_root_ayout checked later.
      id = R.id.player_2_timer_layout;
      View player2TimerLayout = rootView.findViewById(id);
      if (player2TimerLayout == null) {
        break missingId;
      }
      PlayerTimerBoxBinding player2TimerLayoutBinding = PlayerTimerBoxBinding.bind(player2TimerLayout);

      id = R.id.player_2_timer_root_layout;
      LinearLayout player2TimerRootLayout = rootView.findViewById(id);
      if (player2TimerRootLayout == null) {
        break missingId;
      }

      id = R.id.player_2_toss_card;
      ImageView player2TossCard = rootView.findViewById(id);
      if (player2TossCard == null) {
        break missingId;
      }

      // Player 3's set begins here and repeats player 2's pattern with the prefix player_3.
      id = R.id.player_3;
      LinearLayout player3 = rootView.findViewById(id);
      if (player3 == null) {
        break missingId;
      }

      id = R.id.player_3_auto_timer_root_ayout;
      View player3AutoTimerRootAyout = rootView.findViewById(id);
      if (player3AutoTimerRootAyout == null) {
        break missingId;
      }
      AutoExtraTimeTimerBinding player3AutoTimerRootAyoutBinding = AutoExtraTimeTimerBinding.bind(player3AutoTimerRootAyout);

      id = R.id.player_3_box;
      View player3Box = rootView.findViewById(id);
      if (player3Box == null) {
        break missingId;
      }
      PlayerBoxBinding player3BoxBinding = PlayerBoxBinding.bind(player3Box);

      id = R.id.player_3_cards;
      ImageView player3Cards = rootView.findViewById(id);
      if (player3Cards == null) {
        break missingId;
      }

      id = R.id.player_3_dealer_layout;
      View player3DealerLayout = rootView.findViewById(id);
      if (player3DealerLayout == null) {
        break missingId;
      }
      DealerLayoutBinding player3DealerLayoutBinding = DealerLayoutBinding.bind(player3DealerLayout);

      id = R.id.player_3_rank_layout;
      View player3RankLayout = rootView.findViewById(id);
      if (player3RankLayout == null) {
        break missingId;
      }
      GameRoomRankLayoutBinding player3RankLayoutBinding = GameRoomRankLayoutBinding.bind(player3RankLayout);

      id = R.id.player_3_timer_layout;
      View player3TimerLayout = rootView.findViewById(id);
      if (player3TimerLayout == null) {
        break missingId;
      }
      PlayerTimerBoxBinding player3TimerLayoutBinding = PlayerTimerBoxBinding.bind(player3TimerLayout);

      id = R.id.player_3_timer_root_layout;
      LinearLayout player3TimerRootLayout = rootView.findViewById(id);
      if (player3TimerRootLayout == null) {
        break missingId;
      }

      id = R.id.player_3_toss_card;
      ImageView player3TossCard = rootView.findViewById(id);
      if (player3TossCard == null) {
        break missingId;
      }

      // Player 4's set begins here and repeats player 2's pattern with the prefix player_4.
      id = R.id.player_4;
      LinearLayout player4 = rootView.findViewById(id);
      if (player4 == null) {
        break missingId;
      }

      id = R.id.player_4_auto_timer_root_ayout;
      View player4AutoTimerRootAyout = rootView.findViewById(id);
      if (player4AutoTimerRootAyout == null) {
        break missingId;
      }
      AutoExtraTimeTimerBinding player4AutoTimerRootAyoutBinding = AutoExtraTimeTimerBinding.bind(player4AutoTimerRootAyout);

      id = R.id.player_4_box;
      View player4Box = rootView.findViewById(id);
      if (player4Box == null) {
        break missingId;
      }
      PlayerBoxBinding player4BoxBinding = PlayerBoxBinding.bind(player4Box);

      id = R.id.player_4_cards;
      ImageView player4Cards = rootView.findViewById(id);
      if (player4Cards == null) {
        break missingId;
      }

      id = R.id.player_4_dealer_layout;
      View player4DealerLayout = rootView.findViewById(id);
      if (player4DealerLayout == null) {
        break missingId;
      }
      DealerLayoutBinding player4DealerLayoutBinding = DealerLayoutBinding.bind(player4DealerLayout);

      id = R.id.player_4_rank_layout;
      View player4RankLayout = rootView.findViewById(id);
      if (player4RankLayout == null) {
        break missingId;
      }
      GameRoomRankLayoutBinding player4RankLayoutBinding = GameRoomRankLayoutBinding.bind(player4RankLayout);

      id = R.id.player_4_timer_layout;
      View player4TimerLayout = rootView.findViewById(id);
      if (player4TimerLayout == null) {
        break missingId;
      }
      PlayerTimerBoxBinding player4TimerLayoutBinding = PlayerTimerBoxBinding.bind(player4TimerLayout);

      id = R.id.player_4_timer_root_layout;
      LinearLayout player4TimerRootLayout = rootView.findViewById(id);
      if (player4TimerRootLayout == null) {
        break missingId;
      }

      id = R.id.player_4_toss_card;
      ImageView player4TossCard = rootView.findViewById(id);
      if (player4TossCard == null) {
        break missingId;
      }

      // Player 5's set begins here and repeats player 2's pattern with the prefix player_5.
      id = R.id.player_5;
      LinearLayout player5 = rootView.findViewById(id);
      if (player5 == null) {
        break missingId;
      }

      id = R.id.player_5_auto_timer_root_ayout;
      View player5AutoTimerRootAyout = rootView.findViewById(id);
      if (player5AutoTimerRootAyout == null) {
        break missingId;
      }
      AutoExtraTimeTimerBinding player5AutoTimerRootAyoutBinding = AutoExtraTimeTimerBinding.bind(player5AutoTimerRootAyout);

      id = R.id.player_5_box;
      View player5Box = rootView.findViewById(id);
      if (player5Box == null) {
        break missingId;
      }
      PlayerBoxBinding player5BoxBinding = PlayerBoxBinding.bind(player5Box);

      id = R.id.player_5_cards;
      ImageView player5Cards = rootView.findViewById(id);
      if (player5Cards == null) {
        break missingId;
      }

      id = R.id.player_5_dealer_layout;
      View player5DealerLayout = rootView.findViewById(id);
      if (player5DealerLayout == null) {
        break missingId;
      }
      DealerLayoutBinding player5DealerLayoutBinding = DealerLayoutBinding.bind(player5DealerLayout);

      id = R.id.player_5_rank_layout;
      View player5RankLayout = rootView.findViewById(id);
      if (player5RankLayout == null) {
        break missingId;
      }
      GameRoomRankLayoutBinding player5RankLayoutBinding = GameRoomRankLayoutBinding.bind(player5RankLayout);

      id = R.id.player_5_timer_layout;
      View player5TimerLayout = rootView.findViewById(id);
      if (player5TimerLayout == null) {
        break missingId;
      }
      PlayerTimerBoxBinding player5TimerLayoutBinding = PlayerTimerBoxBinding.bind(player5TimerLayout);

      id = R.id.player_5_timer_root_layout;
      LinearLayout player5TimerRootLayout = rootView.findViewById(id);
      if (player5TimerRootLayout == null) {
        break missingId;
      }

      id = R.id.player_5_toss_card;
      ImageView player5TossCard = rootView.findViewById(id);
      if (player5TossCard == null) {
        break missingId;
      }

      // Player 6's set begins here. It is the last of the player sets.
      id = R.id.player_6;
      LinearLayout player6 = rootView.findViewById(id);
      if (player6 == null) {
        break missingId;
      }

      id = R.id.player_6_auto_timer_root_ayout;
      View player6AutoTimerRootAyout = rootView.findViewById(id);
      if (player6AutoTimerRootAyout == null) {
        break missingId;
      }
      AutoExtraTimeTimerBinding player6AutoTimerRootAyoutBinding = AutoExtraTimeTimerBinding.bind(player6AutoTimerRootAyout);

      id = R.id.player_6_box;
      View player6Box = rootView.findViewById(id);
      if (player6Box == null) {
        break missingId;
      }
      PlayerBoxBinding player6BoxBinding = PlayerBoxBinding.bind(player6Box);

      id = R.id.player_6_cards;
      ImageView player6Cards = rootView.findViewById(id);
      if (player6Cards == null) {
        break missingId;
      }

      id = R.id.player_6_dealer_layout;
      View player6DealerLayout = rootView.findViewById(id);
      if (player6DealerLayout == null) {
        break missingId;
      }
      DealerLayoutBinding player6DealerLayoutBinding = DealerLayoutBinding.bind(player6DealerLayout);

      id = R.id.player_6_rank_layout;
      View player6RankLayout = rootView.findViewById(id);
      if (player6RankLayout == null) {
        break missingId;
      }
      GameRoomRankLayoutBinding player6RankLayoutBinding = GameRoomRankLayoutBinding.bind(player6RankLayout);

      id = R.id.player_6_timer_layout;
      View player6TimerLayout = rootView.findViewById(id);
      if (player6TimerLayout == null) {
        break missingId;
      }
      PlayerTimerBoxBinding player6TimerLayoutBinding = PlayerTimerBoxBinding.bind(player6TimerLayout);

      id = R.id.player_6_timer_root_layout;
      LinearLayout player6TimerRootLayout = rootView.findViewById(id);
      if (player6TimerRootLayout == null) {
        break missingId;
      }

      id = R.id.player_6_toss_card;
      ImageView player6TossCard = rootView.findViewById(id);
      if (player6TossCard == null) {
        break missingId;
      }

      id = R.id.player_join_status_tv;
      AppCompatTextView playerJoinStatusTv = rootView.findViewById(id);
      if (playerJoinStatusTv == null) {
        break missingId;
      }

      id = R.id.players_join_status_layout;
      LinearLayout playersJoinStatusLayout = rootView.findViewById(id);
      if (playersJoinStatusLayout == null) {
        break missingId;
      }

      // Nested include for the badge layout, bound through LayoutPrivateClubBadgeBinding.bind.
      id = R.id.private_club_layout;
      View privateClubLayout = rootView.findViewById(id);
      if (privateClubLayout == null) {
        break missingId;
      }
      LayoutPrivateClubBadgeBinding privateClubLayoutBinding = LayoutPrivateClubBadgeBinding.bind(privateClubLayout);

      id = R.id.prize_tv;
      TextView prizeTv = rootView.findViewById(id);
      if (prizeTv == null) {
        break missingId;
      }

      id = R.id.rank_tourney_tv;
      TextView rankTourneyTv = rootView.findViewById(id);
      if (rankTourneyTv == null) {
        break missingId;
      }

      id = R.id.rebuy_tourney_tv;
      TextView rebuyTourneyTv = rootView.findViewById(id);
      if (rebuyTourneyTv == null) {
        break missingId;
      }

      // First of two includes bound with DialogGenericGameRoomBinding. The second is under
      // split_rjected_view.
      id = R.id.reshuffle_view;
      View reshuffleView = rootView.findViewById(id);
      if (reshuffleView == null) {
        break missingId;
      }
      DialogGenericGameRoomBinding reshuffleViewBinding = DialogGenericGameRoomBinding.bind(reshuffleView);

      // Looked up as plain View, so only absence can stop bind at this step.
      id = R.id.resumeShadow;
      View resumeShadow = rootView.findViewById(id);
      if (resumeShadow == null) {
        break missingId;
      }

      id = R.id.rl_close_card_container;
      RelativeLayout rlCloseCardContainer = rootView.findViewById(id);
      if (rlCloseCardContainer == null) {
        break missingId;
      }

      id = R.id.rl_close_deck_main_container;
      RelativeLayout rlCloseDeckMainContainer = rootView.findViewById(id);
      if (rlCloseDeckMainContainer == null) {
        break missingId;
      }

      id = R.id.rl_groups_container;
      RelativeLayout rlGroupsContainer = rootView.findViewById(id);
      if (rlGroupsContainer == null) {
        break missingId;
      }

      id = R.id.rl_open_deck_container;
      RelativeLayout rlOpenDeckContainer = rootView.findViewById(id);
      if (rlOpenDeckContainer == null) {
        break missingId;
      }

      // The root is not searched by id; it is cast directly and reused as rlTableBgLayout. This
      // line can throw ClassCastException but never takes the absent-view path, and id is not
      // updated here.
      RelativeLayout rlTableBgLayout = (RelativeLayout) rootView;

      id = R.id.rl_table_layout;
      RelativeLayout rlTableLayout = rootView.findViewById(id);
      if (rlTableLayout == null) {
        break missingId;
      }

      // The cast to the custom RummyView type happens at this assignment.
      id = R.id.rummy_view;
      RummyView rummyView = rootView.findViewById(id);
      if (rummyView == null) {
        break missingId;
      }

      // Nested include bound through SmartCorrectionLayoutBinding.bind.
      id = R.id.sc_view;
      View scView = rootView.findViewById(id);
      if (scView == null) {
        break missingId;
      }
      SmartCorrectionLayoutBinding scViewBinding = SmartCorrectionLayoutBinding.bind(scView);

      id = R.id.search_table_view;
      View searchTableView = rootView.findViewById(id);
      if (searchTableView == null) {
        break missingId;
      }
      SearchTableViewBinding searchTableViewBinding = SearchTableViewBinding.bind(searchTableView);

      id = R.id.secure_bottom_view;
      LinearLayout secureBottomView = rootView.findViewById(id);
      if (secureBottomView == null) {
        break missingId;
      }

      id = R.id.self_winner_view;
      View selfWinnerView = rootView.findViewById(id);
      if (selfWinnerView == null) {
        break missingId;
      }
      SelfWinnerViewBinding selfWinnerViewBinding = SelfWinnerViewBinding.bind(selfWinnerView);

      id = R.id.settings_btn;
      ImageView settingsBtn = rootView.findViewById(id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.show_iv;
      Button showIv = rootView.findViewById(id);
      if (showIv == null) {
        break missingId;
      }

      id = R.id.sort_cards;
      Button sortCards = rootView.findViewById(id);
      if (sortCards == null) {
        break missingId;
      }

      // Second generic-dialog include. It gets its own DialogGenericGameRoomBinding instance,
      // separate from the one under reshuffle_view.
      id = R.id.split_rjected_view;
      View splitRjectedView = rootView.findViewById(id);
      if (splitRjectedView == null) {
        break missingId;
      }
      DialogGenericGameRoomBinding splitRjectedViewBinding = DialogGenericGameRoomBinding.bind(splitRjectedView);

      id = R.id.table_id_tv;
      TextView tableIdTv = rootView.findViewById(id);
      if (tableIdTv == null) {
        break missingId;
      }

      id = R.id.table_type_tv;
      TextView tableTypeTv = rootView.findViewById(id);
      if (tableTypeTv == null) {
        break missingId;
      }

      // The four ids from taj_logo_iv_1 to taj_logo_iv_4 are checked in numeric order, after the
      // table id and type text views.
      id = R.id.taj_logo_iv_1;
      ImageView tajLogoIv1 = rootView.findViewById(id);
      if (tajLogoIv1 == null) {
        break missingId;
      }

      id = R.id.taj_logo_iv_2;
      ImageView tajLogoIv2 = rootView.findViewById(id);
      if (tajLogoIv2 == null) {
        break missingId;
      }

      id = R.id.taj_logo_iv_3;
      ImageView tajLogoIv3 = rootView.findViewById(id);
      if (tajLogoIv3 == null) {
        break missingId;
      }

      id = R.id.taj_logo_iv_4;
      ImageView tajLogoIv4 = rootView.findViewById(id);
      if (tajLogoIv4 == null) {
        break missingId;
      }

      id = R.id.tid_tourney_label_tv;
      TextView tidTourneyLabelTv = rootView.findViewById(id);
      if (tidTourneyLabelTv == null) {
        break missingId;
      }

      id = R.id.tid_tourney_tv;
      TextView tidTourneyTv = rootView.findViewById(id);
      if (tidTourneyTv == null) {
        break missingId;
      }

      // User timer include bound through UserTimerLayoutBinding.bind. Its id differs from
      // auto_timer_root_ayout and from the per-player timer ids.
      id = R.id.timer_root_ayout;
      View timerRootAyout = rootView.findViewById(id);
      if (timerRootAyout == null) {
        break missingId;
      }
      UserTimerLayoutBinding timerRootAyoutBinding = UserTimerLayoutBinding.bind(timerRootAyout);

      id = R.id.tourneyBar;
      RelativeLayout tourneyBar = rootView.findViewById(id);
      if (tourneyBar == null) {
        break missingId;
      }

      id = R.id.tourney_expanded_layout;
      LinearLayout tourneyExpandedLayout = rootView.findViewById(id);
      if (tourneyExpandedLayout == null) {
        break missingId;
      }

      id = R.id.tourney_prize_tv;
      TextView tourneyPrizeTv = rootView.findViewById(id);
      if (tourneyPrizeTv == null) {
        break missingId;
      }

      id = R.id.tourney_type_tv;
      TextView tourneyTypeTv = rootView.findViewById(id);
      if (tourneyTypeTv == null) {
        break missingId;
      }

      id = R.id.tv_drop_and_go_lable;
      TextView tvDropAndGoLable = rootView.findViewById(id);
      if (tvDropAndGoLable == null) {
        break missingId;
      }

      id = R.id.tv_game_room_top_notification_desc;
      TextView tvGameRoomTopNotificationDesc = rootView.findViewById(id);
      if (tvGameRoomTopNotificationDesc == null) {
        break missingId;
      }

      id = R.id.tv_game_room_top_notification_title;
      TextView tvGameRoomTopNotificationTitle = rootView.findViewById(id);
      if (tvGameRoomTopNotificationTitle == null) {
        break missingId;
      }

      // The cast to the custom VerticalTextView type happens at this assignment.
      id = R.id.tv_joker_label;
      VerticalTextView tvJokerLabel = rootView.findViewById(id);
      if (tvJokerLabel == null) {
        break missingId;
      }

      id = R.id.tv_last_game_lable;
      TextView tvLastGameLable = rootView.findViewById(id);
      if (tvLastGameLable == null) {
        break missingId;
      }

      id = R.id.tv_more_info_tourney;
      TextView tvMoreInfoTourney = rootView.findViewById(id);
      if (tvMoreInfoTourney == null) {
        break missingId;
      }

      id = R.id.tv_rupee_icon;
      ImageView tvRupeeIcon = rootView.findViewById(id);
      if (tvRupeeIcon == null) {
        break missingId;
      }

      id = R.id.user_bal_tv;
      AppCompatTextView userBalTv = rootView.findViewById(id);
      if (userBalTv == null) {
        break missingId;
      }

      // Nested include bound through UserInfoLayoutBinding.bind.
      id = R.id.user_details_layout;
      View userDetailsLayout = rootView.findViewById(id);
      if (userDetailsLayout == null) {
        break missingId;
      }
      UserInfoLayoutBinding userDetailsLayoutBinding = UserInfoLayoutBinding.bind(userDetailsLayout);

      id = R.id.user_discard_dummy_layout;
      RelativeLayout userDiscardDummyLayout = rootView.findViewById(id);
      if (userDiscardDummyLayout == null) {
        break missingId;
      }

      id = R.id.user_toss_card;
      ImageView userTossCard = rootView.findViewById(id);
      if (userTossCard == null) {
        break missingId;
      }

      // The last nested include checked. DialogWinnerBinding.bind runs only when every earlier id
      // was found.
      id = R.id.winner_view;
      View winnerView = rootView.findViewById(id);
      if (winnerView == null) {
        break missingId;
      }
      DialogWinnerBinding winnerViewBinding = DialogWinnerBinding.bind(winnerView);

      // The final lookup. Passing it means every required view exists with the expected type.
      id = R.id.wrong_meld_tv;
      TextView wrongMeldTv = rootView.findViewById(id);
      if (wrongMeldTv == null) {
        break missingId;
      }

      // This is reached only when every lookup above found a view. The arguments must line up with
      // the private constructor's parameters one for one. rootView is cast again here; it is the
      // same object already passed as rlTableBgLayout.
      return new FragmentGameBinding((RelativeLayout) rootView, autoDropPlayerIv,
          autoTimerRootAyoutBinding, balTv, balanceTourneyTv, betTourneyTv, betTv, bottomActions,
          btAddCash, cbDropAndGo, cbLastGame, closedCardIv, closedCardLableTv, closedDeckLableTv,
          collapseTourneyInfo, declareIv, dialogLayout, dividerBeforeTopbarPrizeSection,
          dividerBeforeTopbarTableIdSection, dropPlayerIv, dummyLayout, dummyOpenDeckLayout,
          entryTourneyTv, exitBtn, expandTourneyInfo, faceDownCards, gameDeckLayout, gameIdTb,
          gameLevelTv, gameResultsViewBinding, gameRoomTopBar, gameStartTimeTv, gameStartTvCounter,
          gameTajLogoIv, gameidTourneyTv, group1, group1Count, group1Icon, group2, group2Count,
          group2Icon, group3, group3Count, group3Icon, group4, group4Count, group4Icon, group5,
          group5Count, group5Icon, group6, group6Count, group6Icon, group7, group7Count, group7Icon,
          group8, group8Count, group8Icon, innerContentFrame, ivClubNameIconTopBarGameRoom,
          ivGameRoomTopNotificationIcon, ivOpenCardsShow, ivPrizeIconTopBarGameRoom,
          ivRuppeIconTopBarGameRoom, ivTrLogo, jokerImageView, lastGameLayout, lastGameLayoutRoot,
          layoutResumeGameBinding, leftLayout, levelNumberTv, levelNumberTvLabel, levelTimerLayout,
          levelTimerValue, levelTimerValueLebel, linearLayout, linearLayout2, linearLayout3,
          linearLayout4, linearLayout5, llBottomBar, llDropGoCheckbox, llGameRoomTopNotification,
          llLastGameCheckbox, llLavelTimerLevel, llLavelTimerTime, llRummyViewContainer,
          llTopBarClubNameSection, llTopBarPrizeSection, llTopNotificationView, llTourneyTopBar,
          meldCardsViewBinding, normalGameBar, openDeckCardIv, openDeckLableTv, openJockerIv,
          phoneIv2, phoneIv3, phoneIv4, phoneIv5, phoneIv6, player1RankLayoutBinding,
          player1TimerRootLayout, player2, player2AutoTimerRootAyoutBinding, player2BoxBinding,
          player2Cards, player2DealerLayoutBinding, player2RankLayoutBinding,
          player2TimerLayoutBinding, player2TimerRootLayout, player2TossCard, player3,
          player3AutoTimerRootAyoutBinding, player3BoxBinding, player3Cards,
          player3DealerLayoutBinding, player3RankLayoutBinding, player3TimerLayoutBinding,
          player3TimerRootLayout, player3TossCard, player4, player4AutoTimerRootAyoutBinding,
          player4BoxBinding, player4Cards, player4DealerLayoutBinding, player4RankLayoutBinding,
          player4TimerLayoutBinding, player4TimerRootLayout, player4TossCard, player5,
          player5AutoTimerRootAyoutBinding, player5BoxBinding, player5Cards,
          player5DealerLayoutBinding, player5RankLayoutBinding, player5TimerLayoutBinding,
          player5TimerRootLayout, player5TossCard, player6, player6AutoTimerRootAyoutBinding,
          player6BoxBinding, player6Cards, player6DealerLayoutBinding, player6RankLayoutBinding,
          player6TimerLayoutBinding, player6TimerRootLayout, player6TossCard, playerJoinStatusTv,
          playersJoinStatusLayout, privateClubLayoutBinding, prizeTv, rankTourneyTv, rebuyTourneyTv,
          reshuffleViewBinding, resumeShadow, rlCloseCardContainer, rlCloseDeckMainContainer,
          rlGroupsContainer, rlOpenDeckContainer, rlTableBgLayout, rlTableLayout, rummyView,
          scViewBinding, searchTableViewBinding, secureBottomView, selfWinnerViewBinding, settingsBtn,
          showIv, sortCards, splitRjectedViewBinding, tableIdTv, tableTypeTv, tajLogoIv1,
          tajLogoIv2, tajLogoIv3, tajLogoIv4, tidTourneyLabelTv, tidTourneyTv, timerRootAyoutBinding,
          tourneyBar, tourneyExpandedLayout, tourneyPrizeTv, tourneyTypeTv, tvDropAndGoLable,
          tvGameRoomTopNotificationDesc, tvGameRoomTopNotificationTitle, tvJokerLabel, tvLastGameLable,
          tvMoreInfoTourney, tvRupeeIcon, userBalTv, userDetailsLayoutBinding,
          userDiscardDummyLayout, userTossCard, winnerViewBinding, wrongMeldTv);
    }
    // Runs only after a break from the labelled block, with id holding the first id not found.
    // getResourceName returns the full name in package:type/entry form, so an absent wrong_meld_tv
    // gives a message ending in :id/wrong_meld_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract. The inflate
    // methods do not catch it, so it reaches their callers unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
