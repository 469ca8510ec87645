// Stand-in for App Inventor's Button: a tap sends Click to the screen.
package com.google.appinventor.components.runtime;

public class Button extends android.widget.Button {
    public Button(Form container, String name) {
        super(container);
        container.$add(this, name);
        setOnClickListener(view -> container.dispatchEvent(name, "Click"));
    }

    public void Text(String text) {
        setText(text);
    }
}
