/*
 * Lays out the table's cards as one HandGroup actor on the default layer. Three controllers share
 * that actor, the groups list and the placements map, handling z-order, group membership and drag
 * insertion. Each frame, act runs the controllers and then rescales every card to fit the layer
 * width. select and tryAutoPlay bracket a selection: select widens the gap, caches the card and
 * locks z-order. tryAutoPlay restores the gap, unlocks z-order and, when the drop handler allows
 * it, hands the insert cache back to the selection handler.
 */
package app.layout2

import app.di.DiContainer
import app.cards2.PlayerCardGroup
import app.handlayout.CardGroupAdder
import app.handlayout.CardZOrder
import app.handlayout.DiscardTouchHandler
import app.handlayout.DragInserter
import app.handlayout.HandGroup
import app.scene.support.gameContainer
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import rummy.hand.CardActor
import rummy.hand.FullHandList
import status.StatusPanel
import ui.actor.SceneComponent

class TableScene(private val di: DiContainer, private val allCards: FullHandList) : SceneComponent() {
   var groupLayout: HandGroup = HandGroup()
      private set
   val groups = ArrayList<StatusPanel>()
   /**
    * Passed to CardGroupAdder and CardZOrder, so all three work on the same map; clearAll empties
    * it together with groups and the layout's children.
    */
   val placements = BiHashMap<PlayerCardGroup, Pair<StatusPanel,CardActor>>()
   private var offsetY = 16f
   private val stageWidth = di.gameContainer.getLayer("default").width
   private val gap = 10f
   private val dropController = DiscardTouchHandler(di)
   private val components = ArrayList<SceneComponent>()
   private var scale = 1f
   private val playController : DragInserter
   private val selectionHandler : CardGroupAdder
   private val toggleController : CardZOrder

   data class CardPlacement(
      val card : PlayerCardGroup,
      val group : StatusPanel,
      var cardIndex : Int,
      val groupIndex : Int
   ){
      override fun toString(): String {
         return "Cache(card=$card, group=$group, cIndex=$cardIndex, gIndex=$groupIndex)"
      }
   }

   val selectedCard : PlayerCardGroup?
      get() = selectionHandler.getLastCache()?.card

   init{
      // The layout has to exist before the controllers below, since each takes it; y moves by
      // offsetY after centring.
      groupLayout = HandGroup().apply {
         centerIn(stageWidth)
         setGap(gap)
         y += offsetY
      }
      playController = DragInserter(groupLayout,groups)
      selectionHandler =  CardGroupAdder(groupLayout,groups,placements)
      toggleController = CardZOrder(groupLayout,groups,placements)
      // The order of this list is the order act runs them in: z-order first, then grouping, then
      // insertion.
      components.add(toggleController)
      components.add(selectionHandler)
      components.add(playController)

      di.gameContainer.getLayer("default").addActor(groupLayout)
      // Cancelling a drop restores the selection handler's cache with null.
      dropController.setCancelCallback { getHandler(this).restoreCache(null) }
   }

   override fun act(delta: Float) {
      components.forEach{it.act(delta)}
      // Dividing width by the current scale treats it as the width at scale 1, and the result is
      // capped at 1. For example, a 1000-wide layer and a 1200-wide layout at scale 1 give
      // 0.95*1000/1200 ≈ 0.79.
      setScale((1f).coerceAtMost(0.95f*di.gameContainer.getLayer("default").width/(groupLayout.width/scale)))
   }


   fun clearAll() {
      placements.clear()
      groups.clear()
      groupLayout.clearChildren()
   }

   fun tryAutoPlay() : Boolean {
      // The gap and the z-order lock are reset whether or not the drop is allowed.
      setHighlight(false)
      toggleController.unlockZOrder()
      return if(dropController.allowTouch(selectionHandler.getLastCache())) {
         val cache = playController.takeInsertCache()
         if(selectionHandler.getLastCache() != null){
            selectionHandler.restoreCache(cache)
         }
         true
      } else
         false
   }

   fun select(card: PlayerCardGroup){
      card.toFront()
      setHighlight(true)
      val cache = selectionHandler.cacheCard(card)
      if(cache != null)
         playController.startInsert(cache)
      toggleController.lockZOrder()
   }

   fun addCards(activeCards: ArrayList<PlayerCardGroup>) {
      if(activeCards.isEmpty()) return
      activeCards.forEach { selectionHandler.removeCardFromGroup(it) }
   }

   fun setScale(scale : Float){
      // act calls this every frame, so an unchanged scale returns here instead of resizing every
      // card and hook again.
      if(this.scale == scale)
         return
      allCards.forEach { it.resize(scale) }
      groups.forEach { it.hooks.forEach { it.applyScale(scale) }
      }
      this.scale = scale
   }

   fun slideToTop(){

   groupLayout.addAction(
      Actions.moveTo(
         groupLayout.x,
         5f,
         0.6f,
         Interpolation.slowFast
            )
         )
   }

   private fun setHighlight(value: Boolean) {
      // Selecting doubles the gap from 10 to 20; tryAutoPlay sets it back.
      groupLayout.setGap(if(value) gap*2 else gap )
   }

   fun dragCard(card: PlayerCardGroup, doAdd : Boolean){
      selectionHandler.addCardToEnd(card,doAdd)
   }
   fun releaseCard(card: PlayerCardGroup, doAdd : Boolean){
      selectionHandler.addCardToStart(card,doAdd)
   }
   fun resetHandler(){
      selectionHandler.clearCache()
   }

   fun pushCard(card: PlayerCardGroup?) {
      if(card == null) return
      selectionHandler.removeCardFromGroup(card)
   }
   companion object{
      /**
       * Lets the cancel callback set up in init reach the private selection handler.
       */
      fun getHandler(table : TableScene) = table.selectionHandler
   }

}
