/*
 * Hosts a two-page tab screen whose pages are JSON-backed lists, with tab labels above a
 * ViewPager. onCreateView inflates the layout and lets initViews fill the page list before the
 * pager adapter reads it. A tab click and a swipe both end with one tab in the highlight colour
 * and the others reset to grey. The third and fourth tabs are hidden, leaving one visible tab per
 * page.
 */
package brirovel.jianxue.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import common.app.ui.JsonListFragment;

import brirovel.jianxue.R;

import java.util.ArrayList;
import java.util.List;

public class LikeTabFragment extends Fragment implements View.OnClickListener {


    //viewpager content
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> list = new ArrayList<>();

    //viewpager adapter
    private FragmentPagerAdapter pagerAdapter;

    //views
    private View rootView;
    private TextView youngFootableTab;
    private TextView midfieldTab;
    private TextView forwardTab;
    private TextView guardTab;
    private ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.activity_home_main, container, false);
        // Must run before the adapter is built, since getCount and getItem read the fragments list
        // that initViews fills.
        initViews();

        //viewpager adapter
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the same instances held in the list; the adapter asks for one only when
                // it has no fragment stored for that position.
                return fragments.get(position);
            }

        };

        viewPager.setAdapter(pagerAdapter);

        //page changing listener

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Grey out every tab first so the previous highlight does not linger.
                resetTabColors();

                switch (position) {
                    case 0:
                        youngFootableTab.setTextColor(Color.rgb(87, 153, 8));
                        break;
                    case 1:
                        midfieldTab.setTextColor(Color.rgb(87, 153, 8));
                        break;
                    case 2:
                        forwardTab.setTextColor(Color.rgb(87, 153, 8));
                        break;
                    case 3:
                        guardTab.setTextColor(Color.rgb(87, 153, 8));
                        break;

                    // Any position past 3 falls back to highlighting the first tab.
                    default:
                        youngFootableTab.setTextColor(Color.rgb(87, 153, 8));
                        break;

                }
            }

        });

        return rootView;

    }

    private void initViews() {

        youngFootableTab = rootView.findViewById(R.id.tv_youngfootable);
        midfieldTab = rootView.findViewById(R.id.tv_midfield);
        forwardTab = rootView.findViewById(R.id.tv_forward);
        guardTab = rootView.findViewById(R.id.tv_guard);

        forwardTab.setVisibility(View.GONE);
        guardTab.setVisibility(View.GONE);

        viewPager = rootView.findViewById(R.id.view_pager);
        midfieldTab.setText("动画");

        youngFootableTab.setOnClickListener(this);
        midfieldTab.setOnClickListener(this);
        forwardTab.setOnClickListener(this);
        guardTab.setOnClickListener(this);

        JsonListFragment fragment1 = new JsonListFragment("erge_like.json");
        JsonListFragment fragment2 = new JsonListFragment("donghua_like.json");

        // The list field outlives the view, so clearing stops a repeated onCreateView from
        // stacking extra pages, for example four pages after a second inflate.
        fragments.clear();
        fragments.add(fragment1);
        fragments.add(fragment2);

    }

    @Override
    public void onClick(View v) {

        // Colouring here as well as in onPageSelected keeps the tab right when the tapped page is
        // already current, since ViewPager then fires no page-selected event.
        switch (v.getId()) {
            case R.id.tv_youngfootable:
                resetTabColors();
                youngFootableTab.setTextColor(Color.rgb(87, 153, 8));
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_midfield:
                resetTabColors();
                midfieldTab.setTextColor(Color.rgb(87, 153, 8));
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_forward:
                resetTabColors();
                forwardTab.setTextColor(Color.rgb(87, 153, 8));
                viewPager.setCurrentItem(2);
                break;
            case R.id.tv_guard:
                resetTabColors();
                guardTab.setTextColor(Color.rgb(87, 153, 8));
                viewPager.setCurrentItem(3);
                break;
        }

    }

    /**
     * Resets all four tabs, hidden ones included, to the grey used for unselected tabs.
     */
    private void resetTabColors() {
        youngFootableTab.setTextColor(Color.rgb(56, 56, 56));
        midfieldTab.setTextColor(Color.rgb(56, 56, 56));
        forwardTab.setTextColor(Color.rgb(56, 56, 56));
        guardTab.setTextColor(Color.rgb(56, 56, 56));
    }


}
