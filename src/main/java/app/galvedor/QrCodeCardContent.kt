/*
 * Builds the body of a column card that shows the user's name and role above a QR code, drawn
 * according to the state of an API result. All inputs are captured at construction, and invoke
 * picks one of three branches for the QR area. While loading it shows a shimmering placeholder. On
 * error it shows a reload button that calls loadQrCode in the view model's scope. On success the
 * Base64 payload is decoded to SVG text, written to a file and drawn through an SVG-capable image
 * loader, with the app logo laid over its center.
 */
package app.galvedor

import android.content.Context
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import com.lorvaria.citizens.R
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.api.response.QrCodeResponse
import com.lorvaria.citizens.data.local.datastore.UserProfile
import com.lorvaria.citizens.ui.qrtransaction.QrCodeViewModel
import com.lorvaria.citizens.utility.Helper
import com.valentinilk.shimmer.shimmer
import java.util.Base64
import kotlinx.coroutines.launch

/**
 * The lambda takes a ColumnScope because the CenterHorizontally alignments below are only
 * available inside a column.
 */
internal class QrCodeCardContent(
    private val userProfileState: State<UserProfile?>,
    private val result: ApiResult<*>,
    private val screenSize: Helper.ScreenSize,
    private val context: Context,
    private val viewModel: QrCodeViewModel,
    private val refreshState: State<*>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Spacer(modifier = Modifier.height(50.dp))
        // Reading userProfileState.value during composition ties this text to the state, so it
        // recomposes when the profile changes; a null profile shows an empty string.
        Text(
            text = userProfileState.value?.name ?: "",
            modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }.padding(top = 8.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // Uses the same null fallback as the name, so a missing profile leaves both lines blank.
        Text(
            text = userProfileState.value?.namaRole ?: "",
            modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) },
            textAlign = TextAlign.Center
        )
        Box(
            modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }.padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Loading is matched by equality, while Error and Success are matched by type; any
            // other result leaves this Box empty.
            if (result == ApiResult.Loading) {
                // Every branch sizes its content to a third of screenSize.height in dp, so a
                // height of 900 gives a 300.dp square and the card keeps one size across states.
                Box(
                    modifier = Modifier.align(Alignment.Center).size((screenSize.height / 3).dp).shimmer(),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.onBackground, RoundedCornerShape(8.dp))
                            .fillMaxSize()
                    )
                }
            } else if (result is ApiResult.Error) {
                Box(
                    modifier = Modifier.align(Alignment.Center).size((screenSize.height / 3).dp),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The reload runs in viewModelScope, so it is not tied to this
                        // composition. The value of refreshState is cast to String when the button
                        // is clicked, and any other value throws there.
                        IconButton(
                            onClick = {
                                viewModel.viewModelScope.launch { loadQrCode(viewModel, refreshState.value as String) }
                            }
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Refresh,
                                contentDescription = stringResource(R.string.reload)
                            )
                        }
                        Text(
                            text = stringResource(R.string.reload),
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        )
                    }
                }
            } else if (result is ApiResult.Success) {
                // The cast requires a Success here to carry a QrCodeResponse; any other payload
                // throws during composition.
                val response = result.data as QrCodeResponse
                // The QR code arrives as Base64-encoded SVG markup
                val qrCodeContent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String(Base64.getDecoder().decode(response.qrCode), Charsets.UTF_8)
                } else {
                    String(
                        android.util.Base64.decode(response.qrCode, android.util.Base64.DEFAULT),
                        Charsets.UTF_8
                    )
                }
                // This runs on every recomposition of the success branch and writes under the
                // fixed name qr_code.svg; its return value is the model handed to AsyncImage.
                val svgFile = Helper.saveSvgToFile(context, qrCodeContent, "qr_code.svg")
                // A new loader is built on each recomposition. Without SvgDecoder.Factory, Coil's
                // default decoders would not handle the SVG file.
                val imageLoader = ImageLoader.Builder(context)
                    .components {
                        add(SvgDecoder.Factory())
                    }
                    .build()
                AsyncImage(
                    model = svgFile,
                    contentDescription = stringResource(R.string.qr_trash_transaction),
                    imageLoader = imageLoader,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size((screenSize.height / 3).dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Fit
                )
                // The logo is declared after the QR image in the same centered Box, so it is drawn
                // on top of the code's center. Background is applied before padding, so the whole
                // 32.dp square is filled while the logo itself is inset to 24.dp (32 − 2 × 4).
                Image(
                    painter = painterResource(R.drawable.ic_logo),
                    contentDescription = stringResource(R.string.app_name),
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(8.dp))
                        .size(32.dp)
                        .padding(4.dp)
                        .align(Alignment.Center)
                )
            }
        }
    }
}
