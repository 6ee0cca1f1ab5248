package dev.pelrivio.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.reflect.KClass;

import unnamed.Action4;
import unnamed.Failure;
import unnamed.PrefsStore;
import unnamed.ProviderLoader;
import unnamed.SessionViewModel;
import unnamed.StyledText;
import unnamed.Transform;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProvider;
import unnamed.ActivityContent;
import unnamed.ActivityForResult;
import unnamed.BaseComponentActivity;
import unnamed.LaunchOptions;
import unnamed.MainScreenContent;
import unnamed.MemberSignature;
import unnamed.PermissionContract;
import unnamed.ResultHandler;
import unnamed.ResultLauncher;

/**
 * The app's main screen, the launcher activity: the navigation host over the settings graph
 * (SettingsScreenFactory, built from this activity's values in MainScreenContent), composed through
 * the app's own Compose runtime. Results of the launched pickers and of the permission dialog go to
 * ResultHandler. Categories the user saves are kept as JSON texts in the activity's preferences, one
 * per category name.
 */
public class MainActivity extends BaseComponentActivity {
    public static int defaultZero = 0;
    public static final int $stable = 0;

    /** A task waiting for a document the user is picking; ResultHandler takes it when the pick returns. */
    public MemberSignature pendingTask;

    /** Asks for a runtime permission; a denial shows a toast (ResultHandler kind 0). */
    public final ResultLauncher lazyStateOne;
    /** Picks an image to import (input: its MIME type); the Uri goes to ResultHandler kind 1. */
    public final ResultLauncher lazyStateTwo;
    /** Starts the document creation an export is written to; the reply goes to ResultHandler kind 2. */
    public final ResultLauncher lazyStateThree;

    public MainActivity() {
        // Launchers can only be registered before the activity starts.
        this.lazyStateOne = registerForResult(new ResultHandler(this, 0), new PermissionContract());
        this.lazyStateTwo = registerForResult(new ResultHandler(this, 1), new LaunchOptions(0));
        this.lazyStateThree = registerForResult(new ResultHandler(this, 2), new ActivityForResult());
    }

    /** The screen's view model, kept in the activity's ViewModelStore across configuration changes. */
    public SessionViewModel getViewModel() {
        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(),
                (ViewModelFactory) defaultViewModelFactory.getValue(), getDefaultCreationExtras());
        KClass modelClass = ProviderLoader.provider.classFor(SessionViewModel.class);
        return (SessionViewModel) provider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getQualifiedName());
    }

    /**
     * Stores the floating panel settings; the answer is Unit, or a Failure holding what went wrong.
     * The flag is what the caller passes along (the screen's controls pass false); storing does not
     * depend on it.
     */
    public Object applyUpdate(StyledText updates, boolean flag) {
        try {
            PrefsStore.saveSettings(this, updates);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            return new Failure(e);
        }
    }

    /** Hands the text typed into the screen's input on to callback, which keeps it. */
    public void handleInput(String input, Transform callback) {
        callback.invoke(input);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContent.setContent(this, new Action4(-1434590457, true, new MainScreenContent(this)));
    }

    /** Parses the JSON text of a category. */
    public static JSONObject parseCategory(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The name escaped for use inside a JSON string. */
    public static String escapeName(String name) {
        String quoted = JSONObject.quote(name);
        return quoted.substring(1, quoted.length() - 1);
    }

    /** Hands the saved JSON text of the category (or null when none is saved) to the callback. */
    public void loadCategory(String name, Transform callback) {
        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        callback.invoke(prefs.getString(name, null));
    }

    public void saveCategory(String name, String json) {
        getPreferences(MODE_PRIVATE).edit().putString(name, json).apply();
    }
}
