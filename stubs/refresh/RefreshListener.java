// Stand-in for SwipeRefreshLayout.OnRefreshListener: told when the user pulls to refresh.
package refresh;

public interface RefreshListener {
    void onRefresh();
}
