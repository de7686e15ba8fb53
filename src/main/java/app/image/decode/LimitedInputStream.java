/*
 * Passes every call through to a delegate stream. available() reports a fixed 1073741824 (2^30)
 * until any read returns -1, and reports 0 after that.
 */
package app.image.decode;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream delegate;
    /**
     * Reads and skip never decrement this value; only end of stream changes it, and then only to
     * 0.
     */
    public int remaining = 1073741824;

    public LimitedInputStream(InputStream inputStream) {
        this.delegate = inputStream;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final int read() throws IOException {
        int read = this.delegate.read();
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final long skip(long count) throws IOException {
        // Skip leaves remaining untouched, even when it reaches the end of the delegate.
        return this.delegate.skip(count);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int read = this.delegate.read(buffer);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.delegate.read(buffer, offset, length);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }
}
