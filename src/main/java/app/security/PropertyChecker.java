package app.security;

import android.text.TextUtils;
import codec.CipherFacade;

public class PropertyChecker {

    /** Returns 1007 when the system property is set */
    public static int checkProperty() {
        final String propertyValue = System.getProperty(CipherFacade.combine(new byte[]{}, new byte[]{}));

        return TextUtils.isEmpty(propertyValue) ? 0 : 1007;
    }

}
