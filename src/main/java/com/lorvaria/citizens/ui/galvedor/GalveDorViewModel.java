package com.lorvaria.citizens.ui.galvedor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lorvaria.citizens.data.api.ApiResult;

import app.account.GalveDorRepository;

import com.lorvaria.citizens.data.api.response.GalveDorData;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.quatadex.FetchTrashBanksJob;
import app.quatadex.CollectFavoritesTask;

import kotlin.coroutines.EmptyCoroutineContext;

public final class GalveDorViewModel extends ViewModel {
    public final MutableStateFlow<List<GalveDorData>> categories;
    public final MutableStateFlow<List<GalveDorData>> categoriesMutable;
    public final MutableStateFlow<ApiResult<?>> result;
    public final MutableStateFlow<ApiResult<?>> resultMutable;
    public final GalveDorRepository repository;
    public final MutableStateFlow<List<GalveDorData>> trashTypes;
    public final MutableStateFlow<List<GalveDorData>> trashTypesMutable;

    public GalveDorViewModel(GalveDorRepository galveDorRepository) {
        this.repository = galveDorRepository;
        // categories and trashTypes come from separate MutableStateFlow calls, both seeded with the
        // same empty list.
        List<GalveDorData> initialItems = Collections.emptyList();
        MutableStateFlow<List<GalveDorData>> categoriesState = StateFlowKt.MutableStateFlow(initialItems);
        this.categoriesMutable = categoriesState;
        this.categories = categoriesState;
        MutableStateFlow<ApiResult<?>> resultState = StateFlowKt.MutableStateFlow(ApiResult.None.INSTANCE);
        this.resultMutable = resultState;
        this.result = resultState;
        MutableStateFlow<List<GalveDorData>> trashTypesState = StateFlowKt.MutableStateFlow(initialItems);
        this.trashTypesMutable = trashTypesState;
        this.trashTypes = trashTypesState;
        // CollectFavoritesTask starts once per instance, after all fields are assigned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectFavoritesTask(this));
    }

    public final void searchTrash(String token, String search) {
        // With token "abc" the job receives "Bearer abc"; search is passed unchanged.
        String authorization = "Bearer " + token;
        // Loading is set before the job is started, so result shows it before the job runs.
        this.resultMutable.setValue(ApiResult.Loading.INSTANCE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchTrashBanksJob(this, authorization, search));
    }

    /**
     * The favourite trash banks, as Room lists them.
     */
    public final MutableStateFlow<List<GalveDorData>> getDataAllFavorite() {
        return this.categoriesMutable;
    }

    public final MutableStateFlow<ApiResult<?>> getGalveDorResult() {
        return this.resultMutable;
    }
}
