package com.lorvaria.citizens

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import android.app.Activity
import androidx.test.espresso.Espresso
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * A user's steps on the running app: "click:<text>", "tap:<description>", "type:<field>=<text>",
 * "pin:<digits>" (the PIN or OTP cells), "back" and "wait:<ms>"; a screenshot after each on demand.
 */
class Walk(private val rule: ComposeTestRule, private val activity: () -> Activity, private val name: String) {
    private var shots = 0

    init {
        // Time moves only in settle(): the PIN cursor blinks for as long as the field has focus.
        rule.mainClock.autoAdvance = false
    }

    /** Lets the app run: its main looper, its frames and the stand-in's answers. */
    fun settle(ms: Long = 600) {
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            rule.mainClock.advanceTimeBy(50)
            Thread.sleep(10)
            left -= 50
        }
        rule.waitForIdle()
    }

    fun step(step: String) {
        val (verb, arg) = (step.split(':', limit = 2) + "").let { it[0] to it[1] }
        when (verb) {
            "click" -> press(rule.onAllNodes(hasText(arg) and hasClickAction()).onFirst())
            "tap" -> press(rule.onAllNodesWithContentDescription(arg, useUnmergedTree = true).onFirst())
            "type" -> rule.onAllNodes(hasSetTextAction() and hasText(arg.substringBefore('='), substring = true))
                .onFirst().performTextReplacement(arg.substringAfter('='))
            "pin" -> arg.forEach { rule.onAllNodes(hasSetTextAction()).onFirst().performTextInput(it.toString()) }
            // To the window on top, as the key does: a sheet or dialog closes before the screen goes back.
            "back" -> Espresso.pressBackUnconditionally()
            "wait" -> settle(arg.toLong())
            else -> error("unknown step $step")
        }
        settle()
    }

    /** A node out of sight (below the fold, off the map) is pressed through its click action, as if scrolled to. */
    private fun press(node: SemanticsNodeInteraction) {
        if (node.isDisplayed()) node.performClick() else node.performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Types into the [index]th text field, for a field without a label. */
    fun typeInto(index: Int, text: String) {
        rule.onAllNodes(hasSetTextAction())[index].performTextReplacement(text)
        settle()
    }

    /** The window as the hardware renderer draws it (a software canvas can't draw shared elements). */
    fun shot(): File {
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
        val window = activity().window
        val bitmap = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
        var copied = false
        PixelCopy.request(window, bitmap, { copied = true }, Handler(Looper.getMainLooper()))
        while (!copied) shadowOf(Looper.getMainLooper()).idle()
        val file = File("target/$name/${"%02d".format(shots++)}.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
