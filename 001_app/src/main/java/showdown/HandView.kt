/*
 * Builds a row of face-up cards from a list of melds and reveals it on a timer. populateHand adds
 * one card widget per card, widening the group as it goes, and only then starts the animation,
 * which shows every card after two seconds and, for a non-blank drop reason, hides them all again.
 */
package showdown

import app.assets.GameAssets
import app.cards.CardInfo
import app.cards2.PlayerCardGroup
import app.di.DiContainer
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.actions.Actions.delay
import com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn
import com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut
import com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel
import com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import rummy.ui.util.GdxUtils

/**
 * lays cards after delay as requested
 */
class HandView : WidgetGroup() {
    /**
     * Set from the container at the start of populateHand and read there to size each card.
     */
    lateinit var assetManager: GameAssets
    private val cards: ArrayList<PlayerCardGroup>

    init {
        cards = ArrayList<PlayerCardGroup>()
    }

    /**
     * Timeline from when it is queued: group alpha drops to 0 at once, cards are shown and the
     * group fades in from 2.0 s to 2.2 s, and the final action runs at 2.7 s, so a dropped hand
     * stays visible for about 0.7 s.
     */
    private fun playCardAnimation(dropReason: String) {
        val doThis = Actions.run { }

        // Hide cards if dropped
        val runnable = if (dropReason == "" || dropReason == " ")
            doThis
        else
            Actions.run { this.hideAllCards() }


        //  1. delay 2 sec
        //  2. fade in the group while showing all cards
        //  3. delay .5 and run the final action
        this.addAction(
            sequence(
                fadeOut(0f),
                delay(2f),
                parallel(fadeIn(0.2f, Interpolation.fastSlow), Actions.run { this.showAllCards() }),
                Actions.delay(0.5f),
                runnable
            )
        )
    }

    private fun hideAllCards() {
        for (card in cards) {
            card.isVisible = false
        }
    }

    private fun showAllCards() {
        for (card in cards) {
            card.setVisible(true)
            // Each card fades on its own timer, starting 10 s after being shown and ending 1.5 s
            // later.
            card.addAction(sequence(delay(10f), fadeOut(1.5f)))
        }
    }

    fun populateHand(di: DiContainer, hand: ArrayList<ArrayList<CardInfo>>?, dropReason: String) {
        this.assetManager = di.get<GameAssets>(GameAssets::class.java)


        // hand must be non-null; the !! throws otherwise. Example: one meld of three cards in an
        // empty group places them 0, 18 and 36 past getX() and leaves a final width of 64.
        for (s in 0..<hand!!.size) {
            for (`val` in 0..<hand.get(s).size) {
                val cardGroup = PlayerCardGroup(di)
                cardGroup.setVisible(false)
                cardGroup.setTouchable(Touchable.disabled)
                cardGroup.setCardName(
                    PlayerCardGroup.CardName(
                        hand.get(s).get(`val`).rank,
                        hand.get(s).get(`val`).suit
                    )
                )
                // a hand shown at the showdown shows its faces
                cardGroup.setCardVisible(true, true)


                val width = 23f
                val height = GdxUtils.computeHeightForWidth(assetManager.cardFaceUp
, width)


                cardGroup.setSize(width, height)
                this.addActor(cardGroup)
                cardGroup.setPosition(this.getX() + this.getWidth(), -4f)

                // cards overlap slightly
                this.setSize(this.getWidth() + cardGroup.getWidth() - 5, cardGroup.getHeight())
                cards.add(cardGroup)
            }

            // extra gap after each meld
            this.setSize(this.getWidth() + 10, this.getHeight())
        }

        // animate once all cards are added
        this.playCardAnimation(dropReason)
    }
}
