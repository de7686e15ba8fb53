/*
 * Emits one text element chosen by mode, and the companion holds one shared instance for each
 * mode. The untyped invoke casts p1 to n_2 and p2 to Int, then calls the typed overload. Mode 0
 * passes the logout string to s5_2.b. Modes 1 to 3 pass logout, logout_message or theme to ga_2.b.
 * Every branch emits only when the masked bits of p2 or F() allow it, and otherwise calls U().
 */
package app.setting

import androidx.compose.foundation.layout.d_2

import com.lorvaria.citizens.R

import f1.o_2

import r0.c2_2
import r0.e2_2
import r0.ga_2
import r0.s5_2

import t0.n_2
import t0.r_2

class LogoutTextContent(val mode: Int) : (Any?, Any?) -> Any {
    /**
     * A non-Int p2 or a non-n_2 p1 throws ClassCastException. Every mode reaches the same typed
     * call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        p2 as Int
        p1 as n_2
        when(mode) {
            0 -> invoke(p1, p2)
            1 -> invoke(p1, p2)
            2 -> invoke(p1, p2)
            else -> invoke(p1, p2)
        }
        return Unit
    }

    fun invoke(p1: n_2, p2: Int) {
        when (mode) {
            0 -> {
                // Draw unless nothing changed and the composer allows skipping
                if (p2 and 0xB != 2 || !(p1 as r_2).F()) {
                    // Mode 0 reads the w_3 field of the c2_2 from l(e2_2.a), where
                    // DialogButtonContent reads x.
                    s5_2.b(
                        p.a_2.P(),
                        o1.f_2.z(R.string.logout, p1),
                        null,
                        ((p1 as r_2).l(e2_2.a) as c2_2).w_3,
                        p1,
                        0,
                        4,
                    )
                } else {
                    (p1 as r_2).U()
                }
            }
            1 -> {
                // p2 and 0xB keeps bits 0, 1 and 3. For p2 = 2 or 6 the result is 2, so F()
                // decides. For p2 = 3 it is 3, so the text is drawn.
                if (p2 and 0xB != 2 || !(p1 as r_2).F()) {
                    ga_2.b(
                        o1.f_2.z(R.string.logout, p1),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        p1,
                        0,
                        0,
                        131070,
                    )
                } else {
                    (p1 as r_2).U()
                }
            }
            2 -> {
                if (p2 and 0xB != 2 || !(p1 as r_2).F()) {
                    // Only this branch passes a modifier, d_2.e(o_2.b, 1.0f), and w2.j_2(3), so
                    // its trailing int arguments 0x30 and 130556 differ from the other branches.
                    ga_2.b(
                        o1.f_2.z(R.string.logout_message, p1),
                        d_2.e(o_2.b, 1.0f),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        w2.j_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        p1,
                        0x30,
                        0,
                        130556,
                    )
                } else {
                    (p1 as r_2).U()
                }
            }
            else -> {
                if (p2 and 0xB != 2 || !(p1 as r_2).F()) {
                    // Reached by themeLabel (mode 3) and by any other mode outside 0 to 2.
                    ga_2.b(
                        o1.f_2.z(R.string.theme, p1),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        p1,
                        0,
                        0,
                        131070,
                    )
                } else {
                    (p1 as r_2).U()
                }
            }
        }
    }

    /**
     * Four shared instances whose only state is mode.
     */
    companion object {
        val logoutTitle = LogoutTextContent(mode = 0)
        val logoutLabel = LogoutTextContent(mode = 1)
        val logoutMessage = LogoutTextContent(mode = 2)
        val themeLabel = LogoutTextContent(mode = 3)
    }
}
