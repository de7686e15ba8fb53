package stubs

import org.robolectric.shadows.ShadowServiceManager

/**
 * What the host sets up on its device before the app runs (the tests and the start call it): the
 * key store stand-in, and no framework credential service, so that the credential manager takes
 * the sign-in stand-in from the manifest, as a device without Android 14's credential service
 * takes Play services'.
 */
object DeviceStandIns {
    fun install() {
        AndroidKeyStoreProvider.install()
        ShadowServiceManager.setServiceAvailability("credential", false)
    }
}
