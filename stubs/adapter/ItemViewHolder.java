// Stand-in for FastAdapter's FastAdapter.ViewHolder: a row holder that binds an AdapterItem.
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindView(AdapterItem item, List payloads);

    public void unbindView(AdapterItem item) {
    }
}
