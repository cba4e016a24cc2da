package app.result;

/**
 * Result value is a java String bearing Object.
 */
public class TextResult extends BaseResult{
    /**
     * Both fields stay null until the caller assigns them.
     */
    public String body;
    public String title;
}
