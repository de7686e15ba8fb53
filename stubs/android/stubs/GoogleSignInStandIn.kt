/*
 * Serves every get-credential request from the citizens.google.account system property, which is
 * read again on each call, and runs each callback through the given executor.
 */
package stubs

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.UUID
import java.util.concurrent.Executor

/**
 * Stand-in for Google's sign-in service (Google Play services), which Robolectric lacks: the
 * credential provider that the credential manager finds through the manifest, as it would find
 * Play services'. It answers with a Google ID credential for the account named by the system
 * property citizens.google.account ("Name <email>"), and with NoCredentialException when no
 * account is named.
 */
class GoogleSignInStandIn(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {
    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
    ) {
        val account = System.getProperty("citizens.google.account")?.let { Regex("(.*)<(.+)>").matchEntire(it.trim()) }
        executor.execute {
            if (account == null) {
                callback.onError(NoCredentialException("No Google account is signed in on this device"))
            } else {
                // The ID token is a random UUID, unlike Google's, which is a signed JWT, so no
                // server can verify it.
                val credential = GoogleIdTokenCredential.Builder()
                    .setId(account.groupValues[2].trim())
                    .setDisplayName(account.groupValues[1].trim())
                    .setIdToken(UUID.randomUUID().toString())
                    .build()
                callback.onResult(GetCredentialResponse(credential))
            }
        }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>
    ) = executor.execute { callback.onError(CreateCredentialUnsupportedException()) }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>
    ) = executor.execute { callback.onResult(null) }
}
