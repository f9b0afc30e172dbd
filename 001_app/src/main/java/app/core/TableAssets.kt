/*
 * Loads and holds the shared visuals of a poker table: atlas regions, nine-patches, button and
 * slider drawables, label and input styles, card animations and a generated win-highlight texture.
 * Construction builds the style helpers and queues the atlas and texture files on the
 * AssetRepository, then hands initialize to it as a listener. initialize reads the loaded files
 * through getAsset and fills the lateinit and nullable fields in a fixed order, because later
 * steps read fields that earlier steps set. validateAssets stops loading with a RuntimeException
 * when a required asset is null. Colors are handed out as copies, and dispose releases the batch,
 * cursor texture, frame buffer and AssetManager this class creates itself.
 */
package app.core

import app.asset.AssetRepository
import app.call.overlay.StyleBundle
import app.game2.GameFactory
import app.hud.HudOverlay
import app.invite.InviteWidget
import app.screen.GameScreen
import app.text.TextLayer
import banner2.BannerStyle
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.assets.AssetManager
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.GL30
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.graphics.Pixmap
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.Animation
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont
import com.badlogic.gdx.graphics.g2d.NinePatch
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator
import com.badlogic.gdx.graphics.glutils.FrameBuffer
import com.badlogic.gdx.graphics.glutils.ShapeRenderer
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.ui.Label
import com.badlogic.gdx.scenes.scene2d.ui.TextButton
import com.badlogic.gdx.scenes.scene2d.ui.TextField
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.badlogic.gdx.utils.Disposable
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.utils.assets.DefaultAsset
import com.pribenia.games.support.MegaServices
import loading.LoadingIndicator
import poker.ui.seat.StatusLabel
import social.hud.BelveNiaComponents
import widgets.MegaLabel

/**
 * This class holds all the game assets that are to be loaded once during when the game starts
 */
class TableAssets(private val loader: AssetRepository, private val renderManager: GameScreen, services: MegaServices) :
    Disposable {
    /**
     * Built from the file resolver that services supplies; dispose releases it together with the
     * other objects this class creates.
     */
    private val assetManager = AssetManager(services.fileResolver())

    private val cardCodes = listOf(
        0x0a, 0x0b, 0x0c, 0x0d, 0x0e, 0x0f, 0x10, 0x12, 0x14, 0x15, 0x21, 0x24, 0x2c, 0x40, 0x42
    )

    /**
     * Each public palette getter returns cpy() of its private backing Color, so a caller that
     * tints the result or changes its alpha cannot alter the shared value that later callers
     * receive.
     */
    val paletteK
        get() = paletteKColor.cpy()

    /**
     * argbToColor unpacks a packed 32-bit ARGB int; a literal with the top bit set is negative as
     * a Kotlin Int, which is why these constants are written as negative numbers.
     */
    private val paletteKColor = argbToColor(-2143648)

    val paletteL
        get() = paletteLColor.cpy()

    private val paletteLColor = argbToColor(-10781213)

    val paletteM
        get() = paletteMColor.cpy()

    private val paletteMColor = argbToColor(-1671657)

    val paletteN
        get() = paletteNColor.cpy()

    private val paletteNColor = argbToColor(-5592406)

    val paletteO
        get() = paletteOColor.cpy()

    private val paletteOColor = argbToColor(-2274206)

    val paletteP
        get() = palettePColor.cpy()

    private val palettePColor = argbToColor(-13881281)

    val paletteQ
        get() = paletteQColor.cpy()

    private val paletteQColor = argbToColor(-16777216)

    val paletteR
        get() = paletteRColor.cpy()

    private val paletteRColor = argbToColor(-2143648)

    val paletteS
        get() = paletteSColor.cpy()

    private val paletteSColor = argbToColor(-12794462)

    val paletteT
        get() = paletteTColor.cpy()

    private val paletteTColor = argbToColor(-1671657)

    val paletteU
        get() = paletteUColor.cpy()

    /**
     * Given directly as float channels; the 0.3 alpha makes this the only translucent palette
     * entry.
     */
    private val paletteUColor = Color(0.6f, 0.6f, 0.6f, 0.3f)

    /**
     * Private and without a copying getter, so no caller can reach this instance.
     */
    private val paletteV = Color(32f / 255, 38f / 255, 65f / 255, 1f)

    val paletteW
        get() = paletteWColor.cpy()

    /**
     * Channels are written as 0–255 values divided by 255 to give the 0–1 range Color expects.
     */
    private val paletteWColor = Color(230f / 255, 126f / 255, 23f / 255, 1f)

    val paletteX
        get() = paletteXColor.cpy()

    private val paletteXColor = Color(208f / 255, 208f / 255, 210f / 255, 1f)

    val paletteY
        get() = paletteYColor.cpy()

    private val paletteYColor = Color(0.6f, 0.6f, 0.6f, 1f)

    /**
     * Filled by addAnimation under short keys such as "card", "a", "10" or "diamonds"; adding the
     * same name again replaces the earlier animation.
     */
    val animations = mutableMapOf<String, Animation<TextureAtlas.AtlasRegion>>()

    /**
     * Stays an empty list until loadTipRegions replaces it with every region named
     * "tips/TipsTextImage", and stays empty if the atlas has none.
     */
    var tipImages: List<TextureAtlas.AtlasRegion> = ArrayList()

    val ugcWidget = StatusLabel.StyleHolder(loader)

    val sessionStyle = GameFactory.ComponentBundle(loader)

    private val handStyle = HudOverlay.OverlayStyleHolder(loader)

    /**
     * Remains 0 until loadCardAnimations runs; it then holds the total time handed to each
     * animation, not the per-frame time that addAnimation computes.
     */
    var cardFrameDuration: Float = 0.0f

    /**
     * Created during construction, before any asset is loaded, and released in dispose.
     */
    val spriteBatch = PolygonSpriteBatch()

    private lateinit var mediumFontPath: String
    private lateinit var bookFontPath: String

    private lateinit var textLayer: TextLayer

    /**
     * These atlases are assigned only in loadAtlases; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainAtlas: TextureAtlas
    private lateinit var textAtlas: TextureAtlas
    private lateinit var newSheetAtlas: TextureAtlas
    /**
     * Nullable so that addAnimation can assert it with !!, which throws a NullPointerException if
     * card animations are built before loadAtlases.
     */
    private var animationAtlas: TextureAtlas? = null

    lateinit var cardBack: TextureAtlas.AtlasRegion

    lateinit var checkRegion: TextureAtlas.AtlasRegion

    private var cheatSheetRegion: TextureAtlas.AtlasRegion? = null

    /**
     * Nullable regions with private setters are filled only by findRegion in the load methods,
     * which yields null when the atlas has no region of that name; external code can read them but
     * never reassign them.
     */
    var dRegion: TextureAtlas.AtlasRegion? = null
        private set

    lateinit var flatTrayPatch: NinePatch

    var megaBackRegion: TextureAtlas.AtlasRegion? = null
        private set

    lateinit var menuControlIcon: TextureAtlas.AtlasRegion

    var minusRegion: TextureAtlas.AtlasRegion? = null
        private set

    /**
     * Declared as a plain TextureRegion, yet it is assigned an AtlasRegion, which is a subclass.
     */
    lateinit var oppCircleOutlineRegion: TextureRegion
    var oppBbRegion: TextureAtlas.AtlasRegion? = null
        private set

    var oppDRegion: TextureAtlas.AtlasRegion? = null
        private set

    var oppSbRegion: TextureAtlas.AtlasRegion? = null
        private set

    var plusRegion: TextureAtlas.AtlasRegion? = null
        private set

    private var progressBarRegion: TextureAtlas.AtlasRegion? = null

    /**
     * Both rounded-rect fields are filled from DefaultAsset.ROUNDED_RECT_4PX.region() in
     * loadMainRegions.
     */
    lateinit var roundedRect4px: TextureRegion

    lateinit var roundedRectRegion: TextureRegion

    var slideKnobRegion: TextureAtlas.AtlasRegion? = null
        private set

    private var tipsBg1Region: TextureAtlas.AtlasRegion? = null
    private var tipsBg2Region: TextureAtlas.AtlasRegion? = null
    private var tipsBg3Region: TextureAtlas.AtlasRegion? = null

    private var tipsFormatIcon: TextureAtlas.AtlasRegion? = null

    private var tipsHelpTabRegion: TextureAtlas.AtlasRegion? = null

    private var tipsRulesIcon: TextureAtlas.AtlasRegion? = null

    private var tipsControlIcon: TextureAtlas.AtlasRegion? = null

    private var tipsFormatIconAlt: TextureAtlas.AtlasRegion? = null

    private var tipsRulesIconAlt: TextureAtlas.AtlasRegion? = null

    private var tipsControlIconAlt: TextureAtlas.AtlasRegion? = null

    /**
     * Wraps the whole waiting.png texture rather than a region from an atlas.
     */
    private lateinit var waitingRegion: TextureRegion

    var backgroundRegion: TextureAtlas.AtlasRegion? = null
        private set

    lateinit var callButton: TextureRegionDrawable

    lateinit var chipRegion: TextureAtlas.AtlasRegion

    lateinit var circleOutlineRegion: TextureAtlas.AtlasRegion

    lateinit var circleRegion: TextureAtlas.AtlasRegion

    /**
     * A tall patch cut from the "TrayBG2" region of the newSheet atlas, whereas trayBgPatch comes
     * from the main atlas.
     */
    var trayBg2Patch: NinePatch? = null
        private set

    private var trayBgPatch: NinePatch? = null

    lateinit var checkButton: TextureRegionDrawable

    lateinit var foldButton: TextureRegionDrawable

    lateinit var raiseButton: TextureRegionDrawable

    lateinit var betButton: TextureRegionDrawable

    lateinit var allInButton: TextureRegionDrawable

    lateinit var pillRegion: TextureAtlas.AtlasRegion

    lateinit var pillOutlineRegion: TextureAtlas.AtlasRegion

    var formatTipIcon: TextureAtlas.AtlasRegion? = null
        private set

    lateinit var raiseButtonPill: TextureRegionDrawable

    lateinit var autoActionBg: TextureRegionDrawable

    lateinit var autoActionFold: TextureRegionDrawable

    lateinit var autoActionCheckFold: TextureRegionDrawable

    lateinit var autoActionCheck: TextureRegionDrawable

    lateinit var autoActionCall: TextureRegionDrawable

    lateinit var arrowRegion: TextureAtlas.AtlasRegion

    lateinit var raiseConfirmArrow: TextureAtlas.AtlasRegion

    lateinit var arrowFilledRegion: TextureAtlas.AtlasRegion

    lateinit var rightArrowRegion: TextureAtlas.AtlasRegion

    lateinit var squareRegion: TextureAtlas.AtlasRegion

    /**
     * Cut with buildWidePatch, so the rounded ends keep 22.5% of the width each while the middle
     * stretches.
     */
    var progressBarPatch: NinePatch? = null
        private set

    /**
     * Wraps the placeholder jpg; loadMainRegions also hands it to ugcStyle as its placeholder
     * drawable.
     */
    private var personPlaceholderRegion: TextureRegion? = null

    var sbRegion: TextureAtlas.AtlasRegion? = null
        private set

    var bbRegion: TextureAtlas.AtlasRegion? = null
        private set

    lateinit var waitingLoaderStyle: LoadingIndicator.Style

    lateinit var personWidgetStyle: BelveNiaComponents

    lateinit var textImages: UiTextures

    /**
     * Uses the same "texAtlas2/popupBg" region as flatTrayPatch, but with 25% margins instead of
     * 10%.
     */
    var popupPatch: NinePatch? = null
        private set

    private lateinit var textFieldStyle: TextField.TextFieldStyle

    private lateinit var textButtonStyle: TextButton.TextButtonStyle

    /**
     * buildInputStyles also measures a "|" label in this style to size the text cursor, so it has
     * to be set before that method runs.
     */
    lateinit var labelStyleGothMed: widgets.MegaLabel.MegaLabelStyle

    lateinit var labelStyleGothBook: widgets.MegaLabel.MegaLabelStyle

    private lateinit var labelStyleLarge: widgets.MegaLabel.MegaLabelStyle

    lateinit var historyButton: TextureRegionDrawable

    lateinit var sliderMinRaise: TextureRegionDrawable

    lateinit var sliderMinRaiseSelected: TextureRegionDrawable

    lateinit var sliderMaxRaise: TextureRegionDrawable

    lateinit var sliderMaxRaiseSelected: TextureRegionDrawable

    lateinit var sliderAllIn: TextureRegionDrawable

    lateinit var sliderAllInSelected: TextureRegionDrawable

    lateinit var sliderHalfPot: TextureRegionDrawable

    lateinit var sliderHalfPotSelected: TextureRegionDrawable

    lateinit var sliderHalfPotDisabled: TextureRegionDrawable

    lateinit var sliderWholePot: TextureRegionDrawable

    lateinit var sliderWholePotSelected: TextureRegionDrawable

    lateinit var sliderWholePotDisabled: TextureRegionDrawable

    lateinit var sliderThirdPot: TextureRegionDrawable

    lateinit var sliderThirdPotSelected: TextureRegionDrawable

    lateinit var sliderThirdPotDisabled: TextureRegionDrawable

    private var internetLowRegion: TextureAtlas.AtlasRegion? = null

    private var internetDisconnectedRegion: TextureAtlas.AtlasRegion? = null

    var gameTipIcon: TextureAtlas.AtlasRegion? = null
        private set

    /**
     * This is the color buffer of winHighlightFbo, so it stays valid only as long as that frame
     * buffer and is released together with it in dispose.
     */
    var winHighlightTexture: Texture? = null
        private set

    private var winHighlightFbo: FrameBuffer? = null

    /**
     * Kept only so that dispose can free the texture buildInputStyles creates.
     */
    private var cursorTexture: Texture? = null

    lateinit var iwStyle: InviteWidget.InviteStyle

    lateinit var ugcStyle: StyleBundle

    lateinit var gameStyles: BannerStyle

    /**
     * Helpers that turn a region into a NinePatch whose fixed margins are fractions of the region
     * size; each margin is truncated to an int pixel count by toInt.
     */
    companion object PATCH_FACTORY {

        /**
         * Sets a patch with 10% of the image as a pad
         */
        private fun buildSmallPatch(reg: TextureAtlas.AtlasRegion): NinePatch {
            // For a 200×100 region the margins are 20 left and right and 10 top and bottom; a
            // 33-pixel width gives 3.3, which truncates to 3.
            val width = reg.regionWidth.toFloat()
            val height = reg.regionHeight.toFloat()
            val widthAmount = (width * 0.1f).toInt()
            val heightAmount = (height * 0.1f).toInt()

            return NinePatch(reg, widthAmount, widthAmount, heightAmount, heightAmount)
        }

        /**
         * For a 200×100 region the margins are 50 left and right and 25 top and bottom, so the
         * corners take half of each dimension and only the central half stretches.
         */
        private fun buildMediumPatch(reg: TextureAtlas.AtlasRegion): NinePatch {
            val width = reg.regionWidth.toFloat()
            val height = reg.regionHeight.toFloat()
            val widthAmount = (width * 0.25f).toInt()
            val heightAmount = (height * 0.25f).toInt()

            return NinePatch(reg, widthAmount, widthAmount, heightAmount, heightAmount)
        }

        /**
         * Sets a patch with 22.5% of the width and 10% of the height as a pad
         */
        private fun buildWidePatch(reg: TextureAtlas.AtlasRegion): NinePatch {
            // For a 200×100 region the margins are 45 left and right and 10 top and bottom.
            val width = reg.regionWidth.toFloat()
            val height = reg.regionHeight.toFloat()
            val widthAmount = (width * 0.225f).toInt()
            val heightAmount = (height * 0.1f).toInt()

            return NinePatch(reg, widthAmount, widthAmount, heightAmount, heightAmount)
        }

        /**
         * For a 200×100 region the margins are 70 left and right, 25 on top and 0 at the bottom,
         * because heightAmount of 0 scales the height to nothing; the middle 30% of the width
         * stretches.
         */
        private fun buildTallPatch(reg: TextureAtlas.AtlasRegion): NinePatch {
            val width = reg.regionWidth.toFloat()
            val height = reg.regionHeight.toFloat()
            val widthAmount = (width * 0.35f).toInt()
            val heightAmount = 0f

            // plus 25% of the height
            return NinePatch(reg, widthAmount, widthAmount, (height * 0.25f).toInt(), (height * heightAmount).toInt())
        }

        /**
         * from a Hex color code, construct a LibGDX Color with a specified alpha channel (hex colors do not support alpha)
         */
        fun parseHexColor(hexCode: String, alpha: Float): Color {
            // Expects six hex digits with no leading '#': "ff8000" with alpha 0.5 gives (1,
            // ≈0.502, 0, 0.5). A shorter string throws StringIndexOutOfBoundsException, a non-hex
            // pair throws NumberFormatException, and any characters after the sixth are ignored.
            val r = hexCode.substring(0, 2).toInt(16).toFloat()
            val g = hexCode.substring(2, 4).toInt(16).toFloat()
            val b = hexCode.substring(4, 6).toInt(16).toFloat()

            return Color(r / 255f, g / 255f, b / 255f, alpha)
        }

        /**
         * argb8888ToColor takes alpha from the top byte, followed by red, green and blue, and
         * divides each by 255; the bytes 80 FF 00 00 give roughly (1, 0, 0, 0.502).
         */
        fun argbToColor(hexCode: Int): Color {
            val out = Color()

            Color.argb8888ToColor(out, hexCode)

            return out
        }
    }

    /**
     * Kotlin runs initializers and init blocks in textual order, so the batch, style holders and
     * colors declared above already exist when initLoaders runs.
     */
    init {
        initLoaders()

        // initialize is not called here; it is registered as a listener because it reads the files
        // queued just above through getAsset.
        this.loader.addListener({ this@TableAssets.initialize() })
    }

    /**
     * Must run after initLabelStyles, whose medium style sizes the cursor, and after
     * loadMainRegions, whose squareRegion backs every drawable built here.
     */
    private fun buildInputStyles() {
        // input styles
        val gl = Label("|", this.labelStyleGothMed)
        val measuredCursor = gl.width.toInt()
        val cursorHeight = gl.height.toInt()
        val cursorPixmap = Pixmap(measuredCursor, cursorHeight, Pixmap.Format.RGB888)
        cursorPixmap.setColor(0f, 0f, 0f, 1f)
        cursorPixmap.fill()
        // Building the Texture copies the pixmap's pixels, so the pixmap can be freed on the next
        // line; the texture is kept in cursorTexture so that dispose can free it.
        val cursorTex = Texture(cursorPixmap)
        cursorPixmap.dispose()
        this.cursorTexture = cursorTex

        this.textFieldStyle = TextField.TextFieldStyle()
        this.textFieldStyle.let {
            it.font = DefaultFont.GOTHAM_ROUNDED_MEDIUM.distanceFieldFont
            // tint returns a new drawable each time, so the one squareRegion serves as the yellow
            // field background and as the gray, white and green button states.
            it.background = TextureRegionDrawable(this.squareRegion).tint(Color.YELLOW)
            it.fontColor = Color(0f, 0f, 0f, 1f)
            it.cursor = Image(cursorTex).drawable
        }
        this.textButtonStyle = TextButton.TextButtonStyle()
        this.textButtonStyle.font = DefaultFont.GOTHAM_ROUNDED_MEDIUM.distanceFieldFont
        this.textButtonStyle.disabled = TextureRegionDrawable(this.squareRegion).tint(Color.GRAY)
        this.textButtonStyle.down = TextureRegionDrawable(this.squareRegion).tint(Color(1.0f, 1.0f, 1.0f, 1.0f))
        this.textButtonStyle.up = TextureRegionDrawable(this.squareRegion).tint(Color.GREEN)
        this.textButtonStyle.fontColor = Color(0f, 0f, 0f, 1f)
    }

    private fun initLoaders() {
        // The style objects, the queue and the text layer are all built from the loader during
        // construction, before any file has been loaded.
        this.initStyles()

        this.queueTextures()

        this.initTextLayer()

        this.iwStyle = InviteWidget.InviteStyle(this.loader)
    }

    private fun queueTextures() {
        // This only queues the files; loadAtlases and loadMainRegions later fetch them under the
        // same names, so a name changed here has to change there as well.
        this.loader.loadAsset("newSheet.atlas", TextureAtlas::class.java)
        this.loader.loadAsset("allAssets.txt", TextureAtlas::class.java)
        this.loader.loadAsset("pokerTexts.txt", TextureAtlas::class.java)
        this.loader.loadAsset("waiting.png", Texture::class.java)
        this.loader.loadAsset("progress_long.png", Texture::class.java)
        this.loader.loadAsset("ProfilePlaceholderSquare.jpg", Texture::class.java)
        this.loader.loadAsset("RoundedRect4pxOutline2px.png", Texture::class.java)
    }

    private fun initTextLayer() {
        this.textLayer = TextLayer(this.loader)

        // setMaxTextureSize is static on FreeTypeFontGenerator, so it applies to every generator
        // created afterwards, not only to those created in this class.
        FreeTypeFontGenerator.setMaxTextureSize(2048)

        mediumFontPath = "mega.games/fonts/GothamRounded-Medium.ttf"
        bookFontPath = "mega.games/fonts/GothamRounded-Book.ttf"
    }

    private fun initStyles() {
        this.gameStyles = BannerStyle(this.loader)

        val ugcTextColor = Color(1f, 1f, 1f, 1f)
        // rgb888ToColor replaces only red, green and blue, so the alpha of 1 from the constructor
        // stays.
        Color.rgb888ToColor(ugcTextColor, 0x161a2d)

        // ugc
        this.ugcStyle = StyleBundle(
            this.loader, ugcTextColor
        )

        this.personWidgetStyle = BelveNiaComponents(this.loader)

        this.waitingLoaderStyle = LoadingIndicator.Style(this.loader)
    }

    private fun loadTipRegions() {
        // Reads textAtlas and so has to run after loadAtlases; none of these regions is checked,
        // so any name the atlas lacks leaves its field null.
        this.tipsHelpTabRegion = this.textAtlas.findRegion("tips/Help Tab")
        this.tipsBg1Region = this.textAtlas.findRegion("tips/bg1")
        this.tipsBg2Region = this.textAtlas.findRegion("tips/bg2")
        this.tipsBg3Region = this.textAtlas.findRegion("tips/bg3")

        this.tipsFormatIcon = this.textAtlas.findRegion("tips/Menu Format Tips")
        this.tipsRulesIcon = this.textAtlas.findRegion("tips/Menu Control Icon")
        this.tipsControlIcon = this.textAtlas.findRegion("tips/Menu Rules Icon")

        this.tipsFormatIconAlt = this.textAtlas.findRegion("tips/Menu Format Tips")
        this.tipsRulesIconAlt = this.textAtlas.findRegion("tips/Menu Control Icon")
        this.tipsControlIconAlt = this.textAtlas.findRegion("tips/Menu Rules Icon")
        // findRegions gathers every region with this name, ordered by index, and yields an empty
        // array when there are none.
        this.tipImages = this.textAtlas.findRegions("tips/TipsTextImage").toList()

        this.formatTipIcon = this.textAtlas.findRegion("tips/Format Tip IGC Icon")

        this.gameTipIcon = this.textAtlas.findRegion("tips/Game Tip IGC Icon")

    }

    private fun loadMainRegions() {
        // Needs all three atlases and the queued textures; it ends with buildWinHighlight and then
        // validateAssets, so the generated texture is part of the check.
        this.backgroundRegion = this.mainAtlas.findRegion("texAtlas/bg")

        val wt = this.loader.getAsset("waiting.png", Texture::class.java)
        this.waitingRegion = TextureRegion(wt)

        this.squareRegion = this.mainAtlas.findRegion("texAtlas/square")

        this.circleRegion = this.mainAtlas.findRegion("texAtlas/circle")
        this.circleOutlineRegion = this.mainAtlas.findRegion("texAtlas/circleOutline")

        this.oppCircleOutlineRegion = this.mainAtlas.findRegion("texAtlas/oppCircleOutline")

        this.pillRegion = this.mainAtlas.findRegion("texAtlas/pill")

        this.pillOutlineRegion = this.mainAtlas.findRegion("texAtlas/pillOutline")

        this.arrowRegion = this.mainAtlas.findRegion("texAtlas/arrow")
        this.raiseConfirmArrow = this.mainAtlas.findRegion("texAtlas/raiseConfirmArrow")
        this.arrowFilledRegion = this.mainAtlas.findRegion("texAtlas/arrowFilled")

        this.roundedRect4px = DefaultAsset.ROUNDED_RECT_4PX.region()
        this.roundedRectRegion = DefaultAsset.ROUNDED_RECT_4PX.region()

        this.cheatSheetRegion = this.mainAtlas.findRegion("texAtlas/cheatSheet")

        val pph = this.loader.getAsset("ProfilePlaceholderSquare.jpg", Texture::class.java)
        this.personPlaceholderRegion = TextureRegion(pph)

        /* Button images */
        this.sbRegion = this.mainAtlas.findRegion("texAtlas/SB")

        // The SB, BB and D regions come in plain and "opp" variants, and all six are listed in
        // validateAssets.
        this.bbRegion = this.mainAtlas.findRegion("texAtlas/BB")

        this.dRegion = this.mainAtlas.findRegion("texAtlas/D")

        this.oppSbRegion = this.mainAtlas.findRegion("texAtlas/oppSB")

        this.oppBbRegion = this.mainAtlas.findRegion("texAtlas/oppBB")

        this.oppDRegion = this.mainAtlas.findRegion("texAtlas/oppD")

        // ugcStyle was created during construction; its placeholder can be filled in only now that
        // the jpg texture exists.
        this.ugcStyle.placeholder = TextureRegionDrawable(this.personPlaceholderRegion)

        this.chipRegion = this.mainAtlas.findRegion("texAtlas/chip")

        this.megaBackRegion = this.newSheetAtlas.findRegion("megaBack")

        this.menuControlIcon = this.mainAtlas.findRegion("texAtlas2/question")

        this.progressBarRegion = this.mainAtlas.findRegion("texAtlas2/progressBar")

        // Both tray backgrounds use the tall cut, which keeps the top 25% fixed and lets the
        // bottom edge stretch.
        this.trayBgPatch = buildTallPatch(this.mainAtlas.findRegion("texAtlas/trayBG"))

        this.trayBg2Patch = buildTallPatch(this.newSheetAtlas.findRegion("TrayBG2"))

        this.flatTrayPatch = buildSmallPatch(this.mainAtlas.findRegion("texAtlas2/popupBg"))

        this.progressBarPatch = buildWidePatch(this.mainAtlas.findRegion("texAtlas2/progressBar"))

        this.raiseButtonPill = TextureRegionDrawable(this.mainAtlas.findRegion("texAtlas/pill"))

        this.checkRegion = this.mainAtlas.findRegion("texAtlas2/tick")

        this.autoActionBg = TextureRegionDrawable(this.mainAtlas.findRegion("texAtlas2/circle"))
        this.autoActionFold = TextureRegionDrawable(this.mainAtlas.findRegion("texAtlas2/foldArrow"))
        this.autoActionCheckFold = TextureRegionDrawable(this.mainAtlas.findRegion("texAtlas2/checkOrFold"))
        this.autoActionCheck = TextureRegionDrawable(this.mainAtlas.findRegion("texAtlas2/tick"))
        this.autoActionCall = TextureRegionDrawable(this.mainAtlas.findRegion("texAtlas2/callArrow"))

        this.rightArrowRegion = this.mainAtlas.findRegion("texAtlas2/callArrow")

        this.callButton = TextureRegionDrawable(this.mainAtlas.findRegion("texAtlas/buttons/call"))

        this.checkButton = TextureRegionDrawable(this.mainAtlas.findRegion("texAtlas/buttons/check"))

        this.foldButton = TextureRegionDrawable(this.mainAtlas.findRegion("texAtlas/buttons/fold"))

        this.raiseButton = TextureRegionDrawable(this.mainAtlas.findRegion("texAtlas/buttons/raise"))

        this.betButton = TextureRegionDrawable(this.mainAtlas.findRegion("texAtlas/buttons/bet"))

        this.allInButton = TextureRegionDrawable(this.mainAtlas.findRegion("texAtlas/buttons/allIn"))

        this.historyButton = TextureRegionDrawable(this.mainAtlas.findRegion("texAtlas2/history"))

        this.internetDisconnectedRegion = this.mainAtlas.findRegion("extraAtlas/Internet-Disconnected")

        this.internetLowRegion = this.mainAtlas.findRegion("extraAtlas/Internet-Low")

        this.popupPatch = buildMediumPatch(this.mainAtlas.findRegion("texAtlas2/popupBg"))

        this.plusRegion = this.mainAtlas.findRegion("texAtlas2/plus")

        this.minusRegion = this.mainAtlas.findRegion("texAtlas2/minus")

        this.slideKnobRegion = this.mainAtlas.findRegion("texAtlas2/slideKnob")

        // Slider drawables come from the same main atlas but are not part of validateAssets.
        this.loadSliderButtons(this.mainAtlas)

        // sets up the victory highlight
        this.buildWinHighlight()

        this.validateAssets()
    }

    // check that all of the assets which are expected to have values in the asset manager are present
    private fun validateAssets() {
        // Values of several kinds (regions, patches, drawables, a texture) share one map typed
        // Any?; the key is only a label for the error message.
        val reqAssets = hashMapOf(
            "bg" to this.backgroundRegion,
            "circle" to this.circleRegion,
            "circleOutline" to this.circleOutlineRegion,
            "oppCircleOutline" to this.oppCircleOutlineRegion,
            "square" to this.squareRegion,
            "pill" to this.pillRegion,
            "pillOutline" to this.pillOutlineRegion,
            "arrow" to this.arrowRegion,
            "raiseConfirmArrow" to this.raiseConfirmArrow,
            "arrowFilled" to this.arrowFilledRegion,
            "cheatSheet" to this.cheatSheetRegion,
            "personPlaceholder" to this.personPlaceholderRegion,
            "SB" to this.sbRegion,
            "BB" to this.bbRegion,
            "D" to this.dRegion,
            "oppSB" to this.oppSbRegion,
            "oppBB" to this.oppBbRegion,
            "oppD" to this.oppDRegion,
            "chip" to this.chipRegion,
            "trayBG" to this.trayBgPatch,
            "flatTrayBG" to this.flatTrayPatch,
            "callButt" to this.callButton,
            "checkButt" to this.checkButton,
            "foldButt" to this.foldButton,
            "raiseButt" to this.raiseButton,
            "betButt" to this.betButton,
            "allInButt" to this.allInButton,
            "winHighlight" to this.winHighlightTexture,
        )

        // The first null found aborts initialize with RuntimeException("Null Asset <key>"); since
        // HashMap order is unspecified, which key gets named when several are null is not fixed.
        reqAssets.forEach { (n, a) ->
            if (a == null) {
                throw RuntimeException("Null Asset $n")
            }
        }
    }

    /**
     * Initialize and configure all label styles that are going to be used
     */
    private fun initLabelStyles() {
        // All three styles are white: book and medium at 32, plus a larger book style at 36.
        this.labelStyleGothBook = this.createLabelStyle(false, 32f)
        this.labelStyleGothMed = this.createLabelStyle(true, 32f)
        this.labelStyleLarge = this.createLabelStyle(false, 36f)
    }

    private fun addAnimation(totalTime: Float, name: String, regionName: String) {
        // Frame time is the total divided by the frame count: 0.3 over 6 frames gives 0.05 s per
        // frame. An empty region list is rejected first, which also keeps the division off zero.
        val animFrames = this.animationAtlas!!.findRegions(regionName)
        val numFrames = animFrames.size
        if (numFrames == 0) {
            throw RuntimeException("Malformed Animation $regionName")
        }
        val anim = Animation<TextureAtlas.AtlasRegion>(totalTime / numFrames, animFrames)

        this.animations[name] = anim
    }

    private fun loadAtlases() {
        // mainAtlas and animationAtlas both read "allAssets.txt", so the card animations come from
        // the same atlas as the table regions.
        this.mainAtlas = this.loader.getAsset("allAssets.txt", TextureAtlas::class.java)
        this.newSheetAtlas = this.loader.getAsset("newSheet.atlas", TextureAtlas::class.java)
        this.textAtlas = this.loader.getAsset("pokerTexts.txt", TextureAtlas::class.java)
        this.animationAtlas = this.loader.getAsset("allAssets.txt", TextureAtlas::class.java)
    }

    /**
     * Build the texture that represents the 'win highlight' when you win
     * (white gradient, opaque in the centre and fading out towards the left and right edges)
     */
    private fun buildWinHighlight() {
        // Transparent white and opaque white are the two ends of the horizontal alpha ramp.
        val startColor = Color(1f, 1f, 1f, 0f)
        val endColor = Color(1f, 1f, 1f, 1f)

        // Frees any earlier frame buffer, so calling this again does not keep the old GPU buffers
        // alive.
        this.winHighlightFbo?.dispose()

        val fbo = FrameBuffer(Pixmap.Format.RGBA8888, 128, 128, false)

        // need an orthographic camera
        val fboCam = OrthographicCamera(fbo.width.toFloat(), fbo.height.toFloat())
        // Centring a 128×128 camera on (64, 64) makes one world unit equal one pixel, with the
        // origin at the bottom-left corner of the buffer.
        fboCam.position.set(fbo.width / 2f, fbo.height / 2f, 0f)
        fboCam.update()

        val sr = ShapeRenderer()
        sr.setProjectionMatrix(fboCam.combined)
        // ShapeRenderer batches the shapes and flushes them at sr.end(), which runs while the
        // frame buffer is bound, so the rectangles land in the buffer.
        sr.begin(ShapeRenderer.ShapeType.Filled)

        // begin drawing to the Frame buffer
        fbo.begin()

        // clears the screen behind any drawn regions
        val cl = 0f
        val ch = 1f
        // Clears the buffer to red 0, green 0, blue 1, alpha 1 before the gradients are drawn over
        // it.
        Gdx.gl.glClearColor(cl, cl, ch, ch)
        Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT)

        // The rect colors run bottom-left, bottom-right, top-right, top-left, so the left half
        // goes from alpha 0 at x=0 to alpha 1 at x=64, and the mirrored right half falls back to 0
        // at x=128.
        sr.rect(0f, 0f, fbo.width / 2f, fbo.height.toFloat(), startColor, endColor, endColor, startColor)
        sr.rect(
            fbo.width / 2f, 0f, fbo.width / 2f, fbo.height.toFloat(), endColor, startColor, startColor, endColor
        )
        sr.end()

        // Unbinds the buffer so that later drawing goes to the screen again.
        fbo.end()

        // Points the renderer back at the screen camera before disposing it.
        sr.setProjectionMatrix(this.renderManager.getCamera().combined)
        sr.dispose()

        // The texture is the buffer's own color attachment, not a copy, which is why the buffer is
        // kept in winHighlightFbo.
        this.winHighlightTexture = fbo.colorBufferTexture
        this.winHighlightFbo = fbo
    }

    private fun loadCardAnimations() {
        // The same 0.3 s total is used for every animation, so an animation with more frames runs
        // each frame more briefly.
        val cardDuration = 0.3f
        this.cardFrameDuration = cardDuration

        this.addAnimation(cardDuration, "card", "card/card")
        this.addAnimation(cardDuration, "a", "ace/ace")
        this.addAnimation(cardDuration, "2", "2/2")
        this.addAnimation(cardDuration, "3", "3/3")
        this.addAnimation(cardDuration, "4", "4/4")
        this.addAnimation(cardDuration, "5", "5/5")
        this.addAnimation(cardDuration, "6", "6/6")
        this.addAnimation(cardDuration, "7", "7/7")
        this.addAnimation(cardDuration, "8", "8/8")
        this.addAnimation(cardDuration, "9", "9/9")
        this.addAnimation(cardDuration, "10", "10/10")
        this.addAnimation(cardDuration, "j", "jack/jack")
        this.addAnimation(cardDuration, "q", "queen/queen")
        this.addAnimation(cardDuration, "k", "king/king")

        this.addAnimation(cardDuration, "spades", "spades/spades")
        this.addAnimation(cardDuration, "hearts", "hearts/hearts")
        this.addAnimation(cardDuration, "clubs", "clubs/clubs")
        // Each region name is passed exactly as it is spelled in the atlas.
        this.addAnimation(cardDuration, "diamonds", "daimond/daimond")

        // getKeyFrame(0f) returns the first frame of the "card" animation; addAnimation would
        // already have thrown if that animation had no frames.
        this.cardBack = this.animations["card"]!!.getKeyFrame(0f)
    }

    private fun loadSliderButtons(atlas: TextureAtlas) {
        // Each state is a separate drawable; the half, whole and third pot buttons also have a
        // disabled state, while min raise, max raise and all-in do not.
        this.sliderMinRaise = TextureRegionDrawable(atlas.findRegion("texAtlas/sliderButtons/minRaise"))
        this.sliderMinRaiseSelected = TextureRegionDrawable(
            atlas.findRegion(
                "texAtlas/sliderButtons/minRaiseSelected"
            )
        )
        this.sliderMaxRaise = TextureRegionDrawable(atlas.findRegion("texAtlas/sliderButtons/maxRaise"))
        this.sliderMaxRaiseSelected = TextureRegionDrawable(
            atlas.findRegion(
                "texAtlas/sliderButtons/maxRaiseSelected"
            )
        )
        this.sliderAllIn = TextureRegionDrawable(atlas.findRegion("texAtlas/sliderButtons/allIn"))
        this.sliderAllInSelected = TextureRegionDrawable(atlas.findRegion("texAtlas/sliderButtons/allInSelected"))
        this.sliderHalfPot = TextureRegionDrawable(atlas.findRegion("texAtlas/sliderButtons/halfPot"))
        this.sliderHalfPotSelected =
            TextureRegionDrawable(atlas.findRegion("texAtlas/sliderButtons/halfPotSelected"))
        this.sliderHalfPotDisabled =
            TextureRegionDrawable(atlas.findRegion("texAtlas/sliderButtons/halfPotDisabled"))
        this.sliderWholePot = TextureRegionDrawable(atlas.findRegion("texAtlas/sliderButtons/wholePot"))
        this.sliderWholePotSelected =
            TextureRegionDrawable(atlas.findRegion("texAtlas/sliderButtons/wholePotSelected"))
        this.sliderWholePotDisabled =
            TextureRegionDrawable(atlas.findRegion("texAtlas/sliderButtons/wholePotDisabled"))
        this.sliderThirdPot = TextureRegionDrawable(atlas.findRegion("texAtlas/sliderButtons/thirdPot"))
        this.sliderThirdPotSelected =
            TextureRegionDrawable(atlas.findRegion("texAtlas/sliderButtons/thirdPotSelected"))
        this.sliderThirdPotDisabled =
            TextureRegionDrawable(atlas.findRegion("texAtlas/sliderButtons/thirdPotDisabled"))
    }

    /**
     * Returns the medium or the book distance field font
     */
    fun getFont(med: Boolean): DistanceFieldFont {
        // Any value other than true returns the book font; both come from DefaultFont's
        // distance-field fonts.
        var fontPath = DefaultFont.GOTHAM_ROUNDED_BOOK
        if (med) {
            fontPath = DefaultFont.GOTHAM_ROUNDED_MEDIUM
        }

        return fontPath.distanceFieldFont
    }

    /**
     * Set batch alpha value without pushing and popping matrices
     */
    fun setBatchAlpha(batch: Batch, alpha: Float) {
        // Copies the batch color so that only its alpha changes: (1, 0.5, 0.5, 1) with alpha 0.4
        // becomes (1, 0.5, 0.5, 0.4). The copy is then set back on the batch, leaving its matrices
        // untouched.
        val start = Color(batch.color)
        start.a = alpha
        batch.color = start
    }

    /**
     * Game assets are available
     */
    fun initialize() {
        // Order matters: label styles before buildInputStyles, atlases before anything that reads
        // regions, loadMainRegions (which validates) before the cursor, animations and tips.
        this.initLabelStyles()

        this.loadAtlases()

        this.loadMainRegions()

        this.createTextImages()
        this.buildInputStyles()

        this.loadCardAnimations()

        this.loadTipRegions()
    }

    private fun createTextImages() {
        // Needs textAtlas, so it has to follow loadAtlases.
        this.textImages = UiTextures(this.textAtlas)
    }

    /**
     * Creates a white label style with a customized size
     */
    fun createLabelStyle(med: Boolean, targetHeight: Float): MegaLabel.MegaLabelStyle {
        // pass through
        return this.createLabelStyleWithColor(med, targetHeight, Color(1f, 1f, 1f, 1f))
    }

    /**
     * Creates a label style with a customized size & color
     */
    fun createLabelStyleWithColor(med: Boolean, targetHeight: Float, color: Color): MegaLabel.MegaLabelStyle {
        // targetHeight is truncated to an int (32.9 becomes 32), and the color is copied so that
        // the style does not share the caller's instance.
        val font = this.getFont(med)

        return MegaLabel.MegaLabelStyle(font, targetHeight.toInt(), color.cpy())
    }

    /**
     * Only the objects built in this class are released here; freeing the frame buffer also frees
     * winHighlightTexture, while the atlases and textures fetched from the loader are left to it.
     */
    override fun dispose() {
        this.spriteBatch.dispose()
        this.cursorTexture?.dispose()
        this.winHighlightFbo?.dispose()
        this.assetManager.dispose()
    }
}
