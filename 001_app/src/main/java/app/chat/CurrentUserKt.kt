/*
 * Tells whether a chat user's id equals the signed-in identity's uid.
 */
package app.chat

import com.pribenia.app.auth.firebase.MegaIdentity
import io.getstream.chat.android.client.models.User

fun User.isCurrentUser() = MegaIdentity.getInstance().getCurrentUser()?.uid ==  this.id
