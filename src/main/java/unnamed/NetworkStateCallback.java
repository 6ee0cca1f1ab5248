package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Follows the network a work constraint waits for: its capabilities, or null once it is lost. */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public volatile NetworkCapabilities capabilities;

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        capabilities = networkCapabilities;
    }

    @Override
    public void onLost(Network network) {
        capabilities = null;
    }
}
