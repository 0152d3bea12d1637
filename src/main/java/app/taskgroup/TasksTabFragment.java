/*
 * Hosts a two-page pager with tabs: a "Tasks" page from TaskGroupFragment2 and a "Notes" page from
 * NotesFragment. The pager adapter keeps page fragments and titles in two lists matched by index,
 * and the tab layout reads its labels from getPageTitle.
 */
package app.taskgroup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.freeupscmaterials.app.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.notes.NotesFragment;

public class TasksTabFragment extends Fragment {

    /**
     * Tabs for the task and note pages.
     */
    public TabLayout tabs;

    /**
     * Pager holding the task and note pages.
     */
    public ViewPager pager;


    public TasksTabFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fixtures_task_tab, container, false);

        pager = view.findViewById(R.id.viewpager);
        tabs = view.findViewById(R.id.result_tabs);
        // The child fragment manager ties the pages to this fragment, since they live inside its
        // view.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // Each fragment is added right before its title, so both lists use the same index for a
        // page.
        adapter.fragments.add(new TaskGroupFragment2());
        adapter.titles.add("Tasks");
        adapter.fragments.add(new NotesFragment());
        adapter.titles.add("Notes");
        pager.setAdapter(adapter);
        // Called after setAdapter, so the tabs are built from the adapter's page count and titles.
        tabs.setupWithViewPager(pager);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that this fragment takes part in the options menu.
        setHasOptionsMenu(true);
    }

    public static class TabPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in onCreateView; FragmentPagerAdapter asks for it only
            // when it does not already hold a fragment for that page.
            return fragments.get(position);
        }
    }
}
