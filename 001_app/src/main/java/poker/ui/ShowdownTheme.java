/*
 * Builds the showdown screen's look once, at construction: text styles from FontStyleFactory,
 * layout sizes turned into fractions of scale and row height, and tinted copies of skin-atlas
 * sprites, each in a map keyed by role name. The constructor runs initialize for fonts and
 * layouts, then loadSprites for sprites. The three maps are static, so every new instance rebuilds
 * and replaces them for the whole class.
 */
package poker.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.pribenia.games.engine.asset.DefaultFont;

import java.util.HashMap;
import java.util.Map;

import app.scene.support.FontStyleFactory;

import app.assets.GameAssets;

import widgets.MegaLabel;

public class ShowdownTheme {
    /**
     * Maps a role name to a width and height pair. Most pairs come from toFraction; a few are raw
     * pixel sizes or multipliers.
     */
    private static Map<String, RelativeSize> layouts;
    private static Map<String, MegaLabel.MegaLabelStyle> textStyles;
    /**
     * Several entries share one atlas region but each holds its own colour.
     */
    private static Map<String, Sprite> sprites;
    public static final Color white = Color.WHITE;
    public static final Color black = Color.BLACK;
    public static final Color red = Color.RED;
    public static final Color green = Color.GREEN;
    /**
     * Alpha 0, so sprites tinted with it are fully transparent.
     */
    public static final Color transparentWhite = new Color(1, 1, 1, 0);
    public static final Color teal = new Color(0.216f, 0.576f, 0.573f, 1);
    public static final Color maroon = new Color(0.5957f, 0.1746f, 0.2297f, 1);
    public static final Color translucentWhite = new Color(1, 1, 1, 0.2f);
    public static final Color orange = new Color(1f, 0.667f, 0.353f, 1);
    public static final Color gray = new Color(0.765f, 0.765f, 0.765f, 1);
    private GameAssets assets;
    /**
     * Divisor for every horizontal pixel value in buildLayouts; with 0, a non-zero value such as
     * 144 would become Infinity.
     */
    private final float scale;
    /**
     * Chooses the bonus region over the coin region for coinDrawable; it is unboxed there, so null
     * throws NullPointerException.
     */
    private Boolean useBonusIcon;

    /**
     * Fields are assigned first because buildLayouts reads scale and buildSprites reads assets and
     * useBonusIcon.
     */
    public ShowdownTheme(GameAssets assets, float scale, Boolean useBonusIcon) {
        this.assets = assets;
        this.scale = scale;
        this.useBonusIcon = useBonusIcon;
        initialize();
        loadSprites();
    }

    private void loadSprites() {
        buildSprites(assets.skinAtlas);
    }

    /**
     * Divides each value by its divisor, but a zero value returns 0 without dividing, so the
     * all-zero default avoids 0/0 NaN. For example, with scale 640, toFraction(42, 640, 6.5, 45)
     * gives (0.065625, about 0.144).
     */
    private RelativeSize toFraction(float value, float divisor, float secondValue, float secondDivisor) {
        return new RelativeSize(value == 0 ? 0 : value / divisor, secondValue == 0 ? 0 : secondValue / secondDivisor);
    }

    private void initialize() {
        setupFontParameters();
        buildFonts();
        buildLayouts();
    }

    /**
     * Looks up each atlas region once, then stores a separately tinted copy per key. So normalDr,
     * incorrectDr, correctDr and waitingDr share roundedRect yet differ in colour.
     */
    private void buildSprites(TextureAtlas atlas) {
        Sprite square = findSprite(atlas, "square");
        Sprite roundedRect = findSprite(atlas, "roundedRect");
        Sprite circle = findSprite(atlas, "circle");
        Sprite coin = findSprite(atlas, useBonusIcon ? "bonus" : "coin");
        Sprite winner = findSprite(atlas, "winner");
        Sprite personal = findSprite(atlas, "personal");
        // A fresh map on every call replaces whatever an earlier instance stored.
        sprites = new HashMap<>();
        sprites.put("default", tintSprite(square, white));
        sprites.put("square", tintSprite(square, white));
        sprites.put("roundedRect", tintSprite(roundedRect, white));
        sprites.put("normalDr", tintSprite(roundedRect, translucentWhite));
        sprites.put("incorrectDr", tintSprite(roundedRect, maroon));
        sprites.put("correctDr", tintSprite(roundedRect, teal));
        sprites.put("waitingDr", tintSprite(roundedRect, orange));
        sprites.put("default_playerImg", tintSprite(circle, green));
        // Default and winner halos are transparent inside and out; only the personal halo is
        // visible, white outside and black inside.
        sprites.put("showDown_halo_default_outside", tintSprite(circle, transparentWhite));
        sprites.put("showDown_halo_personal_outside", tintSprite(circle, white));
        sprites.put("showDown_halo_winner_outside", tintSprite(circle, transparentWhite));
        sprites.put("showDown_halo_default_inside", tintSprite(circle, transparentWhite));
        sprites.put("showDown_halo_personal_inside", tintSprite(circle, black));
        sprites.put("showDown_halo_winner_inside", tintSprite(circle, transparentWhite));
        sprites.put("coinDrawable", tintSprite(coin, white));
        sprites.put("showDown_Bg", tintSprite(square, black));
        sprites.put("showDown_Winner", tintSprite(winner, white));
        sprites.put("showDown_Normal", tintSprite(square, transparentWhite));
        sprites.put("showDown_Personal", tintSprite(personal, white));
        sprites.put("showDown_WinnerAnim", tintSprite(square, white));
        sprites.put("social_defaultImg", tintSprite(circle, green));
        sprites.put("social_defaultOverlay", tintSprite(circle, transparentWhite));
    }

    /**
     * Linear min and mag filters smooth glyph edges when text is drawn scaled.
     */
    private void setupFontParameters() {
        FreeTypeFontGenerator.FreeTypeFontParameter params = new FreetypeFontLoader.FreeTypeFontLoaderParameter().fontParameters;
        params.magFilter = Texture.TextureFilter.Linear;
        params.minFilter = Texture.TextureFilter.Linear;
        params.color = Color.WHITE;
    }

    /**
     * Each style pairs a face, a point size and a colour: the medium face by default, book for
     * heading and conversion text, and bold only for the title.
     */
    private void buildFonts() {
        textStyles = new HashMap<>();
        DefaultFont medium = DefaultFont.GOTHAM_ROUNDED_MEDIUM;
        Color fontColor = Color.WHITE;
        // Shared by the name and default styles, so changing it resizes both.
        int smallSize = 16;
        textStyles.put("name", FontStyleFactory.createStyleFromFont(medium, smallSize, fontColor));
        textStyles.put("showDown_default", FontStyleFactory.createStyleFromFont(medium, 14, fontColor));
        // The three winner-animation styles are black, unlike the white used by most other styles
        // here.
        textStyles.put("showDown_WinnerAnimPoint", FontStyleFactory.createStyleFromFont(medium, 14, Color.BLACK));
        textStyles.put("showDown_WinnerAnimRank", FontStyleFactory.createStyleFromFont(medium, 14, Color.BLACK));
        textStyles.put("showDown_WinnerAnimName", FontStyleFactory.createStyleFromFont(medium, 14, Color.BLACK));
        textStyles.put("showDown_WinAmount", FontStyleFactory.createStyleFromFont(medium, 16, Color.GREEN));
        textStyles.put("showDown_LoseAmount", FontStyleFactory.createStyleFromFont(medium, 16, Color.RED));
        textStyles.put("question", FontStyleFactory.createStyleFromFont(medium, 24, fontColor));
        textStyles.put("answered", FontStyleFactory.createStyleFromFont(medium, 12, gray));
        textStyles.put("social_default", FontStyleFactory.createStyleFromFont(medium, 10, fontColor));
        DefaultFont book = DefaultFont.GOTHAM_ROUNDED_BOOK;
        textStyles.put("showDown_Heading", FontStyleFactory.createStyleFromFont(book, 10, fontColor));
        textStyles.put("showDown_Title", FontStyleFactory.createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_BOLD, 20, fontColor));
        textStyles.put("showDown_Conversion", FontStyleFactory.createStyleFromFont(book, 12, fontColor));
        textStyles.put("default", FontStyleFactory.createStyleFromFont(medium, smallSize, fontColor));
    }

    /**
     * Horizontal positions are pixel values over scale; vertical ones are over row height, 45 for
     * data rows and 26 for heading rows, so the coin's 10.5 offset becomes 10.5 / 45, about 0.233.
     * Entries built directly with RelativeSize keep raw numbers instead.
     */
    private void buildLayouts() {
        layouts = new HashMap<>();
        float fallback = scale;
        // All four inputs are zero, so toFraction's guard yields (0, 0) rather than NaN.
        layouts.put("default", toFraction(0f, 0f, 0f, 0f));
        // Raw pixels, not a fraction: no width and a 45-high row, matching the 45 used as the
        // vertical divisor for data-row entries.
        layouts.put("showDown_RowSize", new RelativeSize(0f, 45f));
        layouts.put("showDown_NameOffsetFraction", toFraction(144f, fallback, 0f, 0f));
        layouts.put("showDown_PointsOffsetFraction", toFraction(440f, fallback, 0f, 0f));
        layouts.put("showDown_RankOffsetFraction", toFraction(20f, fallback, 0f, 0f));
        layouts.put("showDown_WinningsOffsetFraction", toFraction(512f, fallback, 0f, 0f));
        layouts.put("showDown_PlayerImgOffsetFraction", toFraction(42f, fallback, 6.5f, 45f));
        layouts.put("showDown_CoinOffsetFraction", toFraction(486f, fallback, 10.5f, 45f));
        // Size entries use 45 / 45 = 1 vertically, so they span the full row height; only the
        // width varies, here 10 / scale.
        layouts.put("showDown_RankSizeFraction", toFraction(10f, fallback, 45f, 45f));
        layouts.put("showDown_NameSizeFraction", toFraction(80f, fallback, 45f, 45f));
        layouts.put("showDown_PointsSizeFraction", toFraction(40f, fallback, 45f, 45f));
        layouts.put("showDown_WinningsSizeFraction", toFraction(60f, fallback, 45f, 45f));
        // 32 by 32, divided by scale and 45 as for the coin entry.
        layouts.put("showDown_PlayerImgSizeFraction", toFraction(32f, fallback, 32f, 45f));
        layouts.put("showDown_CoinSizeFraction", toFraction(24f, fallback, 24f, 45f));
        layouts.put("showDown_HaloScales", new RelativeSize(1.1f, 1.2f));
        // Social entries are fixed fractions between 0 and 1 and do not change with scale.
        layouts.put("social_nameOffsetFraction", new RelativeSize(0.5f, 0.1f));
        layouts.put("social_nameSizeFraction", new RelativeSize(1f, 0.1f));
        layouts.put("social_pointsOffsetFraction", new RelativeSize(0.5f, 0.25f));
        layouts.put("social_pointsSizeFraction", new RelativeSize(1f, 0.25f));
        layouts.put("social_pointsRecoveredOffsetFraction", new RelativeSize(0.5f, 0.57f));
        layouts.put("social_pointsRecoveredSizeFraction", new RelativeSize(1f, 0.2f));
        layouts.put("social_ImgOffsetFraction", new RelativeSize(0.1f, 0.42f));
        layouts.put("social_ImgSizeFraction", new RelativeSize(0.8f, 0.48f));
        // Raw heading row height of 27, while the heading fractions below divide their vertical
        // values by 26.
        layouts.put("showDown_HeadingRowSize", new RelativeSize(0f, 27f));
        layouts.put("showDown_HeadingPlayerOffsetFraction", toFraction(12f, fallback, 8f, 26f));
        layouts.put("showDown_HeadingPointsOffsetFraction", toFraction(440f, fallback, 9f, 26f));
        layouts.put("showDown_HeadingAmountOffsetFraction", toFraction(512f, fallback, 9f, 26f));
        layouts.put("showDown_HeadingPlayerSizeFraction", toFraction(40f, fallback, 10f, 26f));
        layouts.put("showDown_HeadingPointsSizeFraction", toFraction(40f, fallback, 10f, 26f));
        layouts.put("showDown_HeadingAmountSizeFraction", toFraction(60f, fallback, 10f, 26f));
        // Works out to 94 / scale across and 1.75 / 45, about 0.039, down; the size below gives 38
        // / 45, about 0.844, of the row height.
        layouts.put("showDown_ExtraWidgetOffsetFraction", toFraction(94f, fallback, 1.75f, 45f));
        layouts.put("showDown_ExtraWidgetSizeFraction", toFraction(462f, fallback, 38f, 45f));
    }

    /**
     * Copies before tinting, so setting one entry's colour never changes the source sprite or
     * another entry built from it.
     */
    private Sprite tintSprite(Sprite original, Color color) {
        Sprite tinted = new Sprite(original);
        tinted.setColor(color);
        return tinted;
    }

    /**
     * findRegion returns null for a name the atlas lacks, so every name passed here must exist in
     * skinAtlas.
     */
    private Sprite findSprite(TextureAtlas atlas, String name) {
        return new Sprite(atlas.findRegion(name));
    }
}
