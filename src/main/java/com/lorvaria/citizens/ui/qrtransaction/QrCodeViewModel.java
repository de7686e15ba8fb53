/*
 * Keeps one ApiResult flow for a QR code screen, starting at ApiResult.None and reachable as both
 * qrResult and qrResultMutable. The repository is only stored here, and nothing is launched at
 * construction.
 */
package com.lorvaria.citizens.ui.qrtransaction;

import androidx.lifecycle.ViewModel;

import com.lorvaria.citizens.data.api.ApiResult;

import app.account.QrCodeRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class QrCodeViewModel extends ViewModel {
    public final MutableStateFlow<ApiResult<?>> qrResult;
    public final MutableStateFlow<ApiResult<?>> qrResultMutable;
    public final QrCodeRepository repository;

    public QrCodeViewModel(QrCodeRepository qrCodeRepository) {
        this.repository = qrCodeRepository;
        MutableStateFlow<ApiResult<?>> resultState = StateFlowKt.MutableStateFlow(ApiResult.None.INSTANCE);
        this.qrResultMutable = resultState;
        this.qrResult = resultState;
    }
}
