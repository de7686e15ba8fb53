/*
 * Resumption record for SemaphoreLock.decode that holds spilledValue, semaphore and label between
 * calls. When resumed, it stores the result, sets the sign bit of label and re-enters decode with
 * itself.
 */
package app.image.decode;

public final class FetchContinuation extends y9.c_2 {
    public Object spilledValue;
    public xa.f_2 semaphore;
    public Object result;
    public int label;
    public final SemaphoreLock decoder;

    public FetchContinuation(SemaphoreLock semaphoreLock, w9.e_2 continuation) {
        super(continuation);
        this.decoder = semaphoreLock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.decoder.decode(this);
    }
}
