/*
 * Static holders for the chip labels of the transaction screens: type, period and status. Each
 * field wraps a label lambda from one of three lambda classes in a b_2, with its own distinct int
 * key and false as the third argument.
 */
package app.transactiondetail;

import b1.b_2;
import b1.c_2;

public abstract class TransactionChips {
    public static final b_2 periodMonth;
    public static final b_2 periodToday;
    public static final b_2 periodWeek;
    public static final b_2 statusDone;
    public static final b_2 statusPending;
    public static final b_2 typeAll;
    public static final b_2 typeDeposit;
    public static final b_2 typeTransfer;
    public static final b_2 typeWithdrawal;
    /** The label of the history dialog's close button in the account screens' compiled twin. */
    public static final Object buttonContent = app.account2.ButtonContent.INSTANCE.getCloseErrorButton();

    static {
        // buttonContent's initializer has already run by this point, since static initializers run
        // in textual order.
        TransactionLabelLambdas content = TransactionLabelLambdas.typeAllContent;
        // Reading c_2.a ensures class c_2 is initialized before any b_2 is built; the value itself
        // is unused.
        Object ignored = c_2.a;
        typeAll = new b_2(1908270837, content, false);
        typeDeposit = new b_2(-1513332938, TransactionLabelLambdas.typeDepositContent, false);
        typeWithdrawal = new b_2(376607584, WithdrawalLabelLambdas.typeWithdrawalContent, false);
        typeTransfer = new b_2(-801779323, TransactionLabelLambdas.typeTransferContent, false);
        periodToday = new b_2(-1878660075, PeriodLabelLambdas.periodTodayContent, false);
        periodWeek = new b_2(-583095892, PeriodLabelLambdas.periodWeekContent, false);
        periodMonth = new b_2(699805947, PeriodLabelLambdas.periodMonthContent, false);
        statusPending = new b_2(-1623303553, TransactionLabelLambdas.statusPendingContent, false);
        statusDone = new b_2(1080895622, PeriodLabelLambdas.statusDoneContent, false);
    }
}
