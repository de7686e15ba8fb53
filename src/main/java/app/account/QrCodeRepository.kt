/*
 * Exposes an ApiService as a public property, and defines no methods of its own.
 */
package app.account

import com.lorvaria.citizens.data.api.ApiService

class QrCodeRepository(val api: ApiService)
