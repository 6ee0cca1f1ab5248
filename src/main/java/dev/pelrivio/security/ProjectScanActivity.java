/*
 * An activity that gets its ProjectScanViewModel from a ViewModelProvider over its own store, puts
 * a saved project URI into the model's state when no project is loaded, and then sets its composed
 * content. The constructor registers two result launchers, each sending results to a
 * ScanResultCallback with its own index (0 and 1). One is registered with a LaunchOptions and the
 * other with a StringResultContract.
 */
package dev.pelrivio.security;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import unnamed.Action4;
import unnamed.ActionLambda;
import unnamed.ActivityContent;
import unnamed.BaseComponentActivity;
import kotlin.reflect.KClass;
import unnamed.ErrorHelper;
import unnamed.LaunchOptions;
import unnamed.LinkedMapCopy;
import unnamed.LongStore;
import unnamed.ViewModelProvider;
import unnamed.ProjectScanViewModel;
import unnamed.ProjectUriSource;
import unnamed.ProviderLoader;
import unnamed.ResultLauncher;
import unnamed.ScanResultCallback;
import unnamed.StringResultContract;
import unnamed.ThrowHelper;
import unnamed.UsbConstants;
import unnamed.ViewModelFactory;
import unnamed.ViewModelStore;

public final class ProjectScanActivity extends BaseComponentActivity {
   public ProjectScanViewModel viewModel;
   public final ResultLauncher scanViewModelDelegate;
   public final ResultLauncher secondaryDelegate;
   public static final int stability;
   // Stability markers the composable bodies read (no effect on behaviour).
   public static final int initialState = 0;
   public static final int scanMode = 0;

   public ProjectScanActivity() {
      LaunchOptions options = new LaunchOptions(1);
      this.scanViewModelDelegate = registerForResult(new ScanResultCallback(this, 0), options);
      this.secondaryDelegate = registerForResult(new ScanResultCallback(this, 1), new StringResultContract(UsbConstants.decodeString(-3335658069921333998L)));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewModelStore store = getViewModelStore();
      ViewModelFactory factory = (ViewModelFactory)defaultViewModelFactory.getValue();
      LinkedMapCopy extras = getDefaultCreationExtras();
      ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
      // The model's Kotlin class is resolved so that its qualified name can form the key the
      // provider stores the model under.
      KClass modelClass = ProviderLoader.provider.classFor(ProjectScanViewModel.class);
      String qualifiedName = modelClass.getQualifiedName();
      // A local or anonymous class has no qualified name and cannot be keyed, so that case ends in
      // the exception in the else branch.
      if (qualifiedName != null) {
         // The key is the default-key prefix followed by the class's qualified name, so the
         // provider looks up one model per class in this activity's store.
         this.viewModel = (ProjectScanViewModel)provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);
         LongStore currentState = this.viewModel.projectState;
         // Restore a previously saved project URI when no project is loaded yet
         if (currentState.getValue() == null) {
            // Reads the saved URI string from private preferences (mode 0); a missing entry gives
            // null, and then nothing is restored.
            String savedUri = this.getSharedPreferences(UsbConstants.decodeString(-3335658168705581806L), 0).getString(UsbConstants.decodeString(-3335658254604927726L), (String)null);
            if (savedUri != null) {
               ProjectScanViewModel model = this.viewModel;
               if (model == null) {
                  ThrowHelper.throwUninitializedPropertyAccessException(UsbConstants.decodeString(-3335658276079764206L));
                  throw null;
               }

               LongStore state = model.projectState;
               Application application = this.getApplication();
               UsbConstants.decodeString(-3335658301849567982L);
               Uri uri = Uri.parse(savedUri);
               UsbConstants.decodeString(-3335658387748913902L);
               // compareAndSet from null installs the restored source only if the state is still
               // empty, so a project set in the meantime is not overwritten.
               state.compareAndSet(null, new ProjectUriSource(application, uri));
            }
         }

         // Content is set last, after the model field is assigned, since the content lambda is
         // given this activity.
         ActivityContent.setContent(this, new Action4(-787288153, true, new ActionLambda(14, this)));
      } else {
         ErrorHelper.throwIllegalArgumentMessage("Local and anonymous classes can not be ViewModels");
      }
   }

   static {
      stability = 0;
   }
}
