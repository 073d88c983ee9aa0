package filter;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Locale;

import widget.SuggestionAdapter;

/**
 * Keeps the adapter's keys (all suggestions) that start with the typed text, ignoring case, and
 * shows them as its items. Empty text leaves the items as they are.
 */
public final class SuggestionFilter extends Filter {
    public final SuggestionAdapter adapter;

    public SuggestionFilter(SuggestionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected final FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        if (!TextUtils.isEmpty(constraint)) {
            String typed = constraint.toString().toLowerCase(Locale.ROOT);
            ArrayList<String> found = new ArrayList<>();
            for (String key : adapter.keys) {
                if (key.toLowerCase(Locale.ROOT).startsWith(typed)) {
                    found.add(key);
                }
            }
            results.values = found;
            results.count = found.size();
        }
        return results;
    }

    @Override
    protected final void publishResults(CharSequence constraint, FilterResults results) {
        if (results.values != null) {
            adapter.items = (ArrayList) results.values;
            adapter.notifyDataSetChanged();
        }
    }
}
