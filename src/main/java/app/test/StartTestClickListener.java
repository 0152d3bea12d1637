/*
 * Starts a test for the tapped list item. It builds TestDetails from the item's title, minutes and
 * question count, then draws questions from TimeFormats.loadQuestions in shuffled order. It then
 * opens TestActivity with the chosen questions and the details as extras.
 */
package app.test;

import android.content.Intent;
import android.view.View;

import app.test.model.Question;
import app.test.model.TestDetails;
import app.test.model.TestItem;

import util.common.TimeFormats;

import com.miretia.app.ts.TestActivity;

import java.util.ArrayList;
import java.util.Collections;

public class StartTestClickListener implements View.OnClickListener {

  public final TestListAdapter adapter;
  public final TestItem item;
  public final int position;

  @Override
  public void onClick(View view) {

    TestItem t = item;
    // The adapter's listener must be a TestListFragmentCallback; it supplies the fragment whose
    // context and startActivity are used.
    TestListFragment.TestListFragmentCallback callback = (TestListFragment.TestListFragmentCallback) adapter.listener;

    String name = t.title;
    String duration = t.minutes;
    String count = t.questionCount;
    TestDetails details = new TestDetails("", name, duration, count, count, "", "");
    String category = t.subtitle;
    // questionCount must be a decimal integer string, or parseInt throws NumberFormatException.
    int limit = Integer.parseInt(count);

    ArrayList<Question> selected = new ArrayList<>();
    ArrayList<Question> all = TimeFormats.loadQuestions();
    Collections.shuffle(all);

    // pick up to the requested number of shuffled questions, filtered by category unless "ALL"
    boolean allCategories = category.equals("ALL");
    int i = 0;
    if (allCategories) {
      for (; i < all.size(); i++) {
        selected.add(all.get(i));
        if (selected.size() >= limit) {
          break;
        }
      }
    } else {
      // Example: with limit 10 and category "H", the first ten shuffled questions whose category
      // is "H" are taken; if fewer exist, the test gets all of them.
      for (; i < all.size(); i++) {
        if (all.get(i).category.equals(category)) {
          selected.add(all.get(i));
          if (selected.size() >= limit) {
            break;
          }
        }
      }
    }

    TestListFragment fragment = callback.fragment;
    Intent intent = new Intent(fragment.context, TestActivity.class);
    intent.putExtra("questions", selected);
    intent.putExtra("test", details);
    fragment.startActivity(intent);
  }

  public StartTestClickListener(TestListAdapter adapter, TestItem item, int position) {
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }
}
