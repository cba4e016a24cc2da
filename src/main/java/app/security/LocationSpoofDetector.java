/*
 * Returns 1002 when mock location looks active, else 0: first a secure setting read as non-zero,
 * then the last known fix from up to three providers, checked with isFromMockProvider. Provider
 * names, permission names and the service name are decoded by CipherFacade.combine. Any exception
 * from the lookups is printed and treated as no mock. checkPermission separately reports 1014 when
 * one permission is missing.
 */
package app.security;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import codec.CipherFacade;

/** Mock location detection */
public class LocationSpoofDetector {

    /** Check a secure setting and whether the last known location comes from a mock provider */
    @SuppressLint("MissingPermission")
    public static int detectMockLocation(final Context ctx) {
        boolean settingEnabled = Settings.Secure
                .getInt(ctx.getContentResolver(), CipherFacade.combine(
                                new byte[]{},
                                new byte[]{}),
                        0) != 0;

        // A non-zero setting returns before any location lookup or permission check.
        if (settingEnabled) {
            return 1002;
        }

        // Environment check via last known locations
        try {
            final LocationManager locationManager = (LocationManager) ctx.getSystemService(CipherFacade.combine(new byte[]{}, new byte[]{}));
            Location location = null;

            // The first two providers share one permission check; the second is queried only if
            // the first gave no fix.
            if (ctx.checkSelfPermission(CipherFacade.combine(new byte[]{}, new byte[]{}))
                    == PackageManager.PERMISSION_GRANTED) {
                location = locationManager.getLastKnownLocation(
                        CipherFacade.combine(new byte[]{}, new byte[]{})
                );

                if (location == null) {
                    location = locationManager.getLastKnownLocation(
                            CipherFacade.combine(new byte[]{}, new byte[]{})
                    );
                }
            }

            // The third provider has its own permission and is tried only when both earlier
            // lookups left location null, including when the first permission was denied.
            if (location == null &&
                    ctx.checkSelfPermission(CipherFacade.combine(new byte[]{}, new byte[]{}))
                            == PackageManager.PERMISSION_GRANTED) {
                location = locationManager.getLastKnownLocation(
                        CipherFacade.combine(new byte[]{}, new byte[]{})
                );
            }

            if (location != null && location.isFromMockProvider()) {
                return 1002;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /** Returns 1014 when the permission is not granted */
    public static int checkPermission(final Context ctx) {
        if (ctx.checkSelfPermission(CipherFacade.combine(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED ) {
            return 0;
        }
        return 1014;
    }

}
