// Stand-in routes of the REST API server (see RestStandIn) for the rewards page (`mapi.pb.Rewards`):
// each player's tasks (SubmitTask lists them), made from the list that every player gets and brought up to it by
// `mapi.pb.Tasks/SyncUserTasks` (the list's Firestore document `clientNotifications/taskRewards` says when it last
// changed, each player's `players/<uid>/karma/profile` when their tasks were last brought up to it), the claim of a completed
// task's reward, which credits the player's wallet (WalletStandIn), and the claimed rewards
// (GetRewards). A task is completed by [complete]; state is kept in memory per player. A deposit under a
// staggered offer earns its parts ([earnStaggered]), one claimable a day: the prompt service's part, each
// player's prompt document in Firestore (`players/<uid>/prompts`, a STAGGERED_ACTIVE prompt with the parts'
// progress, and its seen call `mapi.pb.Prompt/GetPrompt`) and a sticky nudge for each part open and unclaimed
// (MainShellRoutes.nudges), are written from that state by [refresh].
package standin

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList

object RewardRoutes : StandInRoutes {
    private const val SERVICE = "mapi.pb.Rewards"

    /**
     * A single-action task, its cash reward and the in-app link its "Go" opens; [state] is ACTIVE, COMPLETED or CLAIMED.
     * A part of a staggered reward names its offer ([staggered]) and opens on its day ([opensAt], epoch seconds).
     */
    data class Task(val id: String, val title: String, val subtitle: String, val amount: Double, val link: String, var state: String = "ACTIVE",
        val staggered: String? = null, val opensAt: Long = 0) {
        val rewardRef get() = "rewards/$id"
        val isOpen get() = opensAt <= now()
    }

    private const val DAY = 24 * 3600L
    private const val REWARDS_LINK = "exampleapp://rewards.example/rewards"

    private fun now() = System.currentTimeMillis() / 1000

    /** The first list of the tasks that every player gets. */
    private fun starterTasks() = CopyOnWriteArrayList(listOf(
        Task("first-game", "Play your first game", "Join any table", 10.0, "exampleapp://app.example/play"),
        // The Friends tab (ConnectScreen), where the player finds friends and sends them the referral link.
        Task("refer-a-friend", "Refer a friend", "Your friend signs up with your link", 50.0, "getmega://pribenia.com/deep/connect"),
    ))

    /** The list of the tasks that every player gets. */
    fun taskList(): MutableList<Task> = RestStandIn.state("rewards:list") { starterTasks() }

    /** A new player's tasks are the list's, and their record says so. */
    fun tasks(uid: String): MutableList<Task> =
        RestStandIn.state("rewards:$uid") { CopyOnWriteArrayList(taskList().map { it.copy() }).also { synced(uid) } }

    /** Adds [task] to the list that every player gets, and marks the list changed. */
    fun addToList(task: Task) {
        taskList() += task
        listChanged()
    }

    private fun listChanged() =
        FirebaseFirestore.getInstance().document("clientNotifications/taskRewards").set(mapOf("TaskLastUpdatedAt" to Timestamp(now(), 0)))

    /** [uid]'s record: their tasks were brought up to the list now, and no sync is forced. */
    private fun synced(uid: String) {
        FirebaseFirestore.getInstance().document("players/$uid/karma/profile").set(mapOf("LastSyncTime" to Timestamp(now(), 0), "ForceSync" to false))
    }

    /** Marks [uid]'s task [taskId] as done, so that its reward can be claimed. */
    fun complete(uid: String, taskId: String) {
        tasks(uid).first { it.id == taskId }.state = "COMPLETED"
    }

    /** [uid]'s deposit under the staggered [offer]: its parts, the first open now and each next a day later. */
    fun earnStaggered(uid: String, offer: WalletStandIn.Offer) {
        val start = now()
        offer.parts.forEachIndexed { day, (amount, title) ->
            tasks(uid) += Task("${offer.id}-$start-${day + 1}", title, offer.title, amount, REWARDS_LINK, "COMPLETED", offer.id, start + day * DAY)
        }
        refresh(uid)
    }

    /**
     * Writes [uid]'s staggered rewards' prompt documents (each part COMPLETE once claimed, ACTIVE on its day, else
     * DRAFT; the open part's button claims it) and a nudge for each open part not yet claimed nor acted on.
     */
    fun refresh(uid: String) {
        val nudges = MainShellRoutes.nudges(uid)
        for ((offerId, parts) in tasks(uid).filter { it.staggered != null }.groupBy { it.staggered!! }) {
            val claimed = parts.filter { it.state == "CLAIMED" }.sumOf { it.amount }
            val stages = parts.map { part ->
                val status = if (part.state == "CLAIMED") "COMPLETE" else if (part.isOpen) "ACTIVE" else "DRAFT"
                mapOf("status" to status, "startTime" to Timestamp(part.opensAt, 0), "endTime" to Timestamp(part.opensAt + DAY, 0),
                    "title" to part.title, "subTitle" to "₹${part.amount.toInt()} cash",
                    "ctaInfo" to mapOf("text" to "Claim ₹${part.amount.toInt()}", "canBeClaimed" to (status == "ACTIVE")),
                    "rewardInfo" to mapOf("rewardRef" to part.rewardRef, "amount" to part.amount, "isClaimed" to (part.state == "CLAIMED")))
            }
            val title = parts.first().subtitle
            FirebaseFirestore.getInstance().document("players/$uid/prompts/$offerId").set(mapOf(
                "activeTime" to Timestamp(parts.first().opensAt, 0), "expiryTime" to Timestamp(parts.last().opensAt + DAY, 0),
                "orderKey" to 0, "source" to "DEPOSIT", "type" to "STAGGERED_ACTIVE", "state" to "ACTIVE",
                "screenList" to listOf("PLAY_FRAGMENT"), "promptFilter" to emptyMap<String, String>(),
                "promptUi" to mapOf("BC" to mapOf("title" to title, "subTitle" to "Claim each part on its day",
                    "claimedInfo" to mapOf("title" to title, "subTitle" to "Your deposit reward"),
                    "progressInfo" to mapOf("visible" to true, "prefix" to "Claimed ₹", "progressLabel" to "Claimed",
                        "progressValue" to claimed, "goalValue" to parts.sumOf { it.amount }),
                    "subTaskDetails" to stages)),
                "isCoolOffApplicable" to false, "referenceKey" to "tasks/$offerId",
            ))
            for (part in parts.filter { it.isOpen && it.state != "CLAIMED" }) {
                if (nudges.none { it["nudge_id"] == part.id } && MainShellRoutes.nudgeActions(uid).none { it.first == part.id }) nudges += mapOf(
                    "nudge_id" to part.id, "title" to "Your ₹${part.amount.toInt()} reward is ready", "sub_title" to "${part.title} of $title",
                    "image_url" to RestStandIn.imageUrl("reward"), "screen_list" to listOf("PLAY_FRAGMENT"),
                    "action_cta" to mapOf("text" to "Open rewards", "deep_link" to REWARDS_LINK, "text_color" to "#FFD600"),
                    "meta_data" to mapOf("offer_id" to offerId, "type" to "STAGGERED"), "expiration_time" to (part.opensAt + DAY).toString(),
                )
            }
        }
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
        listChanged()
        RestStandIn.route("mapi.pb.Tasks/SyncUserTasks") { _, uid ->
            // The tasks new on the list are added to the player's own.
            val user = signedIn(uid)
            val mine = tasks(user)
            mine += taskList().filter { task -> mine.none { it.id == task.id } }.map { it.copy() }
            synced(user)
        }
        RestStandIn.route("$SERVICE/SubmitTask") { _, uid ->
            val open = tasks(signedIn(uid)).filter { it.state != "CLAIMED" && it.isOpen }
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
                "COMPLETED" -> if (!task.isOpen) throw RestStandIn.Failure(400, "failed_precondition", "this part opens on its day")
                else -> throw RestStandIn.Failure(400, "failed_precondition", "task not completed yet")
            }
            task.state = "CLAIMED"
            WalletStandIn.account(user).winnings += task.amount
            MainShellRoutes.nudges(user).removeAll { it["nudge_id"] == task.id }
            if (task.staggered != null) refresh(user)
            mapOf("is_success" to true, "cash_reward" to mapOf("amount" to task.amount, "is_bonus_cash" to false))
        }
        RestStandIn.route("mapi.pb.Prompt/GetPrompt") { body: JsonObject, uid ->
            // A prompt seen: the player's staggered rewards are their prompts.
            val id = body.get("prompt_id")?.asString
            mapOf("success" to tasks(signedIn(uid)).any { it.staggered != null && it.staggered == id })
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
