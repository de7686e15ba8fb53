package composable

/** The holder of MainActivity's composable singletons; it holds none. */
object ComposableLambdaFactory
