/*
 * Builds MainActivity under Robolectric and walks its three tabs: the tab titles and fragment
 * types, the schedule entries, the team rows with owners, the path from a team tap to
 * ShowTeamDetails, and a Live Match button. start runs before every test, so each test gets a
 * fresh activity and pager.
 */
package velvelix.oogloo.com.velvelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;
    ViewPager pager;

    @Before
    public void start() {
        // setup runs create, start, resume and makes the activity visible, so the pager and its
        // adapter exist before findViewById.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.pager);
    }

    /**
     * Idling the main looper runs pending fragment transactions. The tests then call getView on
     * the result, so they rely on instantiateItem handing back the fragment the pager already
     * shows.
     */
    Fragment tab(int position) {
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    @Test
    public void showsTheThreeTabs() {
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Schedule", pager.getAdapter().getPageTitle(0));
        assertEquals("Teams", pager.getAdapter().getPageTitle(1));
        assertEquals("Live Match", pager.getAdapter().getPageTitle(2));
        assertTrue(tab(0) instanceof Schedule);
        assertTrue(tab(1) instanceof Teams);
        assertTrue(tab(2) instanceof LiveMatch);
    }

    @Test
    public void scheduleListsTheMatches() {
        ListAdapter matches = ((ListView) tab(0).getView()).getAdapter();
        // Item 0 is the first fixture and item 23 the final, which also checks that the list is in
        // date order.
        assertEquals(24, matches.getCount());
        assertEquals("9 Feb: Peshawar Zalmi vs Islamabad United, Dubai", matches.getItem(0));
        assertEquals("5 Mar: Final, Peshawar Zalmi vs Quetta Gladiators, Lahore", matches.getItem(23));
    }

    @Test
    public void teamsListsTheFiveTeamsWithTheirOwners() {
        ListView lv = (ListView) tab(1).getView().findViewById(R.id.lv);
        // The owners are in row order, and each row's text carries the "Owner : " prefix checked
        // below.
        String[] owners = {"Javed Afrdi", "Rana Fawad", "Nadeem Omar", "Salman Iqbal", "Ali Naqvi"};
        assertEquals(5, lv.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            // A null convertView makes the adapter build a fresh row each time.
            TextView owner = (TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.owner);
            assertEquals("Owner : " + owners[i], owner.getText().toString());
        }
    }

    @Test
    public void tappingATeamShowsItsSquadAndAds() {
        ListView lv = (ListView) tab(1).getView().findViewById(R.id.lv);
        // performItemClick returns true only when an item click listener is set. Row 4 then sends
        // teamid "5" as a String extra.
        assertTrue(lv.performItemClick(lv.getAdapter().getView(4, null, lv), 4, 4));
        // The shadow only records the intent and launches nothing, so the test builds
        // ShowTeamDetails itself from that intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowTeamDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals("5", intent.getStringExtra("teamid"));

        ShowTeamDetails squad = Robolectric.buildActivity(ShowTeamDetails.class, intent).setup().get();
        assertEquals("Islamabad United Squad", ((TextView) squad.findViewById(R.id.teamname)).getText().toString());
        assertEquals("Misbah-ul-Haq", ((TextView) squad.findViewById(R.id.player1)).getText().toString());
        // Per the squads columns in DbH, player20 comes from column 19 and player21 from column
        // 21, with the team id at 20 between them.
        assertEquals("Shane Watson", ((TextView) squad.findViewById(R.id.player20)).getText().toString());
        assertEquals("Rafatullah Mohmand", ((TextView) squad.findViewById(R.id.player21)).getText().toString());
        // Both layouts inflate the stub AdView, which loads no ad.
        assertTrue(activity.findViewById(R.id.ad_view) instanceof AdView);
        assertTrue(squad.findViewById(R.id.ad_view) instanceof AdView);
        assertNotNull(squad.mInterstitialAd);
    }

    @Test
    public void liveMatchButtonLoadsItsStreamWithItsClient() {
        LiveMatch live = (LiveMatch) tab(2);
        // performClick runs the listener at once, so the load has been recorded before the next
        // line.
        live.getView().findViewById(R.id.stream2).performClick();
        WebView wv = (WebView) live.getView().findViewById(R.id.webview);
        // The shadow keeps the last URL passed to loadUrl, and nothing is fetched.
        assertEquals("http://www.geosuper.tv/live/", shadowOf(wv).getLastLoadedUrl());
        assertTrue(wv.getWebViewClient() instanceof MyAppWebView3);
    }
}
