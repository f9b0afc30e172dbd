/*
 * Binds a tournament card with a banner image taken from the tournament's game, a live player
 * count, a status text and an HTML cash summary. The summary's group hides when that text is null
 * or blank, one click listener serves both the card and the join button, and a flag drives the
 * join button and the progress bar. Setters set bits 0x1 to 0x8 and request a rebind, and
 * invalidateAll sets 0x10. executeBindings walks the nested model with null checks, so a missing
 * tournament, UI, game or card just leaves the derived values empty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class TournamentCardBinding2 extends TournamentCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Three views with ids but no binding expression go to slots 8, 9 and 10 of the eleven-slot
   * array and are handed to the base class.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.live_pill, 8);
    sViewsWithIds.put(R.id.fl_summary, 9);
    sViewsWithIds.put(R.id.v_horizontal_separator, 10);
  }

  private final com.google.android.material.card.MaterialCardView cardView;

  private final androidx.constraintlayout.widget.Group summaryGroup;

  private long mDirtyFlags = -1L;

  public TournamentCardBinding2(DataBindingComponent bindingComponent, View root) {
    this(
      bindingComponent,
      root,
      mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
    );
  }

  private TournamentCardBinding2(
    DataBindingComponent bindingComponent,
    View root,
    Object[] bindings
  ) {
    // The base class receives slots 1 to 6 and 8 to 10; slot 0, the MaterialCardView root, and
    // slot 7, the summary Group, are kept only in this class.
    super(
      bindingComponent,
      root,
      0,
      (com.google.android.material.button.MaterialButton) bindings[4],
      (com.nex3z.flowlayout.FlowLayout) bindings[9],
      (android.widget.ImageView) bindings[1],
      (android.widget.TextView) bindings[8],
      (android.widget.TextView) bindings[2],
      (android.widget.ProgressBar) bindings[5],
      (android.widget.TextView) bindings[6],
      (android.widget.TextView) bindings[3],
      (android.view.View) bindings[10]
    );
    this.joinButton.setTag(null);
    this.logoImage.setTag(null);
    this.dateText.setTag(null);
    this.cardView =
      (com.google.android.material.card.MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.summaryGroup = (androidx.constraintlayout.widget.Group) bindings[7];
    this.summaryGroup.setTag(null);
    this.progressBar.setTag(null);
    this.prizeText.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    // invalidate flags
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id not listed returns false and changes nothing.
    if (154 == variableId) {
      setTournament((com.pribenia.app.datalayer.model.Tournament) variable);
    } else if (117 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    } else if (890 == variableId) {
      setLive((java.lang.Boolean) variable);
    } else if (1009 == variableId) {
      setTitle((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(
    @Nullable
    android.view.View.OnClickListener ClickListener
  ) {
    this.clickListener = ClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }

  public void setTournament(
    @Nullable
    com.pribenia.app.datalayer.model.Tournament Tournament
  ) {
    this.tournament = Tournament;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  public void setLive(
    @Nullable
    java.lang.Boolean Live
  ) {
    // Stored in showProgress; executeBindings negates it, counting null as false, and passes the
    // result to the helpers for both the join button and the progress bar.
    this.showProgress = Live;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(890);
    super.requestRebind();
  }

  public void setTitle(
    @Nullable
    java.lang.String Title
  ) {
    // Stored in statusText, which is shown as HTML in countText, not in dateText.
    this.statusText = Title;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1009);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pribenia.app.datalayer.model.Tournament tournament = this.tournament;
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.Boolean showProgress = this.showProgress;
    java.lang.String statusText = this.statusText;

    java.lang.String bannerImage = null;
    java.lang.String cashSummary = null;
    java.lang.String trimmedCashSummary = null;
    java.lang.String livePlayersCountText = null;
    boolean cashSummaryNull = false;
    boolean cashSummaryBlank = false;
    boolean noLivePlayers = false;
    boolean hideProgress = false;
    boolean hideSummary = false;

    // Mask 0x11 means a new tournament or a full rebind recomputes the image, count and summary
    // together, since all of them come from the same object.
    if ((dirtyFlags & 0x11L) != 0) {
      com.pribenia.app.datalayer.model.TournamentUI ui = null;
      com.pribenia.app.datalayer.model.Game game = null;
      com.pribenia.app.datalayer.model.TournamentUI.UICard card = null;
      java.lang.Integer livePlayersCount = null;

      // Each level is read only when its parent is non-null; for a null tournament every derived
      // value stays null, livePlayers unboxes to 0 and noLivePlayers becomes true.
      if (tournament != null) {
        // read tournament.UI
        ui = tournament.getUI();
        // read tournament.game
        game = tournament.getGame();
      }
      if (ui != null) {
        // read tournament.UI.card
        card = ui.getCard();
      }
      if (game != null) {
        // read tournament.game.cfBannerImage()
        bannerImage = game.cfBannerImage();
      }
      if (card != null) {
        // read card.livePlayersCount
        livePlayersCount = card.getLivePlayersCount();
        // read card.cashSummary
        cashSummary = card.getCashSummary();
      }

      // read safeUnbox(card.livePlayersCount)
      int livePlayers = ViewDataBinding.safeUnbox(livePlayersCount);
      // read card.cashSummary == null
      cashSummaryNull = (cashSummary) == (null);
      // The null test is recorded as bit 0x40 or 0x20 so that the trim below runs only for a
      // non-null summary.
      if ((dirtyFlags & 0x11L) != 0) {
        if (cashSummaryNull) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }

      if (livePlayersCount != null) {
        // read card.livePlayersCount.toString()
        livePlayersCountText = livePlayersCount.toString();
      }
      // read safeUnbox(card.livePlayersCount) <= 0
      noLivePlayers = livePlayers <= 0;
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // read !safeUnbox(showProgress)
      hideProgress = !ViewDataBinding.safeUnbox(showProgress);
    }
    // Bit 0x20 is never set by a setter or by invalidateAll, only by the test above, so this block
    // runs only when the tournament was dirty and the summary exists.
    if ((dirtyFlags & 0x20L) != 0) {
      if (cashSummary != null) {
        // read card.cashSummary.trim()
        trimmedCashSummary = cashSummary.trim();
      }
      // read card.cashSummary.trim().length() == 0
      cashSummaryBlank = (trimmedCashSummary != null ? trimmedCashSummary.length() : 0) == 0;
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // the summary is hidden when the cash summary is null or blank
      hideSummary = (cashSummaryNull) ? (true) : (cashSummaryBlank);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // The same listener goes to the join button through the debounced helper and to the card
      // view as a plain click listener.
      ViewBindings.setDebouncedClickListener(this.joinButton, clickListener);
      this.cardView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      ViewBindings.setVisibleIf(this.joinButton, hideProgress);
      ViewBindings.setGoneUnless(this.progressBar, hideProgress);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      ViewBindings.loadImageFromUrl(this.logoImage, bannerImage, null, null, null, null, null);
      // The live count is shown as HTML using the Integer's string form; a null count passes null.
      ViewBindings.setHtmlText(this.dateText, livePlayersCountText);
      ViewBindings.setGoneUnless(this.dateText, noLivePlayers);
      ViewBindings.setGoneUnless(this.summaryGroup, hideSummary);
      // prizeText receives the untrimmed summary, so surrounding spaces are kept even though
      // blankness is judged on the trimmed value.
      ViewBindings.setHtmlText(this.prizeText, cashSummary);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      ViewBindings.setHtmlText(this.countText, statusText);
    }
  }

  /**
   * Returns false because no observable fields are tracked; the base class got a local field count
   * of zero.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
// flag mapping
//   flag 0 (0x1L): tournament
//   flag 1 (0x2L): clickListener
//   flag 2 (0x4L): showProgress
//   flag 3 (0x8L): statusText
//   flag 4 (0x10L): null
//   flag 5 (0x20L): card.cashSummary != null
//   flag 6 (0x40L): card.cashSummary == null
// flag mapping end
