/*
 * Copies the repository's theme and dynamic color flows into Compose state for the settings
 * screen. Two coroutines collect them for the life of the view model. theme and dynamicColor are
 * aliases of the same state objects, so a write through one name shows through the other.
 */
package com.lorvaria.citizens.ui.setting

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.account.SettingRepository

class SettingViewModel (

   val repository: SettingRepository):  ViewModel() {
    val loadingState = mutableStateOf(false)
    /**
     * Stays "" until the repository's theme flow emits its first value.
     */
    val themeState = mutableStateOf("")
    val theme: MutableState<String> = themeState
    val dynamicColorState = mutableStateOf(false)
    val dynamicColor: MutableState<Boolean> = dynamicColorState

    init {

        viewModelScope.launch {
            repository.theme.collect { themeState.value = it }
        }

        viewModelScope.launch {
            repository.dynamicColor.collect { dynamicColorState.value = it }
        }

        loadingState.value = true
    }



}
