/*
 * Builds a table from Helper.ApiRequestState ordinals to case numbers: LOADING 1, ERROR 2, SUCCESS
 * 3, with any other constant left at 0.
 */
package app.transactiondetail;

import com.lorvaria.citizens.utility.Helper;

public abstract class ApiRequestStateMapping {
    public static final int[] $SwitchMap$com$dpt$citizens$utility$Helper$ApiRequestState;

    static {
        int[] mapping = new int[Helper.ApiRequestState.values().length];
        // Each catch lets the table still build if that constant is absent from the enum at run
        // time.
        try {
            mapping[Helper.ApiRequestState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Helper.ApiRequestState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Helper.ApiRequestState.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dpt$citizens$utility$Helper$ApiRequestState = mapping;
    }
}
