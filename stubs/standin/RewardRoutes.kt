// Stand-in routes of the REST API server (see RestStandIn) for the rewards page (`mapi.pb.Rewards`):
// each player's tasks (SubmitTask lists them), the claim of a completed
// task's reward, which credits the player's wallet (WalletStandIn), and the claimed rewards
// (GetRewards). A task is completed by [complete]; state is kept in memory per player.
package standin

import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList

object RewardRoutes : StandInRoutes {
    private const val SERVICE = "mapi.pb.Rewards"

    /** A single-action task, its cash reward and the in-app link its "Go" opens; [state] is ACTIVE, COMPLETED or CLAIMED. */
    class Task(val id: String, val title: String, val subtitle: String, val amount: Double, val link: String, var state: String = "ACTIVE") {
        val rewardRef get() = "rewards/$id"
    }

    /** The tasks that every new player gets. */
    private fun starterTasks() = CopyOnWriteArrayList(listOf(
        Task("first-game", "Play your first game", "Join any table", 10.0, "exampleapp://app.example/play"),
        // The Friends tab (ConnectScreen), where the player finds friends and sends them the referral link.
        Task("refer-a-friend", "Refer a friend", "Your friend signs up with your link", 50.0, "getmega://pribenia.com/deep/connect"),
    ))

    fun tasks(uid: String): MutableList<Task> = RestStandIn.state("rewards:$uid") { starterTasks() }

    /** Marks [uid]'s task [taskId] as done, so that its reward can be claimed. */
    fun complete(uid: String, taskId: String) {
        tasks(uid).first { it.id == taskId }.state = "COMPLETED"
    }

    private fun signedIn(uid: String?) = uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign-in required")

    private fun subtask(t: Task) = mapOf(
        "id" to t.id,
        "reward_info" to mapOf("type" to "CASH", "amount" to t.amount, "reward_ref" to t.rewardRef, "reward_text" to "₹${t.amount.toInt()}", "is_claimed" to (t.state == "CLAIMED")),
        "icon_info" to mapOf("icon_url" to "", "above_icon_text" to null, "below_icon_text" to "₹${t.amount.toInt()}"),
        "description" to mapOf("title" to t.title, "sub_title" to t.subtitle, "footer_note" to null),
        "action_info" to mapOf(
            "is_visible" to (t.state != "CLAIMED"),
            "ui_info" to mapOf("button_text" to if (t.state == "COMPLETED") "Claim" else "Go", "button_color" to null, "text_color" to null),
            "deeplink_url" to t.link,
        ),
        "state" to t.state,
    )

    private fun karma(t: Task) = mapOf("type" to "SINGLE_ACTION", "single_action" to subtask(t))

    override fun install() {
        RestStandIn.route("$SERVICE/SubmitTask") { _, uid ->
            val open = tasks(signedIn(uid)).filter { it.state != "CLAIMED" }
            if (open.isEmpty()) return@route mapOf("viewAllRewardsEnabled" to true)
            // No spotlight task: every open task is listed under "More tasks".
            mapOf(
                "moreTaskList" to mapOf("title" to "More tasks", "task_list" to open.map(::karma)),
                "viewAllRewardsEnabled" to true,
            )
        }
        RestStandIn.route("$SERVICE/ClaimReward") { body: JsonObject, uid ->
            val user = signedIn(uid)
            val ref = body.get("reward_ref")?.asString
            val task = tasks(user).firstOrNull { it.rewardRef == ref } ?: throw RestStandIn.Failure(404, "not_found", "no such reward")
            when (task.state) {
                "CLAIMED" -> throw RestStandIn.Failure(400, "failed_precondition", "reward already claimed", mapOf("errorType" to "RewardAlreadyClaimed"))
                "COMPLETED" -> Unit
                else -> throw RestStandIn.Failure(400, "failed_precondition", "task not completed yet")
            }
            task.state = "CLAIMED"
            WalletStandIn.account(user).winnings += task.amount
            mapOf("is_success" to true, "cash_reward" to mapOf("amount" to task.amount, "is_bonus_cash" to false))
        }
        RestStandIn.route("$SERVICE/GetRewards") { _, uid ->
            val claimed = tasks(signedIn(uid)).filter { it.state == "CLAIMED" }
            mapOf(
                "screen_title" to "Claimed rewards", "text" to "",
                "total_rewards" to emptyList<Any>(),
                "claimed_rewards" to claimed.map {
                    mapOf(
                        "type" to "SINGLE_ACTION", "id" to it.id,
                        "reward_description" to mapOf("title" to it.title, "footer_note" to ""),
                        "icon_info" to mapOf("icon_url" to "", "below_icon_text" to "₹${it.amount.toInt()}"),
                        "subtasks" to listOf(subtask(it)),
                    )
                },
            )
        }
    }
}
