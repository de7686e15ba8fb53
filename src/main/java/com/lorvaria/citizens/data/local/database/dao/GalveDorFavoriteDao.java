package com.lorvaria.citizens.data.local.database.dao;

import com.lorvaria.citizens.data.api.response.GalveDorData;

import s9.Unit;

import ta.Flow;

import w9.Continuation;

/**
 * Locally stored favourite trash banks. The write methods are suspending: they take a Continuation
 * and return its result.
 */
public interface GalveDorFavoriteDao {
   Flow getAllGalveDorFavorite();

   Object insertGalveDorFavorite(GalveDorData body, Continuation<? super Unit> continuation);

   Object deleteGalveDorFavoriteById(int id, Continuation<? super Unit> continuation);
}
