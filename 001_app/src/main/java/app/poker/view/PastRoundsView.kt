package app.poker.view

import app.core.GameDiModule
import app.di.DiContainer
import app.logging.GameLogger
import app.welravan.Dialogue
import app.scene.support.log
import bench.session.BenchController
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import game.model.ShowdownRound
import java.util.Observable
import java.util.Observer

/**
 * Slide-down panel listing past showdown rounds, hanging from topPos; it observes a ShowdownModel
 * and rebuilds its entries on each update.
 */
class PastRoundsView(topPos: Float, val injector: DiContainer): WidgetGroup(), Observer, Dialogue {
    private val logger: GameLogger = injector.log
    val tracker by lazy<BenchController>{ GameDiModule.getBenchWrapper(injector) }
    private var animationProgress = 0f
    private val animDuration = 0.5f
    private var opened = false
    private var navHeight = 520f
    private var topPos = topPos
    private val assets = GameDiModule.getGameAssets(injector)
    private lateinit var navigationView: NavigationView
    private lateinit var overlayActor: Actor
    private val peekHeight = 70f
    private val data =GameDiModule.getGameData(injector)
    private val roundViews = HashMap<Int, ShowdownView> ()
    init{
        UiAssets.load(assets)
        // Children must exist before applyWidth and setOpen, which touch the lateinit
        // navigationView and overlayActor.
        buildChildren(topPos)
        applyWidth(width)
        // Starts closed with the overlay not touchable; opened is already false, so no bench stop
        // is reported here.
        setOpen(false)
    }

    private fun applyWidth(width: Float) {
        navigationView.width = width
        navHeight = navigationView.height
        height = navHeight
        logger.errorLogger.writeUntagged("height of nav view::${navHeight}")
        // Aligns the overlay's top with the panel's top so it reaches below the panel; e.g.
        // navHeight 520 and overlay height 720 give y = -200.
        overlayActor.setPosition(0f,navHeight-overlayActor.height)
    }


    private fun buildChildren(topPos: Float){
        this.topPos = topPos

          navigationView= NavigationView(injector)

        // full screen overlay to absorb/close on touch outside
        overlayActor = Actor().apply {
            name = "PastRoundsOverlay"
            setSize(data.virtualWidth, data.virtualHeight)
            addListener(object : InputListener() {
                override fun touchDown(event: InputEvent, x: Float, y: Float, pointer: Int, button: Int): Boolean {
                    logger.debugLogger.write("Poker","overlay in past x hands touched")
                    // While closed the touch is not consumed, so it reaches the actors underneath.
                    if (opened) {
                        logger.debugLogger.write("Poker","overlay in past x hands clicked: closing")
                        overlayActor.touchable = Touchable.disabled
                        setOpen(false)

                        return true
                    }

                    return false
                }
            })
        }
        addActor(overlayActor)
        addActor(navigationView)
    }

    private fun updateRounds(rounds: ArrayList<ShowdownRound>?){
        // A null list leaves the current entries untouched.
        if (rounds==null){
            return
        }
        var roundIds = ArrayList<Int>()
        // Newest first, so index 0 is the highest roundId and is labelled 1.
        rounds.sortWith{ round1: ShowdownRound, round2:ShowdownRound ->compareRounds(round1,round2)}//lambda to compare

        for(i in 0 until rounds.size){
            val round = rounds[i]
            roundIds.add(round.roundId)
            logger.infoLogger.writeUntagged("updating data for tray")
            // Views are cached by roundId; an existing view keeps its place and only gets its new
            // number.
            if(!roundViews.containsKey(round.roundId)){
                val roundView = ShowdownView(round,injector)
                roundViews[round.roundId] = roundView
                navigationView.addElement(i,roundView)
                roundView.setRound(i+1)
            }else
                roundViews[round.roundId]!!.setRound(i+1)

        }
        navigationView.limitElements(rounds.size)
    }

    override fun act(delta: Float) {
        super.act(delta)
        if (opened) {
            // Progress runs from 0 to 1 over animDuration; a delta of 0.1 s adds 0.2.
            animationProgress += delta / animDuration
            if (animationProgress > 1f) animationProgress = 1f
        } else {
            animationProgress -= delta / animDuration
            if (animationProgress < 0f) animationProgress = 0f
        }
        val eased = Interpolation.pow2Out.apply(animationProgress)
        // Fully open puts the panel navHeight below topPos; e.g. topPos 700 and navHeight 520 give
        // y = 180.
        setPosition(0f,topPos-navHeight* eased)
        isVisible = animationProgress !=0f
    }
    override fun setOpen(isOpen: Boolean) {
        // Bench start and stop are reported only on a real state change, while the hand-history
        // and turn updates below run on every call.
        if (opened!=isOpen){

            if (isOpen)
                tracker.onBenchStart("past")
            else
                tracker.onBenchStop("past")
        }

        opened = isOpen
        if (isOpen) {

            // Brought to front so the panel and its overlay draw above siblings and receive
            // touches first.
            toFront()
            isVisible = true
            tracker.setHandHistState()
            overlayActor.touchable = Touchable.enabled

        }else{

            overlayActor.touchable = Touchable.disabled
            tracker.onTurnUpdated()
        }


    }
    override fun isOpen(): Boolean {
        // Stays true during the closing animation.
        return opened || animationProgress!=0f
    }



    override fun layout() {
        super.layout()
        applyWidth(width)
    }

    override fun update(observableModel: Observable?, data: Any?) {

        if (observableModel is ShowdownModel){
            logger.infoLogger.writeUntagged("positions::X: ${x}|| Y: ${y}|| topPos: ${topPos}|| height: ${height}")

            logger.errorLogger.writeUntagged("number of showdowns:${observableModel.showdownInfo.rounds.size}")
            updateRounds(observableModel.showdownInfo.rounds)
        }
    }


    private fun compareRounds(a: ShowdownRound, b: ShowdownRound): Int {
        // Sort descending by roundId
        return b.roundId.compareTo(a.roundId)
    }

}
