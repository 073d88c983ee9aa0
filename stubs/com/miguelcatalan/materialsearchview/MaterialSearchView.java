// Stand-in for MaterialSearchView (com.miguelcatalan): a hidden FrameLayout holding one EditText;
// d() shows it, the IME action submits the text to the query listener.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

public class MaterialSearchView extends FrameLayout {
    /** Hears the typed and the submitted query. */
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    private final EditText editText;
    private OnQueryTextListener listener;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            submit();
            return true;
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    /** Shows the search view; animate is ignored. */
    public void d(boolean animate) {
        setVisibility(VISIBLE);
        editText.requestFocus();
    }

    /** Hides the search view and clears its text. */
    public void closeSearch() {
        setVisibility(GONE);
        editText.setText(null);
        editText.clearFocus();
    }

    public boolean isSearchOpen() {
        return getVisibility() == VISIBLE;
    }

    /** A listener that does not handle the query (returns false) leaves the view to close. */
    private void submit() {
        String query = editText.getText().toString();
        if (listener == null || !listener.onQueryTextSubmit(query)) {
            closeSearch();
        }
    }
}
