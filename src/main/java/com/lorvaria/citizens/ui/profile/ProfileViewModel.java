package com.lorvaria.citizens.ui.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u0_2;

import com.lorvaria.citizens.data.api.ApiResult;

import java.io.File;

import app.account.ProfileRepository;

import app.profile.ProfileStateObserver;
import profile.UploadPhotoTask;

import ta.d0_2;
import ta.q0_2;

import v7.g0_2;

/**
 * user and userMutable refer to one object, as do photo and photoMutable; both start at null.
 */
public final class ProfileViewModel extends ViewModel {
    public final q0_2 deleteState;
    public final q0_2 photo;
    public final q0_2 photoMutable;
    public final ProfileRepository repository;
    public final q0_2 user;
    public final q0_2 userMutable;

    public ProfileViewModel(ProfileRepository profileRepository) {
        this.repository = profileRepository;
        q0_2 userState = d0_2.b(null);
        this.userMutable = userState;
        this.user = userState;
        q0_2 photoState = d0_2.b(null);
        this.photoMutable = photoState;
        this.photo = photoState;
        // deleteState starts at ApiResult.None, not null, and has no separate mutable field.
        this.deleteState = d0_2.b(ApiResult.None.INSTANCE);
        // ProfileStateObserver starts once per instance, after every field above is assigned.
        g0_2.Z(u0_2.h(this), null, 0, new ProfileStateObserver(this, null), 3);
    }

    public final q0_2 getDeleteState() {
        return this.deleteState;
    }

    public final q0_2 getPhoto() {
        return this.photo;
    }

    public final q0_2 getUser() {
        return this.user;
    }

    /**
     * Each call starts its own UploadPhotoTask with the file as given.
     */
    public final void uploadPhoto(File file) {
        g0_2.Z(u0_2.h(this), null, 0, new UploadPhotoTask(file, this, null), 3);
    }
}
