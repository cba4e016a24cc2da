package app.security;

import android.content.Context;
import codec.CipherFacade;

import java.io.File;

/** Detection using a user id check and a data file access test */
public class RootDetector {

    public RootDetector() {}

    public static class SingletonHolder {
        public static final RootDetector INSTANCE = new RootDetector();

        public static RootDetector getInstance() {
            return INSTANCE;
        }
    }

    public static RootDetector getInstance() {
        // Initialization-on-demand holder
        return SingletonHolder.getInstance();
    }

    public final boolean isSecondaryUser() {
        // Integer division by the per-user UID range gives the user id
        return ( android.os.Process.myUid() / 100000 ) != 0;
    }

    public int detectRoot(final Context ctx) {
        if (isSecondaryUser()) {
            return 1009;
        }

        if (canReadDataFile(ctx)) {
            return 1009;
        }

        return 0;
    }

    /** Checks whether a file under the app's data dir is readable */
    public final boolean canReadDataFile(final Context ctx) {
        return new File(
                ctx.getApplicationInfo().dataDir +
                        File.separator +
                        CipherFacade.combine(
                                new byte[]{},
                                new byte[]{})).canRead();
    }

}
