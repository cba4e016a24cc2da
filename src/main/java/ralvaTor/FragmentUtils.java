/*
 * Adds a UI-less fragment to a transaction, tagged with the given class's simple name.
 */
package ralvaTor;

import android.app.FragmentTransaction;

import extras.delegates.ActivityResultFragment;

public final class FragmentUtils {
    public static void addFragment(
            final Class fragmentCls,
            final FragmentTransaction transaction,
            final ActivityResultFragment fragment
    ) {
        // commitAllowingStateLoss lets the commit go through even after the activity state was
        // saved, where a plain commit would throw.
        transaction.add(fragment, fragmentCls.getSimpleName()).commitAllowingStateLoss();
    }
}
