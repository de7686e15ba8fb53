package com.lorvaria.citizens.ui.transactionHistory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u0_2;

import app.account.TransactionHistoryRepository;

import ta.d0_2;
import ta.q0_2;

import transactions.FetchHistoryTask;

import v7.g0_2;

public final class TransactionHistoryViewModel extends ViewModel {
    public final q0_2 balance;
    public final q0_2 pending;
    public final TransactionHistoryRepository repository;
    public final q0_2 transactions;
    public final q0_2 typeFilter;
    public final q0_2 typeFilterMutable;

    public TransactionHistoryViewModel(TransactionHistoryRepository transactionHistoryRepository) {
        this.repository = transactionHistoryRepository;
        // These three fields refer to the repository's own objects under other names: balance is
        // transactionsAlias and pending is hasMore.
        this.transactions = transactionHistoryRepository.resultAlias;
        this.balance = transactionHistoryRepository.transactionsAlias;
        this.pending = transactionHistoryRepository.hasMore;
        // typeFilterMutable and typeFilter are one object, starting at null.
        q0_2 typeFilterState = d0_2.b(null);
        this.typeFilterMutable = typeFilterState;
        this.typeFilter = typeFilterState;
    }

    // Bits 2 and 4 of the mask replace type and date with an empty string.
    public static void fetchHistory$default(TransactionHistoryViewModel viewModel, String token, String type, String date, int mask) {
        // Bit 1 is never checked, so token always passes through as given.
        if ((mask & 2) != 0) {
            type = "";
        }
        if ((mask & 4) != 0) {
            date = "";
        }
        g0_2.Z(u0_2.h(viewModel), null, 0, new FetchHistoryTask(viewModel, token, type, date, null, null), 3);
    }
}
