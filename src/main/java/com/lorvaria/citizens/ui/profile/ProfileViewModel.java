/*
 * Holds profile screen state: the user and a photo file, both starting at null, and a save
 * ApiResult starting at None. The constructor launches a ProfileStateObserver with this view model
 * once every flow is assigned. uploadPhoto launches one UploadPhotoTask per call in
 * viewModelScope, with the file and this view model.
 */
package com.lorvaria.citizens.ui.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lorvaria.citizens.data.api.ApiResult;

import com.lorvaria.citizens.data.local.datastore.UserProfile;

import java.io.File;

import app.account.ProfileRepository;

import app.profile.ProfileStateObserver;
import profile.UploadPhotoTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.coroutines.EmptyCoroutineContext;

public final class ProfileViewModel extends ViewModel {
    public final MutableStateFlow<ApiResult<?>> saveState;
    public final MutableStateFlow<File> photo;
    public final MutableStateFlow<File> photoMutable;
    public final ProfileRepository repository;
    public final MutableStateFlow<UserProfile> user;
    public final MutableStateFlow<UserProfile> userMutable;

    public ProfileViewModel(ProfileRepository profileRepository) {
        this.repository = profileRepository;
        // The null start means observers of user and photo must handle null until something sets a
        // value.
        MutableStateFlow<UserProfile> userState = StateFlowKt.MutableStateFlow(null);
        this.userMutable = userState;
        this.user = userState;
        MutableStateFlow<File> photoState = StateFlowKt.MutableStateFlow(null);
        this.photoMutable = photoState;
        this.photo = photoState;
        // saveState starts at ApiResult.None, not null, and has no separate mutable field.
        this.saveState = StateFlowKt.MutableStateFlow(ApiResult.None.INSTANCE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileStateObserver(this));
    }

    public final MutableStateFlow<ApiResult<?>> getSaveState() {
        return this.saveState;
    }

    public final MutableStateFlow<File> getPhoto() {
        return this.photo;
    }

    public final MutableStateFlow<UserProfile> getUser() {
        return this.user;
    }

    /**
     * Returns the same object as getUser, because user and userMutable were assigned one flow.
     */
    public final MutableStateFlow<UserProfile> getUserProfile() {
        return this.userMutable;
    }

    public final void uploadPhoto(File file) {
        // Nothing cancels an earlier upload, so two quick calls run two tasks side by side.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadPhotoTask(file, this));
    }
}
