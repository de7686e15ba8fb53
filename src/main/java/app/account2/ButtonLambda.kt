package app.account2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.lorvaria.citizens.R

/** The OTP step's countdown (kind 11): when another OTP may be asked for. */
internal fun ButtonLambda(kind: Int, remaining: String): @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = stringResource(R.string.resend_otp, remaining),
        modifier = Modifier.fillMaxWidth(),
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    )
}
