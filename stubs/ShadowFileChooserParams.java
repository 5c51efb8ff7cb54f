// Stands in for the WebView, which Robolectric lacks.
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WebChromeClient.FileChooserParams.class)
public class ShadowFileChooserParams {
    @Implementation
    public static Uri[] parseResult(int resultCode, Intent data) {
        // Ignores resultCode, which the platform method checks against RESULT_OK, and dereferences
        // data, so a null intent throws here where the platform returns null.
        return data.getData() == null ? null : new Uri[]{data.getData()};
    }
}
