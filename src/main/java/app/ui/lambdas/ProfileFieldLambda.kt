/*
 * Reads the captured state's value again on every call and turns it into a result chosen by event.
 * Events 0 to 6 cast or wrap the value directly. Every other event, including negatives, goes to
 * profileFieldState, which reads one string field of a possibly null UserProfile.
 */
package app.ui.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry
import com.lorvaria.citizens.data.local.datastore.UserProfile

/**
 * Lambda over one captured state; [event] selects what is built from its value.
 * Events from 7 on wrap a [UserProfile] field in a new state.
 */
class ProfileFieldLambda(
    val captureState: State<*>,
    val event: Int
) : () -> Any? {

    /**
     * Each call creates a new MutableState. Events 7 to 13 pick a field and any other value picks
     * namaRole. A null profile or field gives an empty string.
     */
    fun profileFieldState(): MutableState<String> = mutableStateOf(
        when (event) {
            11 -> (captureState.value as UserProfile?)?.name ?: ""
            12 -> (captureState.value as UserProfile?)?.phoneNumber ?: ""
            13 -> (captureState.value as UserProfile?)?.photo ?: ""
            10 -> (captureState.value as UserProfile?)?.gender ?: ""
            9 -> (captureState.value as UserProfile?)?.email ?: ""
            8 -> (captureState.value as UserProfile?)?.birthPlace ?: ""
            7 -> (captureState.value as UserProfile?)?.birthDate ?: ""
            else -> (captureState.value as UserProfile?)?.namaRole ?: ""
        }
    )

    override fun invoke(): Any? = when (event) {
        0 -> a0.i_2(captureState.value as (Any?) -> Unit)
        1 -> b0.k_2(captureState.value as (Any?) -> Unit)
        2 -> (captureState.value as () -> Any?).invoke() as c0.w_2?
        3 -> captureState.value as Boolean
        4 -> captureState.value as Offset
        5 -> {
            i0.k0.a
            captureState.value as Offset
        }
        // Every element must be a NavBackStackEntry, or the cast throws. Only entries whose
        // navigator name is exactly composable are kept.
        6 -> (captureState.value as List<*>).filter {
            (it as NavBackStackEntry).destination.navigatorName == "composable"
        }
        else -> profileFieldState()
    }
}
