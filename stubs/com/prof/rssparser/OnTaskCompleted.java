package com.prof.rssparser;

import java.util.List;

/**
 * Stand-in for the RSS parser library's callback: called on the main thread with the parsed
 * items, or with the failure.
 */
public interface OnTaskCompleted {
    void onTaskCompleted(List<Article> list);

    void onError(Exception exception);
}
