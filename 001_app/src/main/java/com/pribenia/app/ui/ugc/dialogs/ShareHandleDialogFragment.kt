/*
 * Binds the current user's profile image URL and a handle from the arguments into a full-screen
 * dialog. It lets the user share a snapshot of its content layout to Instagram or Facebook
 * stories, or save that snapshot under DCIM. onResume renders the layout into two bitmaps. The
 * share buttons insert the double-scale bitmap into MediaStore and launch a story intent, while
 * save writes the same-size preview as PNG. When storage access is missing, the request carries a
 * per-action code, and onRequestPermissionsResult re-runs that action once access is granted.
 */
package com.pribenia.app.ui.ugc.dialogs

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsTracker
import app.analytics4.AnalyticsEvents2 as AnalyticsEvents
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import app.databinding.ListItemBinding4
import com.pribenia.app.ktextensions.applyDefaultBackground
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.isGranted
import com.pribenia.app.ktextensions.requestPermissions
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.permission.PermissionRationaleDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class ShareHandleDialogFragment : DialogFragment() {

  private val bindingDelegate = dataBindingLazy<ListItemBinding4>(R.layout.fragment_share_handle)
  private val binding: ListItemBinding4
    get() = bindingDelegate.value

  /**
   * Double-scale ARGB_8888 render of contentLayout, used only for story sharing; it stays null
   * until a capture succeeds.
   */
  private var shareBitmap: Bitmap? = null
  /**
   * Same-size RGB_565 render of contentLayout; this, not shareBitmap, is what saveImageToAlbum
   * writes.
   */
  private var previewBitmap: Bitmap? = null
  /**
   * These codes tie a permission result back to the action that asked for it;
   * onRequestPermissionsResult dispatches on exactly these three values.
   */
  private val saveRequestCode = 3009
  private val instagramRequestCode = 3010
  private val facebookRequestCode = 3011

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, R.style.AppTheme_NonFloatingFullScreenDialog)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    dialog?.window?.attributes?.windowAnimations = R.style.BlockingPromptAnimation
    val backgroundLayout = binding.root as ViewGroup
    val parentLayout = requireActivity().window.decorView

    backgroundLayout.applyDefaultBackground(parentLayout)
    val authUser = MegaIdentity.getInstance().getCurrentUser()
    binding.setLabel(authUser?.getProfileImageUrl())
    // True only above API 29, so on Android 10 itself the flag is false.
    binding.setShowDivider(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
    binding.setOnTertiaryClick {
      onInstagramClicked(it)
    }
    binding.setOnSecondaryClick {
      onFacebookClicked(it)
    }
    // The handle comes from the MEGA_HANDLE argument and is null when no arguments were set.
    binding.setTitle(arguments?.getString("MEGA_HANDLE"))
    binding.setOnQuaternaryClick {
      onSaveClicked(it)
    }
    binding.setOnPrimaryClick {
      onCloseClicked(it)
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    AnalyticsEvents.logEnterHandleClicked("Social Screen",
      arguments?.getString("MEGA_HANDLE"))
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // The request was interrupted, no result to act on
    if (grantResults.isEmpty()) {
      return
    }
    // Only the first result is read because every request here asks for WRITE_EXTERNAL_STORAGE
    // alone; an unknown request code is ignored.
    if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
      context?.showShortToast("Permission denied")
    } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      when (requestCode) {
        saveRequestCode -> {
          saveImageToAlbum()
        }
        facebookRequestCode -> {
          shareImage(SocialMedia.FACEBOOK)
        }
        instagramRequestCode -> {
          shareImage(SocialMedia.INSTAGRAM)
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Capturing on every resume keeps both bitmaps in step with the current layout; if the layout
    // has no size yet, createBitmap throws, the catch swallows it, and the fields keep their
    // previous values.
    captureBitmaps()
  }

  private fun onSaveClicked(view: View) {
    AnalyticsEvents.logSaveClicked("Share Handle Dialog")
    // Retries the capture for the case where the resume-time capture failed, e.g. before the
    // layout was measured.
    if (previewBitmap == null) {
      captureBitmaps()
    }
    // Saves right away only if access is already held; otherwise the save is resumed from
    // onRequestPermissionsResult.
    if (ensureStoragePermission(saveRequestCode)) {
      saveImageToAlbum()
    }
  }

  /**
   * Returns true only when WRITE_EXTERNAL_STORAGE is already granted and false in every other
   * case. When the request helper reports that nothing was requested, a rationale dialog is shown.
   * Its title uses the save wording for saveRequestCode and the share wording for both share
   * codes.
   */
  private fun ensureStoragePermission(requestCode: Int): Boolean {
    if (!this.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      val permissionsRequested = this.requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        requestCode)

      if (!permissionsRequested) {
        val title: String = if (requestCode == saveRequestCode) {
          formatString(R.string.save_image_perm_title)
        } else {
          formatString(R.string.share_image_perm_title)
        }

        val rationaleDialog = PermissionRationaleDialog.newInstance(title,
          formatString(R.string.write_storage_perm_message))

        rationaleDialog.show(childFragmentManager, "WriteExternalStoragePermissions")
      }
      return false
    }
    return true
  }

  private fun onInstagramClicked(view: View) {
    AnalyticsEvents.logShareHandleClicked("Share Handle Dialog",
      binding.subtitle, SocialMedia.INSTAGRAM.name)
    shareImage(SocialMedia.INSTAGRAM)
  }

  private fun onFacebookClicked(view: View) {
    AnalyticsEvents.logShareHandleClicked("Share Handle Dialog",
      binding.subtitle, SocialMedia.FACEBOOK.name)
    shareImage(SocialMedia.FACEBOOK)
  }

  private fun shareImage(socialMedia: SocialMedia) {
    // Uses the existing bitmap if present, otherwise captures exactly once more and gives up with
    // a toast if that also fails.
    if (shareBitmap != null) {
      val path = saveImageToMediaStore(requireContext(), shareBitmap!!, socialMedia)
      launchSocialShare(path, socialMedia)
    } else {
      captureBitmaps()
      if (shareBitmap != null) {
        val path = saveImageToMediaStore(requireContext(), shareBitmap!!, socialMedia)
        launchSocialShare(path, socialMedia)
      } else {
        context?.showShortToast("Image could not be generated")
      }
    }
  }

  private fun onCloseClicked(view: View) {
    AnalyticsTracker.logCloseClicked("Share Handle Dialog")
    dismissSafely()
  }

  private fun captureBitmaps() {
    try {
      // With content measuring 300x200, shareBitmap becomes 600x400 and previewBitmap 300x200.
      val width: Int = binding.contentLayout.width
      val height: Int = binding.contentLayout.height
      val scale = 2
      shareBitmap = Bitmap.createBitmap(width * scale, height * scale, Bitmap.Config.ARGB_8888)
      // If this allocation throws, shareBitmap already holds the new, still blank, bitmap while
      // previewBitmap keeps its old one.
      previewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
      val bigCanvas = Canvas()
      bigCanvas.setBitmap(shareBitmap)
      val bigMatrix = Matrix()
      // The matrix factor is written separately from scale; both must stay 2 or the view will not
      // fill shareBitmap. Scaling about the origin keeps the drawing anchored at the top-left
      // corner.
      bigMatrix.setScale(2f, 2f, 0f, 0f)
      bigCanvas.setMatrix(bigMatrix)
      val canvas = Canvas()
      canvas.setBitmap(previewBitmap)
      binding.contentLayout.draw(bigCanvas)
      binding.contentLayout.draw(canvas)
    } catch (t: Throwable) {
      t.printStackTrace()
    }
  }

  private fun saveImageToMediaStore(
    inContext: Context,
    inImage: Bitmap,
    socialMedia: SocialMedia
  ): String? {
    val bytes = ByteArrayOutputStream()
    inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
    // insertImage stores the bitmap itself and returns a content URI string, or null if the insert
    // fails.
    val path = MediaStore.Images.Media.insertImage(inContext.contentResolver,
      inImage,
      "MegaHandleImage_" + System.currentTimeMillis(),
      null)
    // A null result is treated as missing storage access, so the permission is requested with the
    // matching share code. A later grant then re-runs shareImage for the same network. Null is
    // still returned here, so launchSocialShare shows its failure toast.
    if (path == null) {
      // Access to photos missing
      when (socialMedia) {
        SocialMedia.INSTAGRAM -> {
          ensureStoragePermission(instagramRequestCode)
        }
        SocialMedia.FACEBOOK -> {
          ensureStoragePermission(facebookRequestCode)
        }
      }
    }
    return path
  }

  private fun saveImageToAlbum(albumName: String? = null) {
    // Millisecond timestamps give e.g. "1700000000000.png"; two saves within the same millisecond
    // would get the same name.
    val filename = System.currentTimeMillis().toString() + ".png"
    // PNG is lossless, so the quality argument of 100 has no effect on the output.
    val write: (OutputStream) -> Boolean = {
      var result = false
      val bitmap = previewBitmap
      if (bitmap != null) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        context?.showShortToast("Image saved")
        result = true
      } else {
        context?.showShortToast("Image couldn't be saved")
      }
      result
    }

    // From Android 10 on, the file goes through MediaStore with a relative path: plain DCIM, or
    // e.g. "DCIM/Trips" when albumName is "Trips".
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

      val values = ContentValues()

      values.put(MediaStore.Images.Media.DISPLAY_NAME, filename)
      values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
      values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + (albumName?.let { "/$it" } ?: ""))

      val resolver = requireContext().contentResolver

      val insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
      val outputStream = insertUri?.let {
        resolver.openOutputStream(it)
      }
      outputStream?.use {
        write(it)
      }
      // This check runs after use, but when insertUri is null, no stream was opened and write
      // never ran, so this is the only toast shown.
      if (insertUri == null) {
        context?.showShortToast("Image couldn't be saved")
        return
      }
    } else {
      // Below Android 10, the file is written straight to the public DCIM directory. mkdir creates
      // only one missing folder level.
      val dir = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DCIM).toString() + (albumName?.let { File.separator + it } ?: "")
      val folder = File(dir)
      if (!folder.exists()) {
        folder.mkdir()
      }
      val file = File(dir, filename)
      FileOutputStream(file).use { write(it) }
    }
  }

  /**
   * Builds a story intent whose action and target package follow socialMedia. The image is passed
   * as interactive_asset_uri, and read access is granted both through the intent flag and
   * explicitly to the target package. resolveActivity checks that some app can handle the intent
   * before it is launched.
   */
  private fun launchSocialShare(stickerUri: String?, socialMedia: SocialMedia) {
    if (stickerUri != null) {
      val intent: Intent = if (socialMedia == SocialMedia.INSTAGRAM) {
        Intent("com.instagram.share.ADD_TO_STORY")
      } else {
        Intent("com.facebook.stories.ADD_TO_STORY")
      }
      val uri = Uri.parse(stickerUri)
      val packageName = requireActivity().packageName
      if (socialMedia == SocialMedia.FACEBOOK) {
        intent.putExtra("com.facebook.platform.extra.APPLICATION_ID",
          getString(R.string.facebook_app_id))
      }
      intent.putExtra("source_application", packageName)
      // Assigning flags replaces any flags already set, leaving only the read grant.
      intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
      intent.type = "image/jpg"
      intent.putExtra("interactive_asset_uri", uri)
      intent.putExtra("top_background_color", "#728EE3")
      intent.putExtra("bottom_background_color", "#DF3F57")
      requireActivity().grantUriPermission(if (socialMedia == SocialMedia.INSTAGRAM)
        "com.instagram.android" else "com.facebook.katana",
        uri,
        Intent.FLAG_GRANT_READ_URI_PERMISSION)
      val activity = requireActivity().packageManager?.resolveActivity(intent, 0)
      if (activity != null) {
        requireActivity().startActivityForResult(intent, 0)
      } else {
        context?.showShortToast("Couldn't find app")
      }
    } else {
      context?.showShortToast("Couldn't generate image")
    }
  }

  companion object {
    private val LOG_TAG by lazy { javaClass.canonicalName }
  }

  /**
   * Chooses the permission request code, story action, target package and analytics name for each
   * share.
   */
  enum class SocialMedia {
    INSTAGRAM, FACEBOOK
  }

}
