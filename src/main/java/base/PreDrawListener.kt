package base

import android.view.View
import android.view.ViewTreeObserver
import com.lorvaria.citizens.MainActivity

/**
 * Holds the splash screen until the app knows whether a token is stored, which decides its first
 * screen.
 */
class PreDrawListener(private val activity: MainActivity, private val content: View) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val ready = activity.accountViewModel?.accountRepository?.keyChecked?.value == true
        if (ready) content.viewTreeObserver.removeOnPreDrawListener(this)
        return ready
    }
}
