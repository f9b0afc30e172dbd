/*
 * Holds the state of a multi-step KYC flow: identity text inputs, document capture and upload
 * flags, and bank account fields, each as LiveData the UI observes. Two MediatorLiveData combiners
 * turn these inputs into canSubmitKyc and canSubmitBank, which are recomputed whenever any source
 * changes. The path of the camera capture file is kept in the SavedStateHandle, so it outlasts
 * recreation of the view model between creating the capture Uri and reading the image back.
 * Network and file work goes to KycImageUploader through suspend functions, and uploadDocument
 * writes its outcome back into frontUploaded or backUploaded.
 */
package com.pribenia.app.ui.wallet.kyc

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.analytics.AnalyticsTracker
import app.landing.AadhaarRequest
import app.landing.BankAccountRequest
import app.landing.CardDetails
import app.landing.DocumentRequest
import app.landing.DocumentTypeRequest
import app.lobby.KycStatus
import app.lobby.OtpHolder
import app.remote.KycImageUploader
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.DocType
import com.pribenia.app.datalayer.model.response.KycDocType
import com.pribenia.app.ktextensions.getStringRes
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data.Resource
import java.io.File

@Suppress("UNCHECKED_CAST")
class KycViewModel(private val kycRepo: KycImageUploader, private val savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Passes the SavedStateHandle that AbstractSavedStateViewModelFactory supplies into the view
     * model; the null argument means no default state is seeded.
     */
    class KycViewModelFactory(private val repo: KycImageUploader, savedStateRegistryOwner: SavedStateRegistryOwner) : AbstractSavedStateViewModelFactory(savedStateRegistryOwner,null) {
        override fun <T : ViewModel> create(
            key: String, modelClass: Class<T>, handle: SavedStateHandle
        ): T = KycViewModel(repo, handle) as T
    }

    val nameInput = MutableLiveData<String>()
    val idNumber = MutableLiveData<String>()
    val dobInput = MutableLiveData<String>()
    /**
     * These plain Uri fields are not observed by anything here; clearCapturedImages resets them
     * together with the upload flags.
     */
    var frontUri: Uri? = null
    val frontUploaded = MutableLiveData<Boolean>()
    var backUri: Uri? = null
    val backUploaded = MutableLiveData<Boolean>()
    /**
     * Stays null until fetchKycResult has completed.
     */
    var kycResult: Resource<KycStatus>? = null
        private set
    val agreed = MutableLiveData<Boolean>()
    val loading  = MutableLiveData(false)

    val currentStep = MutableLiveData(1)
    val totalSteps = MutableLiveData(3)
    val selectedIndex = MutableLiveData(0)

    val maskedAccountNumber = MutableLiveData("****")
    private val isSubmitEnabled = MutableLiveData(true)

    val accountNumber = MutableLiveData("")
    val confirmAccountNumber = MutableLiveData("")
    val ifscCode = MutableLiveData("")

    val bankAccountStatus = MutableLiveData<String>()
    val docType = MutableLiveData<KycDocType>()
    val docTypeIndex = MutableLiveData<Int>()
    val docTitle = MutableLiveData<String>()
    val backImageRes = MutableLiveData<Int>()
    val frontImageRes = MutableLiveData<Int>()


    private fun combineKycInputs(
        name: LiveData<String>,
        id: LiveData<String>,
        dob: LiveData<String>,
        isFrontUploaded: LiveData<Boolean>,
        isBackUploaded: LiveData<Boolean>,
        agreed: LiveData<Boolean>,
    ): LiveData<Boolean> = MediatorLiveData<Boolean>().also { result ->
        fun updateSubmitState() {
            // Aadhaar needs both sides uploaded, while any other type, including a null docType,
            // needs only the front. For example, PAN with front true and back null counts as a
            // valid document.
            val isValidDoc = if (docType.value == KycDocType.AADHAAR)
                isFrontUploaded.value == true && isBackUploaded.value == true
            else
                isFrontUploaded.value == true
            // docType is read here and is also a source, so changing it alone recomputes the
            // result.
            result.value = !name.value.isNullOrEmpty() &&
                    !id.value.isNullOrEmpty() &&
                    !dob.value.isNullOrEmpty() &&
                    isValidDoc &&
                    agreed.value == true
        }

        result.addSource(name) { updateSubmitState() }
        result.addSource(id) { updateSubmitState() }
        result.addSource(dob) { updateSubmitState() }
        result.addSource(isFrontUploaded) { updateSubmitState() }
        result.addSource(isBackUploaded) { updateSubmitState() }
        result.addSource(agreed) { updateSubmitState() }
        result.addSource(docType) { updateSubmitState() }
    }

    private fun combineBankInputs(
        accNo1: LiveData<String>,
        accNo2: LiveData<String>,
        ifsc: LiveData<String>,
    ): LiveData<Boolean> = MediatorLiveData<Boolean>().also { result ->
        fun updateBankValid() {
            // The two account numbers must match exactly, so "123" and "123 " count as different
            // and keep canSubmitBank false.
            result.value = !accNo1.value.isNullOrEmpty() &&
                    !accNo2.value.isNullOrEmpty() &&
                    !ifsc.value.isNullOrEmpty() &&
                    accNo1.value == accNo2.value
        }
        result.addSource(accNo1) { updateBankValid() }
        result.addSource(accNo2) { updateBankValid() }
        result.addSource(ifsc) { updateBankValid() }
    }

    /**
     * Property initializers run in declaration order, so these combiners must stay below the
     * LiveData fields they read, docType included; moving them above would pass null sources.
     */
    val canSubmitKyc: LiveData<Boolean> = combineKycInputs(
        nameInput, idNumber, dobInput, frontUploaded, backUploaded, agreed
    )

    val canSubmitBank: LiveData<Boolean> = combineBankInputs(
        accountNumber, confirmAccountNumber, ifscCode
    )


    /**
     * The saved file is returned whatever docType is asked for. For example, after pan.jpeg is
     * created, a call with AADHAAR_BACK still returns pan.jpeg until clearCapturedFile removes the
     * entry.
     */
    fun getOrCreateCaptureFile(docType: DocType, cacheDir: File): File {
        // Try retrieving existing file first
        val existing = savedStateHandle.get<File>("file")
        if (existing != null) return existing

        // Pick filename based on docType
        val filename = when (docType) {
            DocType.PAN -> "pan.jpeg"
            DocType.AADHAAR_FRONT -> "aadhaar_front.jpeg"
            DocType.AADHAAR_BACK -> "aadhaar_back.jpeg"
            else -> "doc.jpeg" // fallback
        }

        // Files go into a Capture subdirectory of the given cache directory, which is created when
        // it is absent.
        val dir = File(cacheDir, "Capture")
        if (!dir.exists()) {
            Logger.i(TAG, "creating capture directory")
            dir.mkdirs()
        }
        val newFile = File(dir, filename)
        // Storing the file before returning lets capturedFile find the same File once the camera
        // result comes back.
        savedStateHandle.set("file", newFile)
        return newFile
    }

    suspend fun fetchKycResult() {
        kycResult = kycRepo.fetchDocumentList()
    }

    /**
     * Setting the flags to null and agreed to false makes canSubmitKyc false. setDocType(null)
     * clears only docType and leaves the title and image resources as they were.
     */
    fun clearCapturedImages() {
        frontUri = null
        frontUploaded.value = null

        backUri = null
        backUploaded.value = null

        setDocType(null)
        agreed.value = false
    }

    /**
     * Sends the enum ordinal as the type code, so reordering KycDocType changes what the server
     * receives. Throws if docType, name, dob or idNumber is unset.
     */
    suspend fun submitKyc() = kycRepo.submitKycDocument(DocumentRequest(docType.value!!.ordinal, CardDetails(nameInput.value!!,dobInput.value!!,idNumber.value!!)))


    /**
     * PAN uses the same drawable for both sides. For null or any other value, the index, title and
     * images keep their previous values.
     */
    fun setDocType(value: KycDocType?) {
        when (value) {
            KycDocType.PAN -> {
                docTypeIndex.value = 1
                docTitle.value = "PAN Card"
                frontImageRes.value = R.drawable.pan_card
                backImageRes.value = (R.drawable.pan_card)

            }

            KycDocType.AADHAAR -> {
                docTypeIndex.value = 2
                docTitle.value = "Aadhar"
                frontImageRes.value = (R.drawable.aadhar)
                backImageRes.value = (R.drawable.aadhar_back)



            }
            else -> {}
        }

        docType.value = value
    }

    /**
     * The upload and the analytics call run on the IO dispatcher, and analytics is logged only
     * when the upload succeeds. The flag is written after returning to the caller's context,
     * because LiveData.value must be set on the main thread.
     */
    suspend fun uploadDocument(isFront: Boolean,url: String, file: File) {
        var result = false
        withContext(Dispatchers.IO)
        {
            result = (kycRepo.uploadImage(url, file))
            if (result){
                AnalyticsTracker.instance.logKycDocUploaded(getStringRes(if(isFront) R.string.front else R.string.back),getStringRes(if (docType.value == KycDocType.PAN) R.string.pan else R.string.aadhar))
            }
        }
        if (isFront)
        frontUploaded.value = (result)
        else backUploaded.value = (result)
    }

    suspend fun copyUriToFile(context: Context, srcUri: Uri, dst: File) =
        kycRepo.copyUriToFile(context, srcUri, dst)

    /**
     * Uses the same saved file as getOrCreateCaptureFile. FileProvider needs a provider declared
     * with exactly this authority, or it throws.
     */
    fun getCaptureUri(context: Context, docType: DocType, cacheDir: File) = FileProvider.getUriForFile(context, "com.pribenia.app.fileprovider", getOrCreateCaptureFile(docType, cacheDir))

    val capturedFile : File? get() = savedStateHandle.get<File>("file")

    fun clearCapturedFile() {
        savedStateHandle.remove<File>("file")
    }

    companion object {
        /**
         * Computed on first use.
         */
        private val TAG by lazy {
            KycViewModel::class.java.canonicalName
        }

    }

    /**
     * Throws if idNumber has not been set.
     */
    suspend fun verifyIdNumber() = kycRepo.submitAadhaarOtp(AadhaarRequest(idNumber.value!!))

    /**
     * A null account number is sent as "0", while a null IFSC code throws.
     */
    suspend fun submitBankAccount() = kycRepo.submitBankDocument(BankAccountRequest(accountNumber.value ?: "0", ifscCode.value!!))

    suspend fun submitOtp(otpSubmitRequest: OtpHolder) = kycRepo.submitOtp(otpSubmitRequest)


    /**
     * Like submitKyc, this sends the ordinal of the document type.
     */
    suspend fun fetchDocTypeRequirements(docType: KycDocType) = kycRepo.requestSignedUrl(DocumentTypeRequest(docType.ordinal))

    suspend fun fetchKycConfig() = kycRepo.fetchKycProfile()

    /**
     * The view model treats the result of compressImage as its validity check.
     */
    suspend fun isValidImage(capturedFile: File): Boolean =
        kycRepo.compressImage(capturedFile)


}
