/*
 * Shows a list of widgets one at a time as a horizontal pager, with previous and next arrow
 * buttons and an "n/total" label in a bar beneath them. Elements sit side by side inside
 * elementsGroup, one view width apart. The group is shifted left by width times the shown index.
 * Pressing a button calls navigate, which changes currentIndex at once and lays the view out
 * again. act then moves scrollPosition toward currentIndex each frame, slides the group with
 * easing, and snaps and hides the left-behind element on arrival. The view's height follows the
 * current element's height plus the bar.
 */
package app.poker.view

import app.core.GameDiModule
import app.di.DiContainer
import app.scene.support.log
import app.ui5.CompactLabel
import app.ui5.ScalableImage
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import com.pribenia.games.poker.core.widgetsKt.pastHands.Button
import kotlin.math.abs
import kotlin.math.ceil

class NavigationView(di: DiContainer): WidgetGroup(){
    private lateinit var elementsGroup: WidgetGroup
    private lateinit var prevButton: Button
    lateinit var infoLabel: CompactLabel
    private lateinit var nextButton: Button
    /**
     * Index the pager is showing or moving to; navigate, limitElements and setCurrentIndex change
     * it at once, with no animation.
     */
    private var currentIndex = 0
    /**
     * Where the slide currently is, in element units; it trails currentIndex while animating and
     * equals it at rest.
     */
    private var scrollPosition = 0f
    private val widgetStyles  = GameDiModule.getGameAssets2(di)
    private lateinit var navBarBackground: ScalableImage
    private lateinit var highlight: ScalableImage
    private val logs = di.log

    override fun act(delta: Float) {
        super.act(delta)
        val diff = currentIndex - scrollPosition
        val width = (width)
        // Snaps when the remaining distance is under one frame's step, so scrollPosition never
        // overshoots; a step is delta / scrollSpeed elements, e.g. 0.0167 / 0.3 ≈ 0.056 at 60
        // frames per second, so one element takes 0.3 seconds.
        if(diff == 0f || abs(diff) < delta / scrollSpeed){
            //when already finished animation


            if(diff != 0f){setCurrentIndex(currentIndex); scrollPosition = currentIndex.toFloat()}
            elementsGroup.x = -width * currentIndex.toFloat()
            return
        }
        // The step uses diff from before it, so the offset below is computed from the distance at
        // the start of this frame.
        scrollPosition += Math.signum(diff) * delta / scrollSpeed
        // maxPosition is the distance still to cover rounded up to whole elements, so scrollPhase
        // stays in (0, 1]. For example, diff 2.4 gives maxPosition 3 and phase 0.8.
        val maxPosition = ceil(abs(diff).toDouble()).toFloat()
        val scrollPhase = (abs(diff) / maxPosition)

        //easing
        val easingExpo = Interpolation.pow2In.apply(scrollPhase)
        val adjustedDisplacement = easingExpo * maxPosition

        elementsGroup.x = (-width * ((currentIndex) - Math.signum(diff) * adjustedDisplacement))


    }
    private var elementY = 0f
    /**
     * List order is display order; the same widgets are children of elementsGroup.
     */
    private val elements: ArrayList<WidgetGroup> = ArrayList()
    /**
     * Places element i at x = i * width so each takes one page of elementsGroup.
     */
    private fun positionElements(){
        val width = (width)
        for(i in elements.indices){
            val element  = elements[i]
            element.setPosition(elementY + i * width, elementY)
            logs.traceLogger.writeUntagged("setting pos for element $i" + "at ${element.x}")

        }
        // With the index unchanged this leaves only the current element visible; the loop below
        // re-shows the neighbours still in view.
        setCurrentIndex(currentIndex)
        // Keeps the elements the slide is still passing over visible until act snaps.
        for(i in elements.indices){
            if(abs(i - scrollPosition) < 1f) elements[i].isVisible = true
        }
    }
    /**
     * Recomputes sizes and positions of every child from the current width and index; layout,
     * addElement, limitElements and navigate all call it.
     */
    private fun relayout(){
        val width = (width)
        elements.forEach{element ->
            element.setWidth(width)
        }
        // Elements start above the bar, which is buttonSize plus padding on both sides, 56 units
        // tall.
        elementsGroup.setPosition(0f, buttonSize + padding * 2)
        positionElements()
        // Height follows the target element at once rather than the animation, e.g. an element 200
        // tall gives 256.
        val newHeight = (padding * 2 + buttonSize + getCurrentElementHeight())
        logs.traceLogger.write("Poker", "setting height of nav view: $newHeight")
        setSize(width, newHeight)
        navBarBackground.setSize(width, newHeight + UiAssets.spacing)
        val navBarHeight = buttonSize
        //position buttons
        val buttonOffSet = navBarHeight * 1.5f
        prevButton.setSize(navBarHeight, navBarHeight)
        nextButton.setSize(navBarHeight, navBarHeight)
        prevButton.setPosition(width / 2 - buttonOffSet, padding + buttonSize / 2, Align.center)
        nextButton.setPosition(width / 2 + buttonOffSet, padding + buttonSize / 2, Align.center)
        //position label
        infoLabel.apply {
            // Shows the 1-based position, e.g. index 2 of 5 elements reads 3/5.
            this.setPlainText(String.format("%d/%d", currentIndex + 1, elements.size))

            this.setAlignment(Align.center)
            setSize(prefWidth, prefHeight)
            this.setPosition(width / 2, this@NavigationView.padding + buttonSize / 2, Align.center)
        }
    }
    /**
     * Runs scene2d's layout and then relayout, so any invalidation resizes the pager and its bar.
     */
    override fun layout()  {
        logs.traceLogger.write("Poker", "layout called on navigational view")
        super.layout()
        relayout()
    }
    /**
     * Inserts at index, or appends when index is past the end; currentIndex is not shifted, so
     * inserting at or before it changes which element is shown.
     */
    fun addElement(index: Int, elem: WidgetGroup){
        //set constants of element
        if(index < elements.size){
            elements.add(index, elem)
        }
        else{
            elements.add(elem)
        }
        elementsGroup.addActor(elem)
        elem.width = (width)
        // positionElements replaces this position during relayout below.
        elem.setPosition(0f, buttonSize)
        relayout()
        logs.infoLogger.write("Poker", "adding element at index:: $index" + "width:$width")
        updateButtons()
    }
    /**
     * Returns 0 when nothing is at currentIndex, such as for an empty list, so the view shrinks to
     * the bar.
     */
    private fun getCurrentElementHeight(): Float{
        if(currentIndex < elements.size)return elements[currentIndex].height
        return 0f
    }
    /**
     * Drops elements from index limit onward, first detaching them from elementsGroup and then
     * from the list; a limit at or above the size keeps them all.
     */
    fun limitElements(limit: Int){
        //remove nav elements i.e. elements
        val size = elements.size
        if(size > limit){
            elements.subList(limit, size).forEach { it.remove() }
            elements.subList(limit, size).clear()
        }
        // If the shown element was removed, jumps to the first one; resetting scrollPosition too
        // means no slide plays.
        if(currentIndex >= elements.size){
            setCurrentIndex(0)
            scrollPosition = 0f
        }
        relayout()
        updateButtons()
    }
    /**
     * Left arrow: a circle with the arrow texture mirrored horizontally; pressing it moves back
     * one element.
     */
    private fun createPrevButton(){
        prevButton = object : Button(false){
            private var arrowAspectRatio: Float = 0f
            private lateinit var iconBackground: ScalableImage
            private lateinit var arrowImage: Image
            private lateinit var disabledColor: Color

            override fun layoutContent() {
                val width = width
                val height = height
                iconBackground.setSize(width, height)
                iconBackground.setPosition(width/2, height/2, Align.center)
                // Arrow width is 18% of the button width, and its height keeps the texture's
                // proportions, e.g. a 32-unit button gives width 5.76.
                val desiredAspectRatio = width * 0.18f
                arrowImage.setSize(desiredAspectRatio, arrowAspectRatio * desiredAspectRatio)
                // Mirroring with scale -1 about the default bottom-left origin draws the arrow to
                // the left of its x, so it is shifted right by its own width to stay centred.
                arrowImage.setPosition(width/2 + arrowImage.width, height/2, Align.center)
                //flip the arrow
                arrowImage.setScale(-1f, 1f)
            }
            override fun onPressed() {
                logs.infoLogger.write("Poker", "left button is clicked")
                navigate(true)
            }
            override fun initContent() {
                val uiAssets = UiAssets
                iconBackground = ScalableImage(uiAssets.circle).apply{
                    setColor(uiAssets.colorFromHexCode(enabledColorHex))
                }
                arrowImage = Image(uiAssets.arrow).apply{
                    color = Color.BLACK
                }
                // Height-to-width ratio of the arrow texture, used by layoutContent.
                arrowAspectRatio = uiAssets.arrow.regionHeight * 1f / uiAssets.arrow.regionWidth
                this.addActor(iconBackground)
                addActor(arrowImage)
                disabledColor = uiAssets.colorFromHexCode(disabledColorHex)
            }
            // Only the arrow colour reflects the state; other states leave it as it is.
            override fun applyState(btnState: State){
                when(btnState){
                    State.ACTIVE ->{
                        arrowImage.color = Color.BLACK
                    }
                    State.DISABLED ->{
                        arrowImage.color = disabledColor
                    }
                    else -> {}
                }
            }
        }
    }
    /**
     * Same as the previous button, but the arrow is not flipped and is centred directly, and
     * pressing it moves forward.
     */
    private fun createNextButton(){
        nextButton = object : Button(false){
            private var arrowAspectRatio: Float = 0f
            private lateinit var iconBackground: ScalableImage
            private lateinit var arrowSprite: ScalableImage
            private lateinit var disabledColor: Color

            override fun layoutContent() {
                val width = width
                val height = height
                iconBackground.setSize(width, height)
                iconBackground.setPosition(width/2, height/2, Align.center)
                val desiredAspectRatio = width * 0.18f
                arrowSprite.setSize(desiredAspectRatio, arrowAspectRatio * desiredAspectRatio)
                arrowSprite.setPosition(width/2, height/2, Align.center)
            }
            override fun onPressed() {
                logs.infoLogger.writeUntagged("right button is clicked")
                navigate(false)
            }
            override fun initContent() {
                val uiAssets = UiAssets
                iconBackground = ScalableImage(uiAssets.circle).apply{
                    setColor(uiAssets.colorFromHexCode(enabledColorHex))
                }
                arrowSprite = ScalableImage(uiAssets.arrow).apply{
                    color = Color.BLACK
                }
                arrowAspectRatio = uiAssets.arrow.regionHeight * 1f / uiAssets.arrow.regionWidth
                addActor(iconBackground)
                addActor(arrowSprite)
                disabledColor = uiAssets.colorFromHexCode(disabledColorHex)
            }
            override fun applyState(btnState: State){
                when(btnState){
                    State.ACTIVE ->{
                        arrowSprite.color = Color.BLACK
                    }
                    State.DISABLED ->{
                        arrowSprite.color = disabledColor
                    }
                    else -> {}
                }
            }
        }
    }
    /**
     * Prev is enabled from index 1 on, and next while a later element exists, so both are disabled
     * with zero or one element.
     */
    private fun updateButtons(){
        prevButton.apply {
            val leftButtonEnabled = currentIndex - 1 >= 0
            setEnabledState(leftButtonEnabled)
        }
        nextButton.apply {
            val rightButtonEnabled = currentIndex + 1 < elements.size
            setEnabledState(rightButtonEnabled)
        }
    }
    /**
     * Leaves the old and new elements visible so both show during the slide; act calls this again
     * with the same index on arrival to hide the old one.
     */
    private fun setCurrentIndex(i: Int){
        val previousIndex = currentIndex
        currentIndex = i
        //hide other elements
        for(j in elements.indices){
            elements[j].isVisible = j == previousIndex || j == currentIndex
        }
    }
    /**
     * Seconds per element of scrolling; act advances delta / scrollSpeed elements per frame.
     */
    private val scrollSpeed = 0.3F
    private val buttonSize = 32f
    private val padding = 12f
    private val enabledColorHex = "F2F2F2"
    private val blackColorHex = "000000"
    private val disabledColorHex = "C1C1C1"
    /**
     * Changes the index at once and lays out; the slide itself happens in act because
     * scrollPosition stays behind. Moves past either end are logged and ignored.
     */
    private fun navigate(left: Boolean){
        if(left){
            if(currentIndex - 1 < 0){
                logs.errorLogger.writeUntagged("left button should not be active")
                return
            }
            if(currentIndex - 1 >= elements.size){
                logs.errorLogger.writeUntagged("left button should not be active")
                return
            }
            setCurrentIndex(currentIndex - 1)
        }
        else{
            if(currentIndex + 1 < 0){
                logs.errorLogger.writeUntagged("right button should not be active")
                return
            }
            if(currentIndex + 1 >= elements.size){
                logs.errorLogger.writeUntagged("right button should not be active")
                return
            }
            setCurrentIndex(currentIndex + 1)
        }
       relayout()
        updateButtons()
    }
    /**
     * Children are added in drawing order: background, buttons, label, then elementsGroup on top.
     */
    private fun setupViews(){
        //add navbar background
        val uiAssets = UiAssets
        navBarBackground = ScalableImage(uiAssets.trayBG).apply {
            color = Color.WHITE
        }
        highlight = ScalableImage(uiAssets.square).apply{
            color = Color.OLIVE
        }
        createPrevButton()
        val labelStyle = widgetStyles.createLabelStyleWithColor(true, 12f, Color.BLACK)
        infoLabel = CompactLabel("", labelStyle)
        createNextButton()

        addActor(navBarBackground)
        addActor(prevButton)
        addActor(infoLabel)
        addActor(nextButton)
        elementsGroup = WidgetGroup()
        addActor(elementsGroup)
        // Returning true claims the touch for this listener.
        navBarBackground.addListener(object : InputListener(){
            override fun touchDown(
                event: InputEvent,
                x: Float,
                y: Float,
                pointer: Int,
                button: Int
            ): Boolean {
                logs.errorLogger.writeUntagged("nav bar clicked")
                println("hello click event")
                return true
            }
        })
    }

    /**
     * Runs after all the property initialisers above it, so setupViews finds widgetStyles and the
     * colour hex strings already set.
     */
    init {
        setupViews()
    }

}
