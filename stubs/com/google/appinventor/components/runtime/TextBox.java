// Stand-in for App Inventor's TextBox: its Text, and HideKeyboard.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * App Inventor's TextBox wraps an EditText; this stub is one.
 */
public class TextBox extends EditText {
    public TextBox(Form container, String name) {
        super(container);
        container.$add(this, name);
    }

    public String Text() {
        return getText().toString();
    }

    public void HideKeyboard() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
    }
}
