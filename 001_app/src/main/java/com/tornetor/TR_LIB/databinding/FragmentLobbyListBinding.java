/*
 * Binds the fragment_lobby_list layout. inflate creates it and hands the root to bind, which
 * resolves each child by ID in a fixed order and wraps the view under view_bottom_instrucion in
 * its own LobbyBottomInstructionLayoutBinding. Only then does bind call the private constructor.
 * An instance therefore exists only when every view was found, the nested bind returned, and the
 * root is a FrameLayout. MyListView and ShimmerFrameLayout views are only found and stored here.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tornetor.TR_LIB.R;

import in.glg.rummy.view.MyListView;

public final class FragmentLobbyListBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the same View that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed MyListView because bind assigns the favListView lookup to that class; a view of another
   * class under this ID would throw ClassCastException during bind.
   */
  @NonNull
  public final MyListView favListView;

  @NonNull
  public final LinearLayout llMyFavoriteLable;

  @NonNull
  public final LinearLayout llMyJoinedLable;

  @NonNull
  public final LinearLayout llNoTableLayout;

  @NonNull
  public final LinearLayout llOtherGamesLebel;

  @NonNull
  public final LinearLayout llTableListView;

  @NonNull
  public final LinearLayout llTables;

  @NonNull
  public final RecyclerView lobbylist;

  @NonNull
  public final MyListView myJoinedListView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final NestedScrollView rummyTopLayout;

  /**
   * The nine shimmer containers are kept as separate numbered fields, each from its own numbered
   * ID, with no array, so code acting on all of them must name each one.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer1;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer2;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer3;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer4;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer5;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer6;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer7;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer8;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer9;

  /**
   * Holds a nested binding, not a View: bind finds the included root by ID and passes it to
   * LobbyBottomInstructionLayoutBinding.bind, so views inside that include are reached through
   * this field.
   */
  @NonNull
  public final LobbyBottomInstructionLayoutBinding viewBottomInstrucion;

  /**
   * Private so only bind creates instances, after every lookup and the nested bind have finished;
   * arguments are stored unchanged in the fields of the same names.
   */
  private FragmentLobbyListBinding(@NonNull FrameLayout rootView, @NonNull MyListView favListView,
      @NonNull LinearLayout llMyFavoriteLable, @NonNull LinearLayout llMyJoinedLable,
      @NonNull LinearLayout llNoTableLayout, @NonNull LinearLayout llOtherGamesLebel,
      @NonNull LinearLayout llTableListView, @NonNull LinearLayout llTables,
      @NonNull RecyclerView lobbylist, @NonNull MyListView myJoinedListView,
      @NonNull LinearLayout progressLayout, @NonNull NestedScrollView rummyTopLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer1,
      @NonNull ShimmerFrameLayout shimmerViewContainer2,
      @NonNull ShimmerFrameLayout shimmerViewContainer3,
      @NonNull ShimmerFrameLayout shimmerViewContainer4,
      @NonNull ShimmerFrameLayout shimmerViewContainer5,
      @NonNull ShimmerFrameLayout shimmerViewContainer6,
      @NonNull ShimmerFrameLayout shimmerViewContainer7,
      @NonNull ShimmerFrameLayout shimmerViewContainer8,
      @NonNull ShimmerFrameLayout shimmerViewContainer9,
      @NonNull LobbyBottomInstructionLayoutBinding viewBottomInstrucion) {
    this.rootView = rootView;
    this.favListView = favListView;
    this.llMyFavoriteLable = llMyFavoriteLable;
    this.llMyJoinedLable = llMyJoinedLable;
    this.llNoTableLayout = llNoTableLayout;
    this.llOtherGamesLebel = llOtherGamesLebel;
    this.llTableListView = llTableListView;
    this.llTables = llTables;
    this.lobbylist = lobbylist;
    this.myJoinedListView = myJoinedListView;
    this.progressLayout = progressLayout;
    this.rummyTopLayout = rummyTopLayout;
    this.shimmerViewContainer1 = shimmerViewContainer1;
    this.shimmerViewContainer2 = shimmerViewContainer2;
    this.shimmerViewContainer3 = shimmerViewContainer3;
    this.shimmerViewContainer4 = shimmerViewContainer4;
    this.shimmerViewContainer5 = shimmerViewContainer5;
    this.shimmerViewContainer6 = shimmerViewContainer6;
    this.shimmerViewContainer7 = shimmerViewContainer7;
    this.shimmerViewContainer8 = shimmerViewContainer8;
    this.shimmerViewContainer9 = shimmerViewContainer9;
    this.viewBottomInstrucion = viewBottomInstrucion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received; every field here was found at or beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentLobbyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root has no parent layout params and remains detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLobbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so root is always the layout's own root, as bind
    // expects. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException, and a later missing view throws with root already added.
    View root = inflater.inflate(R.layout.fragment_lobby_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLobbyListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every break jumps to the throw after this block with id set to the failed lookup's ID;
    // control cannot fall off the end of the block because it ends in a return.
    missingId: {
      id = R.id.favListView;
      MyListView favListView = rootView.findViewById(id);
      if (favListView == null) {
        break missingId;
      }

      id = R.id.ll_my_favorite_lable;
      LinearLayout llMyFavoriteLable = rootView.findViewById(id);
      if (llMyFavoriteLable == null) {
        break missingId;
      }

      id = R.id.ll_my_joined_lable;
      LinearLayout llMyJoinedLable = rootView.findViewById(id);
      if (llMyJoinedLable == null) {
        break missingId;
      }

      id = R.id.ll_no_table_layout;
      LinearLayout llNoTableLayout = rootView.findViewById(id);
      if (llNoTableLayout == null) {
        break missingId;
      }

      id = R.id.ll_other_games_lebel;
      LinearLayout llOtherGamesLebel = rootView.findViewById(id);
      if (llOtherGamesLebel == null) {
        break missingId;
      }

      id = R.id.ll_table_list_view;
      LinearLayout llTableListView = rootView.findViewById(id);
      if (llTableListView == null) {
        break missingId;
      }

      id = R.id.llTables;
      LinearLayout llTables = rootView.findViewById(id);
      if (llTables == null) {
        break missingId;
      }

      id = R.id.lobbylist;
      RecyclerView lobbylist = rootView.findViewById(id);
      if (lobbylist == null) {
        break missingId;
      }

      id = R.id.myJoinedListView;
      MyListView myJoinedListView = rootView.findViewById(id);
      if (myJoinedListView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rummy_top_layout;
      NestedScrollView rummyTopLayout = rootView.findViewById(id);
      if (rummyTopLayout == null) {
        break missingId;
      }

      // Worked case: if containers 1 to 4 are found and 5 is absent, the block exits with id equal
      // to R.id.shimmer_view_container5, and containers 6 to 9 are never looked up.
      id = R.id.shimmer_view_container1;
      ShimmerFrameLayout shimmerViewContainer1 = rootView.findViewById(id);
      if (shimmerViewContainer1 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container2;
      ShimmerFrameLayout shimmerViewContainer2 = rootView.findViewById(id);
      if (shimmerViewContainer2 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container3;
      ShimmerFrameLayout shimmerViewContainer3 = rootView.findViewById(id);
      if (shimmerViewContainer3 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container4;
      ShimmerFrameLayout shimmerViewContainer4 = rootView.findViewById(id);
      if (shimmerViewContainer4 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container5;
      ShimmerFrameLayout shimmerViewContainer5 = rootView.findViewById(id);
      if (shimmerViewContainer5 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container6;
      ShimmerFrameLayout shimmerViewContainer6 = rootView.findViewById(id);
      if (shimmerViewContainer6 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container7;
      ShimmerFrameLayout shimmerViewContainer7 = rootView.findViewById(id);
      if (shimmerViewContainer7 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container8;
      ShimmerFrameLayout shimmerViewContainer8 = rootView.findViewById(id);
      if (shimmerViewContainer8 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container9;
      ShimmerFrameLayout shimmerViewContainer9 = rootView.findViewById(id);
      if (shimmerViewContainer9 == null) {
        break missingId;
      }

      // The only lookup kept as a plain View, since the result is handed to the nested bind rather
      // than stored; any view class under this ID passes the null check.
      id = R.id.view_bottom_instrucion;
      View viewBottomInstrucion = rootView.findViewById(id);
      if (viewBottomInstrucion == null) {
        break missingId;
      }
      // The nested bind runs on the included root before this instance exists; with no try here,
      // anything it throws leaves this bind unchanged.
      LobbyBottomInstructionLayoutBinding binding_viewBottomInstrucion = LobbyBottomInstructionLayoutBinding.bind(viewBottomInstrucion);

      // The root must itself be a FrameLayout; otherwise ClassCastException is thrown here after
      // all lookups, including the nested bind, have succeeded.
      return new FragmentLobbyListBinding((FrameLayout) rootView, favListView, llMyFavoriteLable,
          llMyJoinedLable, llNoTableLayout, llOtherGamesLebel, llTableListView, llTables, lobbylist,
          myJoinedListView, progressLayout, rummyTopLayout, shimmerViewContainer1,
          shimmerViewContainer2, shimmerViewContainer3, shimmerViewContainer4,
          shimmerViewContainer5, shimmerViewContainer6, shimmerViewContainer7,
          shimmerViewContainer8, shimmerViewContainer9, binding_viewBottomInstrucion);
    }
    // The message is the fixed prefix plus the name getResourceName returns in package:type/entry
    // form; an ID without a name makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
