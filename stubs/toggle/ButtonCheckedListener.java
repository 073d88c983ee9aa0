// Stand-in for MaterialButtonToggleGroup.OnButtonCheckedListener, without the group argument.
package toggle;

public interface ButtonCheckedListener {
    void onButtonChecked(int checkedId, boolean isChecked);
}
