// Stand-in routes of the REST API server (see RestStandIn) for the learn-to-play courses
// (`mapi.pb.lms.v1.Lms`): a game's course summary on its page (GetModuleSummaryForGame), a
// course's modules (GetModuleLayout) and a player's progress (UpdateModuleProgress). A module is
// DONE once its progress reached 100, the first module not done is OPEN and the rest LOCKED;
// progress is kept in memory per player.
package standin

import com.google.gson.JsonObject

object LmsRoutes : StandInRoutes {
    private const val SERVICE = "mapi.pb.lms.v1.Lms"

    /** One module of a course: the game's module id and the title on its card. */
    class Module(val moduleId: String, val gameModuleId: String, val title: String)

    /** A course of lessons for one game; its bundle is the game's tutorial bundle. */
    class Course(val lmsId: String, val gameId: String, val title: String, val modules: List<Module>)

    val courses: MutableList<Course> = mutableListOf(
        Course(
            "poker-basics", "poker", "Learn poker",
            listOf(
                Module("pb-1", "hands", "Poker hands"),
                Module("pb-2", "betting", "Betting rounds"),
                Module("pb-3", "showdown", "The showdown"),
            ),
        ),
    )

    private fun done(uid: String?, lmsId: String): MutableSet<String> = RestStandIn.state("lms:$uid:$lmsId") { mutableSetOf() }

    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    private fun course(lmsId: String?) = courses.firstOrNull { it.lmsId == lmsId } ?: throw RestStandIn.Failure(404, "not_found", "no such course")

    private fun states(uid: String?, course: Course): List<String> {
        val done = done(uid, course.lmsId)
        val open = course.modules.firstOrNull { it.moduleId !in done }
        return course.modules.map { if (it.moduleId in done) "DONE" else if (it === open) "OPEN" else "LOCKED" }
    }

    private fun button(text: String, color: String) = mapOf("button_text" to text, "button_color" to color, "button_text_color" to "#FFFFFF")

    override fun install() {
        RestStandIn.route("$SERVICE/GetModuleSummaryForGame") { body, uid ->
            mapOf(
                "lms_summary_list" to courses.filter { it.gameId == body.text("game_id") }.map { course ->
                    val completed = states(uid, course).count { it == "DONE" }
                    mapOf(
                        "lms_id" to course.lmsId, "icon_url" to "", "title" to course.title,
                        "sub_title" to "${course.modules.size} short lessons",
                        "progress_info" to mapOf("label" to "$completed/${course.modules.size} done", "completed_modules" to completed, "total_modules" to course.modules.size),
                        "button_ui" to mapOf("button_text" to "Learn", "button_bg_color" to "#2F80ED", "button_text_color" to "#FFFFFF"),
                    )
                },
                "should_trigger_bottom_sheet" to false,
            )
        }
        RestStandIn.route("$SERVICE/GetModuleLayout") { body, uid ->
            val course = course(body.text("lms_id"))
            val states = states(uid, course)
            mapOf(
                "title" to course.title,
                "bundle_info" to mapOf("class_name" to "", "version" to 1, "checksum" to "", "file_name" to "${course.gameId}-lms.zip", "url" to "", "num_samples" to 0),
                "engine_bundle_info" to mapOf("version" to 1, "checksum" to "", "url" to ""),
                "modules" to course.modules.mapIndexed { i, m ->
                    mapOf(
                        "title" to m.title, "bg_image_url" to "", "state" to states[i],
                        "action_button_info" to button(if (states[i] == "DONE") "Play again" else "Play", if (states[i] == "LOCKED") "#828282" else "#2F80ED"),
                        "game_module_id" to m.gameModuleId, "module_id" to m.moduleId,
                    )
                },
                "loading_info" to mapOf("title" to course.title, "subtitle" to "Getting the table ready", "icon_url" to "", "loading_text" to "Loading"),
                "finish_info" to mapOf("title" to "Course complete", "subtitle" to "You are ready to play", "icon_url" to "", "action_button" to button("Play now", "#27AE60")),
                "bottom_lock_popup_text" to "Complete the previous modules first",
            )
        }
        RestStandIn.route("$SERVICE/UpdateModuleProgress") { body, uid ->
            val course = course(body.text("lms_id"))
            val module = course.modules.firstOrNull { it.moduleId == body.text("module_id") } ?: throw RestStandIn.Failure(404, "not_found", "no such module")
            if ((body.get("progress_percentage")?.asDouble ?: 0.0) >= 100.0) done(uid, course.lmsId) += module.moduleId
            emptyMap<String, Any>()
        }
    }
}
