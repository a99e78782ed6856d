package velvelix.oogloo.com.velvelix;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps a link inside the WebView only when its host passes the check below; any other link goes
 * to an outside app.
 */
public class MyAppWebView2 extends WebViewClient {


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host != null && host.endsWith("www.cricketgateway.pk")) {
            // Matching host, so do not override; let the WebView load the page
            return false;
        }

        // Otherwise, launch another Activity that handles URLs
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // startActivity throws if no installed app handles ACTION_VIEW for this URL.
        view.getContext().startActivity(intent);
        // True tells the WebView this load is handled, so it stays on its current page.
        return true;
    }
}
