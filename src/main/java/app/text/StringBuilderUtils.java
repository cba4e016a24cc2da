package app.text;

public final class StringBuilderUtils {

    /**
     * 依次追加一个字符串和两个字符，并返回其内容
     */
    public static String appendWrapped(StringBuilder sb, String content, char c1, char c2) {
        sb.append(content);
        sb.append(c1);
        sb.append(c2);
        return sb.toString();
    }

}
