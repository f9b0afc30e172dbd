/*
 * Exposes Firestore documents as LiveData and wraps backend API calls into Resource results,
 * holding no state of its own. The two document readers share one pipeline: a listener error, a
 * missing document or a parse failure is logged, reported to analytics and turned into an error
 * Resource, while a null snapshot or one with pending writes yields an empty Resource. A document
 * that passes these checks is mapped through Gson on Dispatchers.Default. Every network method
 * resolves the API service through ServiceLocator inside its ApiCall block.
 */
package app.remote

import androidx.lifecycle.LiveData
import app.analytics.AnalyticsTracker
import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.data.Resource
import app.firestore.FirestoreErrors
import app.firestore.toLiveData
import app.game.GameStats
import app.game.ScheduledFeature
import app.game.TagFilter
import app.game.UserProfile
import app.json.GsonProvider
import app.landing.DeviceTokenRequest
import app.landing.OtpEntryRequest
import app.logging.Logger
import app.model.AuthStatus
import app.model.ExchangeRequest
import app.model.AccessToken2
import app.model.UserProfile as FacebookProfile
import app.model.OtpVerification
import app.model.ProviderCredential
import app.model.RegisterOutcome
import app.model.RegisterResult
import app.model.SignUpRequest
import app.model.SocialCredential
import app.model.SocialLoginState
import app.report.PlayerBlock
import com.google.firebase.firestore.FirebaseFirestore
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.collusion.GetBottomSheetResponse
import com.pribenia.app.datalayer.model.enum_.OtpEntryType
import com.pribenia.app.datalayer.model.player.InitiateOtpRequest
import com.pribenia.app.datalayer.model.player.InitiateOtpResponse
import com.pribenia.app.datalayer.model.response.RegisterResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RemoteDataSource {
	
	/**
	 * Listens to the game profile document for one player and game; for example, playerId "p1" and
	 * gameId "g7" resolve to "players/p1/gameProfiles/g7", and each snapshot emits a new Resource.
	 */
	fun getGameProfile(
		playerId : String,
		gameId : String
	) : LiveData<Resource<GameStats>> {
		val document = FirebaseFirestore.getInstance()
			.document("players/$playerId/gameProfiles/$gameId")
		// The path is captured once for the analytics payload of the listener-error and
		// missing-document branches; the parse branch reads it from the snapshot reference
		// instead.
		val path : String = document.path
		return document
			.toLiveData { snapshot, error ->
				error?.let {
					Logger.e(
						"DocListen",
						"Error loading ${GameStats::class.java.simpleName}",
						error)
					AnalyticsTracker.instant.errorFound(
						errorCode = "${GameStats::class.java.simpleName} DocListen",
						errorDesc = it.message.toString(),
						errorType = ErrorType.FIRESTORE_ERROR,
						errorData = hashMapOf("document_path" to path))
					// The error Resource keeps the original exception; when its message is null,
					// the text falls back to "Error loading GameStats".
					return@toLiveData Resource.error(
						error,
						it.message ?: "Error loading ${GameStats::class.java.simpleName}")
				}
				// A null snapshot without an error still emits an empty Resource rather than
				// skipping the update.
				snapshot ?: return@toLiveData Resource()
				// When metadata is null or hasPendingWrites() is true, an empty Resource is returned and
				// neither existence nor parsing is checked.
				if (snapshot.metadata == null || snapshot.metadata.hasPendingWrites())
					return@toLiveData Resource()
				
				Logger.d("DocListen", "DocumentSnapshot : $snapshot")
				// A document that does not exist is reported separately and mapped to
				// doesNotExistError, so observers can tell it apart from a parse failure.
				if (!snapshot.exists()) {
					AnalyticsTracker.instant.errorFound(
						errorCode = "${GameStats::class.java.simpleName} DocListen",
						errorDesc = "Document does not exist",
						errorType = ErrorType.FIRESTORE_ERROR,
						errorData = hashMapOf("document_path" to path)
					)
					return@toLiveData Resource.error(
						FirestoreErrors.doesNotExistError,
						"Document does not exist")
				}
				Logger.d(
					"FirestoreListen DocListen success",
					"T type = ${GameStats::class.java.canonicalName}")
				// The snapshot map is converted to a JSON tree and then to GameStats off the
				// listener thread; id is not read from the document fields but copied from
				// snapshot.id.
				val parsed = withContext(Dispatchers.Default) {
					try {
						GsonProvider.gson.fromJson(
							GsonProvider.gson.toJsonTree(snapshot.data),
							GameStats::class.java)?.apply {
							id = snapshot.id
						}
					} catch (e : Throwable) {
						AnalyticsTracker.instant.errorFound(
							errorCode = "${GameStats::class.java.simpleName} DocListen",
							errorDesc = "Parsing Error: ${e.message}",
							errorType = ErrorType.FIRESTORE_ERROR,
							errorData = hashMapOf("document_path" to snapshot.reference.path)
						)
						Logger.e("FirestoreParser", "gson parse error. data=${snapshot.data}", e)
						null
					}
				}
				// Both a caught exception and a null result from fromJson end as parsingError.
				parsed?.let { Resource.success(it) }
					?: Resource.error(
						FirestoreErrors.parsingError,
						"Something went wrong while parsing")
			
			}
	}
	
	/**
	 * Follows the same listener pipeline as getGameProfile, but for the single document
	 * players/{playerId}/private/profile, parsed as the game-side UserProfile.
	 */
	fun getPrivateProfile(
		playerId : String
	) : LiveData<Resource<UserProfile>> {
		val document = FirebaseFirestore.getInstance().document("players/$playerId/private/profile")
		val path = document.path
		return document
			.toLiveData { snapshot, error ->
				error?.let {
					Logger.e(
						"DocListen",
						"Error loading ${UserProfile::class.java.simpleName}",
						error)
					AnalyticsTracker.instant.errorFound(
						errorCode = "${UserProfile::class.java.simpleName} DocListen",
						errorDesc = it.message.toString(),
						errorType = ErrorType.FIRESTORE_ERROR,
						errorData = hashMapOf("document_path" to path))
					return@toLiveData Resource.error(
						error,
						it.message ?: "Error loading ${UserProfile::class.java.simpleName}")
				}
				snapshot ?: return@toLiveData Resource()
				// Snapshots holding local writes not yet committed are emitted as empty Resources,
				// so only committed state reaches the parser.
				if (snapshot.metadata == null || snapshot.metadata.hasPendingWrites())
					return@toLiveData Resource()
				
				Logger.d("DocListen", "DocumentSnapshot : $snapshot")
				if (!snapshot.exists()) {
					AnalyticsTracker.instant.errorFound(
						errorCode = "${UserProfile::class.java.simpleName} DocListen",
						errorDesc = "Document does not exist",
						errorType = ErrorType.FIRESTORE_ERROR,
						errorData = hashMapOf("document_path" to path)
					)
					return@toLiveData Resource.error(
						FirestoreErrors.doesNotExistError,
						"Document does not exist")
				}
				Logger.d(
					"FirestoreListen DocListen success",
					"T type = ${UserProfile::class.java.canonicalName}")
				val parsed : UserProfile? = withContext(Dispatchers.Default) {
					try {
						GsonProvider.gson.fromJson(
							GsonProvider.gson.toJsonTree(snapshot.data),
							UserProfile::class.java)?.apply {
							id = snapshot.id
						}
					} catch (e : Throwable) {
						AnalyticsTracker.instant.errorFound(
							errorCode = "${UserProfile::class.java.simpleName} DocListen",
							errorDesc = "Parsing Error: ${e.message}",
							errorType = ErrorType.FIRESTORE_ERROR,
							errorData = hashMapOf("document_path" to snapshot.reference.path)
						)
						Logger.e("FirestoreParser", "gson parse error. data=${snapshot.data}", e)
						null
					}
				}
				parsed?.let { Resource.success(it) }
					?: Resource.error(
						FirestoreErrors.parsingError,
						"Something went wrong while parsing")
			}
	}
	
	/**
	 * Packs the referrer, entry type and UTM map into an OtpEntryRequest for finishRegistration;
	 * ApiCall.execute turns the call into a Resource.
	 */
	suspend fun register(
		referrerId : String,
		otpEntryType : OtpEntryType,
		utmInfo : Map<String, String>
	) : Resource<RegisterResponse> =
		ApiCall.execute {
			ServiceLocator.instance.getApiService().finishRegistration(
				OtpEntryRequest(
					referrerId = referrerId,
					otpEntryType = otpEntryType,
					utmInfo = utmInfo))
		}
	
	fun getCollusionDetails(
		getCollusionDetailsRequest : PlayerBlock
	) : LiveData<Resource<GetBottomSheetResponse>> {
		// The only network method here that returns LiveData instead of suspending, so callers
		// observe the result rather than awaiting it.
		return ApiCall.liveData {
			ServiceLocator.instance.getApiService().getBottomSheet(getCollusionDetailsRequest)
		}
	}
	
	/**
	 * Calls getFacebookProfile with the given token. The result type is the aliased
	 * app.model.UserProfile, not the app.game.UserProfile that getPrivateProfile returns.
	 */
	suspend fun getAccessToken(accessToken : String) : Resource<FacebookProfile> {
		return ApiCall.execute {
			ServiceLocator.instance.getApiService().getFacebookProfile(accessToken)
		}
	}
	
	/**
	 * Passes both arguments unchanged to exchangeFacebookToken and returns its result as
	 * AccessToken2.
	 */
	suspend fun getAppDetails(
		accessToken : String,
		appId : String
	) : Resource<AccessToken2> {
		return ApiCall.execute {
			ServiceLocator.instance.getApiService().exchangeFacebookToken(accessToken, appId)
		}
	}
	
	/**
	 * Sends the ScheduledFeature as-is to getTagsForFeature.
	 */
	suspend fun getTags(getTagsRequest : ScheduledFeature) : Resource<TagFilter> {
		return ApiCall.execute {
			ServiceLocator.instance.getApiService().getTagsForFeature(getTagsRequest)
		}
	}
	
	/**
	 * Looks up a user through getUserByProviderUid with the given credential.
	 */
	suspend fun sendRequest(request : ProviderCredential) : Resource<AuthStatus> {
		return ApiCall.execute {
			ServiceLocator.instance.getApiService().getUserByProviderUid(request)
		}
	}
	
	/**
	 * Starts an OTP flow; the response is returned as-is inside the Resource.
	 */
	suspend fun initiateOtp(initiateOtpRequest : InitiateOtpRequest) : Resource<InitiateOtpResponse> {
		return ApiCall.execute {
			ServiceLocator.instance.getApiService().initiateOtp(initiateOtpRequest)
		}
	}
	
	/**
	 * Sends the request to linkPhoneInCurrentUser, which ties the phone to the current user.
	 */
	suspend fun exchange(request : ExchangeRequest) : Resource<RegisterResult> {
		return ApiCall.execute {
			ServiceLocator.instance.getApiService().linkPhoneInCurrentUser(request)
		}
	}
	
	/**
	 * Wraps the three identifiers in a DeviceTokenRequest for saveFcmToken; the untyped
	 * Resource<Any> means callers only check the outcome, not a body.
	 */
	suspend fun registerDevice(
		token : String,
		appInstanceId : String,
		androidId : String
	) : Resource<Any> {
		return ApiCall.execute {
			ServiceLocator.instance.getApiService().saveFcmToken(
				DeviceTokenRequest(
					token = token,
					appInstanceId = appInstanceId,
					androidId = androidId
				)
			)
		}
	}
	
	/**
	 * Sends the request to verifyOtpAndLogin and returns its result as a SocialLoginState.
	 */
	suspend fun submitRequest(request : SignUpRequest) : Resource<SocialLoginState> {
		return ApiCall.execute {
			ServiceLocator.instance.getApiService().verifyOtpAndLogin(request)
		}
	}
	
	/**
	 * Sends the request to verifyOtpAndUpdatePhone and returns its result as a RegisterOutcome.
	 */
	suspend fun handleRequest(request : OtpVerification) : Resource<RegisterOutcome> {
		return ApiCall.execute {
			ServiceLocator.instance.getApiService().verifyOtpAndUpdatePhone(request)
		}
	}
	
	/**
	 * The token parameter is stored in the tokenString field of SocialCredential before the call
	 * to verifySocialAndAddDevice.
	 */
	suspend fun linkProvider(
		providerId : String,
		providerUid : String,
		token : String
	) : Resource<Any> {
		return ApiCall.execute {
			ServiceLocator.instance.getApiService().verifySocialAndAddDevice(
				SocialCredential(
					providerId = providerId,
					providerUid = providerUid,
					tokenString = token))
		}
	}
}
