/*
 * Holds integer result codes for success and failure, and media type selectors.
 */
package storage.media;

public final class ResultCodes {

    public final static int CODE_SUCCESS = 200;
    public final static int CODE_FAILURE = -1;

    public final static int TYPE_ALL      = 0;
    public final static int TYPE_PICTURES = 1;

}
