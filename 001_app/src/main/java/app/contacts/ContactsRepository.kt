/*
 * Reads the device contacts provider through an optional ContentResolver and turns its rows into
 * paged ContactEntry lists, a name-keyed directory, a count, or a Base64 PNG. Every
 * contact-reading method except loadPhotoAsBase64 first calls hasContactsPermission, and without
 * the permission it returns an empty or null result. The two paging methods follow the same steps:
 * they group adjacent Data rows by raw contact id into ContactEntry objects, cut out the requested
 * page, then tag numbers whose contact also has a raw contact of account type com.whatsapp.
 * getContactDirectory reports its progress through the optional LiveData.
 */
package app.contacts

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.MediaStore
import android.telephony.PhoneNumberUtils
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import app.game.ContactEntry
import app.game.ContactMetadata
import app.game.ContactNumber
import app.game.ContactSyncResponse
import com.pribenia.app.datalayer.model.ContactStatus
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/**
 * context is used only for the permission check. contentResolver and progress default to null, and
 * every query goes through contentResolver?.query, so with no resolver the queries return null and
 * each method falls through to its empty result.
 */
class ContactsRepository(
    private val context: Context,
    private val contentResolver: ContentResolver? = null,
    private val progress: MutableLiveData<Int>? = null
) {
    /**
     * The first placeholder is matched against the display name. The second is matched against the
     * phone number after spaces, parentheses and hyphens are removed, so a search for 1234 finds
     * "(555) 123-4567" through "5551234567". Only phone rows pass. The length test runs on the
     * stored number with its separators still in it.
     */
    private val searchSelection =
        "( ${ContactsContract.Contacts.DISPLAY_NAME} LIKE ? " +
                "OR REPLACE (REPLACE (REPLACE (REPLACE (${ContactsContract.CommonDataKinds.Phone.NUMBER}, \" \", \"\"), \"(\", \"\") , \")\", \"\") , \"-\", \"\") " +
                "LIKE ? ) " +
                "AND ${ContactsContract.Data.MIMETYPE} = '${ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE}' " +
                "AND length(${ContactsContract.CommonDataKinds.Phone.NUMBER}) >= 10"

    private val contactsSelection =
        "(${ContactsContract.Data.MIMETYPE} = '${ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE}' " +
                "OR ${ContactsContract.Data.MIMETYPE} = '${ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE}' " +
                "OR ${ContactsContract.Data.MIMETYPE} = '${ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE}') " +
                "AND length(${ContactsContract.CommonDataKinds.Phone.NUMBER}) >= 10"

    /**
     * Used by countContacts so that only aggregate contacts with at least one phone number are
     * counted.
     */
    private val hasPhoneSelection = "${ContactsContract.Contacts.HAS_PHONE_NUMBER} > 0"

    /**
     * Decodes the image at photoUri through the same optional resolver and re-encodes it as PNG,
     * which is lossless, so the quality value 100 does not change the output. It then returns the
     * bytes as Base64 text. Base64.DEFAULT inserts line breaks, so the result is a multi-line
     * string. No permission check is made here.
     */
    fun loadPhotoAsBase64(photoUri: String): String {
        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(photoUri))
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
    }

    /**
     * pageNumber is 1-based, and with the defaults the whole list comes back as page 1.
     * contactResponse holds the same list object as contactsPage, so filling contactsPage fills
     * the response without any copying.
     */
    suspend fun getContactsPage(pageSize: Int = Int.MAX_VALUE, pageNumber: Int = 1): ContactSyncResponse {
        val contactsPage = arrayListOf<ContactEntry>()
        val contactResponse = ContactSyncResponse(contactList = contactsPage)

        if (hasContactsPermission()) {
            val projection = arrayOf(
                ContactsContract.Data.NAME_RAW_CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.Data.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.Data.HAS_PHONE_NUMBER,
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.RawContacts.ACCOUNT_TYPE_AND_DATA_SET,
                ContactsContract.CommonDataKinds.Email.ADDRESS,
                ContactsContract.Contacts.PHOTO_THUMBNAIL_URI
            )

            // Sorting by display name and then by raw contact id keeps all rows of one raw contact
            // next to each other. The grouping below relies on this, because it only compares each
            // row with the last entry.
            val cursor = contentResolver?.query(
                ContactsContract.Data.CONTENT_URI,
                projection,
                contactsSelection,
                null,
                "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} ASC, ${ContactsContract.Data.NAME_RAW_CONTACT_ID} ASC"
            )
            // An empty or null cursor skips the whole build. contactsPage stays empty and no
            // failure status is set.
            if ((cursor?.count ?: 0) > 0) {
                val contactList = mutableListOf<ContactEntry>()

                // The loop also ends when the calling coroutine is cancelled, and whatever was
                // grouped so far is still paged and returned.
                while (currentCoroutineContext().isActive && cursor != null && cursor.moveToNext()) {
                    // Checked before each row is read. Collection stops once the list holds more
                    // than pageSize * pageNumber entries, which is enough to fill the requested
                    // page. For pageSize 20 and page 2, the loop stops at 41 entries, and entries
                    // 20 to 39 form the page.
                    if (contactList.size > (pageSize * pageNumber)) break

                    val rawContactId =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Data.NAME_RAW_CONTACT_ID))
                    val contactId =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                    // A null name is replaced by the fixed placeholder string, so every entry gets
                    // a non-null displayName.
                    val displayName =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                            ?: "x-GetMega-x"
                    val photoThumbnailUri =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI))
                    val hasPhone =
                        cursor.getInt(cursor.getColumnIndex(ContactsContract.Data.HAS_PHONE_NUMBER))

                    // Rows of contacts without a phone number are skipped entirely, including
                    // their email rows.
                    if (hasPhone > 0) {
                        // Every row with a phone creates or reuses the entry for its raw contact
                        // here, before the row's kind is examined. Each later row of the same raw
                        // contact overwrites photoUri with its own value, so the last row's
                        // thumbnail wins, even when that value is null.
                        if (contactList.lastOrNull()?.id != rawContactId) {
                            contactList.add(
                                ContactEntry(
                                    rawContactId,
                                    ContactMetadata(photoThumbnailUri),
                                    displayName = displayName
                                )
                            )
                        } else {
                            contactList.last().metadata.photoUri = photoThumbnailUri
                        }
                        val mimeType =
                            cursor.getString(cursor.getColumnIndex(ContactsContract.Data.MIMETYPE))
                        when (mimeType) {
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                                // stripSeparators drops formatting characters. A row whose cleaned
                                // number is empty or fails isValidPhoneNumber is skipped, but the
                                // entry created above for its raw contact stays in the list.
                                val phoneNumber = PhoneNumberUtils.stripSeparators(
                                    cursor.getString(
                                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                                    )
                                )
                                if (phoneNumber.isNullOrEmpty() || !phoneNumber.isValidPhoneNumber) {
                                    continue
                                }
                                // The app list starts with the account type and data set of the
                                // row's raw contact, or with an empty string when that column is
                                // null.
                                val currentNumber = ContactNumber(
                                    contactId, phoneNumber,
                                    arrayListOf(
                                        cursor.getString(
                                            cursor.getColumnIndex(
                                                ContactsContract.RawContacts.ACCOUNT_TYPE_AND_DATA_SET
                                            )
                                        ) ?: ""
                                    )
                                )

                                // numberList is a hash set, so contains and find use ContactNumber
                                // equality. When an equal number is already present, this row's
                                // app list is appended to the existing instance instead of storing
                                // a second copy of the number.
                                if (contactList.lastOrNull()?.id != rawContactId) {
                                    val numberList = hashSetOf(currentNumber)
                                    contactList.add(
                                        ContactEntry(
                                            id = rawContactId, numberList = numberList,
                                            displayName = displayName
                                        )
                                    )
                                } else {
                                    if (!contactList.last().numberList.contains(currentNumber)) {
                                        contactList.last().numberList.add(currentNumber)
                                    } else {
                                        contactList.last().numberList.find { it == currentNumber }?.let { existingInstance ->
                                            existingInstance.appList?.addAll(currentNumber.appList!!)
                                        }
                                    }
                                }
                            }
                            // An email row adds its address to the current raw contact's entry. A
                            // null or empty address adds nothing.
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> {
                                val email =
                                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS))
                                if (!email.isNullOrEmpty()) {
                                    if (contactList.lastOrNull()?.id != rawContactId) {
                                        contactList.add(
                                            ContactEntry(
                                                id = rawContactId, emailList = arrayListOf(email),
                                                displayName = displayName
                                            )
                                        )
                                    } else {
                                        contactList.last().emailList.add(email)
                                    }
                                }
                            }
                        }
                    }
                }
                // The page starts at index (pageNumber - 1) * pageSize: pageSize 20 and page 3
                // start at index 40 and copy up to 20 entries, fewer on the last page. A start at
                // or past the end of the list sets the FAILURE status and a not-found message
                // instead.
                val pageStartItem = (pageNumber - 1) * pageSize
                if (pageStartItem < contactList.size) {
                    for (i in pageStartItem until contactList.size) {
                        contactsPage.add(contactList[i])
                        if (contactsPage.size == pageSize) {
                            break
                        }
                    }
                } else {
                    contactResponse.status = ContactStatus.FAILURE.name
                    contactResponse.message = "PAGE $pageNumber NOT FOUND"
                }
            }
            cursor?.close()

        }

        // Collects the aggregate contact ids of every raw contact whose account type is
        // com.whatsapp. The permission is checked again here, so without it the cursor is null and
        // nothing is tagged.
        val isContactInWhatsapp: Cursor? = if (!hasContactsPermission()) null else contentResolver?.query(
            ContactsContract.RawContacts.CONTENT_URI,
            arrayOf(ContactsContract.RawContacts._ID, ContactsContract.RawContacts.CONTACT_ID),
            "${ContactsContract.RawContacts.ACCOUNT_TYPE}= ?",
            arrayOf("com.whatsapp"),
            null
        )
        val appContactList = mutableSetOf<String>()
        if ((isContactInWhatsapp?.count ?: 0) > 0) {
            while (currentCoroutineContext().isActive && isContactInWhatsapp != null && isContactInWhatsapp.moveToNext()) {
                // Rows with a null contact id are skipped rather than added to the set.
                val contactId =
                    isContactInWhatsapp.getString(isContactInWhatsapp.getColumnIndex(ContactsContract.RawContacts.CONTACT_ID))
                        ?: continue
                appContactList.add(contactId)
            }

        }
        isContactInWhatsapp?.close()
        // Only numbers in the returned page are tagged. A number's contactId comes from
        // Phone.CONTACT_ID, the aggregate id, so it matches when any raw contact of the same
        // aggregate contact has that account type. Each match gets com.whatsapp appended to its
        // appList.
        val numberList = mutableListOf<ContactNumber>()
        contactResponse.contactList.forEach {
            numberList.addAll(it.numberList)
        }
        numberList.filter { appContactList.contains(it.contactId) }
            .forEach { it.appList?.add("com.whatsapp") }

        return contactResponse
    }

    /**
     * Returns null when the permission is missing, so callers can tell that case apart from a real
     * count. A result of 0 means either that no contact has a phone or that no resolver or cursor
     * was available.
     */
    fun countContacts(): Int? {
        return if (hasContactsPermission()) {
            val contactsCursor: Cursor? = contentResolver?.query(
                ContactsContract.Contacts.CONTENT_URI, arrayOf(
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER
                ), hasPhoneSelection, null, null
            )
            val count = contactsCursor?.count ?: 0
            contactsCursor?.close()
            count
        } else {
            null
        }
    }

    /**
     * Builds a map from display name to a list of one-key maps, each holding either PHONE and a
     * number or EMAIL and an address, by running separate Phone and Email queries for each
     * contact. Contacts are read in ascending last-updated order, and each name's list is reset
     * when that name is reached. So when two contacts share a name, only the details of the most
     * recently updated one remain.
     */
    suspend fun getContactDirectory(): Map<String, MutableList<Map<String, String>>> {
        val directory = mutableMapOf<String, MutableList<Map<String, String>>>()

        if (hasContactsPermission()) {
            val contactsCursor: Cursor? = contentResolver?.query(
                ContactsContract.Contacts.CONTENT_URI, arrayOf(
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER
                ), null, null,
                ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP + " ASC"
            )
            val count = contactsCursor?.count ?: 0
            var i = 0
            if (count > 0) {
                while (currentCoroutineContext().isActive && contactsCursor != null && contactsCursor.moveToNext()) {
                    val contactId =
                        contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts._ID))
                    val nameIndex =
                        contactsCursor.getColumnIndex(
                            ContactsContract.Contacts.DISPLAY_NAME
                        )
                    // A null name falls back to the same placeholder used by the paging methods,
                    // so all unnamed contacts share one key and overwrite each other.
                    val name = (if (contactsCursor.isNull(nameIndex)) null
                    else contactsCursor.getString(nameIndex)) ?: "x-GetMega-x"

                    directory[name] = mutableListOf()

                    val hasPhone =
                        contactsCursor.getInt(contactsCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                    // Numbers are fetched only for contacts flagged with a phone, and only when
                    // the stored form, separators included, is at least 10 characters long. They
                    // are kept exactly as stored, not stripped as in the paging methods.
                    if (hasPhone > 0) {
                        val phonesCursor = contentResolver?.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ? " +
                                    "and length(${ContactsContract.CommonDataKinds.Phone.NUMBER}) >= 10",
                            arrayOf(contactId),
                            null
                        )
                        while (phonesCursor?.moveToNext() == true) {
                            val phone =
                                phonesCursor.getString(phonesCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            directory[name]?.add(mapOf("PHONE" to phone))
                        }
                        phonesCursor?.close()
                    }

                    // Emails are queried for every contact regardless of HAS_PHONE_NUMBER, so a
                    // contact with only email addresses still gets entries.
                    val emailsCursor: Cursor? = contentResolver?.query(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        arrayOf(ContactsContract.CommonDataKinds.Email.ADDRESS),
                        "${ContactsContract.CommonDataKinds.Email.CONTACT_ID} = ?",
                        arrayOf(contactId),
                        null
                    )
                    while (emailsCursor?.moveToNext() == true) {
                        val email =
                            emailsCursor.getString(emailsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS))
                        directory[name]?.add(mapOf("EMAIL" to email))
                    }

                    emailsCursor?.close()

                    // Posts integer percent progress after each contact: with 3 contacts the
                    // values are 33, 66 and 100. postValue may be called from a background thread.
                    progress?.postValue((++i * 100) / count)
                }
            }
            contactsCursor?.close()
        }

        return directory
    }

    /**
     * Uses the same grouping, paging and com.whatsapp tagging as getContactsPage, but
     * searchSelection admits only phone rows, so no email or photo data is collected. Rows are
     * ordered by raw contact id alone, which is enough to keep each raw contact's rows together
     * for the last-entry grouping.
     */
    suspend fun searchContactsPage(
        searchString: String, pageSize: Int = Int.MAX_VALUE, pageNumber: Int = 1
    ): ContactSyncResponse {
        val contactsPage = arrayListOf<ContactEntry>()
        val contactResponse = ContactSyncResponse(contactList = contactsPage)

        if (hasContactsPermission()) {
            val projection = arrayOf(
                ContactsContract.Data.NAME_RAW_CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.Data.DISPLAY_NAME,
                ContactsContract.Data.HAS_PHONE_NUMBER,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.RawContacts.ACCOUNT_TYPE_AND_DATA_SET,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.Data.MIMETYPE
            )

            // The search text is wrapped in % on both sides for both placeholders, so it matches
            // anywhere in the name or the cleaned number. Any % or _ inside searchString also acts
            // as a LIKE wildcard.
            val selectionArgs = arrayOf("%$searchString%", "%$searchString%")

            val cursor = contentResolver?.query(
                ContactsContract.Data.CONTENT_URI,
                projection,
                searchSelection,
                selectionArgs,
                ContactsContract.Data.NAME_RAW_CONTACT_ID + " ASC"
            )
            if ((cursor?.count ?: 0) > 0) {
                val contactList = mutableListOf<ContactEntry>()

                while (currentCoroutineContext().isActive && cursor != null && cursor.moveToNext()) {
                    if (contactList.size > (pageSize * pageNumber)) break

                    val rawContactId =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Data.NAME_RAW_CONTACT_ID))
                    val contactId =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                    val displayName =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                            ?: "x-GetMega-x"
                    val hasPhone =
                        cursor.getInt(cursor.getColumnIndex(ContactsContract.Data.HAS_PHONE_NUMBER))

                    // No entry is created before the number checks, so a raw contact whose rows
                    // all fail them produces no entry at all in the search results.
                    if (hasPhone > 0) {
                        val phoneNumber = PhoneNumberUtils.stripSeparators(
                            cursor.getString(
                                cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            )
                        )
                        if (phoneNumber.isNullOrEmpty() || !phoneNumber.isValidPhoneNumber) {
                            continue
                        }
                        // When the column is absent from the cursor, the app list starts empty
                        // instead of holding an account value.
                        val appListIndex =
                            cursor.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE_AND_DATA_SET)
                        val currentNumber = ContactNumber(
                            contactId, phoneNumber,
                            if (appListIndex < 0) arrayListOf()
                            else arrayListOf(cursor.getString(appListIndex))
                        )

                        if (contactList.lastOrNull()?.id != rawContactId) {
                            val numberList = hashSetOf(currentNumber)
                            contactList.add(
                                ContactEntry(
                                    id = rawContactId, numberList = numberList,
                                    displayName = displayName
                                )
                            )
                        } else {
                            if (!contactList.last().numberList.contains(currentNumber)) {
                                contactList.last().numberList.add(currentNumber)
                            } else {
                                contactList.last().numberList.find { it == currentNumber }
                                    ?.let { existingInstance ->
                                        existingInstance.appList?.addAll(currentNumber.appList!!)
                                    }
                            }
                        }
                    }
                }
                // Slicing works as in getContactsPage. For example, 45 matched entries with
                // pageSize 20 give 5 entries on page 3, and page 4 returns FAILURE because its
                // start index 60 is past the end.
                val pageStartItem = (pageNumber - 1) * pageSize
                if (pageStartItem < contactList.size) {
                    for (i in pageStartItem until contactList.size) {
                        contactsPage.add(contactList[i])
                        if (contactsPage.size == pageSize) {
                            break
                        }
                    }
                } else {
                    contactResponse.status = ContactStatus.FAILURE.name
                    contactResponse.message = "PAGE $pageNumber NOT FOUND"
                }
            }
            cursor?.close()

            // As in getContactsPage, this tagging runs only when contacts permission is granted.
            val isContactInWhatsapp: Cursor? = contentResolver?.query(
                ContactsContract.RawContacts.CONTENT_URI,
                arrayOf(ContactsContract.RawContacts._ID, ContactsContract.RawContacts.CONTACT_ID),
                "${ContactsContract.RawContacts.ACCOUNT_TYPE}= ?",
                arrayOf("com.whatsapp"),
                null
            )
            val appContactList = mutableSetOf<String>()
            if ((isContactInWhatsapp?.count ?: 0) > 0) {
                while (currentCoroutineContext().isActive && isContactInWhatsapp != null && isContactInWhatsapp.moveToNext()) {
                    val contactId =
                        isContactInWhatsapp.getString(isContactInWhatsapp.getColumnIndex(ContactsContract.RawContacts.CONTACT_ID))
                            ?: continue
                    appContactList.add(contactId)
                }
            }
            isContactInWhatsapp?.close()
            val numberList = mutableListOf<ContactNumber>()
            contactResponse.contactList.forEach {
                numberList.addAll(it.numberList)
            }
            numberList.filter { appContactList.contains(it.contactId) }
                .forEach { it.appList?.add("com.whatsapp") }

        }

        return contactResponse
    }

    /**
     * checkSelfPermission exists from API 23 onward. On earlier versions this returns false, so
     * every contact-reading method there returns its empty or null result.
     */
    fun hasContactsPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
        }
        return false
    }

    companion object {
        /**
         * Computed on first access only.
         */
        private val canonicalName: Lazy<String?> = lazy { ContactsRepository::class.java.canonicalName }

        // Constants for selecting contact information
        private val CONTACT_PROJECTION = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.TIMES_CONTACTED,
            ContactsContract.Contacts.LAST_TIME_CONTACTED,
            ContactsContract.Contacts.STARRED,
            ContactsContract.Contacts.PINNED,
            ContactsContract.Contacts.IS_USER_PROFILE,
            ContactsContract.Contacts.HAS_PHONE_NUMBER,
            ContactsContract.Contacts.PHOTO_URI,
            ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
            ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP,
        )
        /**
         * Projection over phone data rows that also reads the owning raw contact's account type
         * and name, along with usage counters and the primary flag.
         */
        private val RAW_CONTACT_PROJECTION = arrayOf(
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.RawContacts.ACCOUNT_TYPE,
            ContactsContract.CommonDataKinds.Phone.DATA_VERSION,
            ContactsContract.CommonDataKinds.Phone.LAST_TIME_USED,
            ContactsContract.CommonDataKinds.Phone.CONTACT_LAST_UPDATED_TIMESTAMP,
            ContactsContract.CommonDataKinds.Phone.TIMES_USED,
            ContactsContract.CommonDataKinds.Phone.TIMES_CONTACTED,
            ContactsContract.CommonDataKinds.Phone.IS_PRIMARY,
            ContactsContract.RawContacts.ACCOUNT_NAME,
        )
    }
}
