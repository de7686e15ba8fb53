package app.transactiondetail;

/**
 * Stand-in, for the compiler only, for the chip labels of a transaction filter that the app never
 * shows; the first commit holds neither their bodies nor their strings, only the compiled
 * singletons (TransactionChips, TransactionFilters) that name them. Nothing in this app runs it.
 */
public final class PeriodLabelLambdas {
    public static final PeriodLabelLambdas periodTodayContent = null;
    public static final PeriodLabelLambdas periodWeekContent = null;
    public static final PeriodLabelLambdas periodMonthContent = null;
    public static final PeriodLabelLambdas statusDoneContent = null;

    private PeriodLabelLambdas() {
    }
}
