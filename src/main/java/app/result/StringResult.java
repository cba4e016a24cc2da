package app.result;

/**
 * Result value is a java String bearing Object.
 */
public class StringResult extends BaseResult{
    /**
     * Stays null until assigned; the error code and message come from BaseResult.
     */
    public String payload;
}
