package xa

import stubs.absent

/*
 * Stand-in, for the compiler only, for kotlinx-coroutines' SemaphoreImpl under the obfuscated name
 * that the decompiled Coil code in src/main/java uses. Nothing in this app runs it: each member
 * throws.
 */
class i_2(permits: Int, acquiredPermits: Int) : kotlinx.coroutines.sync.Semaphore {
    override val availablePermits: Int get() = absent()
    override suspend fun acquire(): Unit = absent()
    override fun tryAcquire(): Boolean = absent()
    override fun release(): Unit = absent()
}
