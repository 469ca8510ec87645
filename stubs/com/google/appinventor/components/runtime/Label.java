// Stand-in for App Inventor's Label: shows its Text.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextView {
    public Label(Form container, String name) {
        super(container);
        container.$add(this, name);
    }

    public void Text(String text) {
        setText(text);
    }
}
