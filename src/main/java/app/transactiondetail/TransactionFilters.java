/*
 * Static holders for the date and type filter labels, each a label lambda wrapped in a b_2 with
 * its own int key.
 */
package app.transactiondetail;

import b1.b_2;
import b1.c_2;

public abstract class TransactionFilters {
    public static final b_2 dateFilter;
    public static final b_2 typeFilter;

    static {
        TransactionLabelLambdas content = TransactionLabelLambdas.dateFilterContent;
        Object ignored = c_2.a;
        dateFilter = new b_2(-1658756907, content, false);
        typeFilter = new b_2(-1800159466, TransactionLabelLambdas.typeFilterContent, false);
    }
}
