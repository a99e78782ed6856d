package velvelix.oogloo.com.velvelix;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Fixed tab order: 0 is Schedule, 1 is Teams, any other position is LiveMatch.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

     CharSequence Titles[];
     int NumbOfTabs;

    // Build a Constructor and assign the passed Values to appropriate values in the class
    public ViewPagerAdapter(FragmentManager fm,CharSequence mTitles[], int mNumbOfTabs) {
        super(fm);

        this.Titles = mTitles;
        this.NumbOfTabs = mNumbOfTabs;

    }

    //This method return the fragment for the every position in the View Pager
    @Override
    public Fragment getItem(int position) {

        // Returns a new fragment on every call; the pager calls this only when it needs to create
        // the page.
        if(position == 0)
        {
            return new Schedule();
        }
        else if(position==1)
        {
            return new Teams();
        }else{
            return new LiveMatch();
        }



    }

    // This method return the titles for the Tabs in the Tab Strip

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must hold at least NumbOfTabs entries, or this index goes out of bounds.
        return Titles[position];
    }

    // This method return the Number of tabs for the tabs Strip

    @Override
    public int getCount() {

        return NumbOfTabs;
    }
}
