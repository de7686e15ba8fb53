package app.inject

/** A view model's provider as the view model component hands it out. */
typealias InstanceProvider = javax.inject.Provider<*>
