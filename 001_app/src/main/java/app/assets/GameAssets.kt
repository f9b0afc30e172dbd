/*
 * Queues texture atlases and sounds with an asset repository when constructed. Once the
 * repository's listener calls loadAllAssets, it reads the loaded atlases and sounds back and
 * stores them in public fields for the rest of the game. Card art is built as animations: each
 * suit, each rank except Invalid and each card state gets an Animation whose frames share the turn
 * duration, and one resting frame is cached per key. loadAllAssets needs the queued loads to be
 * finished, and its steps depend on their order: atlases first, then animations, then the cached
 * frames and regions that read those animations. Palette colors are handed out as copies, and
 * createFontStyle builds label styles from the bundled fonts.
 */
package app.assets

import app.asset.AssetRepository
import app.call.overlay.StyleBundle
import app.cards2.CardKey
import app.game2.GameFactory
import app.invite.InviteWidget
import app.result.ShowDownGroup
import app.scene.support.FontStyleFactory
import app.tips.UiAssets
import banner2.BannerStyle
import com.badlogic.gdx.audio.Sound
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Animation
import com.badlogic.gdx.graphics.g2d.NinePatch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.badlogic.gdx.utils.Array
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.rummyRF.core.gameObjects.card.CardState
import com.pribenia.games.rummyRF.core.gameObjects.card.Rank
import com.pribenia.games.rummyRF.core.gameObjects.card.Suit
import com.pribenia.games.rummyRF.core.utilities.font.FontSize
import game.table.ComponentFactories
import loading.LoadingIndicator
import rummy.ui.util.GdxUtils
import widgets.MegaLabel.MegaLabelStyle

/**
 * Most fields are lateinit and stay unset until loadAllAssets runs; reading one earlier throws
 * UninitializedPropertyAccessException.
 */
class GameAssets(private val assetManager: AssetRepository) {
    /**
     * Filled by loadCardAnimations with one entry per suit, per rank other than Invalid and per
     * card state, since the suit, rank and card-state enums are all passed here as CardKey.
     */
    val cardAnimations = HashMap<CardKey, Animation<AtlasRegion>>()
    /**
     * Holds one frame per key, taken at time turnDuration; cacheCardFrames fills it from
     * cardAnimations, so it stays empty until loadAllAssets has run.
     */
    val cardRegions = HashMap<CardKey, AtlasRegion>()

    /**
     * Only queues loads and reads nothing back. The four atlas keys must match the names that
     * loadAtlases later passes to getAsset.
     */
    private fun initAssets() {
        initStyles()
        loadSounds()
        loadFonts()
        assetManager.loadAsset("skin.atlas", TextureAtlas::class.java)
        assetManager.loadAsset("rummyRfAtlas.txt", TextureAtlas::class.java)
        assetManager.loadAsset("tipsAtlas.txt", TextureAtlas::class.java)
        assetManager.loadAsset("rummyCheatSheet.txt", TextureAtlas::class.java)
    }

    /**
     * Total length of every card animation and the time used to pick its cached frame. For a
     * region with 5 frames, each frame lasts 0.65 / 5 = 0.13 s. Only this class can set it, and
     * the shown code never does.
     */
    var turnDuration = 0.65f
        private set
     val styleProvider = GameFactory.StandardBundle(assetManager)
     /**
      * Hex colors are written as Long literals because values above 0x7FFFFFFF don't fit an Int;
      * toInt keeps the low 32 bits, giving the same bit pattern as a negative Int.
      */
     private val colorPrimary = GdxUtils.colorFromHex(0xFFDF4A60.toInt())
     private val colorSecondary = GdxUtils
        .colorFromHex(0xFF5B7DE3.toInt())
    private val colorTertiary = GdxUtils
        .colorFromHex(0xFF13BF69.toInt())
    private val colorGrey = GdxUtils.rgbaToColor(0.6f, 0.6f, 0.6f, 1f)
    private val colorCoral = GdxUtils
        .colorFromHex(0xFFE67E17.toInt())
    private val colorNavy = GdxUtils.rgbToColor(13f, 15f, 26f)
    private val colorGreen = GdxUtils.rgbToColor(19f, 191f, 105f)
    private val colorOrange = GdxUtils.rgbToColor(230f, 126f, 23f)
    private val colorWhite = GdxUtils.rgbaToColor(1f, 1f, 1f, 1f)



    lateinit var helpTab: AtlasRegion
    lateinit var bg1: AtlasRegion
    lateinit var bg2: AtlasRegion
    lateinit var bg3: AtlasRegion
    lateinit var menuFormatTips: AtlasRegion
    lateinit var menuControlIcon: AtlasRegion
    lateinit var menuRulesIcon: AtlasRegion
    lateinit var menuFormatTipsAlt: AtlasRegion
    lateinit var menuControlIconAlt: AtlasRegion
    lateinit var menuRulesIconAlt: AtlasRegion
    /**
     * Nullable, unlike the other tip regions, so a tips atlas lacking this region simply leaves it
     * null; findRegion returns null for a missing name.
     */
    var formatTipIcon: AtlasRegion? = null
        private set
    var gameTipIcon: AtlasRegion? = null
        private set

    lateinit var skinAtlas: TextureAtlas
    private lateinit var animationAtlas: TextureAtlas
    private lateinit var tipsAtlas: TextureAtlas
    lateinit var cheatSheetTex: TextureAtlas

    lateinit var winSound: Sound
    lateinit var toastSound: Sound
    lateinit var validSetSound: Sound
    lateinit var cardPickSound: Sound
    lateinit var btnClickedSound: Sound
    lateinit var showClickedSound: Sound
    lateinit var timerEndSound: Sound
    lateinit var cardSelectSound: Sound
    lateinit var distributeSound: Sound
    lateinit var jokerPlaceSound: Sound
    lateinit var timerStartSound: Sound

    lateinit var circle: AtlasRegion
    lateinit var square: AtlasRegion
    lateinit var groupImg: AtlasRegion
    lateinit var sortImg: AtlasRegion
    lateinit var dropImg: AtlasRegion
    lateinit var discardImg: AtlasRegion
    lateinit var showImg: AtlasRegion
    lateinit var finishImg: AtlasRegion
    lateinit var finishSlot: AtlasRegion
    lateinit var discardSlot: AtlasRegion
    lateinit var discardDeck: AtlasRegion
    lateinit var cardBack: AtlasRegion
    lateinit var cardFaceUp: AtlasRegion
    lateinit var cardSelected: AtlasRegion

    lateinit var backGroundTex: AtlasRegion
    lateinit var tick: AtlasRegion
    lateinit var click: AtlasRegion
    lateinit var rules: AtlasRegion
    lateinit var tenToZero: AtlasRegion
    lateinit var pointer: AtlasRegion
    lateinit var activeMenu: AtlasRegion

    lateinit var cardsPopUp: AtlasRegion
    lateinit var finger: AtlasRegion
    lateinit var holdPress: AtlasRegion
    lateinit var replay: AtlasRegion
    lateinit var placeHolder: AtlasRegion

    lateinit var pillTex: AtlasRegion
    lateinit var pillOutline: AtlasRegion
    lateinit var overlay: AtlasRegion

    lateinit var timerOutline: AtlasRegion
    lateinit var loaderOutline: AtlasRegion

    lateinit var loadingSpinner: AtlasRegion

    lateinit var stylesFactory: BannerStyle
    lateinit var ugcStyle: StyleBundle

    /**
     * These four style holders are property initializers, which Kotlin runs in declaration order
     * before the init block, so they are built before initAssets queues any asset.
     */
    val cardRenderer = ComponentFactories(assetManager)
    val tableRenderer = LoadingIndicator.Style(assetManager)
    val statusRenderer = InviteWidget.InviteStyle(assetManager)
    val popupStyles = ShowDownGroup.StyleHolder(assetManager)

    /**
     * Queueing comes first. The listener lambda then runs loadAllAssets, whose getAsset calls need
     * the queued loads to have finished.
     */
    init {
        initAssets()
        assetManager.addListener {
            loadAllAssets()
        }
    }

    private fun loadFonts() {
        FontSize.values().forEach { fontSize ->
            val fonts = DefaultFont.GOTHAM_ROUNDED_MEDIUM
        }
        FontSize.values().forEach { fontSize ->
            val fontsRegular = DefaultFont.GOTHAM_ROUNDED_BOOK
        }
    }
    /**
     * Queues every sound. loadSoundEffects fetches them by the same paths, so a path changed in
     * one must be changed in the other.
     */
    private fun loadSounds() {
        assetManager.loadAsset("sounds/cardSelect.ogg", Sound::class.java)
        assetManager.loadAsset("sounds/distribute.ogg", Sound::class.java)
        assetManager.loadAsset("sounds/drawCard.ogg", Sound::class.java)
        assetManager.loadAsset("sounds/placeJoker.ogg", Sound::class.java)
        assetManager.loadAsset("sounds/showBtn.ogg", Sound::class.java)
        assetManager.loadAsset("sounds/sortBtn.ogg", Sound::class.java)
        assetManager.loadAsset("sounds/timeFinish.ogg", Sound::class.java)
        assetManager.loadAsset("sounds/timeStart.ogg", Sound::class.java)
        assetManager.loadAsset("sounds/toastSound.ogg", Sound::class.java)
        assetManager.loadAsset("sounds/validSet.ogg", Sound::class.java)
        assetManager.loadAsset("sounds/winSound.ogg", Sound::class.java)
    }

    /**
     * Runs from the constructor, so stylesFactory and ugcStyle exist before any asset is loaded.
     */
    private fun initStyles() {
        stylesFactory = BannerStyle(assetManager)
        val color = Color(1f, 1f, 1f, 1f)
        // rgb888ToColor overwrites only red, green and blue from the 24-bit value, so alpha stays
        // at the 1 set just above.
        Color.rgb888ToColor(color, 0x161A2D)

        ugcStyle = StyleBundle(assetManager,
            color
        )
    }

    lateinit var ninePatchBox: NinePatch
    lateinit var ninePatchToast: NinePatch
    lateinit var ninePatchToastDim: NinePatch
    lateinit var ninePatchStatus: NinePatch
    lateinit var cheatRegions: Array<AtlasRegion>

    /**
     * Must run after loadCardAnimations. It walks the same three key sets, and the !! in
     * cacheFrame throws a NullPointerException for any key that has no animation.
     */
    private fun cacheCardFrames() {
        for (video in Suit.values())
            cacheFrame(video)
        for (w in Rank.values().filter { it != Rank.Invalid })
            cacheFrame(w)
        for (bg in CardState.values())
            cacheFrame(bg)
    }

    // Stores the frame each card animation shows once the turn duration has elapsed
    private fun cacheFrame(name: CardKey) {
        // In the default NORMAL play mode, getKeyFrame clamps past the end. For 5 frames of 0.13
        // s, index 0.65 / 0.13 = 5 is clamped to 4, the last frame.
        cardRegions[name] = cardAnimations[name]!!.getKeyFrame(turnDuration)
    }

    /**
     * Chooses the bold or book face at size fontSize.size. The returned style's fontColor is the
     * very Color instance passed in, so changing that instance later also recolours the style.
     */
    fun createFontStyle(fontSize: FontSize, bold: Boolean = false, color: Color = getColorWhite()): MegaLabelStyle {
        return FontStyleFactory.createStyleFromFont(if (bold) {
                    DefaultFont.GOTHAM_ROUNDED_BOLD
                } else {
                    DefaultFont.GOTHAM_ROUNDED_BOOK
                }, fontSize.size, color)
            .also { it.fontColor = color }
    }

    /**
     * Order matters. Every later step needs the atlases, card animations must exist before
     * cacheCardFrames and loadRegions read them, and loadTipsRegions hands this object to UiAssets
     * only after the other fields are assigned.
     */
    fun loadAllAssets() {
        loadAtlases()
        loadCardAnimations()
        cacheCardFrames()
        loadRegions()
        loadSoundEffects()
        loadTipsRegions()
    }

    private fun loadAtlases() {
        skinAtlas = assetManager.getAsset("skin.atlas", TextureAtlas::class.java)
        animationAtlas = assetManager.getAsset("rummyRfAtlas.txt", TextureAtlas::class.java)
        tipsAtlas = assetManager.getAsset("tipsAtlas.txt", TextureAtlas::class.java)
        cheatSheetTex = assetManager.getAsset("rummyCheatSheet.txt", TextureAtlas::class.java)
    }

    /**
     * Region names differ per key type: suits use their value plus an s, ranks their display
     * string, and card states their value. cacheCardFrames walks the same key sets.
     */
    private fun loadCardAnimations() {
        for (video in Suit.values())
            loadAnimation(video, "${video.getValue()}s")
        for (w in Rank.values().filter { it != Rank.Invalid })
            loadAnimation(w, w.toDisplayString())
        for (bg in CardState.values())
            loadAnimation(bg, bg.getValue())
    }
    private fun loadAnimation(name: CardKey, regionName: String) {
        val frames = animationAtlas.findRegions(regionName)
        // A key with no matching regions aborts the whole load with a RuntimeException naming the
        // region, instead of storing an empty animation.
        if (frames.isEmpty) throw RuntimeException("Malformed Animation $regionName")
        // Frame time is the total divided by the frame count, so every animation lasts
        // turnDuration no matter how many frames it has.
        val animation = Animation(turnDuration / frames.size, frames)
        cardAnimations[name] = animation
    }

    private fun loadRegions() {
        square = skinAtlas.findRegion("square")
        circle = skinAtlas.findRegion("circle")

        backGroundTex = animationAtlas.findRegion("background")

        groupImg = animationAtlas.findRegion("group")
        sortImg = animationAtlas.findRegion("sort")
        dropImg = animationAtlas.findRegion("Drop")
        discardImg = animationAtlas.findRegion("discard")
        showImg = animationAtlas.findRegion("show")
        finishImg = animationAtlas.findRegion("Finish")
        finishSlot = animationAtlas.findRegion("finishSlot")
        discardSlot = animationAtlas.findRegion("discardSlot")
        discardDeck = animationAtlas.findRegion("DiscardDeck")
        click = animationAtlas.findRegion("Click")
        tick = animationAtlas.findRegion("tick")
        rules = animationAtlas.findRegion("Rules")
        tenToZero = animationAtlas.findRegion("TenToZero")
        pointer = animationAtlas.findRegion("ArrowPointer")
        activeMenu = animationAtlas.findRegion("ActiveMenu")

        cardsPopUp = animationAtlas.findRegion("CardsPopUp")
        finger = animationAtlas.findRegion("Finger")
        holdPress = animationAtlas.findRegion("HoldPress")
        replay = animationAtlas.findRegion("Replay")

        // Face-up takes the frame at turnDuration, which is the last one; face-down takes the
        // frame at time 0, which is the first. Both read cardAnimations, so loadCardAnimations
        // must already have run.
        cardFaceUp = cardAnimations[CardState.FaceUp]!!.getKeyFrame(turnDuration)
        cardBack = cardAnimations[CardState.FaceDown]!!.getKeyFrame(0.0f)
        cardSelected = animationAtlas.findRegion("Selected state")

        overlay = animationAtlas.findRegion("RoundedRect4px")
        placeHolder = animationAtlas.findRegion("ProfilePlaceholderSquare")
        timerOutline = animationAtlas.findRegion("RoundedRect4pxOutline2px")
        loaderOutline = animationAtlas.findRegion("timerOutline")
        loadingSpinner = animationAtlas.findRegion("submitting")
        // ugcStyle was built in initStyles during construction and gets its placeholder only here,
        // once placeHolder has been found.
        ugcStyle.placeholder = TextureRegionDrawable(placeHolder)

        pillTex = animationAtlas.findRegion("Pill")
        pillOutline = animationAtlas.findRegion("pillOutline")
        // Popup-Bg and toastPill each back two nine-patches, built with different split fractions.
        ninePatchBox = GdxUtils.createNinePatch(animationAtlas.findRegion("Popup-Bg"), 0.25f, 0.25f, 0.25f, 0.25f)
        ninePatchToast = GdxUtils.createNinePatch(animationAtlas.findRegion("toastPill"), 0.3f, 0.3f, 0.2f, 0.2f)
        ninePatchToastDim = GdxUtils.createNinePatch(animationAtlas.findRegion("toastPill"), 0.45f, 0.45f, 0.45f,0.45f)
        ninePatchStatus = GdxUtils.createNinePatch(animationAtlas.findRegion("Popup-Bg"), 0.42f, 0.42f, 0.50f,0f)
        // findRegions returns every region named cheat, ordered from smallest to largest index.
        cheatRegions = cheatSheetTex.findRegions("cheat")
    }

    private fun loadSoundEffects() {
        // Field names don't always follow the file names; btnClickedSound is read from sortBtn.ogg
        // and cardPickSound from drawCard.ogg.
        winSound = assetManager.getAsset("sounds/winSound.ogg", Sound::class.java)
        toastSound = assetManager.getAsset("sounds/toastSound.ogg", Sound::class.java)
        validSetSound = assetManager.getAsset("sounds/validSet.ogg", Sound::class.java)
        cardPickSound = assetManager.getAsset("sounds/drawCard.ogg", Sound::class.java)
        btnClickedSound = assetManager.getAsset("sounds/sortBtn.ogg", Sound::class.java)
        showClickedSound = assetManager.getAsset("sounds/showBtn.ogg", Sound::class.java)
        timerEndSound = assetManager.getAsset("sounds/timeFinish.ogg", Sound::class.java)
        cardSelectSound = assetManager.getAsset("sounds/cardSelect.ogg", Sound::class.java)
        distributeSound = assetManager.getAsset("sounds/distribute.ogg", Sound::class.java)
        jokerPlaceSound = assetManager.getAsset("sounds/placeJoker.ogg", Sound::class.java)
        timerStartSound = assetManager.getAsset("sounds/timeStart.ogg", Sound::class.java)
    }

    private fun loadTipsRegions() {
        helpTab = tipsAtlas.findRegion("Help Tab")
        bg1 = tipsAtlas.findRegion("bg1")
        bg2 = tipsAtlas.findRegion("bg2")
        bg3 = tipsAtlas.findRegion("bg3")
        menuFormatTips = tipsAtlas.findRegion("Menu Format Tips")
        menuControlIcon = tipsAtlas.findRegion("Menu Control Icon")
        menuRulesIcon = tipsAtlas.findRegion("Menu Rules Icon")
        menuFormatTipsAlt = tipsAtlas.findRegion("Menu Format Tips")
        menuControlIconAlt = tipsAtlas.findRegion("Menu Control Icon")
        menuRulesIconAlt = tipsAtlas.findRegion("Menu Rules Icon")
        formatTipIcon = tipsAtlas.findRegion("Format Tip IGC Icon")
        gameTipIcon = tipsAtlas.findRegion("Game Tip IGC Icon")
        // Passes this whole object, together with tipsAtlas and the repository, to the UiAssets
        // singleton. It runs last in loadAllAssets, after every other field has been set.
        UiAssets.getInstance().load(this, tipsAtlas, assetManager)
    }

    /**
     * Every color getter returns a copy, so callers can tint or modify the result without changing
     * the shared palette value.
     */
    fun getColorPrimary(): Color {
        return colorPrimary.cpy()
    }

    fun getColorSecondary(): Color {
        return colorSecondary.cpy()
    }

    fun getColorTertiary(): Color {
        return colorTertiary.cpy()
    }
    fun getColorGrey(): Color {
        return colorGrey.cpy()
    }

    fun getColorCoral(): Color {
        return colorCoral.cpy()
    }

    fun getColorNavy(): Color {
        return colorNavy.cpy()
    }

    fun getColorGreen(): Color {
        return colorGreen.cpy()
    }

    fun getColorOrange(): Color {
        return colorOrange.cpy()
    }

    /**
     * Also the default color for createFontStyle, so each call without a color gets its own white
     * instance.
     */
    fun getColorWhite(): Color {
        return colorWhite.cpy()
    }
}
