/*
 * Each click first sets the client paired with its stream on the one shared WebView and then loads
 * the page. The button pressed last therefore decides which client handles later navigation.
 */
package velvelix.oogloo.com.velvelix;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Two buttons, one for each live stream; each sets its stream's client on the WebView and loads the page.
 */
public class LiveMatch extends Fragment {
    WebView wv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.frag_live_match,container,false);
        // wv is assigned before any listener exists, and only the listeners read it.
        wv=(WebView)v.findViewById(R.id.webview);
        stream(v.findViewById(R.id.stream1),new MyAppWebView2(),"http://www.cricketgateway.pk/pakistan-super-league-2017/livestreaming.html");
        stream(v.findViewById(R.id.stream2),new MyAppWebView3(),"http://www.geosuper.tv/live/");
        return v;
    }

    /**
     * Each button keeps the single client instance made for it in onCreateView, and every click
     * reuses it.
     */
    private void stream(View button, final WebViewClient client, final String url) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The client is set before loadUrl, so the first load and its redirects already go
                // through the new client.
                wv.setWebViewClient(client);
                wv.loadUrl(url);
            }
        });
    }
}
