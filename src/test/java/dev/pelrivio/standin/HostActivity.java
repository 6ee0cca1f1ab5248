package dev.pelrivio.standin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

// Stand-in for a chat app's chat screen: an activity of the host's package whose layout holds the
// host's input editor.
public class HostActivity extends Activity {
    public EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        input = new EditText(this);
        LinearLayout layout = new LinearLayout(this);
        layout.addView(input);
        setContentView(layout);
    }

    @Override
    public String getPackageName() {
        return StandInHost.SECOND_APP;
    }
}
