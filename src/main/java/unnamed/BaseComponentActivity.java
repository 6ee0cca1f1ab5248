/*
 * Each lifecycle callback forwards its event to the lifecycle object: create, start and resume
 * after the platform call, and pause, stop and destroy before it. registerForResult hands out
 * Registrations whose request code is FIRST_REQUEST_CODE plus their list index, so results and
 * permission answers are routed back by subtracting that base and indexing the list. The
 * view-model store is made on first request, reused from the last non-configuration instance when
 * one survives, and cleared only on a final destroy. Back presses go to the dispatcher, which was
 * given finishFromBack to reach the platform's own back handling.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The activity base of the app's screens: a lifecycle registry, a view-model store kept across
 * configuration changes, activity results delivered to registered callbacks, and back presses
 * handed to the back dispatcher first.
 */
public class BaseComponentActivity extends Activity implements InitResult {
    /** Request codes of registered result launchers start here, one per registration. */
    public static final int FIRST_REQUEST_CODE = 0x3100;

    public final CompatLoader lifecycle = new CompatLoader(this);
    /**
     * finishFromBack calls super.onBackPressed, because calling onBackPressed here would re-enter
     * the dispatcher.
     */
    public final CallbackOwner onBackPressedDispatcher = new CallbackOwner(this::finishFromBack);
    /**
     * The lambda delays building the factory until first use, since getApplication is not yet set
     * while fields are being initialized.
     */
    public final SynchronizedLazy defaultViewModelFactory =
            new SynchronizedLazy(() -> new ViewModelFactory(getApplication()));
    /**
     * A registration's index here equals its request code minus FIRST_REQUEST_CODE. Nothing here
     * removes entries, only marks them unregistered, so that mapping keeps holding.
     */
    public final ArrayList<Registration> registrations = new ArrayList<>();
    /**
     * Stays null until getViewModelStore first runs; onDestroy and
     * onRetainNonConfigurationInstance cope with that null.
     */
    public ViewModelStore viewModelStore;

    /** One registered contract and the callback its results go to. */
    public static final class Registration implements ResultLauncher {
        public final BaseComponentActivity activity;
        public final int requestCode;
        public final ResultContract contract;
        public final ResultCallback2 callback;
        /**
         * Once unregister clears this, launch throws and results that later arrive for this code
         * are dropped.
         */
        public boolean registered = true;

        public Registration(BaseComponentActivity activity, int requestCode, ResultContract contract,
                ResultCallback2 callback) {
            this.activity = activity;
            this.requestCode = requestCode;
            this.contract = contract;
            this.callback = callback;
        }

        @Override
        public void launch(Object input) {
            if (!this.registered) {
                throw new IllegalStateException("Launcher was unregistered");
            }
            Intent intent = this.contract.createIntent(this.activity, input);
            if (PermissionContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                // Permissions are asked through the system dialog; the answer comes back to
                // onRequestPermissionsResult under this request code.
                this.activity.requestPermissions(intent.getStringArrayExtra(PermissionContract.EXTRA_PERMISSIONS),
                        this.requestCode);
                return;
            }
            // Any other intent starts an activity, and its result comes back to onActivityResult
            // under the same code.
            this.activity.startActivityForResult(intent, this.requestCode);
        }

        @Override
        public void unregister() {
            this.registered = false;
        }
    }

    @Override
    public CompatLoader getLifecycle() {
        return this.lifecycle;
    }

    /** Registers a contract; allowed before the activity starts (in the constructor or onCreate). */
    public final ResultLauncher registerForResult(ResultCallback2 callback, ResultContract contract) {
        // Example: the third registration gets 0x3100 + 2 = 0x3102.
        Registration registration = new Registration(this, FIRST_REQUEST_CODE + this.registrations.size(), contract, callback);
        this.registrations.add(registration);
        return registration;
    }

    public final ViewModelStore getViewModelStore() {
        if (this.viewModelStore == null) {
            // A store retained across a configuration change comes back here. Any other value,
            // including null on a fresh start, leads to a new store.
            Object retained = getLastNonConfigurationInstance();
            this.viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return this.viewModelStore;
    }

    /** The application and the launch arguments, for view-model factories. */
    public final LinkedMapCopy getDefaultCreationExtras() {
        LinkedMapCopy extras = new LinkedMapCopy();
        if (getApplication() != null) {
            extras.set(LinkedMapCopy.APPLICATION_KEY, getApplication());
        }
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            extras.set(LinkedMapCopy.DEFAULT_ARGS_KEY, intent.getExtras());
        }
        return extras;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // This is null when the store was never requested, and then nothing is carried over.
        return this.viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        this.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        this.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        this.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        // Models outlive a configuration change; otherwise the screen is gone for good.
        if (this.viewModelStore != null && !isChangingConfigurations()) {
            this.viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: 0x3101 gives index 1. Codes below the base give a negative index, and codes
        // past the last registration give an index that is too large; both fall through to super.
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index >= 0 && index < this.registrations.size()) {
            Registration registration = this.registrations.get(index);
            // An unregistered launcher's result is consumed here and not passed on to super.
            if (registration.registered) {
                registration.callback.onResult(registration.contract.parseResult(resultCode, data));
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index >= 0 && index < this.registrations.size()) {
            Registration registration = this.registrations.get(index);
            if (registration.registered) {
                // The grant answer is repacked under the same extra keys and passed as RESULT_OK,
                // so the contract's parseResult reads permission answers like an ordinary activity
                // result.
                Intent answer = new Intent().putExtra(PermissionContract.EXTRA_PERMISSIONS, permissions)
                        .putExtra(PermissionContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
                registration.callback.onResult(registration.contract.parseResult(RESULT_OK, answer));
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        this.onBackPressedDispatcher.dispatchCompleted();
    }

    private void finishFromBack() {
        // Only super reaches the platform's back behaviour, which finishes the activity, without
        // re-entering the onBackPressed override above.
        super.onBackPressed();
    }
}
