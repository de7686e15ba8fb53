package com.lorvaria.citizens.walks

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import com.lorvaria.citizens.MainActivity
import com.lorvaria.citizens.Walk
import com.lorvaria.citizens.appComponent
import com.lorvaria.citizens.call
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.BackendStandIn
import stubs.DeviceStandIns

/** A user's walk through the app from MainActivity, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
abstract class AppWalk {
    @get:Rule
    val rule = createEmptyComposeRule()

    protected val backend = BackendStandIn.start().also { DeviceStandIns.install() }
    private var scenario: ActivityScenario<MainActivity>? = null
    protected lateinit var current: Activity
    protected lateinit var walk: Walk

    @After
    fun stop() {
        scenario?.close()
        backend.stop()
    }

    /** Launches the app as its launcher does, after [before] has set up the device. */
    protected fun start(before: () -> Unit = {}): Walk {
        before()
        scenario = ActivityScenario.launch(MainActivity::class.java).onActivity { current = it }
        walk = Walk(rule, { current }, javaClass.simpleName)
        walk.settle(1000)
        return walk
    }

    /** A token stored as after a login with e-mail and password, so the app starts on LOGIN_PIN. */
    protected fun storedLogin(email: String) {
        val token = call { appComponent.apiService.loginAccount(email, "rahasia123") }.data!!.token!!
        runBlocking { appComponent.accountTokenRepository.saveToken(token) }
    }

    /** Starts with [email]'s stored login and enters its PIN: the walk stands on HOME. */
    protected fun home(email: String = "sari@warga.example", pin: String = "123456") {
        start { storedLogin(email) }
        walk.step("pin:$pin")
        walk.settle(2000)
    }

    protected fun sees(text: String, substring: Boolean = false) = assertTrue("'$text' is shown", shown(text, substring))

    protected fun shown(text: String, substring: Boolean = false) =
        rule.onAllNodesWithText(text, substring, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

}
