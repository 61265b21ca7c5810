/*
 * Gives RedyFCMMessagingService its Hilt service component and performs field injection at most
 * once. componentManager lazily creates one ServiceComponentManager per service instance, and
 * generatedComponent reads the component from it. inject casts that component to the service's
 * injector and hands it this service.
 */
package pt.edp.solar.data.service.google.fcm;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Hilt base of RedyFCMMessagingService: owns the service component and injects the service before its own
 * onCreate runs.
 */
public abstract class Hilt_RedyFCMMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RedyFCMMessagingService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so that a subclass can supply its own manager. Through componentManager it is called
   * at most once per instance.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag makes every call to inject after the first do nothing, so the fields are never
    // injected twice.
    if (!injected) {
      injected = true;
      ((RedyFCMMessagingService_GeneratedInjector) this.generatedComponent()).injectRedyFCMMessagingService(UnsafeCasts.<RedyFCMMessagingService>unsafeCast(this));
    }
  }
}
