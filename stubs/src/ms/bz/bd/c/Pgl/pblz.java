// Stand-in for the Pangle security SDK (ms.bz.bd.c.Pgl), not served here: a constant the app reads.
package ms.bz.bd.c.Pgl;

public class pblz {
    public static int i1;
}
