/*
 * Shows the lobby tables of one game variant inside a parent LobbyFragmentNew. Table lists arrive
 * from the parent when the view is created, or from EventBus events. Each new list is filtered on
 * a background AsyncTask by player count, variant sub-type, entry fee and pay type. Selected
 * fun-chip tables are put in front of the cash tables and the result replaces `tables`, after
 * which the chosen adapter and the empty-state views are updated on the main thread. While
 * filtering, the shared per-bet lists in RummyUtils are also rebuilt, and a shimmer placeholder
 * covers the list while it is empty.
 */
package in.glg.rummy.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornetor.TR_LIB.R;
import com.tornetor.TR_LIB.databinding.FragmentLobbyListBinding;

import in.glg.rummy.RummyApplication;
import in.glg.rummy.adapter.FavTableLobbyAdapter;
import in.glg.rummy.adapter.LobbyRecyclerAdapter;
import in.glg.rummy.adapter.LobbyRecyclerAdapterTwo;
import in.glg.rummy.models.JoinedTable;
import in.glg.rummy.models.LobbyEvents;
import in.glg.rummy.models.LobbyFilterModel;
import in.glg.rummy.models.Table;
import in.glg.rummy.utils.RummyConstants;
import in.glg.rummy.utils.RummyUtils;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Must be hosted as a child of LobbyFragmentNew, because getLobbyNewFragment casts the parent
 * fragment to that type and the adapters receive it.
 */
public class LobbyListFragment extends BaseFragment {

	private static final String TAG = "LobbyListFragment";
	/**
	 * Bundle keys used by newInstance and read back in onCreate.
	 */
	private static final String ROUND1 = "param1";
	private static final String ROUND2 = "param2";
	private static final String VARIANT = "variant";
	private static final String USER_BALANCE = "param3";

	/**
	 * round1 selects the first sub-type ("101" pools or "2" deals), and round2 selects the second
	 * ("201" pools or "3" deals); setFilteredListNew maps them to filter-model values.
	 */
	private String round1;
	private String round2;
	private String variant;

	FragmentLobbyListBinding binding;
	/**
	 * Stays empty when the fragment has no arguments; a BALANCE_UPDATE event replaces it.
	 */
	String strUserBalance = "";

	private LobbyRecyclerAdapter lobbyAdapter;
	private LobbyRecyclerAdapterTwo lobbyAdapterLatest;
	private FavTableLobbyAdapter favTableLobbyAdapter;
	/**
	 * Holds the raw input list until a filter run finishes, then the filtered list that
	 * setSortedList stores; it is read and written under `this` by setTables and
	 * setFilteredListNew.
	 */
	List<Table> tables = new ArrayList<>();
	/**
	 * Starts with default values and is replaced on each FILTER event; every filter step reads its
	 * flags and strings.
	 */
	private LobbyFilterModel lobbyFilterModel = new LobbyFilterModel();
	List<Table> favList = new ArrayList<>();
	List<Table> seatingList = new ArrayList<>();
	/**
	 * Rebuilt on every filter run from the application's joined-table ids; only its size is used,
	 * to toggle labels in updateAdapters.
	 */
	List<Table> myJoinedList = new ArrayList<>();
	private List<Table> tables_to_show_lobby;




	public LobbyListFragment() {
		// Required empty public constructor
	}

	/**
	 * Packs the two sub-type selectors, the variant and the user balance into the arguments
	 * bundle, so they survive fragment re-creation.
	 */
	public static LobbyListFragment newInstance(String param1, String param2, String variant, String param3) {
		LobbyListFragment fragment = new LobbyListFragment();
		Bundle args = new Bundle();
		args.putString(ROUND1, param1);
		args.putString(ROUND2, param2);
		args.putString(VARIANT, variant);
		args.putString(USER_BALANCE, param3);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Copies the arguments into fields; the filter code later calls methods on round1, round2 and
	 * variant, so they are expected to be set here.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			round1 = getArguments().getString(ROUND1);
			round2 = getArguments().getString(ROUND2);
			variant = getArguments().getString(VARIANT);
			strUserBalance = getArguments().getString(USER_BALANCE);
		}
	}

	/**
	 * Binds the already-inflated layout, attaches one of two adapters, and then pulls any tables
	 * the parent already holds.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		binding = FragmentLobbyListBinding.bind(view);


		// Both adapters are built over the same initial list; only one is attached, chosen by
		// RummyUtils.lobbyDesignType, and the same check picks which adapter updateAdapters
		// refreshes.
		lobbyAdapter = new LobbyRecyclerAdapter(requireContext(), tables, strUserBalance,getLobbyNewFragment());
		lobbyAdapterLatest = new LobbyRecyclerAdapterTwo(requireContext(), tables, getLobbyNewFragment());
		binding.lobbylist.setLayoutManager(new LinearLayoutManager(requireContext()));
		if (RummyUtils.lobbyDesignType.equalsIgnoreCase("type2")){
			binding.lobbylist.setAdapter(lobbyAdapterLatest);
		}else {
			binding.lobbylist.setAdapter(lobbyAdapter);
		}
		binding.lobbylist.setNestedScrollingEnabled(false);
		// The field list is still empty on a first creation, so the placeholder shows until a
		// filter run finishes.
		showShimmerEffect();

		// The local `tables` shadows the field; a non-empty list from the parent starts an
		// immediate filter run, and an empty one leaves the shimmer waiting for an event.
		if (getLobbyNewFragment() != null) {
			List<Table> tables = getLobbyNewFragment().getTables();
			if (tables != null) {
				this.tables = tables;
				if (!tables.isEmpty()) {
					filterTables();
				}
			}
		}


	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Only inflates the view; binding happens in onViewCreated.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_lobby_list, container, false);
	}

	/**
	 * Entry point for new data, called from onMessageEvent.
	 */
	public void setTables(List<Table> tables) {
		// The assignment is locked with the same monitor as the identity check at the end of
		// setFilteredListNew, so a task that started on an older list sees the change and drops
		// its result.
		synchronized (this) {
			this.tables = tables;
		}
		filterTables();
	}

	/**
	 * The most recent filter task; filterTables cancels it before starting a new one.
	 */
	FilterTablesAsyncTask filterTablesAsyncTask;

	/**
	 * Restarts filtering for the current `tables`. Calling it repeatedly keeps only the latest
	 * run's result.
	 */
	private void filterTables() {

		try {
			if (filterTablesAsyncTask != null) {
				if (!filterTablesAsyncTask.isCancelled()) {
					filterTablesAsyncTask.cancel(true);
				}
			}
			// Only has an effect when `tables` is empty; it touches the binding, so it throws if
			// called before onViewCreated.
			showShimmerEffect();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Placed in finally so that a new task still starts even if cancelling or showing the
			// shimmer throws. execute() queues the task on AsyncTask's serial executor.
			filterTablesAsyncTask = new FilterTablesAsyncTask();
			filterTablesAsyncTask.execute();
		}


	}

	/**
	 * Runs the filtering off the main thread and applies the result to the views on it. A task
	 * cancelled with cancel(true) gets onCancelled instead of onPostExecute, so its view update is
	 * skipped.
	 */
	private class FilterTablesAsyncTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... voids) {
			// Does all filtering and list mutation in the background; the result is stored in
			// `tables` rather than returned.
			setFilteredListNew();
			return null;
		}

		/**
		 * Runs on the main thread; exceptions from the view update are caught, so the app does not
		 * crash when a view is missing.
		 */
		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			try {
				updateAdapters();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds the filtered list in three steps: it filters `tables` into cash and fun-chip lists,
	 * collects tables the user has already joined, then prepends selected fun-chip tables to the
	 * cash list. The stored result contains cash tables plus only those fun-chip tables that the
	 * getFreeTableWithVariant helpers pick.
	 */
	private void setFilteredListNew() {

		// Keeps the identity of the input list, so the end of the method can tell whether
		// setTables replaced it during the run.
		List<Table> source = tables;
		List<Table> cashTableList = new ArrayList<>();
		List<Table> funchipTableList = new ArrayList<>();
		myJoinedList = new ArrayList<>();
		String game_pay_type = RummyUtils.getGamepayType(RummyUtils.game_amount_pay_type);
		if (tables != null) {


			// Chooses sub-type filter strings. For example, with round1 "101" and round2 "201",
			// the pool filters from lobbyFilterModel are used. If both are empty, the method falls
			// back to "101" and "201", which are both non-empty, so isFoundTableWithVariant passes
			// both pool types.
			String str_101 = round1;
			if (round1.equalsIgnoreCase("101")) {
				str_101 = lobbyFilterModel.str_101_pool;
			} else if (round1.equalsIgnoreCase("2")) {
				str_101 = lobbyFilterModel.str_2_deals;
			}
			String str_201 = round2;
			if (round2.equalsIgnoreCase("201")) {
				str_201 = lobbyFilterModel.str_201_pool;
			} else if (round2.equalsIgnoreCase("3")) {
				str_201 = lobbyFilterModel.str_3_deals;
			}
			if (str_101.isEmpty() && str_201.isEmpty()) {
				str_101 = round1;
				str_201 = round2;
			}
			// The shared RummyUtils lists are cleared and then refilled from every table, before
			// any filter below runs. They therefore reflect all input tables, not just the ones
			// shown.
			clearAllList();
			for (int i = 0; i < tables.size(); i++) {
				Table table = tables.get(i);
				sortListBasedonGameAndPlayers(table);
				if (!isFoundTableWithPlayer(variant.toUpperCase(), table.getMaxplayer(), lobbyFilterModel.str_6_players, lobbyFilterModel.str_2_players))
					continue;
				// The filters run in order: player count, then variant sub-type, then entry fee. A
				// table must pass all three, and then the pay-type check, to be listed.
				if (!isFoundTableWithVariant(table.getTable_type().toUpperCase(), variant.toUpperCase(), str_101, str_201))
					continue;
				if (!isFoundTableWithEntryFee(table.getBet(), variant.toUpperCase(),table.getTable_cost()))
					continue;
				if (isTableExistAccordingToGamePayType(table, RummyUtils.isFreeGamesEnabled, game_pay_type)) {
					if (RummyUtils.lobbyDesignType.equalsIgnoreCase("type2")) {
						// In type2 design, tables with the same bet and table type are merged into
						// one row. The first table seen becomes the row and records which player
						// counts exist. For example, cash 101_POOL bet 10 arrives as 2-player with
						// fee "1" and then 6-player with fee "2", giving one row with both flags
						// and fees "1"/"2". Fun-chip rows always get fee "0".
						if (table.getTable_cost().equalsIgnoreCase("FUNCHIPS_FUNCHIPS")) {
							Table tableTemp = isTableExist(funchipTableList, table);
							if (tableTemp != null) {
								if (table.getMaxplayer().equalsIgnoreCase("2")) {
									tableTemp.setTwoPlayerServiceFee("0");
									tableTemp.setTwoplayer(true);
								} else if (table.getMaxplayer().equalsIgnoreCase("6")) {
									tableTemp.setSixPlayerServiceFee("0");
									tableTemp.setSixplayer(true);
								}
							} else {
								if (table.getMaxplayer().equalsIgnoreCase("2")) {
									table.setTwoPlayerServiceFee("0");
									table.setTwoplayer(true);
								} else if (table.getMaxplayer().equalsIgnoreCase("6")) {
									table.setSixPlayerServiceFee("0");
									table.setSixplayer(true);
								}
								funchipTableList.add(table);
							}
						} else {
							// These setters change Table objects from the input list in place; the
							// flags are not reset here between runs.
							Table tableTemp = isTableExist(cashTableList, table);
							if (tableTemp != null) {
								if (table.getMaxplayer().equalsIgnoreCase("2")) {
									tableTemp.setTwoPlayerServiceFee(table.getServiceFee());
									tableTemp.setTwoplayer(true);
								} else if (table.getMaxplayer().equalsIgnoreCase("6")) {
									tableTemp.setSixPlayerServiceFee(table.getServiceFee());
									tableTemp.setSixplayer(true);
								}
							} else {
								if (table.getMaxplayer().equalsIgnoreCase("2")) {
									table.setTwoPlayerServiceFee(table.getServiceFee());
									table.setTwoplayer(true);
								} else if (table.getMaxplayer().equalsIgnoreCase("6")) {
									table.setSixPlayerServiceFee(table.getServiceFee());
									table.setSixplayer(true);
								}
								cashTableList.add(table);
							}
						}
					} else {
						// In other designs, no merging happens; each table goes to the fun-chip or
						// cash list according to its cost.
						if (table.getTable_cost().equalsIgnoreCase("FUNCHIPS_FUNCHIPS")) {
							funchipTableList.add(table);
						} else {
							cashTableList.add(table);
						}
					}
				}
			}
		}
		// A table counts as joined when the last "_"-separated part of its id equals a joined
		// entry's game setting id. For example, id "a_b_42" matches setting id "42". Only the
		// first matching table per joined entry is added.
		for (JoinedTable j : RummyApplication.getInstance().getJoinedTableIds()) {
			for (int i = 0; i < tables.size(); i++) {
				Table table = tables.get(i);
				String temp[] = table.getId().split("_");
				String tableId = "";
				if (temp.length > 0)
					tableId = temp[temp.length - 1];

				if (j != null && tableId.equalsIgnoreCase(j.getGameSettingId())) {
					myJoinedList.add(table);
					break;
				}
			}
		}
		List<Table> newList;
		if (RummyUtils.lobbyDesignType.equalsIgnoreCase("type2")){
			newList = getFreeTableWithVariantForLobbyType2(funchipTableList, variant);
			// Each selected fun-chip table is inserted at index 0, walking from the end, so they
			// keep their order at the top. For example, [A, B] ahead of cash list [C] gives [A, B,
			// C].
			for (int i = newList.size() - 1; i >= 0; i--) {
				cashTableList.add(0, newList.get(i));
			}
		}else {
			newList = getFreeTableWithVariantForLobbyType1(funchipTableList, variant);
			for (int i = newList.size() - 1; i >= 0; i--) {
				cashTableList.add(0, newList.get(i));
			}
		}
		// The result is published only if `tables` is still the list this run started from;
		// otherwise a newer setTables call wins and this result is discarded.
		synchronized (this) {
			if (tables == source) {
				setSortedList(cashTableList);
			}
		}
	}
	/**
	 * Adds CASH_CASH tables to the shared RummyUtils lists by kind (points, 101 pools, 201 pools,
	 * deals) and player count, keeping one table per distinct bet. Any player count other than "2"
	 * goes to the 6-player list.
	 */
	private void sortListBasedonGameAndPlayers(Table table) {
		String variantType = RummyUtils.getVariantType(table.getTable_type());
		// The points test is case-insensitive, while "Pools" and "Deals" are matched with exact
		// case against RummyUtils.getVariantType's result.
		if (variantType.toLowerCase().contains("pr") || variantType.toLowerCase().contains("points")) {
			if (table.getMaxplayer().equalsIgnoreCase("2")) {
				// Adds the table only when no table with the same bet string is already in the
				// list; repeated bets keep the first table seen.
				if (!containsBet(RummyUtils.points2PlayersList, table.getBet()) && table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
					RummyUtils.points2PlayersList.add(table);
				} else if (RummyUtils.points2PlayersList.size() == 0 && table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
					RummyUtils.points2PlayersList.add(table);
				}
			} else {
				if (!containsBet(RummyUtils.points6PlayersList, table.getBet()) && table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
					RummyUtils.points6PlayersList.add(table);
				} else if (RummyUtils.points6PlayersList.size() == 0 && table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
					RummyUtils.points6PlayersList.add(table);
				}
			}
		} else if (variantType.contains("Pools")) {
			// A pool type containing "101" goes to the 101 lists; any other pool type goes to the
			// 201 lists.
			if (table.getTable_type().contains("101")) {
				if (table.getMaxplayer().equalsIgnoreCase("2")) {
					if (!containsBet(RummyUtils.pools2Players101List, table.getBet()) && table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
						RummyUtils.pools2Players101List.add(table);
					} else if (RummyUtils.pools2Players101List.size() == 0 && table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
						RummyUtils.pools2Players101List.add(table);
					}
				} else {
					if (!containsBet(RummyUtils.pools6Players101List, table.getBet()) && table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
						RummyUtils.pools6Players101List.add(table);
					} else if (RummyUtils.pools6Players101List.size() == 0 && table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
						RummyUtils.pools6Players101List.add(table);
					}
				}
			} else {
				if (table.getMaxplayer().equalsIgnoreCase("2")) {
					if (!containsBet(RummyUtils.pools2Players201List, table.getBet()) && table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
						RummyUtils.pools2Players201List.add(table);
					} else if (RummyUtils.pools2Players201List.size() == 0 && table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
						RummyUtils.pools2Players201List.add(table);
					}
				} else {
					if (!containsBet(RummyUtils.pools6Players201List, table.getBet()) && table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
						RummyUtils.pools6Players201List.add(table);
					} else if (RummyUtils.pools6Players201List.size() == 0 && table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
						RummyUtils.pools6Players201List.add(table);
					}
				}
			}
		}
		// Deals is checked in its own if, not as part of the else-if chain above. BEST_OF_2 types
		// go to one list and all other deals types go to the best-of-3 list.
		if (variantType.contains("Deals")) {
			if (table.getTable_type().contains("BEST_OF_2")) {
				if (!containsBet(RummyUtils.dealsBestOf2List, table.getBet()) && table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
					RummyUtils.dealsBestOf2List.add(table);
				} else if (RummyUtils.dealsBestOf2List.size() == 0 && table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
					RummyUtils.dealsBestOf2List.add(table);
				}
			} else {
				if (!containsBet(RummyUtils.dealsBestOf3List, table.getBet()) && table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
					RummyUtils.dealsBestOf3List.add(table);
				} else if (RummyUtils.dealsBestOf3List.size() == 0 && table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
					RummyUtils.dealsBestOf3List.add(table);
				}
			}
		}
	}

	/**
	 * Compares bets with exact, case-sensitive String.equals, so "10" and "10.0" count as
	 * different bets.
	 */
	public boolean containsBet(final List<Table> list, final String bet) {
		return Collection$_EL.stream(list).filter(o -> o.getBet().equals(bet)).findAny().isPresent();
	}

	/**
	 * Empties all eight shared RummyUtils lists; it runs at the start of each filter pass so they
	 * are rebuilt from scratch.
	 */
	private void clearAllList() {
		RummyUtils.points2PlayersList.clear();
		RummyUtils.points6PlayersList.clear();
		RummyUtils.pools2Players101List.clear();
		RummyUtils.pools2Players201List.clear();
		RummyUtils.pools6Players101List.clear();
		RummyUtils.pools6Players201List.clear();
		RummyUtils.dealsBestOf2List.clear();
		RummyUtils.dealsBestOf3List.clear();
	}

	/**
	 * Pushes the filtered `tables` into the attached adapter and sets label, empty-state and
	 * shimmer visibility; must run on the main thread.
	 */
	private void updateAdapters() {

		// Uses the same design check as onViewCreated, so the adapter updated here is the one that
		// is attached.
		if (tables != null) {
			if (RummyUtils.lobbyDesignType.equalsIgnoreCase("type2")){
				lobbyAdapterLatest.updateList(tables);
			}else {
				lobbyAdapter.updateList(tables, strUserBalance);
			}
			// This visibility is overridden just below by the favourites/joined check, which
			// decides the label's final state.
			if (tables.size() == 0){
				hideView(binding.llOtherGamesLebel);
			}else {
				showView(binding.llOtherGamesLebel);
			}
		}
		if (favList.size() > 0) {
			binding.favListView.setVisibility(View.GONE);
			binding.llMyFavoriteLable.setVisibility(View.GONE);
			favTableLobbyAdapter = new FavTableLobbyAdapter(requireContext(), favList, getLobbyNewFragment());
			binding.favListView.setAdapter(favTableLobbyAdapter);
			if (favTableLobbyAdapter != null) {
				favTableLobbyAdapter.notifyDataSetChanged();
			}
		} else {
			binding.favListView.setVisibility(View.GONE);
			binding.llMyFavoriteLable.setVisibility(View.GONE);
		}
		binding.llMyJoinedLable.setVisibility(View.GONE);
		binding.myJoinedListView.setVisibility(View.GONE);

		// The "other games" label is hidden when there are no favourite and no joined tables,
		// whatever `tables` holds.
		if (favList.size() <= 0 && myJoinedList.size() <= 0) {
			hideView(binding.llOtherGamesLebel);
		} else {
			showView(binding.llOtherGamesLebel);
		}
		// The no-table layout replaces the bottom instructions only when favourites, joined tables
		// and the filtered list are all empty.
		if (favList.size() == 0 && myJoinedList.size() == 0 && tables!=null && tables.size()==0) {
			binding.llNoTableLayout.setVisibility(View.VISIBLE);
			binding.viewBottomInstrucion.getRoot().setVisibility(View.GONE);
		} else {
			binding.llNoTableLayout.setVisibility(View.GONE);
			binding.viewBottomInstrucion.getRoot().setVisibility(View.VISIBLE);
		}
		// Hides the loading placeholder after the lists are updated; the hide itself runs after a
		// short delay.
		hideShimmerEffect();
	}

	/**
	 * Returns null when there is no parent fragment, and throws ClassCastException if the parent
	 * is of another type.
	 */
	private LobbyFragmentNew getLobbyNewFragment() {
		return (LobbyFragmentNew) getParentFragment();
	}

	/**
	 * Player-count filter. For deals, every table passes except 6-player ones, which fall through
	 * to false. For other variants, an empty string means that count's filter is off. With no
	 * filter or both filters set, all tables pass; with only one filter set, only tables of that
	 * count pass. For example, a 2-player filter with a 6-player table reaches the "one of them is
	 * empty" branch and returns false.
	 */
	private boolean isFoundTableWithPlayer(String gameVariant, String table_player_count,
	                                       String str_6_players, String str_2_players) {
		boolean isValid = false;
		if (gameVariant.equalsIgnoreCase("deals")) {
			if (!table_player_count.equalsIgnoreCase("6")) {
				return true;
			}
		} else {
			if (str_6_players.equalsIgnoreCase("") && str_2_players.equalsIgnoreCase("")) {
				//both are empty
				return true;
			} else if (table_player_count.equalsIgnoreCase("2") && str_6_players.equalsIgnoreCase("") && !str_2_players.equalsIgnoreCase("")) {
				return true;
			} else if (table_player_count.equalsIgnoreCase("6") && !str_6_players.equalsIgnoreCase("") && str_2_players.equalsIgnoreCase("")) {
				return true;
			} else if (str_6_players.equalsIgnoreCase("") || str_2_players.equalsIgnoreCase("")) {
				// one of them is empty
				return false;
			} else {
				//both are have some value
				return true;
			}
		}
		return isValid;
	}

	/**
	 * Default greenrobot thread mode delivers on the poster's thread; since this path touches
	 * views and starts an AsyncTask, events are expected on the main thread. It is only called
	 * between onStart and onStop.
	 */
	@Subscribe
	public void onMessageEvent(LobbyEvents events) {
		// SHIMMER events only toggle the placeholder and TOURNAMENTS events are ignored; neither
		// starts a filter run.
		if (events.getName().equalsIgnoreCase("SHIMMER")) {
			if (events.isShimmer()) {
				showShimmerEffect();
			} else {
				hideShimmerEffect();
			}
		} else if (events.getName().equalsIgnoreCase("TOURNAMENTS")) {
			return;
		} else {
			// Balance and filter changes are stored, but only take effect on the next filter run,
			// which starts only when the event also carries a table list.
			if (events.getName().equalsIgnoreCase("BALANCE_UPDATE")) {
				strUserBalance = events.getBalance();
			} else if (events.getName().equalsIgnoreCase("FILTER")) {
				lobbyFilterModel = events.getFilterModel();
			}
			if (events.getTableList() != null) {
				List<Table> tables = events.getTableList();
				setTables(tables);
			}
		}
	}

	/**
	 * Variant filter. For points-like variants, the table type must contain "PR" and the combined
	 * variant code from RummyUtils. For pools and deals, the two strings act as sub-type
	 * selectors. With both or neither selector set, every table of that family passes; with one
	 * set, only matching tables pass. Variants not listed return false.
	 */
	private boolean isFoundTableWithVariant(String table_variant, String gameVariant,
	                                        String str101, String str201) {
		boolean isValid = false;
		if ((gameVariant.equalsIgnoreCase("PR") || gameVariant.equalsIgnoreCase("strikes") || gameVariant.equalsIgnoreCase("points"))
				&& table_variant.toUpperCase().contains("PR")) {
			// For a points-like variant, a type without "PR" skips this block and falls to the
			// final false, because the later branches test only pools and deals.
			if (table_variant.toUpperCase().contains(RummyUtils.getCombineVariantType(gameVariant, ""))) {
				return true;
			} else {
				return false;
			}
		} else if (gameVariant.equalsIgnoreCase("pools")) {
			if (table_variant.toUpperCase().contains("POOL")) {
				// For example, str101 set and str201 empty lets "101_POOL" through and rejects
				// "201_POOL".
				if (str101.equalsIgnoreCase("") && str201.equalsIgnoreCase("")) {
					return true;
				} else if (!str101.equalsIgnoreCase("") && !str201.equalsIgnoreCase("")) {
					return true;
				} else if ((table_variant.contains("101") && !str101.equalsIgnoreCase("") && str201.equalsIgnoreCase("")) ||
						(table_variant.contains("201") && str101.equalsIgnoreCase("") && !str201.equalsIgnoreCase(""))) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}

		} else if (gameVariant.equalsIgnoreCase("deals")) {
			// The deals selectors are matched by a digit in the type, so "BEST_OF_2" follows
			// str101 and "BEST_OF_3" follows str201.
			if (table_variant.toUpperCase().contains("BEST")) {
				if (str101.equalsIgnoreCase("") && str201.equalsIgnoreCase("")) {
					return true;
				} else if (!str101.equalsIgnoreCase("") && !str201.equalsIgnoreCase("")) {
					return true;
				} else if ((table_variant.contains("2") && !str101.equalsIgnoreCase("") && str201.equalsIgnoreCase("")) ||
						(table_variant.contains("3") && str101.equalsIgnoreCase("") && !str201.equalsIgnoreCase(""))) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
		return isValid;
	}

	/**
	 * Entry-fee filter. Tables with an empty bet always fail. Fun-chip tables pass, but their bet
	 * is still parsed first. Otherwise, bet ranges from RummyConstants are checked against the
	 * filter-model flags.
	 */
	private boolean isFoundTableWithEntryFee(String bet, String gameVariant, String table_cost) {
		if (!bet.equalsIgnoreCase("")) {
			Double tableBet = Double.parseDouble(bet);
			if (table_cost.equalsIgnoreCase("FUNCHIPS_FUNCHIPS")) {
				return true;
			}
			if (gameVariant.equalsIgnoreCase("PR") || gameVariant.equalsIgnoreCase("strikes") || gameVariant.equalsIgnoreCase("points")) {
				// Points-like variants use three flags. All set or none set means no restriction.
				// Otherwise the table passes if its bet falls in the range of any set flag.
				if (lobbyFilterModel.is_less_than_one && lobbyFilterModel.is_greater_than_one && lobbyFilterModel.is_greater_than_ten) {
					return true;
				} else if (!lobbyFilterModel.is_less_than_one && !lobbyFilterModel.is_greater_than_one && !lobbyFilterModel.is_greater_than_ten) {
					return true;
				} else if (lobbyFilterModel.is_less_than_one && tableBet < RummyConstants.bet_ultra_low_points) {
					return true;
				} else if (lobbyFilterModel.is_greater_than_one && tableBet >= RummyConstants.bet_low_min_points && tableBet <= RummyConstants.bet_low_max_points) {
					return true;
				} else if (lobbyFilterModel.is_greater_than_ten && tableBet > RummyConstants.bet_medium_points) {
					return true;
				} else {
					return false;
				}
			} else {
				// Other variants use four range flags in the same way: all set or none set passes
				// everything, and otherwise any matching set flag passes the table.
				if (lobbyFilterModel.is_ultra_low && lobbyFilterModel.is_low && lobbyFilterModel.is_medium && lobbyFilterModel.is_high) {
					return true;
				} else if (!lobbyFilterModel.is_ultra_low && !lobbyFilterModel.is_low && !lobbyFilterModel.is_medium && !lobbyFilterModel.is_high) {
					return true;
				} else if (lobbyFilterModel.is_ultra_low && tableBet < RummyConstants.bet_ultra_low_other) {
					return true;
				} else if (lobbyFilterModel.is_low && tableBet >= RummyConstants.bet_low_min_other && tableBet <= RummyConstants.bet_low_max_other) {
					return true;
				} else if (lobbyFilterModel.is_medium && tableBet >= RummyConstants.bet_medium_min_other && tableBet <= RummyConstants.bet_medium_max_other) {
					return true;
				} else if (lobbyFilterModel.is_high && tableBet > RummyConstants.bet_high_other) {
					return true;
				} else {
					return false;
				}
			}
		}
		return false;
	}

	/**
	 * Replaces the list without refiltering or refreshing adapters; setFilteredListNew calls it
	 * while holding the lock.
	 */
	public void setSortedList(List<Table> tables) {
		this.tables = tables;
	}

	/**
	 * Registers for events only while started; the isRegistered check avoids EventBus's error on a
	 * second registration.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	/**
	 * Unregisters on stop, so events posted while the fragment is stopped are not received.
	 */
	@Override
	public void onStop() {
		super.onStop();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	/**
	 * Starts the placeholder only when `tables` is empty, so a refilter over existing rows does
	 * not blank the list.
	 */
	private void showShimmerEffect() {
		if (tables.isEmpty()) {
			binding.shimmerViewContainer1.startShimmer();
			binding.shimmerViewContainer2.startShimmer();
			binding.shimmerViewContainer3.startShimmer();
			binding.shimmerViewContainer4.startShimmer();
			binding.shimmerViewContainer5.startShimmer();
			binding.shimmerViewContainer6.startShimmer();
			binding.shimmerViewContainer7.startShimmer();
			binding.shimmerViewContainer8.startShimmer();
			binding.shimmerViewContainer9.startShimmer();
			binding.llTables.setVisibility(View.GONE);
			binding.progressLayout.setVisibility(View.VISIBLE);

		}
	}

	/**
	 * Does nothing unless the placeholder is showing. The hide is posted 100 ms later on the
	 * current thread's looper.
	 */
	private void hideShimmerEffect() {
		if (binding.progressLayout.getVisibility() == View.VISIBLE) {
			// The isAdded check skips view work if the fragment was detached during the delay.
			new Handler().postDelayed(() -> {
				if (isAdded()) {
					binding.progressLayout.setVisibility(View.GONE);
					binding.llTables.setVisibility(View.VISIBLE);
					binding.shimmerViewContainer1.stopShimmer();
					binding.shimmerViewContainer2.stopShimmer();
					binding.shimmerViewContainer3.stopShimmer();
					binding.shimmerViewContainer4.stopShimmer();
					binding.shimmerViewContainer5.stopShimmer();
					binding.shimmerViewContainer6.stopShimmer();
					binding.shimmerViewContainer7.stopShimmer();
					binding.shimmerViewContainer8.stopShimmer();
					binding.shimmerViewContainer9.stopShimmer();
				}
			}, 100);

		}
	}

	/**
	 * Picks fun-chip rows for type2 design, where rows carry merged 2/6-player flags. A row with
	 * both counts is preferred; each missing count is then filled from the first row that has it.
	 * For pools this is done for 101 and 201 separately. For deals, the first 2-player BEST_OF_2
	 * and BEST_OF_3 rows are taken. Other variants get an empty list.
	 */
	private List<Table> getFreeTableWithVariantForLobbyType2(List<Table> funChipsLists, String gameVariant) {
		List<Table> tableList = new ArrayList<>();
		if (gameVariant.equalsIgnoreCase("points") || gameVariant.equalsIgnoreCase("PR")) {
			for (Table table : funChipsLists) {
				if (table.isSixplayer() && table.isTwoplayer() && table.getTable_type().toLowerCase().contains("pr")) {
					tableList.add(table);
					break;
				}
			}
			// Skipped if the combined row already covers 2-player; for example, when one "pr" row
			// has both flags, the result is just that row.
			if (!isFreeTableListValid(tableList, "pr", "2")) {
				for (Table table : funChipsLists) {
					if (table.isTwoplayer() && table.getTable_type().toLowerCase().contains("pr")) {
						tableList.add(table);
						break;
					}
				}
			}
			if (!isFreeTableListValid(tableList, "pr", "6")) {
				for (Table table : funChipsLists) {
					if (table.isSixplayer() && table.getTable_type().toLowerCase().contains("pr")) {
						tableList.add(table);
						break;
					}
				}
			}
		} else if (gameVariant.equalsIgnoreCase("pools")) {
			for (Table table : funChipsLists) {
				if (table.isSixplayer() && table.isTwoplayer() && table.getTable_type().equalsIgnoreCase("101_POOL")) {
					tableList.add(table);
					break;
				}
			}
			for (Table table : funChipsLists) {
				if (table.isSixplayer() && table.isTwoplayer() && table.getTable_type().equalsIgnoreCase("201_POOL")) {
					tableList.add(table);
					break;
				}
			}

			// The combined search runs for both pool types first, then each of the four type/count
			// gaps is filled on its own, so at most one row per gap is added.
			if (!isFreeTableListValid(tableList, "101", "2")) {
				for (Table table : funChipsLists) {
					if (table.isTwoplayer() && table.getTable_type().equalsIgnoreCase("101_POOL")) {
						tableList.add(table);
						break;
					}
				}
			}
			if (!isFreeTableListValid(tableList, "101", "6")) {
				for (Table table : funChipsLists) {
					if (table.isSixplayer() && table.getTable_type().equalsIgnoreCase("101_POOL")) {
						tableList.add(table);
						break;
					}
				}
			}
			if (!isFreeTableListValid(tableList, "201", "2")) {
				for (Table table : funChipsLists) {
					if (table.isTwoplayer() && table.getTable_type().equalsIgnoreCase("201_POOL")) {
						tableList.add(table);
						break;
					}
				}
			}
			if (!isFreeTableListValid(tableList, "201", "6")) {
				for (Table table : funChipsLists) {
					if (table.isSixplayer() && table.getTable_type().equalsIgnoreCase("201_POOL")) {
						tableList.add(table);
						break;
					}
				}
			}


		} else if (gameVariant.equalsIgnoreCase("deals")) {
			for (Table table : funChipsLists) {
				if (table.isTwoplayer() && table.getTable_type().equalsIgnoreCase("BEST_OF_2")) {
					tableList.add(table);
					break;
				}
			}
			for (Table table : funChipsLists) {
				if (table.isTwoplayer() && table.getTable_type().equalsIgnoreCase("BEST_OF_3")) {
					tableList.add(table);
					break;
				}
			}

		}
		return tableList;
	}

	/**
	 * Returns true when some row has the flag for the given count and a lower-cased table type
	 * containing gameType. Counts other than "2" and "6" always give false.
	 */
	private boolean isFreeTableListValid(List<Table> funChipsLists, String gameType, String playerCount) {
		boolean isValid = false;
		for (Table table : funChipsLists) {
			if (playerCount.equalsIgnoreCase("2")) {
				if (table.isTwoplayer() && table.getTable_type().toLowerCase().contains(gameType)) {
					return true;
				}
			} else if (playerCount.equalsIgnoreCase("6")) {
				if (table.isSixplayer() && table.getTable_type().toLowerCase().contains(gameType)) {
					return true;
				}
			}
		}
		return isValid;
	}

	/**
	 * Picks fun-chip tables for type1 design by maxplayer. The size-based breaks are cumulative.
	 * For example, with no 2-player "pr" table, the second points loop may add two 6-player tables
	 * before reaching size 2. Only "points", not "PR", is handled here.
	 */
	private List<Table> getFreeTableWithVariantForLobbyType1(List<Table> funChipsLists, String gameVariant) {
		List<Table> tableList = new ArrayList<>();
		if (gameVariant.equalsIgnoreCase("points")) {
			for (Table table : funChipsLists) {
				if (table.getMaxplayer().equalsIgnoreCase("2") && table.getTable_type().toLowerCase().contains("pr")) {
					tableList.add(table);
				}
				if (tableList.size() == 1) {
					break;
				}
			}
			// The break is tested after every element, including non-matching ones, so this loop
			// stops as soon as the list reaches two entries.
			for (Table table : funChipsLists) {
				if (table.getMaxplayer().equalsIgnoreCase("6") && table.getTable_type().toLowerCase().contains("pr")) {
					tableList.add(table);
				}
				if (tableList.size() >= 2) {
					break;
				}
			}

		} else if (gameVariant.equalsIgnoreCase("pools")) {
			// The four pool loops stop at sizes 1 to 4, so a loop that finds nothing leaves room
			// for the next loop to add more than one table.
			for (Table table : funChipsLists) {
				if (table.getMaxplayer().equalsIgnoreCase("2") && table.getTable_type().equalsIgnoreCase("101_POOL")) {
					tableList.add(table);
				}
				if (tableList.size() == 1) {
					break;
				}
			}
			for (Table table : funChipsLists) {
				if (table.getMaxplayer().equalsIgnoreCase("6") && table.getTable_type().equalsIgnoreCase("101_POOL")) {
					tableList.add(table);
				}
				if (tableList.size() >= 2) {
					break;
				}
			}
			for (Table table : funChipsLists) {
				if (table.getMaxplayer().equalsIgnoreCase("2") && table.getTable_type().equalsIgnoreCase("201_POOL")) {
					tableList.add(table);
				}
				if (tableList.size() >= 3) {
					break;
				}
			}
			for (Table table : funChipsLists) {
				if (table.getMaxplayer().equalsIgnoreCase("6") && table.getTable_type().equalsIgnoreCase("201_POOL")) {
					tableList.add(table);
				}
				if (tableList.size() >= 4) {
					break;
				}
			}


		} else if (gameVariant.equalsIgnoreCase("deals")) {

			// Deals takes up to one 2-player BEST_OF_2 table, then fills up to two entries with
			// 2-player BEST_OF_3 tables.
			for (Table table : funChipsLists) {
				if (table.getMaxplayer().equalsIgnoreCase("2") && table.getTable_type().equalsIgnoreCase("BEST_OF_2")) {
					tableList.add(table);
				}
				if (tableList.size() == 1) {
					break;
				}
			}
			for (Table table : funChipsLists) {
				if (table.getMaxplayer().equalsIgnoreCase("2") && table.getTable_type().equalsIgnoreCase("BEST_OF_3")) {
					tableList.add(table);
				}
				if (tableList.size() >= 2) {
					break;
				}
			}
		}
		return tableList;

	}

	/**
	 * Returns the first row with the same bet and table type (both compared case-insensitively),
	 * or null; type2 merging uses it to find the row to mark.
	 */
	private Table isTableExist(List<Table> cashTablesList, Table table) {
		for (int i = 0; i < cashTablesList.size(); i++) {
			if (cashTablesList.get(i).getBet().equalsIgnoreCase(table.getBet()) && cashTablesList.get(i).getTable_type().equalsIgnoreCase(table.getTable_type())) {
				return cashTablesList.get(i);
			}
		}

		return null;
	}

	/**
	 * With free games enabled, both fun-chip and cash tables pass. Otherwise only tables whose
	 * cost equals the pay type from RummyUtils pass. Any other cost value fails.
	 */
	private boolean isTableExistAccordingToGamePayType(Table table, boolean isFreeGamePlay, String game_pay_type) {
		boolean isTableExistWithGamePayType = false;
		if (isFreeGamePlay) {
			if (table.getTable_cost().equalsIgnoreCase("FUNCHIPS_FUNCHIPS") || table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
				return true;
			}
		} else {
			if (table.getTable_cost().equalsIgnoreCase(game_pay_type)) {
				return true;
			}
		}
		return isTableExistWithGamePayType;
	}
}
