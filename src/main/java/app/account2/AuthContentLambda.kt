/*
 * Renders one of several small Compose pieces used by the auth, profile, settings and transaction
 * screens. An integer index fixed at construction picks the piece, and every piece reads the same
 * shared state holder. Text cases show a message taken from the state's response object. They fall
 * back to a string resource when the response or its message is null. Button cases build or reuse
 * a click action through ComposeRuntimeHelper.rememberClickAction and pair it with prebuilt button
 * content. The index also decides which value type the state must hold, so a mismatched pairing
 * fails at the cast.
 */
package app.account2

import app.common.ComposeRuntimeHelper
import app.profile.ProfileIcons
import app.profile.getBooleanValue
import app.setting.SettingIcons
import app.transactiondetail.TransactionChips
import com.lorvaria.citizens.R
import com.lorvaria.citizens.data.api.response.LoginResponse
import com.lorvaria.citizens.data.api.response.PasswordResponse
import com.lorvaria.citizens.data.api.response.PinResponse
import r0.ga_2
import r0.s5_2

/**
 * The index selects the branch below: indexes 0 to 11 each have their own branch, and every other
 * value, negatives included, takes the else branch.
 */
class AuthContentLambda(val state: t0.g1_2, val index: Int) : (t0.n_2, Int) -> Unit {
    override fun invoke(composer: t0.n_2, changed: Int) {
        // This sentinel is compared by identity against the value returned by P() in the button
        // branches, to tell whether anything has been stored yet.
        val empty = t0.m_2.m
        // Skip this content when its inputs are unchanged and the composer allows skipping
        if ((changed and 0xb) == 2) {
            // Reached only when changed masked with 0xb equals 2: changed = 2 gives 2 and enters
            // this block, while changed = 3 gives 3 and goes straight to rendering.
            val composerImpl = composer as t0.r_2
            if (composerImpl.F()) {
                composerImpl.U()
                return
            }
        }
        when (index) {
            0 -> {
                // state must hold a PasswordResponse or null here. A null response, or one with a
                // null message, selects the resource string below, and any other type throws
                // ClassCastException.
                val message = (state.value as PasswordResponse?)?.message
                val composerImpl = composer as t0.r_2
                composerImpl.b0(1375973817)
                val text = message ?: o1.f_2.z(R.string.forget_password_success_message, composerImpl)
                composerImpl.r(false)
                ga_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070)
            }
            1 -> {
                val message = (state.value as PasswordResponse?)?.message
                val composerImpl = composer as t0.r_2
                composerImpl.b0(1375975561)
                val text = message ?: o1.f_2.z(R.string.login_failed_message, composerImpl)
                composerImpl.r(false)
                ga_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070)
            }
            2 -> {
                // Cases 2, 3 and 7 follow the same pattern but expect a PinResponse. Case 2 falls
                // back to the success string, and cases 3 and 7 fall back to the failure string.
                val message = (state.value as PinResponse?)?.message
                val composerImpl = composer as t0.r_2
                composerImpl.b0(1375970032)
                val text = message ?: o1.f_2.z(R.string.pin_successfully_response, composerImpl)
                composerImpl.r(false)
                ga_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070)
            }
            3 -> {
                val message = (state.value as PinResponse?)?.message
                val composerImpl = composer as t0.r_2
                composerImpl.b0(1375972005)
                val text = message ?: o1.f_2.z(R.string.login_failed_message, composerImpl)
                composerImpl.r(false)
                ga_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070)
            }
            4 -> {
                // Unlike the other text cases, this one expects a LoginResponse and passes two
                // extra arguments plus different trailing values to ga_2.b.
                val message = (state.value as LoginResponse?)?.message
                val composerImpl = composer as t0.r_2
                composerImpl.b0(-465841115)
                val text = message ?: o1.f_2.z(R.string.login_failed, composerImpl)
                composerImpl.r(false)
                ga_2.b(
                    text, androidx.compose.foundation.layout.d_2.e(f1.o_2.b, 1.0f), 0L, 0L, null, null, null, 0L,
                    null, w2.j_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 130556
                )
            }
            5 -> {
                // state must hold a non-null Boolean here: true picks ic_visibility, false picks
                // ic_visibility_off, and null throws on the cast.
                s5_2.a(
                    s1.b_2.x(
                        if (state.value as Boolean) R.drawable.ic_visibility else R.drawable.ic_visibility_off,
                        composer, 0
                    ),
                    o1.f_2.z(R.string.hide_show_password, composer), null, 0L, composer, 8, 12
                )
            }
            6 -> {
                val composerImpl = composer as t0.r_2
                // Reuse the remembered click action unless the state changed
                val stateChanged = composerImpl.g(state)
                // A new action is built when the state check reports a change or when P() returns
                // the empty sentinel. Otherwise the stored value is cast back to () -> Unit and
                // reused.
                val remembered = composerImpl.P()
                // The content is a nested AuthContentLambda with index 5 over the same state, so
                // this branch needs the Boolean state that case 5 reads.
                @Suppress("UNCHECKED_CAST")
                k7.a_2.m(
                    (if (stateChanged || remembered === empty) ComposeRuntimeHelper.rememberClickAction(state, 0, composerImpl) else remembered) as () -> Unit,
                    null, false, null, null,
                    b1.c_2.b(composerImpl, -650760575, AuthContentLambda(state, 5)), composerImpl, 196608, 30
                )
            }
            7 -> {
                val message = (state.value as PinResponse?)?.message
                val composerImpl = composer as t0.r_2
                composerImpl.b0(1694409309)
                val text = message ?: o1.f_2.z(R.string.login_failed_message, composerImpl)
                composerImpl.r(false)
                ga_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070)
            }
            8 -> {
                // Cases 8, 9, 11 and else repeat case 6's remember check with tags 6, 10, 15 and
                // 18 respectively. Each pairs the action with a different module's buttonContent
                // and passes it to p.b_2.q instead of k7.a_2.m.
                val composerImpl = composer as t0.r_2
                val stateChanged = composerImpl.g(state)
                val remembered = composerImpl.P()
                @Suppress("UNCHECKED_CAST")
                p.b_2.q(
                    (if (stateChanged || remembered === empty) ComposeRuntimeHelper.rememberClickAction(state, 6, composerImpl) else remembered) as () -> Unit,
                    null, false, null, null, null, null, null, null,
                    AuthButtonContents.buttonContent, composerImpl, 805306368, 510
                )
            }
            9 -> {
                val composerImpl = composer as t0.r_2
                val stateChanged = composerImpl.g(state)
                val remembered = composerImpl.P()
                @Suppress("UNCHECKED_CAST")
                p.b_2.q(
                    (if (stateChanged || remembered === empty) ComposeRuntimeHelper.rememberClickAction(state, 10, composerImpl) else remembered) as () -> Unit,
                    null, false, null, null, null, null, null, null,
                    ProfileIcons.buttonContent, composerImpl, 805306368, 510
                )
            }
            10 -> {
                val composerImpl = composer as t0.r_2
                val text: String
                // When getBooleanValue(state) is true the save label is shown, otherwise the edit
                // label. Each branch uses its own b0 key before the shared r(false) call.
                if (getBooleanValue(state)) {
                    composerImpl.b0(-2030037178)
                    text = o1.f_2.z(R.string.save, composerImpl)
                } else {
                    composerImpl.b0(-2030037143)
                    text = o1.f_2.z(R.string.edit, composerImpl)
                }
                composerImpl.r(false)
                ga_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            11 -> {
                val composerImpl = composer as t0.r_2
                val stateChanged = composerImpl.g(state)
                val remembered = composerImpl.P()
                @Suppress("UNCHECKED_CAST")
                p.b_2.q(
                    (if (stateChanged || remembered === empty) ComposeRuntimeHelper.rememberClickAction(state, 15, composerImpl) else remembered) as () -> Unit,
                    null, false, null, null, null, null, null, null,
                    SettingIcons.buttonContent, composerImpl, 805306368, 510
                )
            }
            else -> {
                val composerImpl = composer as t0.r_2
                val stateChanged = composerImpl.g(state)
                val remembered = composerImpl.P()
                @Suppress("UNCHECKED_CAST")
                p.b_2.q(
                    (if (stateChanged || remembered === empty) ComposeRuntimeHelper.rememberClickAction(state, 18, composerImpl) else remembered) as () -> Unit,
                    null, false, null, null, null, null, null, null,
                    TransactionChips.buttonContent, composerImpl, 805306368, 510
                )
            }
        }
    }
}
