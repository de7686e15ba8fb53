package app.quatadex;

import com.lorvaria.citizens.utility.Helper;

public final class SuccessCallback implements e8.d_2 {
    public final int kind;
    public final fa.c_2 callback;

    public SuccessCallback(int kind, fa.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kind 0 calls the callback directly. Any other kind goes through Helper.invokeCallback.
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
