// Stand-in for DSBridge's DWebView (wendu.dsbridge), not served here: the app uses it only as a
// WebView, so it is a plain WebView subclass.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DWebView extends WebView {
    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
