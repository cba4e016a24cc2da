/*
 * Reports debugging through isDebuggable, which returns 1011 when the Debug API sees a connected
 * debugger, a secure setting equals 1, hasPositiveField finds a positive value after FIELD_KEY, or
 * hasSharedEntry links table rows; otherwise 0. All paths, keys and separators come from
 * CipherFacade.combine. Both file readers print any exception and return false, so an unreadable
 * or malformed file counts as no signal.
 */
package app.security;

import android.content.Context;
import android.os.Debug;
import android.provider.Settings;
import codec.CipherFacade;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/** Debugger detection using the Debug class, a secure setting and two file checks */
public class DebuggerDetector {

    /** One parsed line of the table file read by hasSharedEntry (hex fields) */
    public static class TableEntry {

        /**
         * Only the first three arguments are parsed as hex into flags, inode and pathId; the rest
         * are ignored, type and refs stay 0, and a non-hex value throws NumberFormatException.
         */
        public TableEntry(
                String zero, String uid1, String uid2, String startAddress,
                String endAddress, String flags, String offset, String sdev,
                String inode, String size, String rss, String pss,
                String sharedClean, String privateClean) {
            this.flags = Integer.parseInt(zero, 16);
            this.inode = Long.parseLong(uid1, 16);
            this.pathId = Integer.parseInt(uid2, 16);
        }

        /**
         * Skips fields[0] and needs at least 15 fields, otherwise ArrayIndexOutOfBoundsException
         * is thrown.
         */
        public static TableEntry fromFields(String [] fields){
            return new TableEntry(
                    fields[1], fields[2], fields[3], fields[4],
                    fields[5], fields[6], fields[7], fields[8],
                    fields[9], fields[10], fields[11], fields[12],
                    fields[13], fields[14]);
        }

        public int type;
        public int flags;
        public int refs;
        public int pathId;
        public long inode;
    }

    public static boolean hasSharedEntry() {
        BufferedReader br = null;
        final ArrayList<TableEntry> entries = new ArrayList<TableEntry>();
        try {
            // A single unparseable row ends the whole read in the catch below, so the method
            // returns false.
            br = new BufferedReader(
                    new InputStreamReader(
                            new FileInputStream(
                                    CipherFacade.combine(
                                            new byte[]{},
                                            new byte[]{}))), 1000);

            // skip header line
            br.readLine();

            String line = "";
            while ((line = br.readLine()) != null) {
                final String[] fields = line.split(CipherFacade.combine(new byte[]{}, new byte[]{}));
                entries.add(TableEntry.fromFields(fields));
            }
            br.close();

            // pathId of the first entry with a zero inode
            int zeroInodePathId = -1;
            for (final TableEntry entry: entries) {
                if (entry.inode == 0) {
                    zeroInodePathId = entry.pathId;
                    break;
                }
            }

            // another entry with a non-zero inode sharing that pathId
            if (zeroInodePathId != -1) {
                // Example: rows (inode 0, pathId 5) and (inode 7a, pathId 5) return true; a second
                // zero-inode row with pathId 5 would not match.
                for (final TableEntry entry: entries) {
                    if (entry.inode != 0) {
                        if (entry.pathId == zeroInodePathId) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // On the normal path br is already closed; a second close on a BufferedReader has no
            // effect, and this also covers exits by exception.
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    public static int isDebuggable(final Context ctx) {
        // Short-circuit order means the two file reads run only when the API and setting checks
        // are both negative.
        return (Debug.isDebuggerConnected()
                || Settings.Secure.getInt(ctx.getContentResolver(), CipherFacade.combine(new byte[]{}, new byte[]{}), 0) == 1
                || hasPositiveField() || hasSharedEntry()) ?
                1011 :
                0;
    }

    public static final String FIELD_KEY = CipherFacade.combine(new byte[]{}, new byte[]{});

    /** Reads the file and checks whether the value after FIELD_KEY is positive */
    public static boolean hasPositiveField() {
        BufferedReader br = null;
        try {
            br = new BufferedReader(
                    new InputStreamReader(
                            new FileInputStream(
                                    CipherFacade.combine(new byte[]{}, new byte[]{}))), 1000);
            String line = "";
            while ((line = br.readLine()) != null) {
                // A line equal to just the key is skipped; the value starts one character after
                // the key, and Integer.decode accepts decimal, 0x hex or leading-zero octal, e.g.
                // the key plus ":\t42" gives 42.
                if (line.length() > FIELD_KEY.length() && line.substring(0, FIELD_KEY.length()).equalsIgnoreCase(FIELD_KEY)){
                    Integer value = Integer.decode(line.substring(FIELD_KEY.length() + 1).trim());
                    if (value > 0) {
                        return true;
                    }
                    // Only the first matching line counts; a zero or negative value stops the scan
                    // with false.
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

}
