/*
 * Holds typed references to the views of the fragment_refer_a_friend layout, so callers need no
 * findViewById calls of their own. Control runs from either inflate overload into bind. bind looks
 * up each required id under the root view and wraps included sub-layouts in their own binding
 * classes. Only then does it call the private constructor, which stores everything in final
 * fields. No lookup is optional: the first id not found makes bind throw a NullPointerException
 * naming that id, so an instance either has every field filled or is never made. The object keeps
 * no other state, and getRoot hands back the root LinearLayout for the caller to place in a
 * hierarchy.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

/**
 * Implements ViewBinding so that code working with any binding can call getRoot. The class is
 * final and its only constructor is private, so bind is the one way to get an instance.
 */
public final class FragmentReferAFriendBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout, so a layout
   * whose root is another type fails there with a ClassCastException before this field is ever
   * set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView comingSoonHowit;

  @NonNull
  public final AppCompatTextView comingSoonMyearn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout countLayout;

  /**
   * A binding object rather than a view. bind found the included layout's root by id and passed it
   * to HeaderTabViewBinding.bind, so views inside the include are reached through headerTabs and
   * that binding's own fields.
   */
  @NonNull
  public final HeaderTabViewBinding headerTabs;

  @NonNull
  public final LinearLayout howItWorksTabContainer;

  @NonNull
  public final AppCompatImageView ind1;

  @NonNull
  public final AppCompatImageView ind2;

  @NonNull
  public final AppCompatImageView ind3;

  @NonNull
  public final LinearLayout inviteFrientTabContainer;

  /**
   * This and the other RecyclerView fields are only found here. The binding sets no adapter or
   * layout manager on them, so the caller must supply both before any rows can appear.
   */
  @NonNull
  public final RecyclerView invitedFriendsList;

  @NonNull
  public final LinearLayout invitedFriendsTabContainer;

  @NonNull
  public final RecyclerView last7ReferalList;

  @NonNull
  public final AppCompatImageView last7Viewall;

  @NonNull
  public final RecyclerView last90ReferalList;

  @NonNull
  public final AppCompatImageView last90Viewall;

  @NonNull
  public final ConstraintLayout layoutProcess;

  @NonNull
  public final ConstraintLayout layoutProcessnew;

  @NonNull
  public final RecyclerView listReferalEarning;

  @NonNull
  public final RecyclerView listReferalList;

  @NonNull
  public final LinearLayout llNoReferalEarnings;

  @NonNull
  public final LinearLayout llNoReferalList;

  @NonNull
  public final LinearLayout myEarningsContentLayout;

  @NonNull
  public final LinearLayout myEarningsTabContainer;

  @NonNull
  public final LinearLayout myRefTabContainer;

  @NonNull
  public final NestedScrollView nestedHowit;

  @NonNull
  public final NestedScrollView nestedInvited;

  @NonNull
  public final NestedScrollView nestedMyearn;

  /**
   * noDataLayout, noDataLayoutInvited and noDataLayoutMyEarnings are distinct LinearLayouts, each
   * found by its own id. Their visibility is whatever the layout sets until a caller changes it.
   */
  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final LinearLayout noDataLayoutInvited;

  @NonNull
  public final LinearLayout noDataLayoutMyEarnings;

  /**
   * noDataShare is a ShareWhatsappBtnBinding, while noDataShareInvite and noDataShareMyearn are
   * InviteAndEarnBtnBinding. The three are different types and cannot be swapped for one another.
   */
  @NonNull
  public final ShareWhatsappBtnBinding noDataShare;

  @NonNull
  public final InviteAndEarnBtnBinding noDataShareInvite;

  @NonNull
  public final InviteAndEarnBtnBinding noDataShareMyearn;

  /**
   * Typed as WebView, not as a text view, despite the Tv in its name. Text setters used on
   * processTv1 to processTv3 do not apply here, and content has to go through the WebView API.
   */
  @NonNull
  public final WebView processTv;

  @NonNull
  public final AppCompatTextView processTv1;

  @NonNull
  public final AppCompatTextView processTv2;

  @NonNull
  public final AppCompatTextView processTv3;

  @NonNull
  public final AppCompatImageView promoIv;

  @NonNull
  public final AppCompatImageView promoIvnew;

  /**
   * refCode, refLayout and refLayoutHowitwork are three separate ReferCodeBlockBinding instances,
   * one per include id. Changing views through one leaves the other two unchanged.
   */
  @NonNull
  public final ReferCodeBlockBinding refCode;

  @NonNull
  public final AppCompatTextView refCodeTv;

  @NonNull
  public final AppCompatImageView refCopyIv;

  @NonNull
  public final AppCompatTextView refEarningViewAll;

  @NonNull
  public final ReferCodeBlockBinding refLayout;

  @NonNull
  public final ReferCodeBlockBinding refLayoutHowitwork;

  @NonNull
  public final AppCompatTextView refListViewAll;

  @NonNull
  public final AppCompatImageView refShareIv;

  /**
   * Three ShareWhatsappBtnBinding instances follow, each bound to a different include id. Like the
   * refer-code blocks, they share no views.
   */
  @NonNull
  public final ShareWhatsappBtnBinding shareWhatsapp;

  @NonNull
  public final ShareWhatsappBtnBinding shareWhatsapp1;

  @NonNull
  public final ShareWhatsappBtnBinding shareWhatsapp1New;

  /**
   * The five tab...Container fields are LinearLayouts found by separate ids. This class wires no
   * listeners on them, so any response to taps must be set up by the caller.
   */
  @NonNull
  public final LinearLayout tabLast7ReferalListContainer;

  @NonNull
  public final LinearLayout tabLast90ReferalListContainer;

  @NonNull
  public final LinearLayout tabReferalEarningContainer;

  @NonNull
  public final LinearLayout tabReferalListContainer;

  @NonNull
  public final LinearLayout tabTodayReferalListContainer;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final RecyclerView todayReferalList;

  @NonNull
  public final AppCompatImageView todayViewall;

  /**
   * A ToolbarBinding wrapping the included toolbar layout, not a widget field. Its inner views are
   * reached through that binding.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  /**
   * tvAmount and its last7 and last90 variants are declared as plain TextView, while most other
   * text fields are AppCompatTextView. Each field's declared type is what bind casts the found
   * view to.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLast7;

  @NonNull
  public final TextView tvAmountLast90;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final TextView tvKnowMore;

  @NonNull
  public final AppCompatTextView tvReferalCash;

  @NonNull
  public final AppCompatTextView tvuserDeposited;

  @NonNull
  public final AppCompatTextView tvuserRegistered;

  /**
   * view1 and view2 are typed as plain View, so only base View methods are available on them
   * without a further cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private and called only from bind, after every lookup has succeeded. It stores each argument
   * as-is, with no checks of its own. Many neighbouring parameters share a type, such as the
   * LinearLayout containers, so the compiler cannot catch two swapped arguments; the call at the
   * end of bind must keep this exact order.
   */
  private FragmentReferAFriendBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView comingSoonHowit, @NonNull AppCompatTextView comingSoonMyearn,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout countLayout,
      @NonNull HeaderTabViewBinding headerTabs, @NonNull LinearLayout howItWorksTabContainer,
      @NonNull AppCompatImageView ind1, @NonNull AppCompatImageView ind2,
      @NonNull AppCompatImageView ind3, @NonNull LinearLayout inviteFrientTabContainer,
      @NonNull RecyclerView invitedFriendsList, @NonNull LinearLayout invitedFriendsTabContainer,
      @NonNull RecyclerView last7ReferalList, @NonNull AppCompatImageView last7Viewall,
      @NonNull RecyclerView last90ReferalList, @NonNull AppCompatImageView last90Viewall,
      @NonNull ConstraintLayout layoutProcess, @NonNull ConstraintLayout layoutProcessnew,
      @NonNull RecyclerView listReferalEarning, @NonNull RecyclerView listReferalList,
      @NonNull LinearLayout llNoReferalEarnings, @NonNull LinearLayout llNoReferalList,
      @NonNull LinearLayout myEarningsContentLayout, @NonNull LinearLayout myEarningsTabContainer,
      @NonNull LinearLayout myRefTabContainer, @NonNull NestedScrollView nestedHowit,
      @NonNull NestedScrollView nestedInvited, @NonNull NestedScrollView nestedMyearn,
      @NonNull LinearLayout noDataLayout, @NonNull LinearLayout noDataLayoutInvited,
      @NonNull LinearLayout noDataLayoutMyEarnings, @NonNull ShareWhatsappBtnBinding noDataShare,
      @NonNull InviteAndEarnBtnBinding noDataShareInvite,
      @NonNull InviteAndEarnBtnBinding noDataShareMyearn, @NonNull WebView processTv,
      @NonNull AppCompatTextView processTv1, @NonNull AppCompatTextView processTv2,
      @NonNull AppCompatTextView processTv3, @NonNull AppCompatImageView promoIv,
      @NonNull AppCompatImageView promoIvnew, @NonNull ReferCodeBlockBinding refCode,
      @NonNull AppCompatTextView refCodeTv, @NonNull AppCompatImageView refCopyIv,
      @NonNull AppCompatTextView refEarningViewAll, @NonNull ReferCodeBlockBinding refLayout,
      @NonNull ReferCodeBlockBinding refLayoutHowitwork, @NonNull AppCompatTextView refListViewAll,
      @NonNull AppCompatImageView refShareIv, @NonNull ShareWhatsappBtnBinding shareWhatsapp,
      @NonNull ShareWhatsappBtnBinding shareWhatsapp1,
      @NonNull ShareWhatsappBtnBinding shareWhatsapp1New,
      @NonNull LinearLayout tabLast7ReferalListContainer,
      @NonNull LinearLayout tabLast90ReferalListContainer,
      @NonNull LinearLayout tabReferalEarningContainer,
      @NonNull LinearLayout tabReferalListContainer,
      @NonNull LinearLayout tabTodayReferalListContainer, @NonNull AppCompatTextView titleTv,
      @NonNull RecyclerView todayReferalList, @NonNull AppCompatImageView todayViewall,
      @NonNull ToolbarBinding toolBar, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountLast7, @NonNull TextView tvAmountLast90,
      @NonNull AppCompatTextView tvDescription, @NonNull TextView tvKnowMore,
      @NonNull AppCompatTextView tvReferalCash, @NonNull AppCompatTextView tvuserDeposited,
      @NonNull AppCompatTextView tvuserRegistered, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.comingSoonHowit = comingSoonHowit;
    this.comingSoonMyearn = comingSoonMyearn;
    this.contentLayout = contentLayout;
    this.countLayout = countLayout;
    this.headerTabs = headerTabs;
    this.howItWorksTabContainer = howItWorksTabContainer;
    this.ind1 = ind1;
    this.ind2 = ind2;
    this.ind3 = ind3;
    this.inviteFrientTabContainer = inviteFrientTabContainer;
    this.invitedFriendsList = invitedFriendsList;
    this.invitedFriendsTabContainer = invitedFriendsTabContainer;
    this.last7ReferalList = last7ReferalList;
    this.last7Viewall = last7Viewall;
    this.last90ReferalList = last90ReferalList;
    this.last90Viewall = last90Viewall;
    this.layoutProcess = layoutProcess;
    this.layoutProcessnew = layoutProcessnew;
    this.listReferalEarning = listReferalEarning;
    this.listReferalList = listReferalList;
    this.llNoReferalEarnings = llNoReferalEarnings;
    this.llNoReferalList = llNoReferalList;
    this.myEarningsContentLayout = myEarningsContentLayout;
    this.myEarningsTabContainer = myEarningsTabContainer;
    this.myRefTabContainer = myRefTabContainer;
    this.nestedHowit = nestedHowit;
    this.nestedInvited = nestedInvited;
    this.nestedMyearn = nestedMyearn;
    this.noDataLayout = noDataLayout;
    this.noDataLayoutInvited = noDataLayoutInvited;
    this.noDataLayoutMyEarnings = noDataLayoutMyEarnings;
    this.noDataShare = noDataShare;
    this.noDataShareInvite = noDataShareInvite;
    this.noDataShareMyearn = noDataShareMyearn;
    this.processTv = processTv;
    this.processTv1 = processTv1;
    this.processTv2 = processTv2;
    this.processTv3 = processTv3;
    this.promoIv = promoIv;
    this.promoIvnew = promoIvnew;
    this.refCode = refCode;
    this.refCodeTv = refCodeTv;
    this.refCopyIv = refCopyIv;
    this.refEarningViewAll = refEarningViewAll;
    this.refLayout = refLayout;
    this.refLayoutHowitwork = refLayoutHowitwork;
    this.refListViewAll = refListViewAll;
    this.refShareIv = refShareIv;
    this.shareWhatsapp = shareWhatsapp;
    this.shareWhatsapp1 = shareWhatsapp1;
    this.shareWhatsapp1New = shareWhatsapp1New;
    this.tabLast7ReferalListContainer = tabLast7ReferalListContainer;
    this.tabLast90ReferalListContainer = tabLast90ReferalListContainer;
    this.tabReferalEarningContainer = tabReferalEarningContainer;
    this.tabReferalListContainer = tabReferalListContainer;
    this.tabTodayReferalListContainer = tabTodayReferalListContainer;
    this.titleTv = titleTv;
    this.todayReferalList = todayReferalList;
    this.todayViewall = todayViewall;
    this.toolBar = toolBar;
    this.tvAmount = tvAmount;
    this.tvAmountLast7 = tvAmountLast7;
    this.tvAmountLast90 = tvAmountLast90;
    this.tvDescription = tvDescription;
    this.tvKnowMore = tvKnowMore;
    this.tvReferalCash = tvReferalCash;
    this.tvuserDeposited = tvuserDeposited;
    this.tvuserRegistered = tvuserRegistered;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the LinearLayout root, narrowing ViewBinding's View return type so callers need no
   * cast. It is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferAFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which never reaches the addView
    // branch. With no parent, the root's layout width and height attributes are not turned into
    // layout params until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it directly.
   */
  @NonNull
  public static FragmentReferAFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. That makes inflate return the layout's
    // own root rather than parent, which bind needs in order to cast to LinearLayout. A non-null
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_refer_a_friend, parent, false);
    // Attaching is done by hand after inflation, so the root is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView. If an id is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its root is a LinearLayout and it
   * contains every id checked below. ViewBindings.findChildViewById searches below rootView, so
   * rootView's own id is never a match.
   */
  @NonNull
  public static FragmentReferAFriendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labelled block: a failed lookup breaks to the code after the block and skips the return. id
    // still holds the failing value because it is assigned just before each lookup. Ids are tried
    // in this fixed order, so if several are absent, only the first one in this order is reported.
    missingId: {
      id = R.id.coming_soon_howit;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class under this id fails with ClassCastException instead of the
      // missing-view exception.
      AppCompatTextView comingSoonHowit = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonHowit == null) {
        break missingId;
      }

      id = R.id.coming_soon_myearn;
      AppCompatTextView comingSoonMyearn = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonMyearn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.count_layout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.header_tabs;
      // Included layouts are first found as plain View and only then wrapped. The null check must
      // come before HeaderTabViewBinding.bind so that bind always receives a real view.
      View headerTabs = ViewBindings.findChildViewById(rootView, id);
      if (headerTabs == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and leaves this method unchanged.
      // The raw headerTabs view is used only to build this wrapper.
      HeaderTabViewBinding binding_headerTabs = HeaderTabViewBinding.bind(headerTabs);

      id = R.id.how_it_works_tab_container;
      LinearLayout howItWorksTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksTabContainer == null) {
        break missingId;
      }

      id = R.id.ind1;
      AppCompatImageView ind1 = ViewBindings.findChildViewById(rootView, id);
      if (ind1 == null) {
        break missingId;
      }

      id = R.id.ind2;
      AppCompatImageView ind2 = ViewBindings.findChildViewById(rootView, id);
      if (ind2 == null) {
        break missingId;
      }

      id = R.id.ind3;
      AppCompatImageView ind3 = ViewBindings.findChildViewById(rootView, id);
      if (ind3 == null) {
        break missingId;
      }

      id = R.id.invite_frient_tab_container;
      LinearLayout inviteFrientTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteFrientTabContainer == null) {
        break missingId;
      }

      id = R.id.invited_friends_list;
      RecyclerView invitedFriendsList = ViewBindings.findChildViewById(rootView, id);
      if (invitedFriendsList == null) {
        break missingId;
      }

      id = R.id.invited_friends_tab_container;
      LinearLayout invitedFriendsTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitedFriendsTabContainer == null) {
        break missingId;
      }

      id = R.id.last7_referal_list;
      RecyclerView last7ReferalList = ViewBindings.findChildViewById(rootView, id);
      if (last7ReferalList == null) {
        break missingId;
      }

      id = R.id.last7_viewall;
      AppCompatImageView last7Viewall = ViewBindings.findChildViewById(rootView, id);
      if (last7Viewall == null) {
        break missingId;
      }

      id = R.id.last90_referal_list;
      RecyclerView last90ReferalList = ViewBindings.findChildViewById(rootView, id);
      if (last90ReferalList == null) {
        break missingId;
      }

      id = R.id.last90_viewall;
      AppCompatImageView last90Viewall = ViewBindings.findChildViewById(rootView, id);
      if (last90Viewall == null) {
        break missingId;
      }

      id = R.id.layoutProcess;
      ConstraintLayout layoutProcess = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcess == null) {
        break missingId;
      }

      id = R.id.layoutProcessnew;
      ConstraintLayout layoutProcessnew = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcessnew == null) {
        break missingId;
      }

      id = R.id.list_referal_earning;
      RecyclerView listReferalEarning = ViewBindings.findChildViewById(rootView, id);
      if (listReferalEarning == null) {
        break missingId;
      }

      id = R.id.list_referal_list;
      RecyclerView listReferalList = ViewBindings.findChildViewById(rootView, id);
      if (listReferalList == null) {
        break missingId;
      }

      id = R.id.ll_no_referal_earnings;
      LinearLayout llNoReferalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (llNoReferalEarnings == null) {
        break missingId;
      }

      id = R.id.ll_no_referal_list;
      LinearLayout llNoReferalList = ViewBindings.findChildViewById(rootView, id);
      if (llNoReferalList == null) {
        break missingId;
      }

      id = R.id.my_earnings_contentLayout;
      LinearLayout myEarningsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (myEarningsContentLayout == null) {
        break missingId;
      }

      id = R.id.my_earnings_tab_container;
      LinearLayout myEarningsTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (myEarningsTabContainer == null) {
        break missingId;
      }

      id = R.id.myRefTabContainer;
      LinearLayout myRefTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (myRefTabContainer == null) {
        break missingId;
      }

      id = R.id.nested_howit;
      NestedScrollView nestedHowit = ViewBindings.findChildViewById(rootView, id);
      if (nestedHowit == null) {
        break missingId;
      }

      id = R.id.nested_invited;
      NestedScrollView nestedInvited = ViewBindings.findChildViewById(rootView, id);
      if (nestedInvited == null) {
        break missingId;
      }

      id = R.id.nested_myearn;
      NestedScrollView nestedMyearn = ViewBindings.findChildViewById(rootView, id);
      if (nestedMyearn == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_data_layout_invited;
      LinearLayout noDataLayoutInvited = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayoutInvited == null) {
        break missingId;
      }

      id = R.id.no_data_layout_myEarnings;
      LinearLayout noDataLayoutMyEarnings = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayoutMyEarnings == null) {
        break missingId;
      }

      id = R.id.noDataShare;
      View noDataShare = ViewBindings.findChildViewById(rootView, id);
      if (noDataShare == null) {
        break missingId;
      }
      // The other includes follow the same pattern. noDataShare is wrapped with
      // ShareWhatsappBtnBinding, while the noDataShare_invite and noDataShare_myearn ids below are
      // wrapped with InviteAndEarnBtnBinding.
      ShareWhatsappBtnBinding binding_noDataShare = ShareWhatsappBtnBinding.bind(noDataShare);

      id = R.id.noDataShare_invite;
      View noDataShareInvite = ViewBindings.findChildViewById(rootView, id);
      if (noDataShareInvite == null) {
        break missingId;
      }
      InviteAndEarnBtnBinding binding_noDataShareInvite = InviteAndEarnBtnBinding.bind(noDataShareInvite);

      id = R.id.noDataShare_myearn;
      View noDataShareMyearn = ViewBindings.findChildViewById(rootView, id);
      if (noDataShareMyearn == null) {
        break missingId;
      }
      InviteAndEarnBtnBinding binding_noDataShareMyearn = InviteAndEarnBtnBinding.bind(noDataShareMyearn);

      id = R.id.processTv;
      // processTv is looked up as a WebView, and the assignment checks that type at runtime, as it
      // does for the text views.
      WebView processTv = ViewBindings.findChildViewById(rootView, id);
      if (processTv == null) {
        break missingId;
      }

      id = R.id.processTv1;
      AppCompatTextView processTv1 = ViewBindings.findChildViewById(rootView, id);
      if (processTv1 == null) {
        break missingId;
      }

      id = R.id.processTv2;
      AppCompatTextView processTv2 = ViewBindings.findChildViewById(rootView, id);
      if (processTv2 == null) {
        break missingId;
      }

      id = R.id.processTv3;
      AppCompatTextView processTv3 = ViewBindings.findChildViewById(rootView, id);
      if (processTv3 == null) {
        break missingId;
      }

      id = R.id.promoIv;
      AppCompatImageView promoIv = ViewBindings.findChildViewById(rootView, id);
      if (promoIv == null) {
        break missingId;
      }

      id = R.id.promoIvnew;
      AppCompatImageView promoIvnew = ViewBindings.findChildViewById(rootView, id);
      if (promoIvnew == null) {
        break missingId;
      }

      id = R.id.refCode;
      View refCode = ViewBindings.findChildViewById(rootView, id);
      if (refCode == null) {
        break missingId;
      }
      // Each ReferCodeBlockBinding.bind call here and for ref_layout and ref_layout_howitwork gets
      // its own include root, so each wrapper covers a separate copy of the block.
      ReferCodeBlockBinding binding_refCode = ReferCodeBlockBinding.bind(refCode);

      id = R.id.ref_code_tv;
      AppCompatTextView refCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (refCodeTv == null) {
        break missingId;
      }

      id = R.id.ref_copy_iv;
      AppCompatImageView refCopyIv = ViewBindings.findChildViewById(rootView, id);
      if (refCopyIv == null) {
        break missingId;
      }

      id = R.id.ref_earning_view_all;
      AppCompatTextView refEarningViewAll = ViewBindings.findChildViewById(rootView, id);
      if (refEarningViewAll == null) {
        break missingId;
      }

      id = R.id.ref_layout;
      View refLayout = ViewBindings.findChildViewById(rootView, id);
      if (refLayout == null) {
        break missingId;
      }
      ReferCodeBlockBinding binding_refLayout = ReferCodeBlockBinding.bind(refLayout);

      id = R.id.ref_layout_howitwork;
      View refLayoutHowitwork = ViewBindings.findChildViewById(rootView, id);
      if (refLayoutHowitwork == null) {
        break missingId;
      }
      ReferCodeBlockBinding binding_refLayoutHowitwork = ReferCodeBlockBinding.bind(refLayoutHowitwork);

      id = R.id.ref_list_view_all;
      AppCompatTextView refListViewAll = ViewBindings.findChildViewById(rootView, id);
      if (refListViewAll == null) {
        break missingId;
      }

      id = R.id.ref_share_iv;
      AppCompatImageView refShareIv = ViewBindings.findChildViewById(rootView, id);
      if (refShareIv == null) {
        break missingId;
      }

      id = R.id.share_whatsapp;
      View shareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsapp == null) {
        break missingId;
      }
      ShareWhatsappBtnBinding binding_shareWhatsapp = ShareWhatsappBtnBinding.bind(shareWhatsapp);

      id = R.id.share_whatsapp1;
      View shareWhatsapp1 = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsapp1 == null) {
        break missingId;
      }
      ShareWhatsappBtnBinding binding_shareWhatsapp1 = ShareWhatsappBtnBinding.bind(shareWhatsapp1);

      id = R.id.share_whatsapp1_new;
      View shareWhatsapp1New = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsapp1New == null) {
        break missingId;
      }
      ShareWhatsappBtnBinding binding_shareWhatsapp1New = ShareWhatsappBtnBinding.bind(shareWhatsapp1New);

      id = R.id.tab_last7_referal_list_container;
      LinearLayout tabLast7ReferalListContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLast7ReferalListContainer == null) {
        break missingId;
      }

      id = R.id.tab_last90_referal_list_container;
      LinearLayout tabLast90ReferalListContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLast90ReferalListContainer == null) {
        break missingId;
      }

      id = R.id.tab_referal_earning_container;
      LinearLayout tabReferalEarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabReferalEarningContainer == null) {
        break missingId;
      }

      id = R.id.tab_referal_list_container;
      LinearLayout tabReferalListContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabReferalListContainer == null) {
        break missingId;
      }

      id = R.id.tab_today_referal_list_container;
      LinearLayout tabTodayReferalListContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabTodayReferalListContainer == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.today_referal_list;
      RecyclerView todayReferalList = ViewBindings.findChildViewById(rootView, id);
      if (todayReferalList == null) {
        break missingId;
      }

      id = R.id.today_viewall;
      AppCompatImageView todayViewall = ViewBindings.findChildViewById(rootView, id);
      if (todayViewall == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Like the other includes, toolBar is stored only as its wrapper; the raw view is not kept
      // as a field.
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_last7;
      TextView tvAmountLast7 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLast7 == null) {
        break missingId;
      }

      id = R.id.tv_amount_last90;
      TextView tvAmountLast90 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLast90 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvKnowMore;
      TextView tvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tv_referal_cash;
      AppCompatTextView tvReferalCash = ViewBindings.findChildViewById(rootView, id);
      if (tvReferalCash == null) {
        break missingId;
      }

      id = R.id.tvuserDeposited;
      AppCompatTextView tvuserDeposited = ViewBindings.findChildViewById(rootView, id);
      if (tvuserDeposited == null) {
        break missingId;
      }

      id = R.id.tvuserRegistered;
      AppCompatTextView tvuserRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvuserRegistered == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Last lookup. Reaching it means every earlier id was found, so a failure here always
      // reports view2.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all lookups passed. The arguments follow constructor order, with the
      // binding_ objects standing in for the raw include views found above. The cast to
      // LinearLayout is the last check and throws ClassCastException if the root has another type.
      return new FragmentReferAFriendBinding((LinearLayout) rootView, comingSoonHowit,
          comingSoonMyearn, contentLayout, countLayout, binding_headerTabs,
          howItWorksTabContainer, ind1, ind2, ind3, inviteFrientTabContainer, invitedFriendsList,
          invitedFriendsTabContainer, last7ReferalList, last7Viewall, last90ReferalList,
          last90Viewall, layoutProcess, layoutProcessnew, listReferalEarning, listReferalList,
          llNoReferalEarnings, llNoReferalList, myEarningsContentLayout, myEarningsTabContainer,
          myRefTabContainer, nestedHowit, nestedInvited, nestedMyearn, noDataLayout,
          noDataLayoutInvited, noDataLayoutMyEarnings, binding_noDataShare,
          binding_noDataShareInvite, binding_noDataShareMyearn, processTv, processTv1, processTv2,
          processTv3, promoIv, promoIvnew, binding_refCode, refCodeTv, refCopyIv, refEarningViewAll,
          binding_refLayout, binding_refLayoutHowitwork, refListViewAll, refShareIv,
          binding_shareWhatsapp, binding_shareWhatsapp1, binding_shareWhatsapp1New,
          tabLast7ReferalListContainer, tabLast90ReferalListContainer, tabReferalEarningContainer,
          tabReferalListContainer, tabTodayReferalListContainer, titleTv, todayReferalList,
          todayViewall, binding_toolBar, tvAmount, tvAmountLast7, tvAmountLast90, tvDescription,
          tvKnowMore, tvReferalCash, tvuserDeposited, tvuserRegistered, view1, view2);
    }
    // Runs only after a break. getResourceName turns the int id back into its package:type/entry
    // name. For example, a missing share_whatsapp1 yields a name ending in id/share_whatsapp1,
    // which is easier to match to the layout than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; ids later in the order are never checked. Views found
    // before the failure are discarded along with the partly built lookup, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
