// Stand-in for FastAdapter's FastAdapter.ViewHolder: a row holder that binds an AdapterItem.
package adapter;

import android.view.View;

import androidx.recyclerview.widget.f0_2;

import java.util.List;

public abstract class ItemViewHolder extends f0_2 {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindView(AdapterItem item, List payloads);

    public void unbindView(AdapterItem item) {
    }
}
