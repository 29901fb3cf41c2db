// Stand-in for the Freshchat SDK's ConversationOptions (SDK not served): the tags and title that
// filter the conversation screen.
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ConversationOptions {
    private final List<String> tags = new ArrayList<>();
    private String filteredViewTitle;

    public ConversationOptions filterByTags(Collection<String> tags, String title) {
        this.tags.clear();
        this.tags.addAll(tags);
        this.filteredViewTitle = title;
        return this;
    }

    public String getFilteredViewTitle() {
        return filteredViewTitle;
    }
}
