/*
 * Integer result codes: 1 means success, -1 failure and 2 pending.
 */
package constants;

public class ResultCodes {

    public static final int SUCCESS = 1;
    public static final int FAILURE = -1;
    public static final int PENDING = 2;
}
