package velvelix.oogloo.com.velvelix;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Same routing as MyAppWebView2, with a different host check.
 */
public class MyAppWebView3 extends WebViewClient {


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host != null && host.endsWith("www.geosuper.tv")) {
            // Matching host, so do not override; let the WebView load the page
            return false;
        }

        // Otherwise, launch another Activity that handles URLs
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Throws when no installed app can view this URL.
        view.getContext().startActivity(intent);
        // Returning true stops the WebView from loading the URL itself.
        return true;
    }
}
