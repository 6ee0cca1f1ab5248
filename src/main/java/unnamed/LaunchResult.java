package unnamed;

import android.content.Intent;

/** What an activity launched for a result returned: its result code and data. */
public final class LaunchResult {
    public final int resultCode;
    public final Intent data;

    public LaunchResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final String toString() {
        return "LaunchResult(resultCode=" + resultCode + ", data=" + data + ')';
    }
}
