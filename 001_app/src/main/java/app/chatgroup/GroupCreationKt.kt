/*
 * Starts chat groups from a Fragment through ChatterViewModel. The private-chat path checks, in
 * order: a blank id, a cached group, a failed lookup, and a Firestore document that already has a
 * stream group id. If none of these ends the flow, it observes that document until the id appears.
 * The room path builds a group from activity-scoped view model state and answers through the
 * caller's callbacks. Both private helpers call postResult last.
 */
package app.chatgroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsTracker
import app.chatter.ChatterViewModel
import livedata.observe
import app.firestore.FirestoreErrors
import app.util.Injector
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.ktextensions.navigateSafelyToDestination
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ktextensions.viewLifecycleOwnerOrNull
import com.pribenia.app.ui.chatter.messaging.MessagingScreenArgs

/**
 * Creates or retrieves a private 1-on-1 messaging group and navigates to the messaging screen.
 * Handles the group lookup, Firestore observation, and error reporting.
 */
suspend fun Fragment.createPrivateMessagingGroup(
  playerId: String,
  source: String,
  navSourceId: Int? = null,
  postResult: (() -> Unit)? = null,
) {
  // Whitespace-only ids such as "  " count as blank and are reported before any view model is
  // created.
  if (playerId.isBlank()) {
    showCreateGroupError(source, "invalid user", postResult)
    return
  }
  val viewModel by viewModels<ChatterViewModel> {
    Injector.getInjector(requireContext()).viewModelFactory()
  }
  val result = viewModel.getOrCreatePrivateGroup(playerId)
  val resource = result.asyncResponse
  val group = result.cachedResult
  // A cached group wins: navigation happens at once and the async response is not inspected.
  if (group != null) {
    navigateToMessaging(source, group.streamGroupId, group.megaGroupId, navSourceId, postResult)
    return
  }
  // A success with null data counts as failure, and the generic oops string is passed to
  // errorMessageOr as the fallback.
  if (!(resource.isSuccess && resource.data != null)) {
    showCreateGroupError(source, resource.errorMessageOr(
      getString(R.string.label_oops_something_went_wrong)
    ), postResult)
    return
  }
  val firestoreDocRef = resource.data!!.firestoreDocRef
  val observableTableUi = viewModel.observeTableUi(firestoreDocRef)
  // When the document already has a stream group id there is nothing to wait for, so the group is
  // linked and opened without observing Firestore.
  if (resource.data!!.hasStreamGroupId()) {
    // The group id is the last segment of the Firestore document path
    val groupId = firestoreDocRef.split("/").last()
    val cid = resource.data!!.getCID()
    // For a path like groups/abc the group id is abc; the player is linked to it and the CID
    // before navigating.
    viewModel.linkPlayerToGroup(playerId, cid, groupId)
    navigateToMessaging(source, cid, groupId, navSourceId, postResult)
    return
  }
  observe(
    observableTableUi, viewLifecycleOwnerOrNull
  ) {
    // Emissions that are still loading, or that succeed without a stream group id, do nothing
    // here, so the observer keeps waiting for the id.
    if (it.isSuccess() && !it.data?.streamGroupId.isNullOrBlank()) {
      viewModel.linkPlayerToGroup(
        playerId,
        it.data!!.getCID(),
        it.data!!.id
      )
      navigateToMessaging(
        source,
        it.data!!.getCID(),
        it.data!!.id,
        navSourceId,
        postResult
      )
      return@observe
    }
    // A does-not-exist error is not reported; any other error shows the toast, is tracked and runs
    // postResult.
    if (it.isError() && it.error != FirestoreErrors.doesNotExistError) {
      showCreateGroupError(source, it.errorMessageOr(
        getString(R.string.label_oops_something_went_wrong)
      ), postResult)
    }
  }
}

/**
 * Creates a private room group with multiple users. Observes Firestore for the result.
 */
suspend fun Fragment.createPrivateRoomGroup(
  playerIds: List<String>,
  groupDummyId: String,
  onSuccess: (cid: String, groupId: String) -> Unit,
  onError: (errorMsg: String) -> Unit,
) {
  if (playerIds.isEmpty()) {
    onError("No users to create group with")
    return
  }
  // Activity-scoped, unlike the private path, so groupName and selectedImageUrl come from the view
  // model shared across this activity.
  val viewModel by activityViewModels<ChatterViewModel> {
    Injector.getInjector(requireContext()).viewModelFactory()
  }
  val resource = viewModel.createGroup(
    playerIds,
    viewModel.groupName,
    viewModel.selectedImageUrl,
    groupDummyId
  )
  if (!(resource.isSuccess && resource.data != null)) {
    onError(resource.errorMessageOr(
      getString(R.string.label_oops_something_went_wrong)
    ))
    return
  }
  val firestoreGroupRef = resource.data!!.firestoreGroupRef
  observe(
    viewModel.observeTableUi(firestoreGroupRef), viewLifecycleOwnerOrNull
  ) {
    // onSuccess receives the CID and the document id once the stream group id is non-blank; other
    // success emissions are ignored.
    if (it.isSuccess() && !it.data?.streamGroupId.isNullOrBlank()) {
      onSuccess(
        it.data!!.getCID(), it.data!!.id
      )
      return@observe
    }
    if (it.isError() && it.error != FirestoreErrors.doesNotExistError) {
      onError(it.errorMessageOr(
        getString(R.string.label_oops_something_went_wrong)
      ))
    }
  }
}

// ── Private Helpers ─────────────────────────────────────────────────

private fun Fragment.showCreateGroupError(
  source: String,
  err: String,
  postResult: (() -> Unit)?,
) {
  // The toast text is fixed whatever err says, and it is skipped when the fragment has no context;
  // analytics and postResult still run.
  context?.let {
    it.showShortToast("Something went wrong")
  }
  AnalyticsTracker.trackError(
    "$source createGroup API", "Error : $err", ErrorType.API_ERROR
  )
  postResult?.invoke()
}

private fun Fragment.navigateToMessaging(
  source: String,
  streamChId: String,
  megaGroupId: String,
  navSourceId: Int?,
  postResult: (() -> Unit)?,
) {
  // With a source destination, navigateSafelyToDestination is used and the id is also passed as sourceId. Without
  // one, navigation starts from the current destination and sourceId keeps its default.
  if (navSourceId != null) {
    navigateSafelyToDestination(
      navSourceId, R.id.messagingScreen,
      MessagingScreenArgs(
        entryPoint = source,
        sourceId = navSourceId,
        getStreamGroupId = streamChId,
        megaGroupId = megaGroupId
      ).toBundle()
    )
  } else {
    findNavController().navigate(
      R.id.messagingScreen, MessagingScreenArgs(
        entryPoint = source,
        getStreamGroupId = streamChId,
        megaGroupId = megaGroupId
      ).toBundle()
    )
  }
  postResult?.invoke()
}
