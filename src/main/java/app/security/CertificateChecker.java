/*
 * Scans a key store for a certificate whose lower-cased issuer name contains either of two
 * substrings, returning 1010 on the first match and 0 otherwise. The store type and both
 * substrings come from CipherFacade.combine. Any load or lookup exception is printed and also
 * yields 0, so callers cannot tell a failure apart from finding no match.
 */
package app.security;

import codec.CipherFacade;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

public class CertificateChecker {

    /** Check installed certificates for matching issuers */
    public static int checkCertificates() {
        try {
            KeyStore ks = KeyStore.getInstance(CipherFacade.combine(
                    new byte[]{},
                    new byte[]{}));
            if (ks != null) {
                // Loading with a null stream and password initialises the store from its own
                // source; without load, aliases() would throw KeyStoreException.
                ks.load(null, null);
                Enumeration<String> aliases = ks.aliases();
                while (aliases.hasMoreElements()) {
                    X509Certificate cert = (X509Certificate) ks.getCertificate((String) aliases.nextElement());
                    String issuer = cert.getIssuerDN().getName().toLowerCase();
                    if (issuer.contains(CipherFacade.combine(
                            new byte[]{},
                            new byte[]{}))) {
                        // Returns at the first matching certificate, so the remaining aliases are
                        // not examined.
                        return 1010;
                    }
                    if (issuer.contains(CipherFacade.combine(
                            new byte[]{},
                            new byte[]{}))) {
                        return 1010;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        return 0;
    }

}
