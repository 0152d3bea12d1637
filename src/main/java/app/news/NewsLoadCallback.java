/*
 * Receives the parsed feed, keeps the 15 newest articles, publishes them to NewsViewModel.news and
 * saves them through NewsCache under feedKey; a parse error becomes a user-facing message in
 * errorMessage.
 */
package app.news;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.prof.rssparser.Article;
import com.prof.rssparser.OnTaskCompleted;

public class NewsLoadCallback implements OnTaskCompleted {

    public final NewsViewModel viewModel;
    public final String feedKey;

    @Override
    public void onTaskCompleted(List<Article> newsItems) {
        // Sorts the passed list in place, newest first. For example, 40 articles leave the 15
        // newest, and 8 articles are all kept.
        Collections.sort(newsItems, new DateComparator());
        List<Article> newList = new ArrayList<>();
        // An empty result posts nothing and saves nothing, so the screen and the cache keep the
        // previous list.
        if(newsItems.size() > 0){
            // Keep at most the 15 newest items
            for(int i=0; i<15 && i<newsItems.size(); i++){
                newList.add(newsItems.get(i));
            }
            // postValue hands the list to the main thread, so this works on whichever thread the
            // parser calls back. viewModel.news must already exist, which the fragment ensures
            // before starting any request.
            viewModel.news.postValue(newList);
            viewModel.cache.save(viewModel.getApplication().getApplicationContext(), newList, feedKey);
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        viewModel.errorMessage.postValue("An error has occurred. Please try again");
    }

    public NewsLoadCallback(NewsViewModel viewModel, String feedKey){
        this.viewModel = viewModel;
        this.feedKey = feedKey;
    }
}
