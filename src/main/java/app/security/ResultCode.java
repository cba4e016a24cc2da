/*
 * Mutable pair of an integer code and a message; the STATE constants are 0, 1 and 2, with
 * STATE_ERROR derived from STATE_OK.
 */
package app.security;

/** Result code and message pair */
public class ResultCode {

    public final static int STATE_UNKNOWN = 0;
    public final static int STATE_OK = 1;
    public final static int STATE_ERROR = STATE_OK + 1;

    public int code;
    public String message;

    public ResultCode(int state, String message) {
        this.code = state;
        this.message = message;
    }
}
