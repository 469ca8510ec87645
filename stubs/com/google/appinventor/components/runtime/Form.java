// Stand-in for App Inventor's Form: the screen's Activity, a vertical layout of its components, with the
// environment that holds its components, globals, procedures and event handlers (by name).
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Procedure;
import java.util.HashMap;

public abstract class Form extends Activity {
    public static Form activeForm;
    public final HashMap<String, Object> environment = new HashMap<>();
    LinearLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
        dispatchEvent(getClass().getSimpleName(), "Initialize");
    }

    /** Creates the screen's components and defines its globals, procedures and event handlers. */
    public abstract void $define();

    void $add(View component, String name) {
        layout.addView(component);
        environment.put(name, component);
    }

    /** Runs the handler componentName$eventName, if any; a runtime error it raises is shown in an alert. */
    public void dispatchEvent(String componentName, String eventName) {
        // Handlers get no arguments here, unlike App Inventor's dispatchEvent, which passes on an
        // event's arguments.
        Object handler = environment.get(componentName + "$" + eventName);
        try {
            if (handler != null) {
                ((Procedure) handler).applyN(new Object[0]);
            }
        } catch (YailRuntimeError error) {
            new AlertDialog.Builder(this).setTitle(error.getErrorType()).setMessage(error.getMessage()).setNegativeButton("Dismiss", null).show();
        }
    }
}
