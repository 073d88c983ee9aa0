// Stand-in for MaterialSearchView (com.miguelcatalan): a hidden FrameLayout holding one EditText;
// d() shows it, the IME action submits the trimmed text, when there is any, to the query listener.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

public class MaterialSearchView extends FrameLayout {
    /** Hears the submitted query. */
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);
    }

    private final EditText editText;
    private OnQueryTextListener listener;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A listener that does not handle the query (returns false) leaves the view to close.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            String query = editText.getText().toString().trim();
            if (!query.isEmpty() && !listener.onQueryTextSubmit(query)) {
                setVisibility(GONE);
                editText.setText(null);
            }
            return true;
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    /** Shows the search view; animate is ignored. */
    public void showSearch(boolean animate) {
        setVisibility(VISIBLE);
        editText.requestFocus();
    }
}
