package com.lorvaria.citizens.ui.qrtransaction;

import androidx.lifecycle.ViewModel;

import com.lorvaria.citizens.data.api.ApiResult;

import app.account.QrCodeRepository;

import ta.d0_2;
import ta.q0_2;

public final class QrCodeViewModel extends ViewModel {
    public final q0_2 qrResult;
    public final q0_2 qrResultMutable;
    public final QrCodeRepository repository;

    public QrCodeViewModel(QrCodeRepository qrCodeRepository) {
        this.repository = qrCodeRepository;
        // qrResultMutable and qrResult are one object, starting at ApiResult.None; the constructor
        // starts no work.
        q0_2 resultState = d0_2.b(ApiResult.None.INSTANCE);
        this.qrResultMutable = resultState;
        this.qrResult = resultState;
    }
}
