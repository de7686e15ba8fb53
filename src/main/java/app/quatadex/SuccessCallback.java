/*
 * Adapts a Kotlin Function1 to a Play services success listener. Kind 0 calls the function
 * directly with the result, and any other kind passes the function and result to
 * Helper.invokeCallback.
 */
package app.quatadex;

import com.google.android.gms.tasks.OnSuccessListener;
import com.lorvaria.citizens.utility.Helper;

import kotlin.jvm.functions.Function1;

public final class SuccessCallback implements OnSuccessListener<Object> {
    public final int kind;
    public final Function1 callback;

    public SuccessCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                break;
            default:
                Helper.invokeCallback(this.callback, obj);
                break;
        }
    }
}
