package com.lorvaria.citizens

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.BackendStandIn
import stubs.DeviceStandIns

/**
 * Not a test: the app's start (README). It starts the stand-in backend, launches MainActivity
 * under Robolectric, performs the steps of -Dapp.steps and writes a screenshot after each to
 * target/app/. Surefire's default includes skip it; -Dtest=AppRunner picks it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppRunner {
    private val backend = BackendStandIn.start().also { DeviceStandIns.install() }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = backend.stop()

    @Test
    fun run() {
        val walk = Walk(rule, { rule.activity }, "app")
        walk.settle(1000)
        walk.shot()
        System.getProperty("app.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            walk.step(step)
            walk.shot()
            println("step '$step' done")
        }
        println("the stand-in's log: ${backend.log}")
    }
}
