package com.lorvaria.citizens

import android.os.Looper
import app.di.SingletonComponentImpl
import java.time.Duration
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The application's component, where the app keeps its long-lived objects. */
val appComponent: SingletonComponentImpl
    get() = (RuntimeEnvironment.getApplication() as CitizensApplication).generatedComponent() as SingletonComponentImpl

/**
 * Runs the main looper, where the app's requests come back, until [done] holds (10 s at most).
 */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }
}

/** A suspending call made off the main thread, while the main looper runs. */
@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
fun <T> call(block: suspend () -> T): T {
    val result = GlobalScope.async(Dispatchers.IO) { block() }
    idleUntil { result.isCompleted }
    return result.getCompleted()
}
