/*
 * Turns device-condition alerts, which arrive as string type codes through the GameNotifyListener
 * callback, into banners shown through BannerManager. The class registers itself with the notify
 * controller as it is built, so alerts can arrive as soon as it exists. The battery, heating and
 * video banners are built lazily on first use and the same instance is reused for later alerts of
 * that type. The force-video banner is rebuilt for each alert because it captures that alert's
 * context. Banner views and button choices are logged to EventLogger together with the
 * controller's device info.
 */
package app.alert

import app.asset.AssetLoader
import app.banner.BannerWidget
import app.banner.MultiLineBanner
import app.banner.SingleLineBanner
import app.banner2.TwoButtonBanner
import banner2.BannerManager
import analytics.EventLogger
import blocker.ButtonListener
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.pribenia.games.engine.igc.BannerState
import com.pribenia.games.engine.igc.blockerIgc.models.ButtonType
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import com.pribenia.games.support.MegaServices
import com.pribenia.games.support.multiplay.device.GameNotifyListener

class PhoneAlertListener(
    private val style: AlertIconStyle,
    private val megaServices: MegaServices,
    private val analytics: EventLogger,
    private val igcManager: BannerManager,
) : GameNotifyListener {

    init {
        // If gameNotifyController is null, the listener is not registered and this instance gets
        // no alerts from that controller.
        megaServices.gameNotifyController?.setGameNotifyListener(this)
    }

    private val lowBatteryAlert by lazy {
        SingleLineBanner.Data().apply {
            title = "Alert: Battery Low!"
            subtitle = "Charge your phone right now"
            icon = style.lowBatteryIcon
            // The callback runs on state changes; only the ACTIVE state is logged as a view, and
            // all other states are ignored.
            setOnStateChanged {
                if(it == BannerState.ACTIVE)
                    trackNonBlockerViewedEvent("low_battery")
            }
        }
    }

    private val criticalBatteryAlert by lazy {
        SingleLineBanner.Data().apply {
            title = "Warning: Battery Critical!"
            subtitle = "Your phone will switch off soon"
            icon = style.criticalBatteryIcon
            setOnStateChanged {
                if(it == BannerState.ACTIVE)
                    trackNonBlockerViewedEvent("critical_battery")
            }
        }
    }

    /**
     * Blocking banner that logs the choice by its button label, so FIRST logs "Ignore" and SECOND
     * logs "Stop Videochat". Only SECOND disables video, and the safe call skips this when there
     * is no playback controller.
     */
    private val heatingAlert: TwoButtonBanner.TwoButtonData by lazy {
        TwoButtonBanner.TwoButtonData().apply {
            title = "Your phone is heating up!"
            description = "To cool your phone down, we suggest you stop videochat. Worry not, others can continue."
            leftText = "Ignore"
            rightText = "Stop Videochat"
            buttonListener = ButtonListener {
                trackSelectionEvent("phone_heating", when(it){
                    ButtonType.FIRST -> leftText
                    ButtonType.SECOND -> rightText
                })
                if(it == ButtonType.SECOND) {
                    megaServices.playbackController?.disableVideoFeature()
                }
            }
        }
    }

    private val videoDisabledAlert by lazy {
        MultiLineBanner.Data().apply {
            title = "Video chat feature turned off for you"
            subtitle = "Your phone was overheating."
            cta = "You may switch on the video chat feature anytime"
            icon = style.camDisabledIcon
            setOnStateChanged {
                if(it == BannerState.ACTIVE)
                    trackNonBlockerViewedEvent("video_chat_disabled")
            }
        }
    }

    /**
     * Unlike the other non-blocking banners, this one has no state callback, so showing it logs no
     * view event.
     */
    private val videoUnavailableAlert by lazy {
        BannerWidget.BannerData().apply {
            title = "Video chat not available for your device"
            body = "On low RAM devices, video chat affects gaming experience"
            icon = style.camDisabledIcon
        }
    }

    /**
     * Built fresh for each alert so that the button listener closes over that alert's ctx. On
     * FIRST ("Start anyway"), the tap needs a non-null context with a String under P_ID. A null
     * context, a missing key or a non-String value makes the tap throw. A copy of the context with
     * IS_FORCE_UPDATE set to true goes to muteVideo, and the caller's map is left unchanged.
     */
    private fun createForceVideoAlert(context: Map<String, Any>?): TwoButtonBanner.TwoButtonData {
        return TwoButtonBanner.TwoButtonData().apply {
            title = "This could affect your gameplay"
            description = "Turning video chat on may cause your game to lag or freeze."
            leftText = "Start anyway"
            rightText = "Don't start"
            buttonListener = ButtonListener {
                trackSelectionEvent("force_start", when(it) {
                    ButtonType.FIRST -> leftText
                    ButtonType.SECOND -> rightText
                })
                if(it == ButtonType.FIRST) {
                    val pid = (context!!["P_ID"] ?: throw IllegalStateException("pid not found in context")) as String
                    val allowContext = context.toMutableMap().apply { put("IS_FORCE_UPDATE", true) }
                    megaServices.playbackController?.muteVideo(
                        pid = pid,
                        mute = false,
                        ctx = allowContext
                    )
                }
            }
        }
    }

    /**
     * Needs a non-null controller and non-null device info, or the !! throws. Null-valued entries
     * are dropped, and "type" and "selected" overwrite any device-info entries with the same keys.
     */
    private fun trackSelectionEvent(type: String, selection: String) {
        val map = megaServices.gameNotifyController!!.getDeviceInfo()!!
            .filterValues { it != null }.toMutableMap().apply {
                set("type", type)
                set("selected", selection)
            }
        analytics.raiseEventWithProps("UGC_BlockerIgcSelected", map)
    }

    /**
     * Same map as trackSelectionEvent but without "selected", logged under a different event name.
     */
    private fun trackNonBlockerViewedEvent(type: String) {
        val map = megaServices.gameNotifyController!!.getDeviceInfo()!!
            .filterValues { it != null }.toMutableMap().apply {
                set("type", type)
            }
        analytics.raiseEventWithProps("UGC_NonBlockerIgcViewed", map)
    }

    /**
     * Heating and force-video alerts block, and the rest do not. VIDEO_CHAT_DISABLED shows the
     * "not available" banner, while PHONE_OVERHEATING shows the "turned off" one. Unknown codes
     * match no branch and show nothing.
     */
    override fun onAlert(type: String, ctx: Map<String, Any>?) {
        when(type) {
            "LOW_BATTERY" -> igcManager.showNonBlocking(lowBatteryAlert)
            "CRITICAL_BATTERY" -> igcManager.showNonBlocking(criticalBatteryAlert)
            "PHONE_HEATING_UP" -> igcManager.showBlocking(heatingAlert)
            "VIDEO_CHAT_DISABLED" -> igcManager.showNonBlocking(videoUnavailableAlert)
            "PHONE_OVERHEATING" -> igcManager.showNonBlocking(videoDisabledAlert)
            "FORCE_VIDEO_ENABLE" -> igcManager.showBlocking(createForceVideoAlert(ctx))
        }
    }

    /**
     * The icons are looked up in DefaultAtlas once, at construction, and their private setters
     * keep outside code from replacing them.
     */
    class AlertIconStyle(loader: AssetLoader) {
        private val atlas: TextureAtlas = DefaultAtlas.atlas
        var lowBatteryIcon: Drawable = TextureRegionDrawable(atlas.findRegion("AV/BatteryLowUgc"))
            private set
        var criticalBatteryIcon: Drawable = TextureRegionDrawable(atlas.findRegion("AV/BatteryCriticalUgc"))
            private set
        var camDisabledIcon: Drawable = TextureRegionDrawable(atlas.findRegion("AV/CamDisabledUgc"))
            private set
    }
}
