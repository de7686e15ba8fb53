/*
 * Limits concurrent source opening: decode waits for a semaphore permit, runs openSource
 * interruptibly, and releases the permit even when opening throws.
 */
package app.image.decode

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import timing.Clock

class SemaphoreLock(
    val scope: ImageSource,
    val clock: Clock,
    val semaphore: Semaphore,
    val scheduler: DecodeScheduler
) : Decoder {
    override suspend fun decode(): Any? {
        semaphore.acquire()
        return try {
            runInterruptible { scope.openSource() }
        } finally {
            semaphore.release()
        }
    }
}
