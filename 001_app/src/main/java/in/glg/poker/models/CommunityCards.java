/*
 * Keeps the board's community cards in step with server messages and draws them into the numbered
 * community-card slots that gameFragment.controls exposes. Table-state and begin-game payloads
 * show the cards at once, while live update messages may animate only the newly dealt cards. Each
 * update replaces the stored Card list, and startIndex records how many cards were held before
 * that update. That count decides which slots are set directly and which cards go to
 * CommunityCardAnimation. Any running animation is stopped before a new one starts.
 */
package in.glg.poker.models;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import in.glg.poker.animations.CommunityCardAnimation;
import in.glg.poker.controllers.fragments.GameFragment;
import in.glg.poker.remote.response.begingame.BeginGameResponse;
import in.glg.poker.remote.response.currenttablestate.CurrentTableStateResponse;
import in.glg.poker.remote.response.updatecommunitycards.UpdateCommunityCardsResponse;
import in.glg.poker.remote.response.updateholecards.CardDetails;
import in.glg.poker.utils.TLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CommunityCards {

    /**
     * Log tag used by every TLog call in this class.
     */
    private static final String TAG = CommunityCards.class.getName();

    GameFragment gameFragment;
    CommunityCardAnimation communityCardAnimation;

    public CommunityCards(GameFragment gameFragment) {
        this.gameFragment = gameFragment;
        this.communityCardAnimation = new CommunityCardAnimation(gameFragment);
    }

    public int getStartIndex() {
        return startIndex;
    }

    /**
     * Number of cards held before the latest update, which is also the position in communityCards
     * where the newly dealt cards begin; clear() resets it to 0.
     */
    int startIndex = 0;

    public ArrayList<Card> getCommunityCards() {
        return communityCards;
    }

    private ArrayList<Card> communityCards = new ArrayList<>();

    public void clear() {
        communityCards.clear();
        startIndex = 0;
    }

    public void onCurrentTableState(CurrentTableStateResponse currentTableStateResponse) {
        if (currentTableStateResponse.data != null && currentTableStateResponse.data.gameData != null && currentTableStateResponse.data.gameData.communityCards != null) {
            onCommunityCardsReceived(currentTableStateResponse.data.gameData.communityCards, false);
        }
    }

    public void onBeginGame(BeginGameResponse beginGameResponse) {
        if (beginGameResponse.data != null && beginGameResponse.data.gameData != null && beginGameResponse.data.gameData.communityCards != null) {
            onCommunityCardsReceived(beginGameResponse.data.gameData.communityCards, false);
        }
    }

    /**
     * Used for live updates, so canAnimate is true; an empty card list is logged and ignored.
     */
    public void onCommunityCardsReceived(UpdateCommunityCardsResponse updateCommunityCardsResponse) {
        List<CardDetails> communityCards = updateCommunityCardsResponse.getCommunityCards();
        if (communityCards.size() == 0) {
            TLog.i(TAG, gameFragment.getLogFormat("Empty Community cards received"));
            return;
        }
        gameFragment.communityCards.onCommunityCardsReceived(communityCards, true);
    }

    /**
     * Example: three cards held and four received gives startIndex 3, so slots 1 to 3 are set at
     * once and only the fourth card is animated. Receiving four or more cards with nothing held,
     * or the same count as before, draws every card directly.
     */
    public void onCommunityCardsReceived(List<CardDetails> communityCards, Boolean canAnimate) {
        initialize(communityCards);

        // A board that already holds more than the flop is drawn directly when no cards were known
        // before, such as after joining a hand late.
        if (startIndex == 0 && communityCards.size() > 3) {
            TLog.d(TAG, "startIndex == 0 && communityCards.size() > 3");
            setCommunityCards();
            if (this.communityCards != null) {
                TLog.d(TAG, "setCommunityCards 1: " + this.communityCards.size());
            }
            return;
        }

        // The same card count arriving again means no new card to animate, so the slots are simply
        // redrawn.
        if (startIndex > 0 && startIndex == communityCards.size()) {
            TLog.d(TAG, "Race condition is found and handled");
            setCommunityCards();
            return;
        }

        if (canAnimate) {
            TLog.d(TAG, "canAnimate");
            if (startIndex > 0) {
                setCurrentCommunityCards();
                TLog.d(TAG, "this.setCurrentCommunityCards()");
            }

            // Running animations and dummy views are cleared first so an earlier animation cannot
            // overlap this one.
            stop();
            communityCardAnimation.translate(getCurrentSetOfCards());
        } else {
            setCommunityCards();
            if (this.communityCards != null) {
                TLog.d(TAG, "setCommunityCards 2: " + this.communityCards.size());
            }
        }
    }

    /**
     * A startIndex larger than the list, e.g. five cards held and then three received, is reset to
     * 0 so all the new cards are animated.
     */
    private List<Card> getCurrentSetOfCards() {
        int size = communityCards.size();
        if (startIndex > size) {
            startIndex = 0;
            return communityCards;
        } else {
            return communityCards.subList(startIndex, size);
        }
    }

    /**
     * startIndex must be read before the list is cleared, because the old size is the count of
     * cards shown before this update.
     */
    private void initialize(List<CardDetails> communityCards) {
        startIndex = this.communityCards.size();

        this.communityCards.clear();

        for (CardDetails d : communityCards) {
            this.communityCards.add(new Card(d, GameFragment.mActivity));
        }

        TLog.d(TAG, "initialize this.startIndex: " + startIndex);
        if (this.communityCards != null) {
            TLog.d(TAG, "initialize this.communityCards.size(): " + this.communityCards.size());
        }
    }

    /**
     * Community-card slots are numbered from 1, so a card's list position plus one gives its slot.
     */
    private void setCommunityCards() {
        gameFragment.controls.goneDummyCommunityCards();
        for (Card card : communityCards) {
            int index = communityCards.indexOf(card) + 1;
            gameFragment.controls.enableCommunityCard(index, card.getImage());
        }
        gameFragment.controls.enableCommunityCards();
    }

    private void setCurrentCommunityCards() {
        gameFragment.controls.goneDummyCommunityCards();
        for (Card card : communityCards) {
            int index = communityCards.indexOf(card) + 1;
            // Stops after position startIndex, so later slots are not enabled here.
            if (index > this.startIndex) {
                break;
            }
            gameFragment.controls.enableCommunityCard(index, card.getImage());
        }
        gameFragment.controls.enableCommunityCards();
    }


    /**
     * Each exception is caught and logged, so a missing layout does not stop the rest of the game
     * update.
     */
    public void stop() {
        try {
            final RelativeLayout dummyLayout = gameFragment.controls.getDummyLayOut();
            stop(dummyLayout);
            dummyLayout.removeAllViews();
            stop(gameFragment.controls.getDummyCommunityCardLayout());
            gameFragment.controls.goneDummyCommunityCards();

            stopDummyCommunityCards();
            stopCommunityCards();
        } catch (Exception e) {
            TLog.e(TAG, e);
        }
    }

    private void stopDummyCommunityCards() {
        Collection<ImageView> c = gameFragment.controls.getDummyCommunityCardMapping().values();
        for (ImageView im : c) {
            stopCard(im);
        }
    }

    /**
     * Only stops drawables that implement Animatable; other images and a null view are left alone.
     */
    public void stopCard(ImageView image) {
        try {
            if (image != null) {
                Drawable drawable = image.getDrawable();
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopCommunityCards() {
        Collection<ImageView> c = gameFragment.controls.getCommunityCardMapping().values();
        for (ImageView im : c) {
            stopCard(im);
        }
    }

    /**
     * Does nothing when the view has no running animation.
     */
    public void stop(View v) {
        try {
            if (v != null) {
                if (v.getAnimation() == null) {
                    return;
                } else {
                    v.getAnimation().cancel();
                    v.clearAnimation();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes each card's 1-based slot to the controls, which decide how a non-winning card fades.
     */
    public void fadeOut() {
        for (Card card : communityCards) {
            int index = communityCards.indexOf(card) + 1;
            gameFragment.controls.fadeOutNonWinnerCommunityCard(index);
        }
    }
}
