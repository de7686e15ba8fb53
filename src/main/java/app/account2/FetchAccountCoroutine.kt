package app.account2

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.ui.account.AccountViewModel

/**
 * Asks the credential manager for the Google account, then registers it (or logs it in, if known)
 * with the role chosen; a failed sign-in is reported on roleState like a failed login.
 */
suspend fun FetchAccountCoroutine(
    credentialManager: CredentialManager,
    context: Context,
    request: GetCredentialRequest,
    viewModel: AccountViewModel,
    idRole: String
) {
    try {
        val credential = credentialManager.getCredential(context, request).credential
        if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            val account = GoogleIdTokenCredential.createFrom(credential.data)
            viewModel.updateAccount(account.displayName, idRole, account.id)
        }
    } catch (e: Exception) {
        viewModel.roleState.value = ApiResult.Error(e)
    }
}
