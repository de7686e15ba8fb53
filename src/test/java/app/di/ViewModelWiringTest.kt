package app.di

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import base.BaseActivity
import com.lorvaria.citizens.CitizensApplication
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.ui.galvedor.GalveDorViewModel
import com.lorvaria.citizens.ui.profile.ProfileViewModel
import com.lorvaria.citizens.ui.qrtransaction.QrCodeViewModel
import com.lorvaria.citizens.ui.setting.SettingViewModel
import com.lorvaria.citizens.ui.transactionHistory.TransactionHistoryViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AndroidKeyStoreProvider

class WiringHostActivity : BaseActivity()

@RunWith(RobolectricTestRunner::class)
class ViewModelWiringTest {
    private val app get() = RuntimeEnvironment.getApplication() as CitizensApplication
    private val component get() = app.generatedComponent() as SingletonComponentImpl

    @Test
    fun eachViewModelComesFromTheActivityAndFromHiltViewModelWithItsRepository() {
        val activity = Robolectric.buildActivity(WiringHostActivity::class.java).setup().get()
        val fromActivity = ViewModelProvider(activity)
        val fromDestination = mutableListOf<ViewModel>()
        activity.setContent {
            NavHost(rememberNavController(), "screen") {
                composable("screen") {
                    fromDestination += listOf(
                        hiltViewModel<AccountViewModel>(), hiltViewModel<ProfileViewModel>(), hiltViewModel<QrCodeViewModel>(),
                        hiltViewModel<SettingViewModel>(), hiltViewModel<TransactionHistoryViewModel>(),
                        hiltViewModel<GalveDorViewModel>()
                    )
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        for (vm in listOf(fromActivity[AccountViewModel::class.java], fromDestination[0] as AccountViewModel)) {
            assertSame(component.accountTokenRepository, vm.accountRepository)
        }
        for (vm in listOf(fromActivity[ProfileViewModel::class.java], fromDestination[1] as ProfileViewModel)) {
            assertSame(component.profileRepository, vm.repository)
        }
        for (vm in listOf(fromActivity[QrCodeViewModel::class.java], fromDestination[2] as QrCodeViewModel)) {
            assertSame(component.qrCodeRepository, vm.repository)
        }
        for (vm in listOf(fromActivity[SettingViewModel::class.java], fromDestination[3] as SettingViewModel)) {
            assertSame(component.settingRepository, vm.repository)
        }
        for (vm in listOf(fromActivity[TransactionHistoryViewModel::class.java], fromDestination[4] as TransactionHistoryViewModel)) {
            assertSame(component.transactionHistoryRepository, vm.repository)
        }
        for (vm in listOf(fromActivity[GalveDorViewModel::class.java], fromDestination[5] as GalveDorViewModel)) {
            assertSame(component.galveDorRepository, vm.repository)
        }
        // a destination has view models of its own
        assertNotEquals(fromActivity[AccountViewModel::class.java], fromDestination[0])
    }

    @Test
    fun savedTokenIsStoredEncryptedAndReadBackPlain() = runBlocking {
        AndroidKeyStoreProvider.install()
        val repository = component.accountTokenRepository
        repository.saveToken("token-123")
        assertNotEquals("token-123", component.accountDataStore.getAccountTokenState().first())

        val binding = launch { repository.bindAccountKey() }
        assertEquals("token-123", repository.keyStatus.filterNotNull().first())
        binding.cancel()
    }
}
