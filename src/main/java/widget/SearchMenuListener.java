package widget;

import android.view.MenuItem;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

public final class SearchMenuListener implements MenuItem.OnMenuItemClickListener {
    public final MaterialSearchView searchView;

    public SearchMenuListener(MaterialSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.searchView.showSearch(true);
        // Returning true marks the click as handled, so no other listener gets it.
        return true;
    }
}
