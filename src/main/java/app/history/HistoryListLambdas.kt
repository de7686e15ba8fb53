package app.history

/** The transaction history list's item content type: every row is of the one kind. */
object HistoryListLambdas {
    val itemContentType: (Any?) -> Any? = { null }
}
