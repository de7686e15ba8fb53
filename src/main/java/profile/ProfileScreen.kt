/*
 * Shows the stored user profile and lets it be edited and saved in Compose. ProfileScreen reads
 * the stored profile, the picked photo and the save result from ProfileViewModel, and the token
 * and user id from AccountViewModel. It keeps one text state per field plus saveable flags for
 * editing, change marks, dialogs and the image sheet. Edits flow from ProfileField into those
 * states and are gathered into an edited UserProfile on each recomposition, which the floating
 * button hands to SaveProfileAction. The save result then drives a loading dialog, a toast or
 * clearing of the picked photo, while the date picker, image sheet and confirmation dialogs each
 * appear only while their own state is set.
 */
package profile

import android.graphics.Bitmap
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.profile.DatePickedAction
import app.profile.DatePickerDialogContent
import app.profile.DatePickerOpener
import app.profile.DialogStateFactory
import app.profile.DismissDialogAction
import app.profile.ImageSourceSheetContent
import app.profile.InitialStateFactory
import app.profile.ProfileDialogSlots
import app.profile.ProfileEventHandler
import app.profile.ProfileFormSlots
import app.profile.ProfileStateSync
import app.profile.SaveProfileAction
import app.profile.ShowDialogContent
import app.ui.lambdas.ProfileFieldLambda
import app.ui.lambdas2.AvatarBadgeLambda
import app.ui.profile.PhotoViewerNavigator
import app.ui.profile.isProfileComplete
import coil.compose.SubcomposeAsyncImage
import com.lorvaria.citizens.R
import com.lorvaria.citizens.data.api.ApiResult
import com.lorvaria.citizens.data.local.datastore.UserProfile
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.ui.profile.ProfileViewModel
import com.lorvaria.citizens.utility.Constants
import com.lorvaria.citizens.utility.Helper
import com.lorvaria.citizens.utility.LoadingDialog
import java.io.File

/**
 * PROFILE: the stored profile, and, while editing, its fields, the birth date from a date picker
 * and a new photo from the gallery or the camera; saving sends them and reloads the profile,
 * discarding puts the stored values back. [state] pads the graph's destinations already;
 * [enabled] offers the edit action.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@Composable
fun ProfileScreen(
    state: PaddingValues,
    navController: NavHostController,
    enabled: Boolean,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
) {
    val context = LocalContext.current
    val viewModel: ProfileViewModel = hiltViewModel()
    val accountViewModel: AccountViewModel = hiltViewModel()
    val userProfileState = viewModel.user.collectAsState()
    val photoState = viewModel.photo.collectAsState()
    val saveState = viewModel.saveState.collectAsState()
    val token = accountViewModel.token.collectAsState()
    val userId = accountViewModel.userId.collectAsState()
    // Each derivedStateOf is created once but reads the collected state inside its block, so it
    // follows later token and user id values, turning null into empty text without being rebuilt.
    val tokenText = remember { derivedStateOf { token.value.orEmpty() } }
    val userIdText = remember { derivedStateOf { userId.value.orEmpty() } }
    // The profile is read into a local so the remember(user) keys below rebuild every field state,
    // dropping unsaved text, whenever the view model emits a different profile.
    val user = userProfileState.value

    // Each field starts from the stored profile, and again whenever the stored profile changes.
    val role = remember(user) { ProfileFieldLambda(userProfileState, 14).profileFieldState() }
    val name = remember(user) { ProfileFieldLambda(userProfileState, 11).profileFieldState() }
    val birthPlace = remember(user) { ProfileFieldLambda(userProfileState, 8).profileFieldState() }
    val birthDate = remember(user) { ProfileFieldLambda(userProfileState, 7).profileFieldState() }
    val gender = remember(user) { ProfileFieldLambda(userProfileState, 10).profileFieldState() }
    val email = remember(user) { ProfileFieldLambda(userProfileState, 9).profileFieldState() }
    val phone = remember(user) { ProfileFieldLambda(userProfileState, 12).profileFieldState() }
    // These flags are held with rememberSaveable and have no key, so unlike the field texts they
    // are not reset when the stored profile changes.
    val roleEditing = rememberSaveable { flag() }
    val nameEditing = rememberSaveable { flag() }
    val birthPlaceEditing = rememberSaveable { flag() }
    val birthDateEditing = rememberSaveable { flag() }
    val emailEditing = rememberSaveable { flag() }
    val phoneEditing = rememberSaveable { flag() }
    val editing = rememberSaveable { flag() }
    val incompleteDialog = rememberSaveable { flag() }
    val discardDialog = rememberSaveable { flag() }
    val imageSheet = rememberSaveable { flag() }
    // Only the DATE_PICKER value of this state is checked in this screen; it is set by
    // DatePickerOpener and read again by the dismiss and confirm actions.
    @Suppress("UNCHECKED_CAST")
    val dialogState = rememberSaveable { DialogStateFactory() as MutableState<Helper.DialogState> }
    // The picker state lives outside the dialog so both the confirm button's enabled check and
    // DatePickedAction read the same selection.
    val datePickerState = rememberDatePickerState()

    // A new ProfileEventHandler is built for each gallery result, given the context, view model
    // and sheet flag, and called with the picked item.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        ProfileEventHandler(context, viewModel, imageSheet, 0)(it)
    }
    // TakePicturePreview returns null when the user backs out; that skips the upload but still
    // closes the sheet.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap?.let {
            // The current time in milliseconds keeps successive shots apart in the cache, for
            // example camera-123456.png and then camera-123789.png.
            val file = File(context.cacheDir, "camera-${System.currentTimeMillis()}.png")
            // PNG is lossless, so the quality of 100 is ignored; use closes the stream even if
            // compress throws.
            file.outputStream().use { out -> it.compress(Bitmap.CompressFormat.PNG, 100, out) }
            // This is the same view model method that the save effect later calls with null.
            viewModel.uploadPhoto(file)
        }
        imageSheet.value = false
    }

    // Rebuilt on every recomposition from the current field texts; idRole and photo come from the
    // stored profile and are null when no profile is loaded, and the picked photo goes last.
    val edited = UserProfile(
        name.value, role.value, birthPlace.value, birthDate.value, gender.value, email.value, phone.value,
        user?.idRole, user?.photo, photoState.value
    )
    // The discard action receives every field and flag so it can reset them together; it runs only
    // from the discard dialog's confirm button.
    val discard = ProfileStateSync(
        viewModel, userProfileState, role, roleEditing, name, nameEditing, birthPlace, birthPlaceEditing, birthDate,
        birthDateEditing, gender, email, emailEditing, phone, phoneEditing, editing, discardDialog
    )

    // A finished save leaves the picked photo, now stored, behind; a failed one says why.
    LaunchedEffect(saveState.value) {
        // The effect is keyed on the result, so each new save result restarts it once; Loading and
        // any other state fall through here and are handled by the loading dialog below.
        when (val result = saveState.value) {
            is ApiResult.Success -> viewModel.uploadPhoto(null)
            is ApiResult.Error -> Toast.makeText(context, result.message, Toast.LENGTH_LONG).show()
            else -> {}
        }
    }

    Scaffold(
        floatingActionButton = {
            if (enabled) {
                // The action is rebuilt on each recomposition, so the completeness check and the
                // edited profile it carries are those of the latest frame.
                FloatingActionButton(
                    onClick = SaveProfileAction(
                        !isProfileComplete(edited), edited, viewModel, context.applicationContext, editing, incompleteDialog,
                        userProfileState, tokenText, userIdText
                    )
                ) {
                    // The two conditions are opposite, so exactly one icon is settled at a time,
                    // while a toggle animates one out as the other comes in.
                    AnimatedVisibility(visible = editing.value, content = ProfileDialogSlots.SaveAnimation)
                    AnimatedVisibility(visible = !editing.value, content = ProfileDialogSlots.EditAnimation)
                }
            }
        }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A non-null value means a photo was picked or taken but not yet saved; it then takes
            // precedence over the stored photo's endpoint URL.
            val picked = photoState.value
            // While editing, the photo opens the choice of a new one; otherwise the viewer, for
            // the stored photo or the one picked and not yet saved.
            val pickedState = remember(picked) { mutableStateOf(picked) }
            // The viewer gets the unsaved photo through its own state when there is one, and
            // otherwise the stored profile.
            val openPhoto = if (picked != null) PhotoViewerNavigator(pickedState, navController)
            else PhotoViewerNavigator(navController, userProfileState)
            SubcomposeAsyncImage(
                model = picked ?: (Constants.IMAGE_ENDPOINT + user?.photo),
                contentDescription = stringResource(R.string.avatar),
                modifier = Modifier
                    .size(120.dp)
                    .clip(CircleShape)
                    .clickable { if (editing.value) imageSheet.value = true else openPhoto() },
                contentScale = ContentScale.Crop,
                content = AvatarBadgeLambda.image(120)
            )
            // Each field gets the screen-wide editing flag as a plain Boolean, so its enabled
            // state updates on the next recomposition after a toggle.
            ProfileField(R.string.full_name, name, nameEditing, editing.value)
            ProfileField(R.string.user_type, role, roleEditing, editing.value)
            ProfileField(R.string.birth_place, birthPlace, birthPlaceEditing, editing.value)
            // The birth date is picked, not typed.
            Column(modifier = Modifier.clickable(onClick = DatePickerOpener(editing, dialogState))) {
                // A disabled field does not take taps, so the surrounding clickable Column
                // receives them; the empty onValueChange leaves the text to DatePickedAction.
                OutlinedTextField(
                    value = birthDate.value,
                    onValueChange = {},
                    label = { Text(text = stringResource(R.string.birth_date)) },
                    enabled = false,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // Gender passes no change flag, so it can still be edited but never shows the edit
            // mark.
            ProfileField(R.string.gender, gender, null, editing.value)
            ProfileField(R.string.email, email, emailEditing, editing.value)
            ProfileField(R.string.phone_number, phone, phoneEditing, editing.value)
            // Cancelling only opens the confirmation; nothing is reset until the dialog's Yes runs
            // the discard action.
            if (editing.value) {
                TextButton(onClick = { discardDialog.value = true }, modifier = Modifier.fillMaxWidth(), content = ProfileDialogSlots.CancelButton)
            }
        }
    }

    // Drawn on top of the scaffold for as long as the save reports Loading.
    if (saveState.value is ApiResult.Loading) LoadingDialog()

    if (dialogState.value == Helper.DialogState.DATE_PICKER) {
        // The confirm button stays disabled until a date is selected, so DatePickedAction runs
        // only when the picker holds a date.
        DatePickerDialog(
            onDismissRequest = DismissDialogAction(dialogState),
            confirmButton = {
                TextButton(
                    onClick = DatePickedAction(datePickerState, birthDate, dialogState),
                    modifier = Modifier.padding(end = 8.dp),
                    enabled = datePickerState.selectedDateMillis != null,
                    content = ProfileDialogSlots.CancelTextButton
                )
            },
            dismissButton = { ShowDialogContent(dialogState, ProfileDialogSlots.CancelButton) }
        ) {
            // The picker content gets its own scroll state, separate from the form's.
            DatePickerDialogContent(rememberScrollState(), datePickerState, ProfileFormSlots.BirthDate)
        }
    }

    // The sheet is closed by its dismiss gesture and by the camera callback after a result.
    if (imageSheet.value) {
        ModalBottomSheet(onDismissRequest = { imageSheet.value = false }) {
            // TakePicturePreview takes no input, so the camera is launched with null; the gallery
            // launcher is handed over as is.
            ImageSourceSheetContent({ cameraLauncher.launch(null) }, galleryLauncher, ProfileFormSlots.WaneCameraIcon, ProfileFormSlots.WaneGalleryIcon)
        }
    }

    // This dialog is informational only: both dismissing it and its button just clear the flag,
    // leaving the edits in place.
    if (incompleteDialog.value) {
        AlertDialog(
            onDismissRequest = { incompleteDialog.value = false },
            icon = ProfileFormSlots.InfoDialog,
            text = ProfileFormSlots.InfoMessage,
            confirmButton = { TextButton(onClick = { incompleteDialog.value = false }, content = ProfileDialogSlots.CloseButton) }
        )
    }

    // Yes runs the discard action; No and dismissing only close the dialog and keep editing.
    if (discardDialog.value) {
        AlertDialog(
            onDismissRequest = { discardDialog.value = false },
            icon = ProfileFormSlots.DiscardDialog,
            title = ProfileFormSlots.DiscardButton,
            text = ProfileFormSlots.DiscardMessage,
            confirmButton = { TextButton(onClick = discard, content = ProfileDialogSlots.YesButton) },
            dismissButton = { TextButton(onClick = { discardDialog.value = false }, content = ProfileDialogSlots.NoButton) }
        )
    }
}

/**
 * Every call yields a fresh state object, so each rememberSaveable above holds its own flag.
 */
@Suppress("UNCHECKED_CAST")
private fun flag() = InitialStateFactory.FALSE_FLAG() as MutableState<Boolean>

/** One field of the profile: it changes only while editing, and marks itself once it has changed. */
@Composable
private fun ProfileField(label: Int, value: MutableState<String>, changed: MutableState<Boolean>?, editing: Boolean) {
    // Typing sets the text and raises the change mark in the same callback, so the edit icon
    // appears on the first keystroke and stays until the flag is reset elsewhere; a null flag
    // means no mark is ever shown.
    OutlinedTextField(
        value = value.value,
        onValueChange = {
            value.value = it
            changed?.value = true
        },
        label = { Text(text = stringResource(label)) },
        enabled = editing,
        trailingIcon = if (changed?.value == true) ({ Icon(Icons.Filled.Edit, contentDescription = null) }) else null,
        modifier = Modifier.fillMaxWidth()
    )
}
