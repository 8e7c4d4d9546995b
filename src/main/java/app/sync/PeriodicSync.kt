/*
 * Waits, fetches remote data, passes it through s2_2.c, and logs the resulting client key and
 * session token with a timestamp through the event logger.
 */
package app.sync

import util.now
import util.toMillis
import app.argument.delete.DeleteArgument
import com.google.android.gms.internal.play_billing.s2_2
import remote.RemoteFetcher
import events.DilemmaStore
import events.Delayer

internal class PeriodicSync(
    private val remoteFetcher: RemoteFetcher,
    private val eventLogger: DilemmaStore,
    private val delayer: Delayer,
) : DeleteArgument {

    override suspend fun execute(min: Long, max: Long) {
        val minValue = min
        val maxValue = max
        // The delay uses max, while the fetch and request key use min; the wait finishes before
        // the fetch starts.
        delayer.delay(maxValue)
        val leftParams = s2_2.c(remoteFetcher.fetch(minValue))
        eventLogger.log(
            requestKey = minValue,
            pycClientKey = leftParams.pycClientKey.toString(),
            pycSessionToken = leftParams.pycSessionToken.toString(),
            systemTime = now().toMillis(),
        )
    }
}
