package app.transactiondetail;

/**
 * Stand-in, for the compiler only, for the chip labels of a transaction filter that the app never
 * shows; the first commit holds neither their bodies nor their strings, only the compiled
 * singletons (TransactionChips, TransactionFilters) that name them. Nothing in this app runs it.
 */
public final class TransactionLabelLambdas {
    public static final TransactionLabelLambdas typeAllContent = null;
    public static final TransactionLabelLambdas typeDepositContent = null;
    public static final TransactionLabelLambdas typeTransferContent = null;
    public static final TransactionLabelLambdas statusPendingContent = null;
    public static final TransactionLabelLambdas dateFilterContent = null;
    public static final TransactionLabelLambdas typeFilterContent = null;

    private TransactionLabelLambdas() {
    }
}
