/*
 * Checks isProfileComplete against a filled UserProfile and copies with one field changed. A null
 * profile, a whitespace-only birth date, a null role or an empty phone number each make it false.
 * A null photo still counts as complete.
 */
package app.ui.profile

import com.lorvaria.citizens.data.local.datastore.UserProfile
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DashboardRuleTest {
    private val complete = UserProfile("Sari", "Citizens", "Bandung", "1990-01-01", "Perempuan", "sari@warga.example", "0812", "10")

    @Test
    fun menuOpensOnlyForACompleteProfile() {
        assertTrue(isProfileComplete(complete))
        // the photo is not asked for
        assertTrue(isProfileComplete(complete.copy(photo = null)))
        assertFalse(isProfileComplete(null))
        assertFalse(isProfileComplete(complete.copy(birthDate = " ")))
        assertFalse(isProfileComplete(complete.copy(idRole = null)))
        assertFalse(isProfileComplete(complete.copy(phoneNumber = "")))
    }
}
