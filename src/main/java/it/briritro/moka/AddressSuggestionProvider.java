/*
 * Declares a recent-search suggestions provider under AUTHORITY that stores only the query text of
 * past searches.
 */
package it.briritro.moka;

import android.content.SearchRecentSuggestionsProvider;

public class AddressSuggestionProvider extends SearchRecentSuggestionsProvider {
    public final static String AUTHORITY = "it.briritro.moka.AddressSuggestionProvider";
    public final static int MODE = DATABASE_MODE_QUERIES;

    public AddressSuggestionProvider() {
        setupSuggestions(AUTHORITY, MODE);
    }
}
