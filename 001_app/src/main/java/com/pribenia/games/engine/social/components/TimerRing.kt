/*
 * Shows a countdown ring around a player entry by feeding PulseTimerActor from a LayoutMetrics
 * update. Its gap becomes the time left, cornerRadius the total time, isWide the active flag and
 * isCompact the timing flag. Every RingStyle draws with the shared rounded-rectangle outline
 * region.
 */
package com.pribenia.games.engine.social.components

import com.badlogic.gdx.graphics.g2d.PolygonBatch
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.hud.components.PulseTimerActor
import com.pribenia.games.engine.utils.assets.DefaultAsset
import app.asset.AssetLoader
import app.common.LayoutMetrics
import app.common.PlayerUpdate

class TimerRing(private val style: RingStyle, polygonBatch: PolygonBatch, private val timerEndCb: () -> Unit) :
    PulseTimerActor(style, polygonBatch, timerEndCb), PlayerStatusComponent {
    class RingStyle(loader: AssetLoader) : PulseTimerActor.PulseTimerStyle(loader) {
        companion object {
            var ringRegion: TextureRegion =
                DefaultAsset.ROUNDED_RECT_10PX_OUTLINE_2PX.region()
        }

        init {
            region = ringRegion
        }
    }


    private var siblingProvider: ((String) -> PlayerStatusComponent?)? = null
    override fun setSiblingProvider(provider: ((String) -> PlayerStatusComponent?)?) {
        siblingProvider = provider
    }

    override fun setProgress(fract: Float) {
        // The arc starts at 90 degrees and spans 360 times the fraction, so 0.25 gives 90 to 180;
        // a fraction of zero or below hides the ring.
        setAngles(90F, 90 + (360 * fract))
        isVisible = fract > 0f
    }

    override fun updatePlayerStatus(status: PlayerStatus, isIngame: Boolean) {}

    override fun applyData(data: PlayerUpdate) {
        require(data is LayoutMetrics)
        this.timeLeft = data.gap
        this.totalTime = data.cornerRadius
        this.active = data.isWide
        this.timing = data.isCompact

        setProgress(timeLeft / totalTime)

        // The pulse restarts only while timing and within one unit of the full time; for example,
        // total 30 with 29.5 left.
        if (timing && timeLeft >= totalTime - 1) {
            resetPulse()
        }
    }
    }
