/*
 * Follows the region lookups of apiService against the running backend. Each step takes the id of
 * the entry found by name in the previous list, going from province to city to district, and
 * expects exactly one village.
 */
package com.lorvaria.citizens.data

import com.lorvaria.citizens.appComponent
import com.lorvaria.citizens.call
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class LocationLookupTest {
    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun provinceLeadsToItsCitiesDistrictsAndVillages() {
        val api = appComponent.apiService
        // first throws if no entry has the name, so a missing region fails the test at that step.
        val province = call { api.getProvinceData() }.first { it.name == "Jawa Barat" }
        val city = call { api.getCityData(province.id) }.first { it.name == "Kota Bandung" }
        val district = call { api.getDistrictData(city.id) }.first { it.name == "Coblong" }
        assertEquals(listOf("Lebakgede"), call { api.getSubDistrictData(district.id) }.map { it.name })
    }
}
