/*
 * Shows the home screen of study-material tiles and routes each tap. Most tiles store a numeric
 * type and a title in the fragment's fields and call openCategory. openCategory sends both to
 * AdminCategoryActivity as "type" and "title" extras. The standard_books and ca tiles open their
 * own activities, and the daily_pib, lstv and rstv tiles open web links. Each handler sets the
 * fields right before calling openCategory, which reads them.
 */
package app.catalog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.freeupscmaterials.app.R;
import com.miretia.app.deefm.FeedActivity;
import com.miretia.app.home.AdminCategoryActivity;
import com.miretia.app.home.StandardBooksActivity;

public class HomeFragment extends Fragment {

    /**
     * Set in onCreateView; openCategory builds its intent from it, so it is only usable once the
     * view has been created.
     */
    public Context context;
    /**
     * Category code sent as the "type" extra; the tiles here use 0, 2 and 3 through 11, with 0 as
     * the starting value.
     */
    public int type = 0;
    public String title = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Captured once; the lambdas below build their intents from this local copy.
        final Context context = getContext();
        this.context = context;

        // Each category tile writes both fields before calling openCategory; tapping this one
        // sends type 0 with the title "NCERT".
        view.findViewById(R.id.ncert).setOnClickListener(view1 -> {
            type = 0;
            title = "NCERT";
            openCategory(HomeFragment.this);
        });

        view.findViewById(R.id.ignou).setOnClickListener(view1 -> {
            type = 2;
            title = "IGNOU";
            openCategory(HomeFragment.this);
        });

        view.findViewById(R.id.nios).setOnClickListener(view1 -> {
            type = 3;
            title = "NIOS";
            openCategory(HomeFragment.this);
        });

        view.findViewById(R.id.standard_books).setOnClickListener(view1 -> startActivity(new Intent(context, StandardBooksActivity.class)));

        view.findViewById(R.id.latest_mag).setOnClickListener(view1 -> {
            title = "Latest Magazines";
            type = 4;
            openCategory(HomeFragment.this);
        });

        view.findViewById(R.id.coaching_notes).setOnClickListener(view1 -> {
            title = "Coaching Notes";
            type = 5;
            openCategory(HomeFragment.this);
        });

        view.findViewById(R.id.pyp).setOnClickListener(view1 -> {
            title = "Previous Year Papers";
            type = 6;
            openCategory(HomeFragment.this);
        });

        view.findViewById(R.id.eco_survey).setOnClickListener(view1 -> {
            title = "Economic Survey";
            type = 7;
            openCategory(HomeFragment.this);
        });

        view.findViewById(R.id.prelims).setOnClickListener(view1 -> {
            title = "Prelims";
            type = 8;
            openCategory(HomeFragment.this);
        });

        view.findViewById(R.id.mains).setOnClickListener(view1 -> {
            title = "Mains";
            type = 9;
            openCategory(HomeFragment.this);
        });

        view.findViewById(R.id.optional).setOnClickListener(view1 -> {
            title = "Optionals";
            type = 10;
            openCategory(HomeFragment.this);
        });

        view.findViewById(R.id.test_series).setOnClickListener(view1 -> {
            title = "Test Series";
            type = 11;
            openCategory(HomeFragment.this);
        });

        view.findViewById(R.id.ca).setOnClickListener(view1 -> startActivity(new Intent(context, FeedActivity.class)));

        view.findViewById(R.id.daily_pib).setOnClickListener(view1 -> {
            // Opens the page with whatever app handles web links.
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://pib.gov.in/AllRelease.aspx"));
            startActivity(intent);
        });

        view.findViewById(R.id.lstv).setOnClickListener(view1 -> {
            // Targets the YouTube app first; if it is not installed, startActivity throws
            // ActivityNotFoundException and the catch repeats the request without a package, so
            // any app that opens web links can take it.
            try {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.google.android.youtube");
                intent.setData(Uri.parse("https://m.youtube.com/channel/UCrXvTLS-1ye7MmZhsi_cpOQ"));
                startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://m.youtube.com/channel/UCrXvTLS-1ye7MmZhsi_cpOQ"));
                startActivity(intent);
            }
        });

        // Same pattern as the lstv tile: app first, then any handler of the link.
        view.findViewById(R.id.rstv).setOnClickListener(view1 -> {
            try {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.google.android.youtube");
                intent.setData(Uri.parse("https://m.youtube.com/user/rajyasabhatv"));
                startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://m.youtube.com/user/rajyasabhatv"));
                startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Reads type and title at call time, so the values set by the last tapped tile are the ones
     * sent; the fragment's context must already be set by onCreateView.
     */
    public static void openCategory(HomeFragment fragment) {
        Intent intent = new Intent(fragment.context, AdminCategoryActivity.class);
        intent.putExtra("type", fragment.type);
        intent.putExtra("title", fragment.title);
        fragment.startActivity(intent);
    }
}
