package dev.pelrivio.standin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import org.robolectric.fakes.RoboMenu;

// Stand-in for the second chat app's message context menu: a menu with the host's own
// add(id, title, icon) form.
public class HostMenu extends RoboMenu {
    public HostMenu(Context context) {
        super(context);
    }

    public MenuItem add(int id, CharSequence title, Drawable icon) {
        return add(0, id, 0, title).setIcon(icon);
    }
}
