/*
 * Shows the catalogue of available tests as a vertical list. onCreateView builds a fixed list of
 * seventeen TestItem entries and hands it to a TestListAdapter together with a
 * TestListFragmentCallback. Through that callback StartTestClickListener reaches this fragment to
 * launch a test. The context field set here is what item listeners use to build intents.
 */
package app.test;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.test.model.TestItem;

import com.freeupscmaterials.app.R;

import java.util.ArrayList;

public class TestListFragment extends Fragment {
  public static final int defaultMode = 0;

  public Context context;

  public RecyclerView recyclerView;
  public TestListAdapter adapter;
  public ArrayList<TestItem> testItems;

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    View root = (inflater.inflate((R.layout.fragment_mock), container, false));

    // Set before the adapter is built, since item clicks read it through the callback.
    context = requireContext();

    // The list is rebuilt on every onCreateView, so recreating the view resets it to these
    // entries. StartTestClickListener uses an item's subtitle as the question category, with "ALL"
    // drawing from every category, and its question count sets how many questions are drawn.
    testItems = new ArrayList<TestItem>();
    testItems.add(new TestItem("Mock Daily", "ALL", "5", "5"));
    testItems.add(new TestItem("Mock Daily", "ALL", "10", "10"));
    testItems.add(new TestItem("Current Affairs Top 10", "C", "10", "10"));
    testItems.add(new TestItem("Current Affairs Top 30", "C", "30", "30"));
    testItems.add(new TestItem("History Top 10", "H", "10", "10"));
    testItems.add(new TestItem("History 30 Questions", "H", "30", "30"));
    testItems.add(new TestItem("Geography Top 10", "G", "10", "10"));
    testItems.add(new TestItem("Polity 30 Questions", "P", "30", "30"));
    testItems.add(new TestItem("Economy 10 Questions", "E", "10", "10"));
    testItems.add(new TestItem("International Relations", "IR", "10", "10"));
    testItems.add(new TestItem("Art And Culture", "A", "10", "10"));
    testItems.add(new TestItem("Science And Technology", "ST", "10", "10"));
    testItems.add(new TestItem("GS1 10 Questions", "GS1", "10", "10"));
    testItems.add(new TestItem("CSAT 10 Questions", "GS2", "10", "10"));
    testItems.add(new TestItem("Mock Test 100 Questions", "ALL", "100", "100"));
    testItems.add(new TestItem("Mock Test 60 Questions", "ALL", "60", "60"));
    testItems.add(new TestItem("Mock Test 30 Questions", "ALL", "30", "30"));

    recyclerView = root.findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));

    adapter = new TestListAdapter(testItems,
                                  context, new TestListFragmentCallback(this)
    );
    recyclerView.setAdapter(adapter);

    return root;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  // adapter callback that gives the item listeners access to this fragment
  public static class TestListFragmentCallback implements TestListAdapter.TestClickListener {
    /**
     * Kept so item listeners can reach the fragment's context and call startActivity.
     */
    public final TestListFragment fragment;

    public TestListFragmentCallback(TestListFragment fragment) {
      this.fragment = fragment;
    }
  }
}
