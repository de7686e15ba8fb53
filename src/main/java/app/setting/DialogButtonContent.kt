/*
 * Emits composable content chosen by mode, and the companion holds one shared instance for each
 * mode. The untyped invoke casts its arguments and hands them to the typed overload, which picks
 * the calls to emit. Modes 0 and 1 emit three calls: s5_2.b, a_2.c with d_2.q(o_2.b, 8), and
 * ga_2.b. Modes 2 and 3 emit only ga_2.b. The string resources used are logout, yes, no and
 * cancel. Each branch first tests the bits of p3 and may call U() on the r_2 cast of p2 instead of
 * emitting anything.
 */
package app.setting

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2

import com.lorvaria.citizens.R

import f1.o_2

import r0.c2_2
import r0.e2_2
import r0.ga_2
import r0.s5_2

import t0.n_2
import t0.r_2

import z.b1_2

class DialogButtonContent(val mode: Int) : (Any?, Any?, Any?) -> Any {
    /**
     * p3 must be an Int and p2 an n_2, and every branch casts p1 to b1_2, so a wrong argument type
     * throws ClassCastException before anything is emitted. Unit is always returned.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        p3 as Int
        p2 as n_2
        when(mode) {
            0 -> invoke(p1 as b1_2 , p2, p3)
            1 -> invoke(p1 as b1_2 , p2, p3)
            2 -> invoke(p1 as b1_2 , p2, p3)
            else -> invoke(p1 as b1_2 , p2, p3)
        }
        return Unit
    }

    /**
     * mode alone picks the branch, so one instance always emits the same content.
     */
    fun invoke(p1: b1_2, p2: n_2, p3: Int) {
        when(mode) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if (p3 and 0x51 == 16 && (p2 as r_2).F()) {
                    (p2 as r_2).U()
                } else {
                    // Mode 0 passes 0L as the fourth argument and 12 as the last, where mode 1
                    // reads a colour-like field and passes 4.
                    s5_2.b(
                        p.a_2.P(),
                        o1.f_2.z(R.string.logout, p2),
                        null,
                        0L,
                        p2,
                        0,
                        12,
                    )
                    a_2.c(
                        d_2.q(o_2.b, 8),
                        p2,
                    )
                    // Mode 0 shows the logout string a second time, here through ga_2.b after the
                    // a_2.c call.
                    ga_2.b(
                        o1.f_2.z(R.string.logout, p2),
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
                        p2,
                        0,
                        0,
                        131070,
                    )
                }
            }
            1 -> {
                // p3 and 0x51 keeps bits 0, 4 and 6. For p3 = 16 the result is 16, so F() decides.
                // For p3 = 17 it is 17 and for p3 = 80 it is 80, so content is emitted.
                if (p3 and 0x51 == 16 && (p2 as r_2).F()) {
                    (p2 as r_2).U()
                } else {
                    // Reads the x field of the c2_2 returned by l(e2_2.a) and passes it as the
                    // fourth argument.
                    s5_2.b(
                        p.a_2.P(),
                        o1.f_2.z(R.string.logout, p2),
                        null,
                        ((p2 as r_2).l(e2_2.a) as c2_2).x,
                        p2,
                        0,
                        4,
                    )
                    a_2.c(
                        d_2.q(o_2.b, 8),
                        p2,
                    )
                    // Unlike mode 0, the text here is the yes string, while s5_2.b above still
                    // uses logout.
                    ga_2.b(
                        o1.f_2.z(R.string.yes, p2),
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
                        p2,
                        0,
                        0,
                        131070,
                    )
                }
            }
            2 -> {
                if (p3 and 0x51 == 16 && (p2 as r_2).F()) {
                    (p2 as r_2).U()
                } else {
                    // Mode 2 emits only the no string, with none of the preceding calls.
                    ga_2.b(
                        o1.f_2.z(R.string.no, p2),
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
                        p2,
                        0,
                        0,
                        131070,
                    )
                }
            }
            else -> {
                // Any mode other than 0, 1 or 2 reaches this branch and shows cancel, not only
                // mode 3.
                if (p3 and 0x51 == 16 && (p2 as r_2).F()) {
                    (p2 as r_2).U()
                } else {
                    ga_2.b(
                        o1.f_2.z(R.string.cancel, p2),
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
                        p2,
                        0,
                        0,
                        131070,
                    )
                }
            }
        }
    }

    /**
     * mode is the only state, so these four instances can be shared by every caller.
     */
    companion object {
        val logout = DialogButtonContent(mode = 0)
        val confirm = DialogButtonContent(mode = 1)
        val decline = DialogButtonContent(mode = 2)
        val cancel = DialogButtonContent(mode = 3)
    }
}
