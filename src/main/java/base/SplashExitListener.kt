package base

import android.window.SplashScreen
import android.window.SplashScreenView

/** Fades the splash screen out, then removes it. */
class SplashExitListener : SplashScreen.OnExitAnimationListener {
    override fun onSplashScreenExit(view: SplashScreenView) {
        view.animate().alpha(0f).setDuration(200L).withEndAction { view.remove() }.start()
    }
}
