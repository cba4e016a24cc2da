// Stand-in for the Pangle security SDK (ms.bz.bd.c.Pgl), not served here: a source's reporter.
package ms.bz.bd.c.Pgl;

public interface p0 extends q0.pgla {
}
