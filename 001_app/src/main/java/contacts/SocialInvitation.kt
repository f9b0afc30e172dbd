package contacts

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A social invitation already received, kept by id in the `social_invitation` table. */
@Entity(tableName = "social_invitation")
class SocialInvitation(@PrimaryKey val id: String)
