/*
 * Produces a new MutableState on each call, with its starting value chosen by kind. The companion
 * keeps one shared provider for each kind from 0 to 5.
 */
package app.transactiondetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class InitialStateProvider(private val kind: Int) : () -> MutableState<*> {
  fun createInitialState(): MutableState<*> {
    // Kinds 0 and 4 start with an empty string and 1 starts with true. Kinds 2, 3 and any other
    // kind, such as 5, start with false.
    return when (kind) {
      0 -> mutableStateOf("")
      1 -> mutableStateOf(true)
      2 -> mutableStateOf(false)
      3 -> mutableStateOf(false)
      4 -> mutableStateOf("")
      else -> mutableStateOf(false)
    }
  }

  /**
   * Each invoke builds a new state, so the shared companion providers never hand out the same
   * state twice.
   */
  override fun invoke(): MutableState<*> {
    return createInitialState()
  }

  companion object {
    val blankTextProvider: InitialStateProvider = InitialStateProvider(0)

    val trueProvider: InitialStateProvider = InitialStateProvider(1)

    val falseProvider: InitialStateProvider = InitialStateProvider(2)

    val defaultFalseProvider: InitialStateProvider = InitialStateProvider(3)

    val blankTextProvider2: InitialStateProvider = InitialStateProvider(4)

    val falseProvider2: InitialStateProvider = InitialStateProvider(5)
  }
}
