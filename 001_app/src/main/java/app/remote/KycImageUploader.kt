/*
 * Wraps the KYC steps: it copies a picked content URI into a file, shrinks and re-encodes that
 * file as JPEG, and PUTs nothing but POSTs its bytes to a signed URL with a fresh OkHttp client.
 * It also forwards the document, bank, Aadhaar and OTP requests to the KYC service through
 * ApiCall.execute. A caller would request an upload destination, prepare the file, then upload it.
 */
package app.remote

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.landing.AadhaarRequest
import app.landing.BankAccountRequest
import app.landing.DocumentRequest
import app.landing.DocumentTypeRequest
import app.lobby.ApiResult
import app.lobby.KycRequirements
import app.lobby.KycStatus
import app.lobby.OtpHolder
import app.lobby.UploadUrls
import app.logging.Logger
import app.data.Resource
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

object KycImageUploader {
    /**
     * Computed on first use and shared as the log tag by every logging call in the object.
     */
    private val TAG by lazy { KycImageUploader::class.java.canonicalName }

    // Largest power-of-two sample size that keeps both halved dimensions at or above the requested size.
    private fun calculateSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // The bounds read the caller made beforehand is what fills these two fields.
        val (outHeight, outWidth) = options.outHeight to options.outWidth
        var inSampleSize = 1
        // An image no larger than the request in either dimension keeps a sample size of 1. For a
        // 4000 by 3000 image asked for at 1080 by 1440, the halves are 2000 and 1500, so the size
        // doubles once to 2 and stops because 1000 is below 1080.
        if (outHeight > reqHeight || outWidth > reqWidth) {
            val halfHeight = outHeight / 2
            val halfWidth = outWidth / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    // Decodes the file downsampled toward a width of 1080 pixels.
    private fun decodeScaledBitmap(filePath: String): Bitmap? {
        val options = BitmapFactory.Options().apply {
            // Bounds-only pass: it fills outWidth and outHeight without allocating pixels.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(filePath, options)

        // A zero width yields null, which compressImage turns into false, and it also keeps the
        // division below from dividing by zero.
        if (options.outWidth == 0)
            return null

        val height = options.outHeight / options.outWidth * 1080
        options.inSampleSize = calculateSampleSize(options, 1080, height)
        // The second decode loads pixels at the chosen sample size.
        options.inJustDecodeBounds = false
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        return BitmapFactory.decodeFile(filePath, options)
    }

    suspend fun copyUriToFile(context: Context, srcUri: Uri, dst: File): Boolean {
        var writeSuccess = false
        // Opened on the caller's dispatcher, and null makes the method return false without
        // creating the destination file.
        val inputStream = context.contentResolver.openInputStream(srcUri)
        if (inputStream != null) {
            val outputStream = FileOutputStream(dst)

            // Only the copy loop and the closing of the streams run on the IO dispatcher.
            withContext(Dispatchers.IO) {
                try {
                    ByteArray(1024)
                        .let { buf ->
                            var len = inputStream.read(buf)
                            // read returns -1 at end of stream, and each pass writes only the len
                            // bytes actually read.
                            while (len != -1) {
                                outputStream.write(buf, 0, len)
                                len = inputStream.read(buf)
                            }
                        }
                    writeSuccess = true
                } catch (ex: Exception) {
                    writeSuccess = false
                    Logger.e(TAG, "error loading file " + ex.message)
                } finally {
                    // Both streams are flushed and closed whether or not the copy threw.
                    outputStream.flush()
                    outputStream.close()
                    inputStream.close()
                }
            }
        }
        return writeSuccess
    }

    /**
     * Blocking: it runs the HTTP call on the calling thread, so it must not be called from the
     * main thread.
     */
    fun uploadImage(signedUrl: String?, file: File?): Boolean {
        // A null URL or file skips the request and returns false.
        if (signedUrl != null && file != null) {
            return try {
                Request.Builder()
                    .url(signedUrl)
                    .post(RequestBody.create(null, file))
                    .build()
                    .let { request ->
                        OkHttpClient
                            .Builder()
                            .build()
                            .newCall(request)
                            .let { call ->
                                FirebasePerfOkHttpClient.execute(call)
                                    .use { response ->
                                        if (!response.isSuccessful)
                                            Logger.e(TAG, response.toString())
                                        // True only for a 2xx status; other responses are logged
                                        // and give false.
                                        response.isSuccessful
                                    }
                            }
                    }
            } catch (e: Exception) {
                // Any exception, including a malformed URL, is logged and reported as false.
                Logger.e(TAG, e.message ?: "Error occurred while uploading image")
                false
            }
        }
        return false
    }

    suspend fun fetchDocumentList(): Resource<KycStatus> = ApiCall.execute {
        ServiceLocator
            .kycService()
            .getDocumentStatus(Any())
    }

    suspend fun requestSignedUrl(kycSignedUrlRequest: DocumentTypeRequest): Resource<UploadUrls> =
        ApiCall.execute {
            ServiceLocator
                .kycService()
                .getUploadDestination(kycSignedUrlRequest)
        }

    suspend fun fetchKycProfile(): Resource<KycRequirements> = ApiCall.execute {
        ServiceLocator
            .kycService()
            .getKycStatus(Any())
    }

    /**
     * Overwrites the given file in place with the re-encoded image.
     */
    suspend fun compressImage(file: File): Boolean = withContext(Dispatchers.IO) {
        val bmp = decodeScaledBitmap(file.absolutePath) ?: return@withContext false
        // Opening the stream truncates the original, which is safe here because the bitmap is
        // already fully decoded into memory.
        val compressedFileStream = FileOutputStream(file)

        // Returns false when compression fails; a failed decode has already returned false above.
        compressedFileStream.use { bmp.compress(Bitmap.CompressFormat.JPEG, 80, it) }
    }

    /**
     * Every method from here to the end only forwards its request to the matching KYC service call
     * inside ApiCall.execute.
     */
    suspend fun submitAadhaarOtp(aadhaarOtpRequest: AadhaarRequest): Resource<Any> = ApiCall.execute {
        ServiceLocator
            .kycService()
            .sendAadhaarOtp(aadhaarOtpRequest)
    }

    suspend fun submitBankDocument(kycBankDocSubmitRequest: BankAccountRequest): Resource<Any> =
        ApiCall.execute {
            ServiceLocator
                .kycService()
                .initiatePennyCheck(kycBankDocSubmitRequest)
        }

    suspend fun submitKycDocument(kycDocSubmitRequest: DocumentRequest): Resource<KycStatus> =
        ApiCall.execute {
            ServiceLocator
                .kycService()
                .submitDocument(kycDocSubmitRequest)
        }

    suspend fun submitOtp(otpSubmitRequest: OtpHolder): Resource<ApiResult> = ApiCall.execute {
        ServiceLocator
            .kycService()
            .verifyAadhaarOtp(otpSubmitRequest)
    }
}
