package app.account2

/** Which PIN flow the PIN screen runs, told by its route: PIN, PIN_VERIF or LOGIN_PIN. */
enum class PinScreenType { PIN, CONFIRM_PIN, LOGIN_PIN }
