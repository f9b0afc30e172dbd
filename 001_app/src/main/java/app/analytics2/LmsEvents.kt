/*
 * Records analytics events for the LMS screens and their modules through a shared tracker. Each
 * log method gets an event from createEvent, puts its arguments under fixed snake_case keys and
 * calls send with the sendToFirebase flag, which defaults to true. Methods that concern a single
 * module take a ModuleParams bundle, and the private addModuleParams extension expands it into
 * five keys in the middle of the chain. The object keeps no state between calls, so the methods
 * can be called in any order.
 */
package app.analytics2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import kotlin.jvm.JvmStatic

object LmsEvents {
    @JvmStatic
    fun createEvent(eventName: String): AnalyticsEvent {
        return AnalyticsTracker.createEvent(eventName)
    }

    /**
     * Progress is sent as two raw integers rather than a ratio: finishing 3 of 8 modules yields
     * lms_module_completed=3 and lms_module_count=8, and nothing checks that completed stays at or
     * below count. currentModuleId is the only nullable argument here.
     */
    fun logModuleListInfoShown(
        entryPoint: String,
        lmsId: String,
        gameName: String,
        lmsEntrySection: String,
        lmsModuleCompleted: Int,
        lmsModuleCount: Int,
        currentModuleId: String?,
        sendToFirebase: Boolean = true
    ) {
        createEvent("ModuleListInfoShown")
            .put("entry_point", entryPoint)
            .put("lms_id", lmsId)
            .put("game_name", gameName)
            .put("lms_entry_section", lmsEntrySection)
            .put("lms_module_completed", lmsModuleCompleted)
            .put("lms_module_count", lmsModuleCount)
            .put("current_module_id", currentModuleId)
            .send(sendToFirebase)
    }

    fun logModuleListScreenViewed(
        entryPoint: String,
        gameName: String,
        lmsEntrySection: String,
        lmsId: String,
        sendToFirebase: Boolean = true
    ) {
        createEvent("ModuleListScreenViewed")
            .put("entry_point", entryPoint)
            .put("game_name", gameName)
            .put("lms_entry_section", lmsEntrySection)
            .put("lms_id", lmsId)
            .send(sendToFirebase)
    }

    /**
     * Module-level events put entry_point, lms_id and game_name first, then the five module keys
     * from addModuleParams, then any keys specific to the event.
     */
    fun logModulePlayClicked(
        entryPoint: String,
        lmsId: String,
        gameName: String,
        moduleParams: ModuleParams,
        sendToFirebase: Boolean = true
    ) {
        createEvent("ModulePlayClicked")
            .put("entry_point", entryPoint)
            .put("lms_id", lmsId)
            .put("game_name", gameName)
            .addModuleParams(moduleParams)
            .send(sendToFirebase)
    }

    /**
     * Covers both user taps and automatic retries, which isAutoClicked tells apart.
     * autoClickTimeGiven and actionTime go out as plain Ints with no unit conversion here, and
     * fail_type and autoclick_time_given use the same keys as logModuleFailedScreenViewed.
     */
    fun logModuleRetryClicked(
        entryPoint: String,
        lmsId: String,
        gameName: String,
        moduleParams: ModuleParams,
        isAutoClicked: Boolean,
        failType: String,
        autoClickTimeGiven: Int,
        actionTime: Int,
        sendToFirebase: Boolean = true
    ) {
        createEvent("ModuleRetryClicked")
            .put("entry_point", entryPoint)
            .put("lms_id", lmsId)
            .put("game_name", gameName)
            .addModuleParams(moduleParams)
            .put("is_auto_clicked", isAutoClicked)
            .put("fail_type", failType)
            .put("autoclick_time_given", autoClickTimeGiven)
            .put("action_time", actionTime)
            .send(sendToFirebase)
    }

    /**
     * screen_type, put after the module keys, is the only field this event adds.
     */
    fun logModuleStartClicked(
        entryPoint: String,
        lmsId: String,
        gameName: String,
        moduleParams: ModuleParams,
        screenType: String,
        sendToFirebase: Boolean = true
    ) {
        createEvent("ModuleStartClicked")
            .put("entry_point", entryPoint)
            .put("lms_id", lmsId)
            .put("game_name", gameName)
            .addModuleParams(moduleParams)
            .put("screen_type", screenType)
            .send(sendToFirebase)
    }

    fun logModuleStartScreenViewed(
        entryPoint: String,
        lmsId: String,
        gameName: String,
        moduleParams: ModuleParams,
        sendToFirebase: Boolean = true
    ) {
        createEvent("ModuleStartScreenViewed")
            .put("entry_point", entryPoint)
            .put("lms_id", lmsId)
            .put("game_name", gameName)
            .addModuleParams(moduleParams)
            .send(sendToFirebase)
    }

    fun logModuleUnlockScreenViewed(
        entryPoint: String,
        lmsId: String,
        gameName: String,
        moduleParams: ModuleParams,
        sendToFirebase: Boolean = true
    ) {
        createEvent("ModuleUnlockScreenViewed")
            .put("entry_point", entryPoint)
            .put("lms_id", lmsId)
            .put("game_name", gameName)
            .addModuleParams(moduleParams)
            .send(sendToFirebase)
    }

    fun logBackButtonClicked(
        entryPoint: String,
        lmsId: String,
        gameName: String,
        moduleParams: ModuleParams,
        sendToFirebase: Boolean = true
    ) {
        createEvent("BackButtonClicked")
            .put("entry_point", entryPoint)
            .put("lms_id", lmsId)
            .put("game_name", gameName)
            .addModuleParams(moduleParams)
            .send(sendToFirebase)
    }

    /**
     * Unlike the other methods, this event has no entry_point. lmsIds is nullable and defaults to
     * null, so a caller reporting lmsCardShown=false can leave the list out.
     */
    fun logGameDetailsInfoShown(
        lmsCardShown: Boolean,
        lmsIds: List<String>? = null,
        sendToFirebase: Boolean = true
    ) {
        createEvent("GameDetailsInfoShown")
            .put("lms_card_shown", lmsCardShown)
            .put("lms_ids", lmsIds)
            .send(sendToFirebase)
    }

    fun logLMSBottomSheetViewed(
        entryPoint: String,
        gameName: String,
        lmsId: String,
        sendToFirebase: Boolean = true
    ) {
        createEvent("LMSBottomSheetViewed")
            .put("entry_point", entryPoint)
            .put("game_name", gameName)
            .put("lms_id", lmsId)
            .send(sendToFirebase)
    }

    /**
     * bundle_version is sent as an Int, after the module keys.
     */
    fun logLMSBundleFailedScreenViewed(
        entryPoint: String,
        lmsId: String,
        gameName: String,
        moduleParams: ModuleParams,
        bundleVersion: Int,
        sendToFirebase: Boolean = true
    ) {
        createEvent("LMSBundleFailedScreenViewed")
            .put("entry_point", entryPoint)
            .put("lms_id", lmsId)
            .put("game_name", gameName)
            .addModuleParams(moduleParams)
            .put("bundle_version", bundleVersion)
            .send(sendToFirebase)
    }

    /**
     * Carries no game_name and no module bundle. The current module is identified only by name
     * here, while logModuleListInfoShown identifies it by id.
     */
    fun logLMSCardViewed(
        entryPoint: String,
        lmsId: String,
        lmsModuleCompleted: Int,
        lmsModuleCount: Int,
        currentModuleName: String,
        sendToFirebase: Boolean = true
    ) {
        createEvent("LMSCardViewed")
            .put("entry_point", entryPoint)
            .put("lms_id", lmsId)
            .put("lms_module_completed", lmsModuleCompleted)
            .put("lms_module_count", lmsModuleCount)
            .put("current_module_name", currentModuleName)
            .send(sendToFirebase)
    }

    fun logLMSCompletedScreenViewed(
        entryPoint: String,
        lmsId: String,
        gameName: String,
        sendToFirebase: Boolean = true
    ) {
        createEvent("LMSCompletedScreenViewed")
            .put("entry_point", entryPoint)
            .put("lms_id", lmsId)
            .put("game_name", gameName)
            .send(sendToFirebase)
    }

    /**
     * status is a free-form String; no set of allowed values is enforced here.
     */
    fun logLMSTelriRenDownloadStatus(
        entryPoint: String,
        lmsId: String,
        gameName: String,
        moduleParams: ModuleParams,
        bundleVersion: Int,
        status: String,
        sendToFirebase: Boolean = true
    ) {
        createEvent("LMSTelriRenDownloadStatus")
            .put("entry_point", entryPoint)
            .put("lms_id", lmsId)
            .put("game_name", gameName)
            .addModuleParams(moduleParams)
            .put("bundle_version", bundleVersion)
            .put("status", status)
            .send(sendToFirebase)
    }

    fun logLMSLoadingScreenViewed(
        entryPoint: String,
        lmsId: String,
        gameName: String,
        moduleParams: ModuleParams,
        sendToFirebase: Boolean = true
    ) {
        createEvent("LMSLoadingScreenViewed")
            .put("entry_point", entryPoint)
            .put("lms_id", lmsId)
            .put("game_name", gameName)
            .addModuleParams(moduleParams)
            .send(sendToFirebase)
    }

    fun logLMSPlayClicked(
        entryPoint: String,
        gameName: String,
        lmsEntrySection: String,
        lmsId: String,
        sendToFirebase: Boolean = true
    ) {
        createEvent("LMSPlayClicked")
            .put("entry_point", entryPoint)
            .put("game_name", gameName)
            .put("lms_entry_section", lmsEntrySection)
            .put("lms_id", lmsId)
            .send(sendToFirebase)
    }

    /**
     * Takes the same arguments and puts the same keys in the same order as logLMSPlayClicked; only
     * the event name differs.
     */
    fun logLMSConfirmClicked(
        entryPoint: String,
        gameName: String,
        lmsEntrySection: String,
        lmsId: String,
        sendToFirebase: Boolean = true
    ) {
        createEvent("LMSConfirmClicked")
            .put("entry_point", entryPoint)
            .put("game_name", gameName)
            .put("lms_entry_section", lmsEntrySection)
            .put("lms_id", lmsId)
            .send(sendToFirebase)
    }

    fun logLMSSkipClicked(
        entryPoint: String,
        gameName: String,
        lmsId: String,
        sendToFirebase: Boolean = true
    ) {
        createEvent("LMSSkipClicked")
            .put("entry_point", entryPoint)
            .put("game_name", gameName)
            .put("lms_id", lmsId)
            .send(sendToFirebase)
    }

    fun logLMSViewTablesClicked(
        entryPoint: String,
        lmsId: String,
        gameName: String,
        sendToFirebase: Boolean = true
    ) {
        createEvent("LMSViewTablesClicked")
            .put("entry_point", entryPoint)
            .put("lms_id", lmsId)
            .put("game_name", gameName)
            .send(sendToFirebase)
    }

    /**
     * Shares the fail_type and autoclick_time_given keys with logModuleRetryClicked but has no
     * is_auto_clicked or action_time.
     */
    fun logModuleFailedScreenViewed(
        entryPoint: String,
        lmsId: String,
        gameName: String,
        moduleParams: ModuleParams,
        failType: String,
        autoClickTimeGiven: Int,
        sendToFirebase: Boolean = true
    ) {
        createEvent("ModuleFailedScreenViewed")
            .put("entry_point", entryPoint)
            .put("lms_id", lmsId)
            .put("game_name", gameName)
            .addModuleParams(moduleParams)
            .put("fail_type", failType)
            .put("autoclick_time_given", autoClickTimeGiven)
            .send(sendToFirebase)
    }

    /**
     * Groups the five per-module values that several events share, so each caller passes one
     * object instead of five arguments. Its properties are read-only. As a plain class rather than
     * a data class, it gets no generated equals, hashCode or toString.
     */
    class ModuleParams(
        val gameModuleId: String,
        val moduleId: String,
        val moduleName: String,
        val moduleIndex: Int,
        val moduleStatus: String,
    )

    /**
     * Appends the ModuleParams fields to this event under game_module_id, module_id, module_name,
     * module_index and module_status. It returns what the last put returns, so the caller's chain
     * continues with send or further puts. Being private, it is used only by this object's
     * methods.
     */
    private fun AnalyticsEvent.addModuleParams(moduleParams: ModuleParams): AnalyticsEvent{
        return this
            .put("game_module_id", moduleParams.gameModuleId)
            .put("module_id", moduleParams.moduleId)
            .put("module_name", moduleParams.moduleName)
            .put("module_index", moduleParams.moduleIndex)
            .put("module_status", moduleParams.moduleStatus)
    }
}
