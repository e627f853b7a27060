/*
 * Hosts a swipeable three-page pager. onCreate inflates the layout, finds the ViewPager and gives
 * it an adapter built on the support fragment manager. The adapter creates the icon-grid, second
 * and third page fragments by position, and the pager asks it for pages as the user swipes.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes.launcher;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.hidden.dialogs.IconGridFragment;
import app.hidden.dialogs.SecondPageFragment;
import app.hidden.dialogs.ThirdFragment;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class ViewPagerActivity extends FragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        ViewPager myViewPager = findViewById(R.id.viewPager);
        myViewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager()));

    }
    public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {

        public ViewPagerFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                default:
                // Any position other than 1 or 2 falls through to here, so an out-of-range index
                // still yields an icon-grid page instead of leaving the method without a return.
                case 0:
                    return new IconGridFragment();
                case 1:
                    return new SecondPageFragment();
                case 2:
                    return new ThirdFragment();
            }
        }

        @Override
        public int getCount() {
            // This count must stay equal to the number of cases handled in getItem.
            return 3;
        }
    }


}
