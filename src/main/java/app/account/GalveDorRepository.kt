/*
 * Exposes an ApiService and a GalveDorFavoriteDao as public properties, and defines no methods.
 */
package app.account

import com.lorvaria.citizens.data.api.ApiService
import com.lorvaria.citizens.data.local.database.dao.GalveDorFavoriteDao

class GalveDorRepository(val apiService: ApiService, val dao: GalveDorFavoriteDao)
