/*
 * Hosts a ViewPager of news feeds with a matching TabLayout. It builds one NewsFeedFragment per
 * feed, registers each with a title in TabPagerAdapter, and lets the tab strip take its labels
 * from the adapter.
 */
package app.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.freeupscmaterials.app.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class TabbedNewsFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that this fragment contributes to the options menu, so the host calls its menu
        // callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fixtures_task_tab, container, false);

        viewPager = view.findViewById(R.id.viewpager);
        tabLayout = view.findViewById(R.id.result_tabs);

        // The child fragment manager keeps the page fragments nested under this one, so they
        // follow its lifecycle.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        NewsFeedFragment jagranFeedFragment = new NewsFeedFragment("https://www.jagranjosh.com/rss/josh/current_affairs.xml");

        // fragments and titles are parallel lists: index i in each describes the same page. Both
        // must grow together, or getPageTitle fails with an index error.
        adapter.fragments.add(jagranFeedFragment);
        adapter.titles.add("Jagran Josh");

        viewPager.setAdapter(adapter);
        // Creates one tab per adapter page, labelled by getPageTitle, and keeps tab selection and
        // paging in sync.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }

    public ViewPager viewPager;
    public TabLayout tabLayout;

    public static class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance; FragmentPagerAdapter calls this only when it has no
            // fragment for the position yet.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
