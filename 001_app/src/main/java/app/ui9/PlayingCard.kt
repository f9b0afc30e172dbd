/*
 * Shows one card in one of three ways: face up, showing the face view's own back, or covered by a
 * separate back image. A CardView2 is built once as a placeholder, and reveal later gives it a
 * suit and value. setKnown derives the visibility of the face, its back and the separate back
 * image from the known and showBack flags. Setup must create the face before it sizes the back
 * image to match.
 */
package app.ui9

import app.core.GameDiModule
import app.di.DiContainer
import cards.CardView2
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import com.pribenia.games.poker.core.pokerutils.SuitKt

class PlayingCard(width: Float, private var di: DiContainer) : WidgetGroup() {

    private var faceImage: CardView2? = null
    val cardStyle by lazy { GameDiModule.getTableAssets(di) }
    private val backImage by lazy { Image(cardStyle.megaBackRegion) }
    private var padding = 0f
    private val faceScale = 1.05f
    private val backScale = 0.23f
    private var known = false
    private val lightDimColor = Color(0f,0f,0f,0.2f)
    private val dimColor = Color(0f,0f,0f,0.5f)
    private var showBack = false
    private var cardWidth = 0f

    init {
        setup(width)
        setKnown(false)
    }

    private fun addActors() {
        addActor(faceImage)
        addActor(backImage)
    }

    private fun createFace(width: Float) {
        faceImage = CardView2(SuitKt.Spade, 2, GameDiModule.getTableAssets(di))
        faceImage!!.setBaseVisible(false)
        faceImage!!.scaleToWidth(width)
        cardWidth = width
    }

    /**
     * Keeps the back image's aspect ratio at the card width, then centres it on the face. For
     * example, a 100 by 140 back at width 50 becomes 50 by 70.
     */
    private fun layoutFace() {
        val newWidth = cardWidth
        val newHeight = backImage.height * newWidth / backImage.width
        backImage.setSize(newWidth,newHeight)
        val xPos = faceImage!!.width * 0.5f
        val yPos = faceImage!!.height * 0.5f
        backImage.setPosition(xPos,yPos,Align.center)
    }

    private fun setup(width: Float) {
        padding = width / 10f
        createFace(width)
        layoutFace()
        addActors()
        setSize(faceImage!!.width, faceImage!!.height)
    }

    /**
     * The face view is visible when known or showBack is set, and it shows its own back when the
     * card is not known. For known false and showBack true, the face view shows its back and the
     * separate back image stays hidden.
     */
    private fun setKnown(isKnown: Boolean) {
        known = isKnown
        faceImage!!.setFaceVisible(known)
        faceImage!!.isVisible = known || showBack
        faceImage!!.setBackVisible(!known)
        // The back image is only shown while the face is hidden
        backImage.isVisible = !(known || showBack)
    }

    /**
     * The flags are set first, then the placeholder suit and value are replaced.
     */
    fun reveal(faceValue: Int, suit: SuitKt) {
        setKnown(true)
        faceImage?.setSuit(suit)
        faceImage?.setFaceValue(faceValue)
        faceImage?.setBaseVisible(true)
    }

    /**
     * Reapplies setKnown with the current known state so the new flag takes effect at once.
     */
    fun setShowBack(showBack: Boolean) {
        this.showBack = showBack
        setKnown(known)
    }

    fun hide() {
        setKnown(false)
    }

    fun setBaseVisible(showBase: Boolean) {
        faceImage!!.setBaseVisible(showBase)
    }
}
