/*
 * The settings screen, with a theme picker dialog, a dynamic colour switch and a confirmed logout.
 * The two dialogs are driven by saveable flags, so an open dialog survives a configuration change.
 * The switch starts its job in the setting view model's scope. The account and profile view models
 * serve only the logout action.
 */
package setting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.common.LogoutLambda
import app.setting.ApplyThemeAction
import app.setting.ConditionalAction
import app.setting.FalseStateProvider
import app.setting.SetDynamicColorJob
import com.lorvaria.citizens.R
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.ui.profile.ProfileViewModel
import com.lorvaria.citizens.ui.setting.SettingViewModel
import kotlinx.coroutines.launch

/**
 * SETTING: the theme, one of theme_array_key, and the dynamic colour, which the app's theme
 * follows; and logging out, after it is confirmed.
 */
@Composable
fun SettingScreen(navController: NavHostController) {
    // These are obtained through Hilt here, while the activity content creates its own with
    // viewModel(), so the instances may differ.
    val settingViewModel: SettingViewModel = hiltViewModel()
    val accountViewModel: AccountViewModel = hiltViewModel()
    val profileViewModel: ProfileViewModel = hiltViewModel()
    // Every entry becomes one choice in the theme dialog and is stored as the theme value.
    val themes = stringArrayResource(R.array.theme_array_key)
    // Saveable, so an open dialog stays open after rotation; both flags start from the values
    // FalseStateProvider supplies.
    val themeDialog = rememberSaveable(init = FalseStateProvider.defaultState)
    val logoutDialog = rememberSaveable(init = FalseStateProvider.alternateState)
    // Only read by the logout action.
    val pageSelection = remember { mutableStateOf(0) }

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = stringResource(R.string.setting), style = MaterialTheme.typography.titleLarge)
        // Tapping anywhere on the row opens the theme dialog.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { themeDialog.value = true }.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Filled.Palette, contentDescription = stringResource(R.string.theme))
            Column {
                Text(text = stringResource(R.string.theme), fontWeight = FontWeight.Bold)
                // Shows the stored theme string as it is, not a label for it.
                Text(text = settingViewModel.theme.value)
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource(R.string.dynamic_color), modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold)
            // The switch reflects the view model's value and only changes once SetDynamicColorJob
            // updates it; the job runs in the view model's scope, so leaving the screen does not
            // cancel it.
            Switch(
                checked = settingViewModel.dynamicColor.value,
                onCheckedChange = { settingViewModel.viewModelScope.launch(block = SetDynamicColorJob(settingViewModel, it)) }
            )
        }
        // ConditionalAction gets the flag as it was when composed and a setter that opens the
        // dialog; logging out happens only from the dialog's confirm button.
        Button(
            onClick = ConditionalAction(logoutDialog.value, { logoutDialog.value = true }, 0),
            modifier = Modifier.fillMaxWidth()
        ) {
            Icon(Icons.AutoMirrored.Filled.Logout, contentDescription = stringResource(R.string.logout))
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = stringResource(R.string.logout))
        }
    }

    // Choosing a theme or cancelling closes the dialog by setting the flag false.
    if (themeDialog.value) {
        AlertDialog(
            onDismissRequest = { themeDialog.value = false },
            title = { Text(text = stringResource(R.string.theme)) },
            text = {
                Column {
                    // Each theme gets one ApplyThemeAction, shared by its row and radio button,
                    // that takes the view model, the theme and a way to set the dialog flag.
                    themes.forEach { theme ->
                        val choose = ApplyThemeAction(settingViewModel, theme, { themeDialog.value = it }, 0)
                        Row(modifier = Modifier.fillMaxWidth().clickable(onClick = choose), verticalAlignment = Alignment.CenterVertically) {
                            // Selected when the string equals the stored theme, so a stored value
                            // that is not in the array leaves every button unselected.
                            RadioButton(selected = theme == settingViewModel.theme.value, onClick = choose)
                            Text(text = theme)
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { themeDialog.value = false }) { Text(text = stringResource(R.string.cancel)) }
            }
        )
    }

    // Confirming calls LogoutLambda with all three view models, the nav controller and
    // pageSelection; dismissing or "no" only closes the dialog.
    if (logoutDialog.value) {
        AlertDialog(
            onDismissRequest = { logoutDialog.value = false },
            icon = {
                Icon(Icons.AutoMirrored.Filled.Logout, contentDescription = stringResource(R.string.logout), tint = MaterialTheme.colorScheme.error)
            },
            title = { Text(text = stringResource(R.string.logout)) },
            text = { Text(text = stringResource(R.string.logout_message), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center) },
            confirmButton = {
                Button(
                    onClick = LogoutLambda(accountViewModel, profileViewModel, settingViewModel, navController, pageSelection, 1),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
                ) {
                    // Tinted onError so the icon stands out on the error-coloured button.
                    Icon(Icons.AutoMirrored.Filled.Logout, contentDescription = null, tint = MaterialTheme.colorScheme.onError)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = stringResource(R.string.yes))
                }
            },
            dismissButton = {
                TextButton(onClick = { logoutDialog.value = false }) { Text(text = stringResource(R.string.no)) }
            }
        )
    }
}
