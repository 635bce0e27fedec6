/*
 * Dagger members injector for AddMenuDialog. It holds one provider per injected field.
 * injectMembers takes a value from each provider and assigns it to the dialog's package-visible
 * fields. The static create and single-field helpers let callers build the injector or set one
 * field directly.
 */
package chat.dialog;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMenuDialog_MembersInjector implements MembersInjector<AddMenuDialog> {
  private final Provider<MyService> myServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AddMenuDialog_MembersInjector(Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {  
    this.myServiceProvider = myServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<AddMenuDialog> create(Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {  
      return new AddMenuDialog_MembersInjector(myServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(AddMenuDialog instance) {  
    // A null dialog fails here with a clear message rather than at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether dialogs share one instance depends on the
    // provider's scope.
    instance.myService = myServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(AddMenuDialog instance, Provider<MyService> myServiceProvider) {  
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(AddMenuDialog instance, Provider<DataManager> dataManagerProvider) {  
    instance.dataManager = dataManagerProvider.get();
  }
}
