/*
 * Holds the state of a trash bank search screen in three MutableStateFlows: favourites, trash
 * banks and an ApiResult. Each flow is reachable under two field names that point to one object.
 * The constructor seeds both lists empty and the result at ApiResult.None, then launches a
 * CollectFavoritesTask in viewModelScope with this view model. searchTrash sets the result to
 * Loading and then launches a FetchTrashBanksJob, so observers see Loading before that job runs.
 */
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
    /**
     * favorites and favoritesMutable are the same flow, so a value set through one is seen through
     * the other; the same holds for each later pair.
     */
    public final MutableStateFlow<List<GalveDorData>> favorites;
    public final MutableStateFlow<List<GalveDorData>> favoritesMutable;
    public final MutableStateFlow<ApiResult<?>> result;
    public final MutableStateFlow<ApiResult<?>> resultMutable;
    public final GalveDorRepository repository;
    public final MutableStateFlow<List<GalveDorData>> trashBanks;
    public final MutableStateFlow<List<GalveDorData>> trashBanksMutable;

    public GalveDorViewModel(GalveDorRepository galveDorRepository) {
        this.repository = galveDorRepository;
        // favorites and trashBanks come from separate MutableStateFlow calls, both seeded with the
        // same empty list.
        List<GalveDorData> initialItems = Collections.emptyList();
        MutableStateFlow<List<GalveDorData>> favoritesState = StateFlowKt.MutableStateFlow(initialItems);
        this.favoritesMutable = favoritesState;
        this.favorites = favoritesState;
        MutableStateFlow<ApiResult<?>> resultState = StateFlowKt.MutableStateFlow(ApiResult.None.INSTANCE);
        this.resultMutable = resultState;
        this.result = resultState;
        MutableStateFlow<List<GalveDorData>> trashBanksState = StateFlowKt.MutableStateFlow(initialItems);
        this.trashBanksMutable = trashBanksState;
        this.trashBanks = trashBanksState;
        // The launch comes last so that the task, which receives this, finds every flow field
        // already assigned; it is cancelled with viewModelScope when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectFavoritesTask(this));
    }

    public final void searchTrash(String token, String search) {
        // The raw token becomes a bearer authorization value, so "abc" is passed on as "Bearer
        // abc".
        String authorization = "Bearer " + token;
        // Loading is set on the calling thread before the launch, so it replaces any earlier
        // result even if the job has not started yet.
        this.resultMutable.setValue(ApiResult.Loading.INSTANCE);
        // Each call launches a new job, and nothing cancels a job started by an earlier search.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchTrashBanksJob(this, authorization, search));
    }

    /**
     * The favourite trash banks, as Room lists them.
     */
    public final MutableStateFlow<List<GalveDorData>> getDataAllFavorite() {
        return this.favoritesMutable;
    }

    /**
     * Returns resultMutable, which is the same object as result.
     */
    public final MutableStateFlow<ApiResult<?>> getGalveDorResult() {
        return this.resultMutable;
    }
}
