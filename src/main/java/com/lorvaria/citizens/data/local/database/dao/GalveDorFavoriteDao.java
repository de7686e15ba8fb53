/*
 * Declares storage for favourite GalveDorData entries: a Flow of every stored entry, plus insert
 * and delete-by-id calls in coroutine style that take a Continuation and return an Object.
 */
package com.lorvaria.citizens.data.local.database.dao;

import com.lorvaria.citizens.data.api.response.GalveDorData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface GalveDorFavoriteDao {
   Flow<List<GalveDorData>> getAllGalveDorFavorite();

   Object insertGalveDorFavorite(GalveDorData body, Continuation<? super Unit> continuation);

   Object deleteGalveDorFavoriteById(int id, Continuation<? super Unit> continuation);
}
