package com.lorvaria.citizens.ui.galvedor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u0_2;

import com.lorvaria.citizens.data.api.ApiResult;

import app.account.GalveDorRepository;

import t9.s_2;

import ta.d0_2;
import ta.q0_2;

import app.quatadex.FetchTrashBanksJob;
import app.quatadex.CollectFavoritesTask;

import v7.g0_2;

public final class GalveDorViewModel extends ViewModel {
    public final q0_2 categories;
    public final q0_2 categoriesMutable;
    public final q0_2 result;
    public final q0_2 resultMutable;
    public final GalveDorRepository repository;
    public final q0_2 trashTypes;
    public final q0_2 trashTypesMutable;

    public GalveDorViewModel(GalveDorRepository galveDorRepository) {
        this.repository = galveDorRepository;
        // categories and trashTypes come from separate d0_2.b calls, both seeded with the same
        // s_2.m object.
        s_2 initialItems = s_2.m;
        q0_2 categoriesState = d0_2.b(initialItems);
        this.categoriesMutable = categoriesState;
        this.categories = categoriesState;
        q0_2 resultState = d0_2.b(ApiResult.None.INSTANCE);
        this.resultMutable = resultState;
        this.result = resultState;
        q0_2 trashTypesState = d0_2.b(initialItems);
        this.trashTypesMutable = trashTypesState;
        this.trashTypes = trashTypesState;
        // CollectFavoritesTask starts once per instance, after all fields are assigned.
        g0_2.Z(u0_2.h(this), null, 0, new CollectFavoritesTask(this, null), 3);
    }

    public final void searchTrash(String token, String search) {
        // With token "abc" the job receives "Bearer abc"; search is passed unchanged.
        String authorization = "Bearer " + token;
        // Loading is set before the job is started, so result shows it before the job runs.
        this.resultMutable.i(ApiResult.Loading.INSTANCE);
        g0_2.Z(u0_2.h(this), null, 0, new FetchTrashBanksJob(this, authorization, search, null), 3);
    }
}
