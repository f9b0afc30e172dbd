/*
 * Wraps the payment service calls that read payout accounts, register an account and request a
 * withdrawal. Each call goes through ApiCall, so the result comes back as a Resource. The fetch
 * suspends, while the two writes hand back LiveData.
 */
package app.remote

import androidx.lifecycle.LiveData
import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.data.Resource
import app.game.PayoutRequest
import app.landing.AccountRequest
import app.landing.WithdrawalRequest
import app.lobby.CashOutState
import app.lobby.PayoutConfig
import app.lobby.WithdrawalResult
import app.logging.Logger

object PaymentRepository {
    private val tag by lazy { PaymentRepository.javaClass.canonicalName }

    /**
     * This is a getter, so every use asks ServiceLocator for the service again.
     */
    private val paymentService get() = ServiceLocator.getPaymentService()

    suspend fun fetchProfile(): Resource<PayoutConfig> {
        return ApiCall.execute {
            paymentService.getBeneficiaryAccounts()
        }
    }

    fun registerAccountForPayout(account: PayoutRequest): LiveData<Resource<CashOutState>> {
        Logger.debug(tag, account.toString())
        return ApiCall.liveData {
            paymentService.addBeneficiaryAccount(AccountRequest(data = account))
        }
    }

    fun submitPayment(refId: String, amount: Double): LiveData<Resource<WithdrawalResult>> {
        // The reference id and the amount are passed straight into the request, with no checks
        // here.
        return ApiCall.liveData { paymentService.withdraw(WithdrawalRequest(refId, amount)) }
    }
}
