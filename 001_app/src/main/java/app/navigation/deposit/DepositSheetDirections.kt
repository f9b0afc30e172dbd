/*
 * Builds the navigation action that opens the deposit bottom sheet, carrying eight values as
 * Bundle arguments. Callers use the companion create, which fills in defaults and returns the
 * private ToDepositBottomSheet typed only as NavDirections. That class rebuilds its Bundle on each
 * read of arguments. It also defines equality and hashing over all eight fields, so two directions
 * with the same values compare equal.
 */
package app.navigation.deposit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pribenia.app.R

class DepositSheetDirections {
    private class ToDepositBottomSheet(
        private val sourceId: Int,
        private val entryPoint: String,
        private val entrySection: String?,
        private val isForCashFormat: Boolean,
        private val defaultAmount: Int,
        private val roomId: String,
        private val gameName: String,
        private val purchaseIntent: Int
    ) :
        NavDirections {
        override val actionId: Int get() = R.id.to_depositBottomSheet

        override val arguments: Bundle get() {
            // A new Bundle is built on each access. A destination reading these arguments must use
            // the same key strings, and entrySection may be stored as null.
            val result = Bundle()
            result.putInt("sourceId", sourceId)
            result.putString("entryPoint", entryPoint)
            result.putString("entrySection", entrySection)
            result.putBoolean("isForCashFormat", isForCashFormat)
            result.putInt("defaultAmount", defaultAmount)
            result.putString("roomId", roomId)
            result.putString("gameName", gameName)
            result.putInt("purchaseIntent", purchaseIntent)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToDepositBottomSheet) return false

            if (sourceId != other.sourceId) return false
            if (entryPoint != other.entryPoint) return false
            if (entrySection != other.entrySection) return false
            if (isForCashFormat != other.isForCashFormat) return false
            if (defaultAmount != other.defaultAmount) return false
            if (roomId != other.roomId) return false
            if (gameName != other.gameName) return false
            if (purchaseIntent != other.purchaseIntent) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the fields in the same order as equals, multiplying by 31 at each step and
            // letting Int overflow wrap. A null entrySection adds 0, and isForCashFormat adds 1 or
            // 0. For example, sourceId 2 starts the result at 2, and the next step gives 62 plus
            // entryPoint's hash.
            var result = sourceId
            result = 31 * result + entryPoint.hashCode()
            result = 31 * result + (entrySection?.hashCode() ?: 0)
            result = 31 * result + (if (isForCashFormat) 1 else 0)
            result = 31 * result + defaultAmount
            result = 31 * result + roomId.hashCode()
            result = 31 * result + gameName.hashCode()
            result = 31 * result + purchaseIntent
            return result
        }

        override fun toString(): String {
            return "ToDepositBottomSheet(sourceId=$sourceId, entryPoint=$entryPoint, entrySection=$entrySection, isForCashFormat=$isForCashFormat, defaultAmount=$defaultAmount, roomId=$roomId, gameName=$gameName, purchaseIntent=$purchaseIntent)"
        }
    }

    companion object {
        /**
         * Only entrySection, defaultAmount, roomId and gameName have defaults (null, 0, "no room
         * id" and "no game"). sourceId, entryPoint, isForCashFormat and purchaseIntent must always
         * be passed.
         */
        @Suppress("MemberVisibilityCanBePrivate")
        fun create(
            sourceId: Int,
            entryPoint: String,
            entrySection: String? = null,
            isForCashFormat: Boolean,
            defaultAmount: Int = 0,
            roomId: String = "no room id",
            gameName: String = "no game",
            purchaseIntent: Int
        )
                : NavDirections = ToDepositBottomSheet(
            sourceId,
            entryPoint,
            entrySection,
            isForCashFormat,
            defaultAmount,
            roomId,
            gameName,
            purchaseIntent
        )
    }
}
