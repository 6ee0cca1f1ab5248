package dev.pelrivio.standin;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import de.robv.android.xposed.XposedBridge;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the second chat app's chat screen part that builds a message's context menu and
// handles the chosen item; both methods run through the stand-in framework's dispatcher.
public class MessageMenuHost {
    /** The items the host itself handled. */
    public final List<Integer> handled = new ArrayList<>();

    public void onCreateMessageMenu(Menu menu, View messageView) throws Throwable {
        XposedBridge.invokeHooked(MessageMenuHost.class.getDeclaredMethod("onCreateMessageMenu", Menu.class, View.class),
                this, new Object[]{menu, messageView}, args -> {
                    ((Menu) args[0]).add(0, 1, 0, "copy");
                    return null;
                });
    }

    public boolean onMessageMenuItemSelected(MenuItem item) throws Throwable {
        Object result = XposedBridge.invokeHooked(
                MessageMenuHost.class.getDeclaredMethod("onMessageMenuItemSelected", MenuItem.class),
                this, new Object[]{item}, args -> {
                    handled.add(((MenuItem) args[0]).getItemId());
                    return Boolean.TRUE;
                });
        return result != null && (Boolean) result;
    }
}
