/*
 * Shows the team list as a fragment page and opens ShowTeamDetails for the tapped team.
 * onCreateView loads a banner ad, then reads id and name from each row of db.teams() into two
 * parallel lists and binds the names to a ListView through CustomAdapter. The click listener uses
 * the tapped position to index both lists and passes the id and name as Intent extras.
 * CustomAdapter builds each row from the same lists and chooses an image and owner line by the
 * team name.
 */
package velvelix.oogloo.com.velvelix;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Needs a host Activity, because getActivity() supplies the context for the database, the adapter
 * and the row inflater.
 */
public class Teams extends Fragment {
    DbH db;
    Cursor cur;
    ListView lv;
    /**
     * Kept parallel to teamname: index i of both lists comes from the same cursor row.
     */
    ArrayList<String> idd;
    ArrayList<String> teamname;
    private AdView mAdView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View v=inflater.inflate(R.layout.frag_teams,container,false);
        mAdView = (AdView)v.findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        lv=(ListView)v.findViewById(R.id.lv);
        // Fresh lists on every onCreateView, so a recreated view does not repeat rows.
        idd=new ArrayList<String>();
        teamname=new ArrayList<String>();
        try {
            db=new DbH(getActivity());
        } catch (IOException e) {
            e.printStackTrace();
        }try{
            db.createdatabase();
        }
        catch (IOException e)  {
            e.printStackTrace();
        }
        // The database has to be opened before teams() is queried.
        db.opendatabase();
        // Column 0 is read as the team id and column 1 as the team name.
        cur=db.teams();

        try {
            while (cur.moveToNext()) {
                String tid = cur.getString(0);
                String teamnam = cur.getString(1);
                teamname.add(teamnam);
                idd.add(tid);


                // A new adapter is set on each row over the same teamname list, so the one left
                // after the last row shows every team; with no rows, no adapter is set.
                CustomAdapter c=new CustomAdapter(getActivity(),R.layout.row,R.id.teamname,teamname);
                lv.setAdapter(c);
            }
        }finally{
            // Closed in finally, so the cursor and database are released even if a read throws.
            cur.close();
            db.close();
        }

        // The position indexes the lists directly; this works because adapter order equals
        // insertion order.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i=new Intent(getActivity(),ShowTeamDetails.class);
                // These extra keys must match the ones ShowTeamDetails reads.
                i.putExtra("teamid",idd.get(position));
                i.putExtra("teamname",teamname.get(position));
                startActivity(i);
            }
        });
        return v;
    }

    /**
     * An inner class, so getView can read the enclosing fragment's idd and teamname lists and call
     * getActivity().
     */
    class CustomAdapter extends ArrayAdapter<String>{


        public CustomAdapter(Context context, int resource, int textViewResourceId, ArrayList<String> objects) {
            super(context, resource, textViewResourceId, objects);

        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

            LayoutInflater inflater=(LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v=inflater.inflate(R.layout.row,parent,false);

            TextView teamnamm=(TextView)v.findViewById(R.id.teamname);
            TextView teamid=(TextView)v.findViewById(R.id.teamid);
            TextView owner=(TextView)v.findViewById(R.id.owner);
            ImageView teamimage=(ImageView)v.findViewById(R.id.imageView);

            teamnamm.setText(teamname.get(position));
            teamid.setText(idd.get(position));
            // Exact, case-sensitive name matches pick the image and owner line; any name that
            // matches none of them falls to the final else branch.
            if(teamnamm.getText().toString().equals("Peshawar Zalmi")){
                teamimage.setImageResource(R.drawable.peshaware);
                owner.setText("Owner : Javed Afrdi");
            }
            else if(teamnamm.getText().toString().equals("Lahore Qalandars")){
                teamimage.setImageResource(R.drawable.lahoree);
                owner.setText("Owner : Rana Fawad");
            }
            else if(teamnamm.getText().toString().equals("Quetta Gladiators")){
                teamimage.setImageResource(R.drawable.quetta);
                owner.setText("Owner : Nadeem Omar");
            }
            else if(teamnamm.getText().toString().equals("Karachi Kings")){
                teamimage.setImageResource(R.drawable.karachi);
                owner.setText("Owner : Salman Iqbal");
            }
            else{
                // The default for every name not matched above.
                teamimage.setImageResource(R.drawable.islamabad);
                owner.setText("Owner : Ali Naqvi");
            }

            return v;
        }
    }
}
