/*
 * Renders a scrolling sign-up form whose state all lives in MutableState holders passed in by the
 * caller, so this composable only reads them and writes them back. Each input shows its holder's
 * value and, on every keystroke, stores the new text and clears that field's error flag; the two
 * password fields also keep a mismatch flag in step with each other. The submit button clears
 * errorMessage, sets isLoading and hands the six form values to accountViewModel.register. Setting
 * error flags, enabling the button and resetting isLoading all happen outside this function.
 */
package app.account2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.lorvaria.citizens.R
import com.lorvaria.citizens.ui.account.AccountViewModel
import com.lorvaria.citizens.utility.AutoCompleteTextField
import com.lorvaria.citizens.utility.CustomTextField
import com.lorvaria.citizens.utility.Helper

/**
 * Some holders are only read here: userTypes, signUpEnabled and isLoading's reset are driven by
 * the caller. The error flags are only ever cleared here, never set to true, and passwordVisible
 * and retypePasswordVisible are used as the error flags of the two password fields.
 */
@Composable
fun AccountFormContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    userType: MutableState<String>,
    userTypeExpanded: MutableState<Boolean>,
    fullName: MutableState<String>,
    fullNameError: MutableState<Boolean>,
    email: MutableState<String>,
    emailError: MutableState<Boolean>,
    phoneNumber: MutableState<String>,
    phoneNumberError: MutableState<Boolean>,
    password: MutableState<String>,
    passwordVisible: MutableState<Boolean>,
    retypePasswordVisible: MutableState<Boolean>,
    retypePassword: MutableState<String>,
    showPassword: MutableState<Boolean>,
    showRetypePassword: MutableState<Boolean>,
    userTypes: MutableState<List<String>>,
    signUpAction: MutableState<Boolean>,
    signUpEnabled: MutableState<Boolean>,
    accountViewModel: AccountViewModel,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String>,
    navController: NavHostController
) {
    // The padding modifiers come before verticalScroll, so the scaffold insets and the 16dp side
    // margins frame the scrolling viewport instead of scrolling away with the content.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Choosing an entry stores it and sets userTypeExpanded to false, which collapses the
        // list; nothing in this function sets it back to true.
        AutoCompleteTextField(
            label = stringResource(R.string.user_type),
            value = userType.value,
            listData = userTypes.value,
            visibility = userTypeExpanded.value,
            onValueChange = {
                userType.value = it
                userTypeExpanded.value = false
            },
            apiRequestState = Helper.ApiRequestState.SUCCESS,
        )

        // Editing the name clears fullNameError at once, so an error shown after a failed submit
        // disappears as soon as the user types.
        CustomTextField(
            label = stringResource(R.string.full_name),
            value = fullName.value,
            isError = fullNameError.value,
            onValueChange = {
                fullName.value = it
                fullNameError.value = false
            },
            placeHolder = stringResource(R.string.full_name),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
        )

        // Same pattern as the name field: the new text replaces email.value and emailError is
        // reset, with an email keyboard and Next moving focus on.
        CustomTextField(
            label = stringResource(R.string.email),
            value = email.value,
            isError = emailError.value,
            hint = stringResource(R.string.email_hint),
            onValueChange = {
                email.value = it
                emailError.value = false
            },
            placeHolder = stringResource(R.string.email),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next)
        )

        // Phone keyboard; like the other fields, any edit clears phoneNumberError without checking
        // the new value.
        CustomTextField(
            label = stringResource(R.string.phone_number),
            value = phoneNumber.value,
            isError = phoneNumberError.value,
            hint = stringResource(R.string.phone_number_hint),
            onValueChange = {
                phoneNumber.value = it
                phoneNumberError.value = false
            },
            placeHolder = stringResource(R.string.phone_number),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next)
        )

        // The mismatch flag is raised only when a confirmation has already been typed. For
        // example, with retype "abc", typing password "abcd" raises it, "abc" clears it, and with
        // an empty retype it stays off.
        CustomTextField(
            label = stringResource(R.string.password),
            value = password.value,
            isError = passwordVisible.value,
            hint = stringResource(R.string.password_hint),
            onValueChange = {
                password.value = it
                passwordVisible.value = false
                // Re-check the confirmation against the new password
                retypePasswordVisible.value =
                    retypePassword.value.isNotEmpty() && retypePassword.value != it
            },
            placeHolder = stringResource(R.string.password),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
            visualTransformation = if (showPassword.value) VisualTransformation.None else PasswordVisualTransformation(),
            isPasswordVisible = showPassword.value,
            onPasswordVisibilityChange = { showPassword.value = it },
        )

        // Here the flag is a plain inequality with the current password, so with password "abc" an
        // empty retype counts as a mismatch, while "abc" clears it. ImeAction.Done marks this as
        // the last field.
        CustomTextField(
            label = stringResource(R.string.retype_password),
            value = retypePassword.value,
            isError = retypePasswordVisible.value,
            onValueChange = {
                retypePassword.value = it
                retypePasswordVisible.value = it != password.value
            },
            visualTransformation = if (showRetypePassword.value) VisualTransformation.None else PasswordVisualTransformation(),
            isPasswordVisible = showRetypePassword.value,
            onPasswordVisibilityChange = { showRetypePassword.value = it },
            placeHolder = stringResource(R.string.retype_password),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
        )
        // This spacer is itself a child of the spacedBy(16.dp) column, so the gap above the
        // agreement text is 16 + 16 + 16 = 48dp.
        Spacer(modifier = Modifier.height(16.dp))

        // A nested column centres the agreement text and its button while the outer column keeps
        // the fields start-aligned.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(R.string.user_aggrement_desc),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            // Only sets signUpAction to true; the caller decides what that shows, and this
            // function never resets it.
            TextButton(onClick = { signUpAction.value = true }) {
                Text(text = stringResource(R.string.terms_conditions_accept))
            }
        }

        // Submit Button
        Button(
            onClick = {
                errorMessage.value = ""
                isLoading.value = true
                accountViewModel.register(
                    fullName.value,
                    email.value,
                    phoneNumber.value,
                    password.value,
                    retypePassword.value,
                    userType.value
                )
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = signUpEnabled.value,
            shape = RoundedCornerShape(8.dp)
        ) {
            // The click handler clears errorMessage and sets isLoading before calling
            // register, so the spinner replaces the label at once. Nothing in this function
            // sets isLoading back to false.
            if (isLoading.value) {
                // The indicator takes the place of the button label while isLoading is true.
                CircularProgressIndicator()
            } else {
                // Label shown whenever isLoading is false, including before the first submit.
                Text(text = stringResource(R.string.register))
            }
        }

        // Row for users who already have an account, centred horizontally below the submit button.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.already_have_account),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            // Pops the current destination, returning to whatever screen lies beneath it on the
            // navigation back stack rather than navigating to a named route.
            TextButton(onClick = { navController.popBackStack() }) {
                Text(text = stringResource(R.string.login))
            }
        }
        // Combined with the 16dp column spacing, this leaves 48dp below the last row so it can be
        // scrolled clear of the bottom edge.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
