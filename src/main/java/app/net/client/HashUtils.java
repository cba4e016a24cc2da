package app.net.client;

public final class HashUtils {
    /**
     * 混合Hash计算（Double值）
     * @param value 要Hash的Double值
     * @param prime 累加基数
     * @param multiplier 乘数
     */
    public static int mixHash(double value, int prime, int multiplier) {
        // Int arithmetic wraps silently on overflow, so the result may be negative.
        return (Double.hashCode(value) + prime) * multiplier;
    }

    public static int hash(Object value, int seed) {
        return java.util.Objects.hash(value, seed);
    }
}
