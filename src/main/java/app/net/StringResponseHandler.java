/*
 * Handler subclass that passes ResponseDefaults.get() to i丨1lLLI when constructed and ignores i1.
 */
package app.net;

public class StringResponseHandler extends com.baidu.a.b.u4e281i1lIu4e281i_2 {
    public StringResponseHandler() {
        i丨1lLLI(ResponseDefaults.get());
    }

    @Override
    public void i1(String str) {
    }
}
