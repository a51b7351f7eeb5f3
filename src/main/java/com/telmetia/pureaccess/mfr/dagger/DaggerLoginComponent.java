/*
 * Supplies the login screens' dependencies: a builder takes a required BaseComponent, and the
 * component it builds reads services from that base component, puts them into view models and
 * injects those into the login activity and four fragments. LoginViewModel comes from a memoizing
 * provider created once in the constructor, so the activity and landing fragment injected by the
 * same component receive the same instance. The site-selection, MFA and EULA view models are
 * instead constructed anew on every inject call, reading each service straight from the base
 * component. A component must be built before any inject method is called, and each inject sets
 * one view model on its target.
 */
package com.telmetia.pureaccess.mfr.dagger;

import android.app.Application;

import com.telmetia.pureaccess.core.dagger.ActivityModule;
import com.telmetia.pureaccess.core.dagger.BaseComponent;
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.api.Auth0Provider;
import com.telmetia.pureaccess.core.network.api.EULAApi;
import com.telmetia.pureaccess.core.network.api.UserDataApi;
import com.telmetia.pureaccess.core.network.api.auth.Auth0ConfigApi;
import com.telmetia.pureaccess.mfr.view.EULAFragment;
import com.telmetia.pureaccess.mfr.view.EULAFragment_MembersInjector;
import com.telmetia.pureaccess.mfr.view.LoginActivity;
import com.telmetia.pureaccess.mfr.view.LoginActivity_MembersInjector;
import com.telmetia.pureaccess.mfr.view.LoginLandingFragment;
import com.telmetia.pureaccess.mfr.view.LoginLandingFragment_MembersInjector;
import com.telmetia.pureaccess.mfr.view.MFARequiredFragment;
import com.telmetia.pureaccess.mfr.view.MFARequiredFragment_MembersInjector;
import com.telmetia.pureaccess.mfr.view.SiteSelectionFragment;
import com.telmetia.pureaccess.mfr.view.SiteSelectionFragment_MembersInjector;
import com.telmetia.pureaccess.mfr.viewmodel.EulaViewModel;
import com.telmetia.pureaccess.mfr.viewmodel.LoginViewModel;
import com.telmetia.pureaccess.mfr.viewmodel.LoginViewModel_Factory;
import com.telmetia.pureaccess.mfr.viewmodel.MFARequiredViewModel;
import com.telmetia.pureaccess.mfr.viewmodel.SiteSelectionViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerLoginComponent {
  /**
   * Returns a fresh builder on each call; builders are not shared, so settings on one never reach
   * a component built by another.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The only required input; it stays null until baseComponent(...) is called, and build()
     * rejects that null.
     */
    public BaseComponent baseComponent;

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://dagger.dev/unused-modules.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://dagger.dev/unused-modules.
     */
    @Deprecated
    public Builder loginModule(LoginModule loginModule) {
      Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * Rejects null immediately with a NullPointerException; calling it again replaces the earlier
     * value, and build() uses the last one set.
     */
    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * Each call creates a new component with its own memoized LoginViewModel, so two builds from
     * one builder give two separate view model instances. Throws an IllegalStateException naming
     * BaseComponent if baseComponent(...) was never called.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new LoginComponentImpl(baseComponent);
    }
  }

  /**
   * Owns the LoginViewModel provider; every other dependency is looked up from baseComponent at
   * injection time.
   */
  public static final class LoginComponentImpl implements LoginComponent {
    public final BaseComponent baseComponent;

    /**
     * Set once by initialize() during construction and never reassigned; the wrapped provider
     * builds LoginViewModel on its first get() and returns that same object afterwards.
     */
    public Provider<LoginViewModel> loginViewModelProvider;

    /**
     * initialize() must run here, before any inject method, because the injectors for
     * LoginActivity and LoginLandingFragment dereference loginViewModelProvider.
     */
    public LoginComponentImpl(BaseComponent baseComponentParam) {
      this.baseComponent = baseComponentParam;
      initialize(baseComponentParam);

    }

    /**
     * Turns a base-component accessor into a Provider so the LoginViewModel factory can pull the
     * service on demand; get() calls the accessor every time and throws a NullPointerException if
     * it returns null. The five classes below follow the same pattern for the other services.
     */
    public static final class GetApplicationProvider implements Provider<Application> {
      public final BaseComponent baseComponent;

      public GetApplicationProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public final Application get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getApplication());
      }
    }

    public static final class GetBaseDataRepositoryProvider implements Provider<BaseDataRepository> {
      public final BaseComponent baseComponent;

      public GetBaseDataRepositoryProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public final BaseDataRepository get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository());
      }
    }

    public static final class GetAuth0ProviderProvider implements Provider<Auth0Provider> {
      public final BaseComponent baseComponent;

      public GetAuth0ProviderProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public final Auth0Provider get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getAuth0Provider());
      }
    }

    /**
     * Only the LoginViewModel path uses this adapter; the other three view models are built
     * without the Auth0 config API.
     */
    public static final class GetAuth0ConfigApiProvider implements Provider<Auth0ConfigApi> {
      public final BaseComponent baseComponent;

      public GetAuth0ConfigApiProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public final Auth0ConfigApi get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getAuth0ConfigApi());
      }
    }

    public static final class GetEulaApiProvider implements Provider<EULAApi> {
      public final BaseComponent baseComponent;

      public GetEulaApiProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public final EULAApi get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getEulaApi());
      }
    }

    public static final class GetUserDataApiProvider implements Provider<UserDataApi> {
      public final BaseComponent baseComponent;

      public GetUserDataApiProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public final UserDataApi get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getUserDataApi());
      }
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BaseComponent baseComponentParam) {
      // Nothing is constructed here: DoubleCheck defers building until the first get() and hands
      // the same object to every later caller, which is what makes the view model shared. The
      // adapters must be passed in the order of LoginViewModel_Factory.create's parameters.
      this.loginViewModelProvider = DoubleCheck.provider(LoginViewModel_Factory.create(new GetApplicationProvider(baseComponentParam), new GetBaseDataRepositoryProvider(baseComponentParam), new GetAuth0ProviderProvider(baseComponentParam), new GetAuth0ConfigApiProvider(baseComponentParam), new GetEulaApiProvider(baseComponentParam), new GetUserDataApiProvider(baseComponentParam)));
    }

    @Override
    public final void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public final void inject(LoginLandingFragment loginLandingFragment) {
      injectLoginLandingFragment(loginLandingFragment);
    }

    @Override
    public final void inject(SiteSelectionFragment siteSelectionFragment) {
      injectSiteSelectionFragment(siteSelectionFragment);
    }

    @Override
    public final void inject(MFARequiredFragment mFARequiredFragment) {
      injectMFARequiredFragment(mFARequiredFragment);
    }

    @Override
    public final void inject(EULAFragment eULAFragment) {
      injectEULAFragment(eULAFragment);
    }

    /**
     * Returns the instance only for chaining; inject() ignores the result.
     */
    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // LoginActivity and LoginLandingFragment injected by this component both receive this one
      // memoized instance, so state set through one is visible to the other.
      LoginActivity_MembersInjector.injectLoginViewModel(instance, loginViewModelProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginLandingFragment injectLoginLandingFragment(LoginLandingFragment instance) {
      LoginLandingFragment_MembersInjector.injectLoginViewModel(instance, loginViewModelProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SiteSelectionFragment injectSiteSelectionFragment(SiteSelectionFragment instance) {
      // Unlike the login path, a new SiteSelectionViewModel is built on each call, so injecting
      // the same fragment twice replaces its view model with a fresh object. A null from any
      // base-component accessor throws before the constructor runs.
      SiteSelectionFragment_MembersInjector.injectSiteSelectionViewModel(instance, new SiteSelectionViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getApplication()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getAuth0Provider()), Preconditions.checkNotNullFromComponent(baseComponent.getEulaApi()), Preconditions.checkNotNullFromComponent(baseComponent.getUserDataApi())));
      return instance;
    }

    @CanIgnoreReturnValue
    private MFARequiredFragment injectMFARequiredFragment(MFARequiredFragment instance) {
      // Same pattern as site selection: a fresh MFARequiredViewModel on each call, fed the five
      // services in this constructor order.
      MFARequiredFragment_MembersInjector.injectMfaRequiredViewModel(instance, new MFARequiredViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getApplication()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getAuth0Provider()), Preconditions.checkNotNullFromComponent(baseComponent.getEulaApi()), Preconditions.checkNotNullFromComponent(baseComponent.getUserDataApi())));
      return instance;
    }

    @CanIgnoreReturnValue
    private EULAFragment injectEULAFragment(EULAFragment instance) {
      // EulaViewModel is likewise not cached; each injection of an EULAFragment gets its own
      // instance.
      EULAFragment_MembersInjector.injectEulaViewModel(instance, new EulaViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getApplication()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getAuth0Provider()), Preconditions.checkNotNullFromComponent(baseComponent.getEulaApi()), Preconditions.checkNotNullFromComponent(baseComponent.getUserDataApi())));
      return instance;
    }
  }
}
