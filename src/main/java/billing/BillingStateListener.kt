/*
 * Turns billing client setup callbacks into status values on a shared flow. A successful setup
 * emits Loading, any other response code emits a Failure naming that code, and a disconnect emits
 * Idle. Each emit runs in a coroutine launched on the given scope, so the callbacks return at
 * once.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import state.Outcome

class BillingStateListener(
    private val scope: CoroutineScope
) : Outcome {
    /**
     * A replay of one keeps the latest status for late subscribers; DROP_OLDEST makes a new status
     * replace the buffered one instead of suspending.
     */
    private val events: MutableSharedFlow<state.Outcome.Status> =
        MutableSharedFlow(
            1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val flow: SharedFlow<state.Outcome.Status> = events.asSharedFlow()
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            scope.launch { events.emit(state.Outcome.Status.Loading.INSTANCE) }
        } else {
            // For example, response code 3 gives "Billing setup error. Response code 3".
            val errorString =
                "Billing setup error. Response code ${billingResult.responseCode}"
            scope.launch {
                events.emit(
                    Outcome.Status.Failure(
                        errorString
                    )
                )
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        scope.launch { events.emit(state.Outcome.Status.Idle.INSTANCE) }
    }
}
