/*
 * Emits one piece of content for text, chosen by mode. Mode 0 passes text to s5_2.b. Mode 1 passes
 * it to ga_2.b. Mode 2 uses SettingComponents.settingTitle, and any other mode above 3 uses
 * settingMessage. Mode 3 builds a layout node by hand with text inside it. flags is masked into
 * the bit arguments of each call. Modes 0, 1 and 3 first test p2 and may call U() instead of
 * emitting, while the SettingComponents paths always forward flags with bit 0 set.
 */
package app.setting

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2

import components.SettingComponents

import f1.o_2

import q2.d0_2

import r0.ga_2
import r0.s5_2

import t0.k2_2
import t0.n_2
import t0.r_2
import t0.s_2

import app.ui.node.a2_2

import z.a1_2
import z.c1_2

/**
 * flags supplies the bits that are masked into each emitted call, and text is the only content
 * shown.
 */
class SettingRowContent(
    val flags: Int,
    val mode: Int,
    val text: String,
) : (Any?, Any?) -> Any {
    /**
     * A non-Int p2 or a non-n_2 p1 throws ClassCastException before any mode is handled.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        p2 as Int
        p1 as n_2
        when(mode) {
            0 -> invoke(p1, p2)
            1 -> invoke(p1, p2)
            2 -> invoke(p1, p2)
            3 -> invoke(p1, p2)
            else -> invoke(p1, p2)
        }
        return Unit
    }

    fun invoke(p1: n_2, p2: Int) {
        when(mode) {
            0 -> {
                // Draw unless nothing changed and the composer allows skipping
                if (p2 and 0xB != 2 || !(p1 as r_2).F()) {
                    // flags and 0x70 keeps bits 4 to 6, so flags = 0x36 passes 0x30.
                    s5_2.b(
                        p.a_2.R(),
                        text,
                        null,
                        0L,
                        p1,
                        flags and 0x70,
                        12,
                    )
                } else {
                    (p1 as r_2).U()
                }
            }
            1 -> {
                // p2 and 0xB keeps bits 0, 1 and 3. For p2 = 6 the result is 2, so F() decides,
                // while p2 = 3 draws.
                if (p2 and 0xB != 2 || !(p1 as r_2).F()) {
                    ga_2.b(
                        text,
                        a_2.n(
                            o_2.b,
                            16,
                            8,
                        ),
                        0L,
                        0L,
                        null,
                        d0_2.t,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        p1,
                        0x30030 or (flags and 14),
                        3120,
                        120796,
                    )
                } else {
                    (p1 as r_2).U()
                }
            }
            // flags or 1 always sets bit 0, so flags = 6 becomes 7 and flags = 7 stays 7.
            2 -> SettingComponents.settingTitle(
                text,
                p1,
                s_2.p(flags or 1),
            )
            3 -> {
                if (p2 and 0xB != 2 || !(p1 as r_2).F()) {
                    val spacing = z.f_2(8)
                    val verticalAlignment = f1.b_2.w
                    val modifier = d_2.e(a_2.m(o_2.b, 16), 1.0f)
                    val composer = p1 as r_2
                    // Row layout emitted by hand: measure policy, node creation and content
                    composer.b0(693286680)
                    // The measure policy is built from the 8 spacing and the alignment before e0,
                    // and it is applied after the node step.
                    val measurePolicy = a1_2.a(spacing, verticalAlignment, composer)
                    composer.b0(-1323940314)
                    // The key hash and local map are read before e0, and the check below compares
                    // against this earlier hash.
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val constructor = d2.k_2.b
                    val materializer = androidx.compose.ui.layout.a_2.i(modifier)
                    // When composer.a is not a t0.e_2, p.a_2.X() is called before the node step.
                    if (composer.a !is t0.e_2) {
                        p.a_2.X()
                    }
                    composer.e0()
                    // When composer.O is true, m gets the constructor. Otherwise n0 is called, and
                    // the P calls then apply in both cases.
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.n0()
                    }
                    kotlin.jvm.internal.k_2.P(composer, measurePolicy, d2.k_2.f)
                    kotlin.jvm.internal.k_2.P(composer, localMap, d2.k_2.e)
                    val setCompositeKeyHash = d2.k_2.i
                    // The hash is written whenever O is true, or when P() no longer equals the
                    // value read earlier. With O false and the same hash, the write is skipped.
                    if (composer.O || composer.P() != compositeKeyHash) {
                        k6.a_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    k6.a_2.v(0, materializer, k2_2(composer), composer, 2058660585)
                    ga_2.b(
                        text,
                        d_2.u(a2_2.p(c1_2.a, o_2.b, 0.5f), f1.b_2.z),
                        0L,
                        0L,
                        null,
                        d0_2.t,
                        null,
                        0L,
                        null,
                        w2.j_2(3),
                        0L,
                        2,
                        false,
                        2,
                        0,
                        null,
                        null,
                        composer,
                        (flags and 0xe) or 0x30000,
                        3120,
                        120284,
                    )
                    // Runs only after the text, so the text is emitted between the materializer
                    // call and this closing call.
                    k6.a_2.C(composer, false, true, false, false)
                } else {
                    (p1 as r_2).U()
                }
            }
            else -> SettingComponents.settingMessage(
                text,
                p1,
                s_2.p(flags or 1),
            )
        }
    }
}
