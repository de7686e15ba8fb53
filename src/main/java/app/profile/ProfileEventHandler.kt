/*
 * One callback class serves several profile and history events; kind decides how the three untyped
 * captured values are cast and used. Kind 0 handles a picked photo URI. Kind 1 runs a one-time
 * transaction fetch inside a disposable effect. Kind 2 fills a lazy list with transaction rows and
 * an optional footer. Kind 3 reacts to a location-permission result. Every other kind expects a
 * Throwable and passes it to handleError. A captured value of the wrong type makes the cast throw.
 */
package app.profile

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import app.common.StateDisposeResult
import app.components.ListItemContent
import app.history.HistoryComposableSingletons
import app.history.HistoryListLambdas
import app.history.IndexedContentType
import com.lorvaria.citizens.R
import com.lorvaria.citizens.ui.profile.ProfileViewModel
import com.lorvaria.citizens.ui.transactionHistory.TransactionHistoryViewModel
import com.lorvaria.citizens.utility.Helper

class ProfileEventHandler(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * The second positional argument is stored as third and the third as second, so the two states
     * are swapped compared with the primary constructor.
     */
    constructor(first: Any?, third: MutableState<*>, second: MutableState<*>, kind: Int) :
            this(first, second as Any?, third as Any?, kind)

    fun handleError(e: Throwable) {
        when (kind) {
            4 -> if (first !== sa.e_2.l) {
                val onUndelivered = (second as sa.c_2).n
                if (third != null) {
                    throw ClassCastException()
                }
                throw NullPointerException()
            }

            else -> {
                // For kinds other than 4, first is the handler, second goes to ua.c_2.c, and third
                // is the context; y7.m_2.r is called only when that call returns non-null.
                val handler = first as (Any?) -> Unit
                val context = third as w9.j_2
                val failure = ua.c_2.c(handler, second, null)
                if (failure != null) {
                    y7.m_2.r(context, failure)
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val uri = p1 as Uri?
                if (uri != null) {
                    // A chosen URI is turned into a File with first as the Context and uploaded
                    // through the view model. On both paths the flag in third is then set to
                    // false.
                    val photoFile = Helper.toFile(uri, first as Context)
                    (second as ProfileViewModel).uploadPhoto(photoFile)
                } else {
                    Log.d("PhotoPicker", "No media selected")
                }
                (third as MutableState<Boolean>).value = false
                return Unit
            }
            1 -> {
                val effectScope = p1 as DisposableEffectScope
                val loaded = third as MutableState<Boolean>
                // The loaded flag limits the fetch to one run while the flag stays true. The fetch
                // uses the current string in second.
                if (!loaded.value) {
                    (first as TransactionHistoryViewModel).fetchTransactions((second as State<String>).value)
                    loaded.value = true
                }
                return StateDisposeResult(loaded, 1)
            }
            2 -> {
                val listScope = p1 as LazyListScope
                val transactions = (first as State<List<Any?>>).value
                val navController = second as NavController
                val itemContentType = HistoryListLambdas.itemContentType
                val size = transactions.size
                val contentType = IndexedContentType(itemContentType, transactions, 1)
                val rowContent = ListItemContent(transactions, 1, navController)
                val itemContent = composableLambdaInstance(-632812321, true, rowContent)
                // The row count comes from the list read above, the content type is computed per
                // index, and no keys are passed, so rows are identified by position.
                listScope.items(
                    size,
                    null,
                    contentType,
                    itemContent as @Composable LazyItemScope.(Int) -> Unit
                )
                // An extra trailing item is shown while the flag is set
                if ((third as State<Boolean>).value) {
                    listScope.item(content = HistoryComposableSingletons.footerItem)
                }
                return Unit
            }
            3 -> {
                val granted = p1 as Boolean
                if (granted) {
                    (third as MutableState<Boolean>).value = true
                } else {
                    val ctx = first as Context
                    val locPerm = ctx.getString(R.string.location_permission)
                    // The rationale check needs an Activity, so first must be one here.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            ctx as Activity,
                            "android.permission.ACCESS_FINE_LOCATION"
                        )
                    ) {
                        val text = ctx.getString(R.string.rationale_permission_message, locPerm)
                        Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show()
                    } else {
                        // When no rationale should be shown, the user is sent to the app settings
                        // instead of seeing a toast.
                        Helper.navigateToAppSettingsForPermission(ctx, locPerm)
                    }
                }
                (second as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                // Kind 4 also arrives here, along with any kind above 3.
                val t = p1 as Throwable
                handleError(t)
                return Unit
            }
        }
    }
}
