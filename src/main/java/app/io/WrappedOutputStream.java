/*
 * An abstract output stream whose subclasses expose what they hold as a ByteBuf and report its
 * size. closeMode, fixed at construction, chooses how close surfaces an IOException.
 */
package app.io;

import java.io.IOException;
import java.io.OutputStream;

import common.base.n_2;

public abstract class WrappedOutputStream extends OutputStream {
    public final int closeMode;

    public WrappedOutputStream(int closeMode) {
        this.closeMode = closeMode;
    }

    public abstract ByteBuf getBuffer();

    public void finishWrite() throws IOException {
    }

    public abstract int size();

    // Mode 0 wraps an IOException in a RuntimeException; other modes rethrow it unchecked.
    @Override
    public void close() {
        switch (closeMode) {
            case 0:
                try {
                    super.close();
                    return;
                } catch (IOException e) {
                    n_2.a(e);
                    throw new RuntimeException(e);
                }
            default:
                try {
                    super.close();
                    return;
                } catch (IOException e) {
                    throw WrappedOutputStream.<RuntimeException>sneakyThrow(e);
                }
        }
    }

    /**
     * The cast to T is erased, so the checked exception is rethrown unchanged although close
     * declares none; the return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
