/*
 * Shows a fixed reading list of exam books in a scrolling list, under a banner ad and a title bar
 * with a back control. onCreate does all the work in order: it inflates the layout, creates the
 * banner, attaches it and asks it to load, wires the back view and title, configures the
 * RecyclerView, builds the list of title and link pairs in memory, and hands that list with a host
 * callback to the adapter. The banner view is kept in a field so onDestroy can release it. No
 * other state is read after setup. The list is rebuilt from scratch each time onCreate runs.
 */
package com.miretia.app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.NamedItem;
import app.category.adapter.StandardBookAdapter;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.freeupscmaterials.app.R;

import java.util.ArrayList;

public class StandardBooksActivity extends AppCompatActivity {

    /**
     * These public fields are set only in onCreate, so they stay null until it has run and nothing
     * may read them earlier.
     */
    public RecyclerView recyclerView;
    public StandardBookAdapter adapter;
    /**
     * Holds this activity itself. It is assigned in onCreate before the layout manager and adapter
     * are built from it.
     */
    public Context context;

    /**
     * Created in onCreate and released in onDestroy. It stays null if onCreate stops before the
     * banner is built, which is why onDestroy checks it first.
     */
    public com.facebook.ads.AdView adView;

    /** The adapter's host: the activity that book links are opened from. */
    public static class AdapterCallback implements StandardBookAdapter.StandardBookHost {
        /**
         * Because the class is static it keeps no hidden reference to an outer instance, so this
         * explicit field is its only link to the activity.
         */
        public final StandardBooksActivity activity;

        /**
         * onCreate builds one callback per activity instance. An activity created again after a
         * configuration change therefore gets a new callback pointing at itself rather than at the
         * old instance.
         */
        public AdapterCallback(StandardBooksActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below. Without it those lookups return null and the
        // first use of the result throws. The banner is added to its container before loadAd, so
        // the view is already in the layout when the request starts.
        setContentView(R.layout.activity_admin_category);

        //Facebook Banner Ads
        adView = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // If the layout has no view with this id, findViewById returns null and setting the
        // listener throws a NullPointerException.
        View backClick = findViewById(R.id.action_back);
        backClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the activity's default back handling, so tapping this view behaves
                // the same as the system back key.
                onBackPressed();
            }
        });
        TextView titleTv = findViewById(R.id.title_tv);
        // The heading is set in code rather than taken from the layout, so the same layout file
        // shows this screen's own title here.
        titleTv.setText("Standard Books");


        // Assigned before the RecyclerView setup on purpose, because both the layout manager and
        // the adapter take this value. Moving this line below them would pass null.
        context = this;

        recyclerView = findViewById(R.id.recycler_view);
        // A LinearLayoutManager built from a context alone lays rows out vertically, one entry per
        // row in list order. That keeps each subject title directly above the books that follow
        // it.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // This tells the RecyclerView that its own size does not depend on the adapter's contents,
        // so it can skip re-measuring itself when items change. That fits here because the list is
        // complete before it is shown.
        recyclerView.setHasFixedSize(true);

        // The list is flat. Grouping exists only as order, with each subject title added just
        // before its books. Moving a line moves that book under another subject, and inserting a
        // book means placing it after the right title.
        ArrayList<NamedItem> namedItemList = new ArrayList<>();
        // The first subject title. Every group below follows the same pattern, a subject title and
        // then its books, with a blank source line between groups.
        namedItemList.add(new NamedItem("Indian History and Culture",""));
        namedItemList.add(new NamedItem("India’s Ancient Past – R.S. Sharma. (Ancient India – Text Book)","https://amzn.to/3uAyf42"));
        namedItemList.add(new NamedItem("History Of Medieval India – Satish Chandra. (Medieval India – Text Book)","https://www.amazon.in/History-Medieval-India-Chandra-Satish/dp/8125032266/ref=sr_1_1?keywords=A+History+of+Medieval+India&qid=1565290349&s=books&smid=A3H3WE9M6NY1KV&sr=1-1"));
        namedItemList.add(new NamedItem("History Of Modern India – Bipan Chandra. (Modern India – Text Book)","https://www.amazon.in/History-Modern-India-Chandra-2009-11-17/dp/B01FELAFEU/ref=sr_1_9?keywords=History+of+Modern+India+Paperback+%E2%80%93+2009&qid=1565290413&s=books&sr=1-9"));
        namedItemList.add(new NamedItem("India’s Struggle For Independence – Bipan Chandra. (Modern India – Read like a story)","https://amzn.to/3ber9us"));
        namedItemList.add(new NamedItem("The Wonder That Was India – A.L. Bhasham. (Ancient India and Culture)","https://amzn.to/3ex3hV9"));
        namedItemList.add(new NamedItem("Indian Art and Culture – Nitin Singhania. (For quick reference – Culture)","https://amzn.to/3tuO6zT"));
        namedItemList.add(new NamedItem("Ancient and Medieval India – Poonam Dalal (For quick reference – Ancient and Medieval India)","https://amzn.to/3uxYSGR"));
        namedItemList.add(new NamedItem("Modern Indian History – Sonali Bansal (For quick reference – Modern India)","https://amzn.to/3uAbHAr"));
        namedItemList.add(new NamedItem("A Brief History of Modern India – Spectrum (For quick reference – Modern India)","https://amzn.to/3ha94Sh"));
        
        namedItemList.add(new NamedItem("Indian Geography and World Geography",""));
        namedItemList.add(new NamedItem("Oxford School Atlas – Oxford. (Geography)","https://www.amazon.in/Oxford-School-Atlas-Indias-Trusted/dp/019946071X/ref=sr_1_1?keywords=Oxford+School+Atlas%3A+India%27s+Most+Trusted+Atlas&qid=1565290727&s=books&smid=A3H3WE9M6NY1KV&sr=1-1"));
        namedItemList.add(new NamedItem("Geography of India – Majid Husain. (Indian Geography)","https://amzn.to/33ud2NC"));
        namedItemList.add(new NamedItem("World Geography – Majid Husain (World Geography)","https://amzn.to/3o9AxVG"));
        namedItemList.add(new NamedItem("Physical Geography – Savindra Singh (Physical Geography)","https://amzn.to/3tCnqNz"));
        namedItemList.add(new NamedItem("Human Geography – Majid Husain (Human Geography – Social and Economic)","https://amzn.to/3tvB8ll"));
        namedItemList.add(new NamedItem("Certificate Physical and Human Geography – Goh Cheng Leong. (Physical and Human Geography)","https://amzn.to/33uONP6"));

        namedItemList.add(new NamedItem("Indian Polity and Constitution",""));
        namedItemList.add(new NamedItem("Indian Polity for Civil Services Examinations – M. Laxmikanth. (Polity)","https://www.amazon.in/Indian-Polity-5th-M-Laxmikanth/dp/935260363X/ref=sr_1_1?crid=UPZHCA68HCZ8&keywords=indian+polity+laxmikanth&qid=1565290962&s=books&sprefix=Indian+Polity+la%2Cstripbooks%2C282&sr=1-1"));
        namedItemList.add(new NamedItem("Introduction to the Constitution of India – D. D. Basu (Constitution)","https://amzn.to/2Q3HfQp"));

        namedItemList.add(new NamedItem("Indian Economy",""));
        namedItemList.add(new NamedItem("Indian Economy – Ramesh Singh. (Economy)","https://www.amazon.in/Indian-Economy-Civil-Services-Examinations/dp/9387572862/ref=sr_1_1?keywords=Indian+Economy%3A+For+UPSC+Civil+Services+%26+Other+State+PSC+Examinations&qid=1565291045&s=books&sr=1-1"));
        namedItemList.add(new NamedItem("Indian Economy Key Concepts – Shankarganesh (Concepts)","https://amzn.to/3o8N1N9"));
        namedItemList.add(new NamedItem("The Indian Economy – Sanjiv Verma (Advanced Economy Topics)","https://amzn.to/3uu4JwW"));

        namedItemList.add(new NamedItem("Science And Technology",""));
        namedItemList.add(new NamedItem("Science and Technology – Sheelwant Singh","https://amzn.to/3uC9jsY"));
        namedItemList.add(new NamedItem("Science and Technology in India – Ravi P Agrahari.","https://amzn.to/3tBWTQC"));
        
        namedItemList.add(new NamedItem("Environment – Ecology, Biodiversity and Climate Change",""));
        namedItemList.add(new NamedItem("\u200bEnvironmental Studies: From Crisis to Cure – Rajagopalan. (Environment)","https://amzn.to/3o3LpV6"));
        namedItemList.add(new NamedItem("Environment for Civil Services Prelims and Mains – Khuller. (Environment)","https://www.amazon.in/Environment-Services-Prelims-competitive-examinations/dp/9353162556/ref=sr_1_1?keywords=Environment+for+Civil+Services+Prelims+and+Mains+and+Other+Competitive+Examinations&qid=1565291253&s=books&sr=1-1"));
        namedItemList.add(new NamedItem("Environment – Shankar","https://amzn.to/2Q4ownR"));

        namedItemList.add(new NamedItem("Current Affairs",""));
        // This title also starts with a zero-width space, so any lookup or sort by exact title
        // must include that character.
        namedItemList.add(new NamedItem("\u200bIndia Year Book (Current Affairs)","https://amzn.to/3uAAeFw"));
        namedItemList.add(new NamedItem("Manorama Yearbook. (Current Affairs)","https://amzn.to/3ex4SKD"));

        namedItemList.add(new NamedItem("CSAT (For those weak in CSAT)",""));
        namedItemList.add(new NamedItem("Cracking the CSAT – Arihant (CSAT – Paper 2)","https://www.amazon.in/Cracking-CSAT-Paper-2-Arihant-Experts/dp/9313165279/ref=as_li_ss_tl?ie=UTF8&linkCode=sl1&tag=YOUR_ASSOCIATE_TAG&linkId=5a6042f0c9fe28edb27a3028b66387bd&language=en_IN"));
        namedItemList.add(new NamedItem("Analytical Reasoning – M. K. Pandey (CSAT – Paper 2: Analytical Reasoning)","https://amzn.to/3odiUV3"));
        namedItemList.add(new NamedItem("Verbal & Non-Verbal Reasoning – R. S.Aggarwal (CSAT Paper 2: Reasoning)","https://amzn.to/3trMNlm"));

        namedItemList.add(new NamedItem("Essay (UPSC Mains Essay Paper)",""));
        namedItemList.add(new NamedItem("Selected Contemporary Essays – Saumitra Mohan","https://amzn.to/3o3MEmR"));
        namedItemList.add(new NamedItem("Essays for Civil Services – Pulkit Khare","https://www.amazon.in/ESSAYS-Civil-Services-Competitive-Examinations/dp/9351410226/ref=sr_1_1?keywords=ESSAYS+for+Civil+Services+and+Other+Competitive+Examinations&qid=1565629716&s=books&sr=1-1"));

        namedItemList.add(new NamedItem("India Since Independence (Part of UPSC Mains GS 1 Paper)",""));
        namedItemList.add(new NamedItem("India Since Independence – Bipan Chandra","https://amzn.to/3o2oycm"));
        namedItemList.add(new NamedItem("India After Gandhi – Ramchandra Guha","https://amzn.to/3tBXT7k"));
        namedItemList.add(new NamedItem("Post-Independence India – Sonali Bansal","https://amzn.to/3o2oFEO"));

        namedItemList.add(new NamedItem("World History (Part of UPSC Mains GS 1 Paper)",""));
        namedItemList.add(new NamedItem("History of the World – Arjun Dev","https://amzn.to/33Hsoyp"));
        namedItemList.add(new NamedItem("Mastering Modern World History – Norman Lowe","https://amzn.to/3evnoTC"));
        namedItemList.add(new NamedItem("World History – Krishna Reddy","https://amzn.to/3o6ks2P"));
        namedItemList.add(new NamedItem("Modern World History – Uddipan","https://www.amazon.in/Modern-World-History-Services-Examination/dp/9386860732/ref=sr_1_2?keywords=Modern+World+History+for+Civil+Services+Main+Examination&qid=1565630306&s=books&sr=1-2"));

        namedItemList.add(new NamedItem("Indian Society (Part of UPSC Mains GS 1 Paper)",""));
        namedItemList.add(new NamedItem("Social Problems In India – Ram Ahuja.","https://amzn.to/3uAe0U7"));
        namedItemList.add(new NamedItem("Social Change in Modern India – M N Srinivas","https://www.amazon.in/Social-Change-Modern-India-Srinivas/dp/812500422X/ref=sr_1_1?keywords=Social+Change+in+Modern+India&qid=1565630523&s=books&sr=1-1"));
        namedItemList.add(new NamedItem("Indian Society – Senthil","https://www.amazon.in/Indian-Society-Civil-Services-Examination/dp/9332588023/ref=sr_1_1?keywords=Indian+Society+For+Civil+Services+Main+Examination+GS+Paper+I&qid=1565630592&s=books&sr=1-1"));

        namedItemList.add(new NamedItem("Governance (Part of UPSC Mains GS 2 Paper)",""));
        namedItemList.add(new NamedItem("Governance in India – Laxmikanth","https://amzn.to/3uu6avk"));
        namedItemList.add(new NamedItem("Governance in India – M.Karthikeyan","https://www.amazon.in/Governance-India-Basics-Services-Examination/dp/9332588031/ref=sr_1_1?keywords=Governance+in+India%3A+Basics+and+Beyond+%28For+Civil+Services+Main+Examination+GS+Paper+II%29&qid=1565630750&s=books&sr=1-1"));
        namedItemList.add(new NamedItem("Essential Current Affairs","https://amzn.to/33tjYKH"));

        namedItemList.add(new NamedItem("Foreign Relations of India (Part of UPSC Mains GS 2 Paper)",""));
        namedItemList.add(new NamedItem("International Relations – Pavneet Singh.","https://amzn.to/2RGLPEp"));
        namedItemList.add(new NamedItem("Pax Indica – Shashi Tharoor.","https://amzn.to/33vqAZc"));
        namedItemList.add(new NamedItem("India and the World by Surendra Kumar.","https://amzn.to/3tuQGpz"));

        namedItemList.add(new NamedItem("Internal Security (Part of UPSC Mains GS 3 Paper)",""));
        namedItemList.add(new NamedItem("Internal Security – M.Karthikeyan.","https://amzn.to/3vSTSwN"));
        namedItemList.add(new NamedItem("Challenges to Internal Security of India – Ashok Kumar.","https://amzn.to/3o3h491"));
        namedItemList.add(new NamedItem("India’s Internal Security – Rajkumar.","https://amzn.to/3uzVLym"));
        namedItemList.add(new NamedItem("India’s National Security: A Reader – Bajpai.","https://amzn.to/3ewV57j"));

        namedItemList.add(new NamedItem("Ethics, Integrity, and Aptitude (UPSC Mains GS 4 Paper)",""));
        namedItemList.add(new NamedItem("Lexicon for Ethics, Integrity, and Aptitude – Niraj Kumar.","https://amzn.to/3uAa6uv"));
        namedItemList.add(new NamedItem("Ethics, Integrity, and Aptitude – M. Karthikeyan","https://amzn.to/3tCqclX"));
        namedItemList.add(new NamedItem("Ethics, Integrity and Aptitude – Subha Rao","https://amzn.to/3vSz48H"));

        namedItemList.add(new NamedItem("All-in-one manuals for UPSC Civil Services Main Exam",""));
        namedItemList.add(new NamedItem("GS Paper 1 – Arihant","https://amzn.to/3o3NVuw"));
        namedItemList.add(new NamedItem("GS Paper 2 – Arihant","https://amzn.to/3vUpHFs"));
        namedItemList.add(new NamedItem("GS Paper 3 – Arihant","https://amzn.to/3tuRBX3"));
        namedItemList.add(new NamedItem("GS Paper 4 – Arihant","https://amzn.to/3tvEqVJ"));

        namedItemList.add(new NamedItem("UPSC CSE Mains Previous Year Solved Question Paper Books",""));
        // This title also starts with a zero-width space. The range in parentheses is ordinary
        // display text and is not parsed anywhere in this activity.
        namedItemList.add(new NamedItem("\u200bIAS General Studies Main Solved Papers(2013-2020) – Disha Expert","https://amzn.to/3exFBju"));
        namedItemList.add(new NamedItem("IAS Mains General Studies Solved Papers – Heed","https://amzn.to/3exb4SC"));
        namedItemList.add(new NamedItem("IAS Mains Chapterwise Solved Papers General Studies – Arihant","https://amzn.to/3twbxZF"));



        // The host gives the adapter's link listener this activity to start the book's link from.
        adapter = new StandardBookAdapter(namedItemList, context, new AdapterCallback(this));

        // Setting the adapter last means the list is complete before the RecyclerView first asks
        // for items. Any entry added to namedItemList after this point would need the adapter to
        // be notified before it appears.
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        // Only defers to the superclass. The banner and list built in onCreate are left as they
        // are, and nothing is reloaded when the screen returns to the foreground.
        super.onResume();

    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // The superclass call comes before the banner is released. The adView field still holds
        // its reference at that point, so the release below can still reach the view.
        super.onDestroy();
        // destroy releases the banner view's resources. The null check covers an onDestroy that
        // follows an onCreate which never reached the banner. The field is not reset to null
        // afterwards, so a second destroy call would reach the same object.
        if (adView != null) {
            adView.destroy();
        }
    }
}
