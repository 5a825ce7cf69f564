package com.jalvizo.single.constants;

import com.jalvizo.single.domain.model.RestInfoItem;
import com.jalvizo.single.view.adapter.RestroListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Narrows a RestroListAdapter to the restaurants whose name or description contains a search
 * text, ignoring case. It filters the list it was made with.
 */
public class FilterRestaurent {

    private final List<RestInfoItem> restaurants;
    private final RestroListAdapter adapter;

    public FilterRestaurent(List<RestInfoItem> restaurants, RestroListAdapter adapter) {
        this.restaurants = restaurants == null ? new ArrayList<RestInfoItem>() : new ArrayList<>(restaurants);
        this.adapter = adapter;
    }

    /**
     * Shows the matching restaurants in the adapter; empty text shows them all.
     */
    public void filter(String text) {
        String query = text == null ? "" : text.trim().toLowerCase(Locale.getDefault());
        List<RestInfoItem> result = new ArrayList<>();
        for (RestInfoItem item : restaurants) {
            if (query.isEmpty() || contains(item.getRname(), query) || contains(item.getDescription(), query)) {
                result.add(item);
            }
        }
        // Update_adapter changes the rows shown (setList alone only stores the list). It also gives
        // the adapter a new filter made on the result.
        adapter.Update_adapter(result);
    }

    private static boolean contains(String value, String query) {
        return value != null && value.toLowerCase(Locale.getDefault()).contains(query);
    }
}
