package app.galvedor

import android.content.Context
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import b2.r_2
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import com.lorvaria.citizens.R
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.api.response.QrCodeResponse
import com.lorvaria.citizens.data.local.datastore.UserProfile
import com.lorvaria.citizens.ui.qrtransaction.QrCodeViewModel
import com.lorvaria.citizens.utility.Helper
import f1.b_2
import java.util.Base64
import app.ui.node.ActionLambda
import p.a_2
import q2.d0_2
import r0.e2_2
import v7.g0_2
import z.i_2

internal class QrCodeCardContent(
    private val userProfileState: State<UserProfile?>,
    private val result: ApiResult<*>,
    private val screenSize: Helper.ScreenSize,
    private val context: Context,
    private val viewModel: QrCodeViewModel,
    private val refreshState: State<*>
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: ColumnScope, composer: Composer, i: Int) {
        Spacer(modifier = Modifier.height(50.dp))
        // A missing profile or name shows empty text rather than dropping the row, so the lines
        // below keep their place.
        Text(
            text = userProfileState.value?.name ?: "",
            modifier = with(scope) { Modifier.align(b_2.z) }.padding(top = 8.dp),
            fontSize = 18.sp,
            fontWeight = d0_2.v,
            textAlign = TextAlign.Center
        )
        Text(
            text = userProfileState.value?.namaRole ?: "",
            modifier = with(scope) { Modifier.align(b_2.z) },
            textAlign = TextAlign.Center
        )
        Box(
            modifier = with(scope) { Modifier.align(b_2.z) }.padding(16.dp),
            contentAlignment = b_2.m
        ) {
            // Loading is matched by equality, Error and Success by type; any other result leaves
            // this Box empty.
            if (result == ApiResult.Loading) {
                Box(
                    modifier = g0_2.w0(Modifier.align(b_2.q).size(screenSize.height / 3)),
                    contentAlignment = b_2.m
                ) {
                    Box(
                        modifier = Modifier
                            .background(e2_2.a.current.o, RoundedCornerShape(8.dp))
                            .fillMaxSize()
                    )
                }
            } else if (result is ApiResult.Error) {
                Box(
                    modifier = Modifier.align(b_2.q).size(screenSize.height / 3),
                    contentAlignment = b_2.m
                ) {
                    Column(
                        modifier = Modifier.align(b_2.q),
                        verticalArrangement = i_2.c,
                        horizontalAlignment = b_2.z
                    ) {
                        IconButton(
                            onClick = ActionLambda(
                                viewModel,
                                22,
                                refreshState
                            )
                        ) {
                            Icon(
                                imageVector = a_2.U(),
                                contentDescription = stringResource(R.string.reload)
                            )
                        }
                        Text(
                            text = stringResource(R.string.reload),
                            modifier = Modifier.align(b_2.z)
                        )
                    }
                }
            } else if (result is ApiResult.Success) {
                // Throws ClassCastException if a Success carries anything other than a
                // QrCodeResponse.
                val response = result.data as QrCodeResponse
                // The QR code arrives as Base64-encoded SVG markup
                val qrCodeContent = if (Build.VERSION.SDK_INT >= 26) {
                    String(Base64.getDecoder().decode(response.qrCode), oa.a_2.a)
                } else {
                    String(
                        android.util.Base64.decode(response.qrCode, 0),
                        oa.a_2.a
                    )
                }
                // The decoded markup reaches the image loader through a file, under one fixed name
                // for every result.
                val svgFile = Helper.saveSvgToFile(context, qrCodeContent, "qr_code.svg")
                // Without SvgDecoder registered, Coil cannot decode the SVG file and the image
                // would fail to load.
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
                        .align(b_2.q)
                        .size(screenSize.height / 3)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = r_2.b
                )
                // Drawn after the QR image in the same Box with the same alignment, so the logo
                // overlays the QR image.
                Image(
                    painter = painterResource(R.drawable.ic_logo),
                    contentDescription = stringResource(R.string.app_name),
                    modifier = Modifier
                        .background(e2_2.a.current.c, RoundedCornerShape(8.dp))
                        .size(32.dp)
                        .padding(4.dp)
                        .align(b_2.q)
                )
            }
        }
    }
}
