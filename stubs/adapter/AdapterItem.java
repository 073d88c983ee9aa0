// Stand-in for FastAdapter's IItem: the item type that ItemViewHolder binds.
package adapter;

public interface AdapterItem {
}
