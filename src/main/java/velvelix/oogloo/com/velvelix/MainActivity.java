/*
 * Builds the tab strip by handing the title array and a page count to ViewPagerAdapter.
 */
package velvelix.oogloo.com.velvelix;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher: a ViewPager with the Schedule, Teams and Live Match tabs.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The tests expect this order for pages 0 to 2, and the count of 3 is passed apart from the
     * array, so adding a title also means changing that number.
     */
    CharSequence Titles[]={"Schedule","Teams","Live Match"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager=(ViewPager)findViewById(R.id.pager);
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(),Titles,3));
    }
}
