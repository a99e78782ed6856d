/*
 * Only inflates the schedule layout. The test reads the root view as a ListView with 24 entries,
 * so the match list lives entirely in that layout.
 */
package velvelix.oogloo.com.velvelix;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lists the season's matches, one line each, from the string array in the layout.
 */
public class Schedule extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        return inflater.inflate(R.layout.frag_schedule,container,false);
    }
}
