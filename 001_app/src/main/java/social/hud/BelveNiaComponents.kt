/*
 * Builds the style objects used by the social HUD components, from the given asset loader and the
 * default atlas. An instance is carried to rendering code through SocialRenderParams.
 */
package social.hud

import com.pribenia.games.engine.social.components.DimmedOverlay
import com.pribenia.games.engine.social.components.FocusableActor
import com.pribenia.games.engine.social.components.GradientBackground
import com.pribenia.games.engine.social.components.LabelStyles
import com.pribenia.games.engine.social.components.LeftMatchOverlay
import com.pribenia.games.engine.social.components.PWOdometerComponent
import com.pribenia.games.engine.social.components.PlayerNameLabel
import com.pribenia.games.engine.social.components.PlayerSpinner
import com.pribenia.games.engine.social.components.StatusDot
import com.pribenia.games.engine.social.components.TimerRing
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import fx.mask.MaskedTextureShader

/**
 * Field initializers run in declaration order when the object is built, so every loader-based
 * style is created at that point and not on first use.
 */
class BelveNiaComponents(loader: app.asset.AssetLoader) {

    /**
     * Built on construction, so DefaultAtlas.atlas must already be loaded. Only this class can
     * reassign it.
     */
    var maskShaderPool = MaskedTextureShader(DefaultAtlas.atlas.findRegion("BelveNia/maskShaderPool"))
        private set

    /**
     * This field and the five loader-based styles after it all read from the same loader.
     */
    val avatarComponents = PlayerNameLabel.NameStyle(loader)
    val badgeComponents = GradientBackground.GradientStyle(loader)
    val odometerComponents = PWOdometerComponent.OdometerStyle(loader)
    val scoreComponents = LeftMatchOverlay.OverlayStyle(loader)
    private val labelStyles = LabelStyles(loader)
    val profileComponents = TimerRing.RingStyle(loader)
    /**
     * The four styles from here down are built without the loader.
     */
    val maskComponents = FocusableActor.Style()
    val trophyComponents = StatusDot.DotStyle()
    val cornerComponents = DimmedOverlay.OverlayStyle()
    val ribbonComponents = PlayerSpinner.SpinnerStyle()
}
