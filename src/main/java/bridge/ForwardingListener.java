/*
 * Implements the q0.pgla callback interface by passing each call and its arguments unchanged to
 * the p0 given at construction and returning its results.
 */
package bridge;

import java.util.Map;

import ms.bz.bd.c.Pgl.p0;
import ms.bz.bd.c.Pgl.q0;

public final class ForwardingListener implements q0.pgla {
    public final q0.pgla delegate;

    public ForwardingListener(p0 source) {
        // The field is typed q0.pgla, so this assignment compiles only because p0 is assignable to
        // that interface.
        this.delegate = source;
    }

    @Override
    public void IIII丨II(String message) {
        delegate.IIII丨II(message);
    }

    @Override
    public void i1(String message) {
        delegate.i1(message);

    }

    @Override
    public void iii(String message) {
        delegate.iii(message);

    }

    @Override
    public void i丨1lLLI(String message) {
        delegate.i丨1lLLI(message);

    }

    @Override
    public Map<String, String> 丨1(String message, byte[] bytes) {
        // Returns whatever map the delegate returns, including null.
        return delegate.丨1(message, bytes);
    }

    @Override
    public String 丨1i1lI丨1i() {
        return delegate.丨1i1lI丨1i();
    }

    @Override
    public void 丨丨1l(int i) {
        delegate.丨丨1l(i);

    }
}
