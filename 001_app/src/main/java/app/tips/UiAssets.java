/*
 * Holds shared label styles, a button style and atlas regions for the tips UI in one eagerly
 * created instance, reachable through the instance field or getInstance. load must run before any
 * field or font getter is used, since until then they all hold null. load builds six label styles
 * from two font types at sizes 9, 12 and 14, all filled black, and one text button style, then
 * looks up ten texture regions by name in the given atlas.
 */
package app.tips;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.pribenia.games.engine.asset.DefaultFont;

import app.asset.AssetRepository;
import app.assets.GameAssets;
import app.scene.support.FontStyleFactory;
import widgets.MegaLabel;

public class UiAssets {
    public final static UiAssets instance = new UiAssets();

    private MegaLabel.MegaLabelStyle mediumSmallFont;
    private MegaLabel.MegaLabelStyle mediumFont;
    private MegaLabel.MegaLabelStyle mediumLargeFont;

    private MegaLabel.MegaLabelStyle bookSmallFont;
    private MegaLabel.MegaLabelStyle bookFont;
    private MegaLabel.MegaLabelStyle bookLargeFont;

    public TextButton.TextButtonStyle buttonStyle;

    public TextureRegion guideLineRegion;
    public TextureRegion handRegion;
    public TextureRegion formatBgRegion;
    public TextureRegion closeRegion;

    public TextureRegion formatPointerRegion;
    public TextureRegion connectLineRegion;
    public TextureRegion connectCornerRegion;
    public TextureRegion controlBgRegion;
    public TextureRegion formatCircleRegion;
    public TextureRegion dragTargetRegion;

    /**
     * Regions come only from the atlas argument; calling load again reassigns every style and
     * region field.
     */
    public void load(GameAssets assets, TextureAtlas atlas, AssetRepository assetRepository) {
        DefaultFont mediumFontType = DefaultFont.GOTHAM_ROUNDED_MEDIUM;
        Color fillColor = Color.BLACK;
        mediumSmallFont = FontStyleFactory.createStyleFromFont(mediumFontType, 9, fillColor);
        mediumFont = FontStyleFactory.createStyleFromFont(mediumFontType, 12, fillColor);
        mediumLargeFont = FontStyleFactory.createStyleFromFont(mediumFontType, 14, fillColor);
        DefaultFont bookFontType = DefaultFont.GOTHAM_ROUNDED_BOOK;
        bookSmallFont = FontStyleFactory.createStyleFromFont(bookFontType, 9, fillColor);
        bookFont = FontStyleFactory.createStyleFromFont(bookFontType, 12, fillColor);
        bookLargeFont = FontStyleFactory.createStyleFromFont(bookFontType, 14, fillColor);

        // Only the font and font color are set on this style, so its drawables stay unset.
        buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.font = mediumFontType.getDistanceFieldFont();
        // Color.valueOf parses the string as hex RRGGBB digits with optional AA digits.
        buttonStyle.fontColor = Color.valueOf("020314FF");

        // TextureAtlas.findRegion returns null for a name missing from the atlas, so a renamed
        // atlas entry shows up later as a null field rather than failing here.
        guideLineRegion = atlas.findRegion("Control Anim Guide Line");
        handRegion = atlas.findRegion("Hand");
        formatBgRegion = atlas.findRegion("Format BG");
        closeRegion = atlas.findRegion("close");
        formatPointerRegion = atlas.findRegion("Format Pointer");
        connectLineRegion = atlas.findRegion("Connect Line");
        connectCornerRegion = atlas.findRegion("Connect Corner");
        controlBgRegion = atlas.findRegion("Control BG");
        formatCircleRegion = atlas.findRegion("FormatBoxInsideCircle");
        dragTargetRegion = atlas.findRegion("Drag Target Circle");
    }

    /**
     * Maps 12 to the medium style and 14 to the large one; every other size, including 9 and
     * unexpected values such as 16 or 0, falls back to the 9-point style.
     */
    public MegaLabel.MegaLabelStyle getMediumFont(int fontSize) {
        switch (fontSize) {
            case 12:
                return mediumFont;
            case 14:
                return mediumLargeFont;
            default:
                return mediumSmallFont;
        }
    }

    /**
     * Uses the same mapping as getMediumFont for the book font type, so getBookFont(10) returns
     * the 9-point book style.
     */
    public MegaLabel.MegaLabelStyle getBookFont(int fontSize) {
        switch (fontSize) {
            case 12:
                return bookFont;
            case 14:
                return bookLargeFont;
            default:
                return bookSmallFont;
        }
    }

    public static UiAssets getInstance() {
        return instance;
    }
}
