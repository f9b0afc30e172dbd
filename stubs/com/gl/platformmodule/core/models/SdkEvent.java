// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): the events
// a game SDK raises on its host.
package com.gl.platformmodule.core.models;

public enum SdkEvent {
    addCashClicked, lowBalance, backPressed, openPromotionDeepLink, GameRoomClosed, refreshBalance, logout,
    track_event_data, requestPromotionData, sdkCrash, tourneyRegistrationStatus
}
