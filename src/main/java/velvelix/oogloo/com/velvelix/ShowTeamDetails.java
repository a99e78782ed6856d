/*
 * Shows one team's squad, picked by the "teamid" and "teamname" extras the launching Intent must
 * carry, and loads a banner and an interstitial ad. onCreate first starts both ads, then sets up
 * the database through DbH in a fixed order: construct, createdatabase, opendatabase, and only
 * then query squards(). It scans every squad row and fills the 21 player TextViews from the row
 * whose id column matches teamid. Cursor and database are closed in a finally block once the scan
 * ends.
 */
package velvelix.oogloo.com.velvelix;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class ShowTeamDetails extends AppCompatActivity {
    /**
     * Opened and closed within onCreate, so it is not usable after onCreate returns.
     */
    DbH db;
    /**
     * Rows from db.squards(), read forward once and closed in the finally block.
     */
    Cursor cur;
    /**
     * Copied from the Intent extras that Teams sets in its click listener.
     */
    String teamid,teamname;
    private AdView mAdView;
    /**
     * Shown from its own onAdLoaded callback, so it appears as soon as loading finishes.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_team_details);
        // getExtras() is assumed non-null; an Intent started without extras would fail here.
        teamid=getIntent().getExtras().getString("teamid");
         teamname=getIntent().getExtras().getString("teamname");

        // The ads are requested before the database work, so loading starts without waiting for
        // the squad query.
        baneradds();
        interstitionalADD();

        // These view ids must exist in activity_show_team_details, or findViewById returns null
        // and setText throws below.
        TextView teamnamm=(TextView)findViewById(R.id.teamname);
        TextView playr1=(TextView)findViewById(R.id.player1);
        TextView playr2=(TextView)findViewById(R.id.player2);
        TextView playr3=(TextView)findViewById(R.id.player3);
        TextView playr4=(TextView)findViewById(R.id.player4);
        TextView playr5=(TextView)findViewById(R.id.player5);
        TextView playr6=(TextView)findViewById(R.id.player6);
        TextView playr7=(TextView)findViewById(R.id.player7);
        TextView playr8=(TextView)findViewById(R.id.player8);
        TextView playr9=(TextView)findViewById(R.id.player9);
        TextView playr10=(TextView)findViewById(R.id.player10);
        TextView playr11=(TextView)findViewById(R.id.player11);
        TextView playr12=(TextView)findViewById(R.id.player12);
        TextView playr13=(TextView)findViewById(R.id.player13);
        TextView playr14=(TextView)findViewById(R.id.player14);
        TextView playr15=(TextView)findViewById(R.id.player15);
        TextView playr16=(TextView)findViewById(R.id.player16);
        TextView playr17=(TextView)findViewById(R.id.player17);
        TextView playr18=(TextView)findViewById(R.id.player18);
        TextView playr19=(TextView)findViewById(R.id.player19);
        TextView playr20=(TextView)findViewById(R.id.player20);
        TextView playr21=(TextView)findViewById(R.id.player21);

        try {
            db=new DbH(this);
        } catch (IOException e) {
            e.printStackTrace();
        }try{
            db.createdatabase();
        }
        catch (IOException e)  {
            e.printStackTrace();
        }
        // The database must be open before squards() is called.
        db.opendatabase();

        cur=db.squards();

        try {
            // Every row is read, but only a matching row updates the views; if several rows match,
            // the last one wins, and if none match, the views keep their layout text.
            while (cur.moveToNext()) {
                String playerr1= cur.getString(0);
                String playerr2= cur.getString(1);
                String playerr3= cur.getString(2);
                String playerr4= cur.getString(3);
                String playerr5= cur.getString(4);
                String playerr6= cur.getString(5);
                String playerr7= cur.getString(6);
                String playerr8= cur.getString(7);
                String playerr9= cur.getString(8);
                String playerr10= cur.getString(9);
                String playerr11= cur.getString(10);
                String playerr12= cur.getString(11);
                String playerr13= cur.getString(12);
                String playerr14= cur.getString(13);
                String playerr15= cur.getString(14);
                String playerr16= cur.getString(15);
                String playerr17= cur.getString(16);
                String playerr18= cur.getString(17);
                String playerr19= cur.getString(18);
                String playerr20= cur.getString(19);
                // The team id sits at column 20, between the 20th and 21st player columns, so this
                // column order must match the query in squards().
                String idd= cur.getString(20);
                String playerr21= cur.getString(21);
                // Compared as strings, so "7" and "07" would not match.
                if(idd.equals(teamid)) {
                    teamnamm.setText(teamname+" Squad");
                    playr1.setText(playerr1);
                    playr2.setText(playerr2);
                    playr3.setText(playerr3);
                    playr4.setText(playerr4);
                    playr5.setText(playerr5);
                    playr6.setText(playerr6);
                    playr7.setText(playerr7);
                    playr8.setText(playerr8);
                    playr9.setText(playerr9);
                    playr10.setText(playerr10);
                    playr11.setText(playerr11);
                    playr12.setText(playerr12);
                    playr13.setText(playerr13);
                    playr14.setText(playerr14);
                    playr15.setText(playerr15);
                    playr16.setText(playerr16);
                    playr17.setText(playerr17);
                    playr18.setText(playerr18);
                    playr19.setText(playerr19);
                    playr20.setText(playerr20);
                    playr21.setText(playerr21);


                }
            }
        }finally{
            // Closes the cursor and the database even if a getString call throws.
            cur.close();
            // Closed after the cursor, since the cursor reads through this database.
            db.close();

        }
    }

    //loads banner add
    private void baneradds() {
        // R.id.ad_view must be in this activity's layout.
        mAdView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    //loads interstitional add

    private void interstitionalADD() {
        mInterstitialAd=new InterstitialAd(this);
        // The ad unit id comes from the int_ad_unit_id string resource.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.int_ad_unit_id));
        AdRequest adRequestInter=new AdRequest.Builder().build();
        // The listener is attached before loadAd so that the onAdLoaded callback is in place when
        // loading completes.
        mInterstitialAd.setAdListener(new AdListener(){
            public void onAdLoaded(){
                mInterstitialAd.show();
            }
        });
        mInterstitialAd.loadAd(adRequestInter);

    }


}
