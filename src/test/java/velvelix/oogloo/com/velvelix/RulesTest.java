/*
 * Checks two rules under Robolectric. A second DbH start over an existing copy still reads the
 * five teams. Each stream client returns false for links on its own site, so the WebView loads
 * them, and true for other links, which it passes to an ACTION_VIEW activity.
 */
package velvelix.oogloo.com.velvelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs the full create, open and query order that DbH needs, then returns the number of team
     * rows.
     */
    int teams() throws Exception {
        DbH db = new DbH(app);
        db.createdatabase();
        db.opendatabase();
        Cursor cur = db.teams();
        try {
            // The count is read before the finally block closes the cursor.
            return cur.getCount();
        } finally {
            cur.close();
        }
    }

    @Test
    public void secondStartOverAnExistingCopyStillReadsTheTeams() throws Exception {
        // The first call finds no file in the fresh sandbox and copies the asset. The second call
        // takes createdatabase's early return and reads the existing copy.
        assertEquals(5, teams());
        assertTrue(app.getDatabasePath("psl.db").exists());
        assertEquals(5, teams());
    }

    @Test
    public void clientsKeepTheirSiteAndSendOtherLinksOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView view = new WebView(activity);
        // false means the client leaves the URL to the WebView, here a cricketgateway.pk page kept
        // by MyAppWebView2.
        assertFalse(new MyAppWebView2().shouldOverrideUrlLoading(view, "http://www.cricketgateway.pk/schedule.html"));
        assertFalse(new MyAppWebView3().shouldOverrideUrlLoading(view, "http://www.geosuper.tv/news/"));
        assertTrue(new MyAppWebView3().shouldOverrideUrlLoading(view, "http://example.org/page"));
        // The WebView was built on activity, so the activity shadow records the intent the client
        // started.
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("http://example.org/page", out.getDataString());
        // A mailto link is not on the client's site either, so it goes out with the address as its
        // data string.
        assertTrue(new MyAppWebView2().shouldOverrideUrlLoading(view, "mailto:info@example.org"));
        assertEquals("mailto:info@example.org", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
