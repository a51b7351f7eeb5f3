/*
 * Builds the Dagger component that field-injects network settings view models into five fragments,
 * taking every dependency from a parent BaseComponent. The Builder collects the BaseComponent and
 * passes it to NetworkComponentImpl. Its initialize wraps the parent's getters in small Provider
 * adapters and feeds them to two view model factories memoized with DoubleCheck. Each inject call
 * hands the fragment to its members injector together with the cached view model. Within one
 * component, the two rclock fragments therefore share one RcNetworkSettingsViewModel and the three
 * commission fragments share one CommNetworkSettingsViewModel. baseComponent must be set before
 * build, and inject is only available on the built component.
 */
package com.telmetia.pureaccess.devices.dagger;

import android.content.Context;

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper;
import com.telmetia.pureaccess.core.dagger.BaseComponent;
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.WebApi;
import com.telmetia.pureaccess.devices.view.commission.NetworkSecurityModeFragment;
import com.telmetia.pureaccess.devices.view.commission.NetworkSecurityModeFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.commission.OtherNetworkFragment;
import com.telmetia.pureaccess.devices.view.commission.OtherNetworkFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.commission.SelectNetworkFragment;
import com.telmetia.pureaccess.devices.view.commission.SelectNetworkFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.rclock.RcNetworkConfigureModeFragment;
import com.telmetia.pureaccess.devices.view.rclock.RcNetworkConfigureModeFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.rclock.RcNetworkSettingsFragment;
import com.telmetia.pureaccess.devices.view.rclock.RcNetworkSettingsFragment_MembersInjector;
import com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel;
import com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel_Factory;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcNetworkSettingsViewModel;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcNetworkSettingsViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNetworkComponent {
  // Each call returns a new Builder with no shared state, so separate builders give independent
  // components with separate view model instances.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public BaseComponent baseComponent;

    /**
     * checkNotNull rejects null here with a NullPointerException, so a missing parent fails at
     * this call rather than later in build or inside a provider. Calling it twice keeps the last
     * value.
     */
    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // The argument is null-checked and then dropped, because no code in this component reads a
      // FragmentModule; passing one changes nothing.
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public NetworkComponent build() {
      // checkBuilderRequirement throws IllegalStateException when baseComponent was never set. For
      // example, builder().build() fails at this point instead of returning a component with a
      // null parent.
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new NetworkComponentImpl(baseComponent);
    }
  }

  public static final class NetworkComponentImpl implements NetworkComponent {
    public GetContextProvider getContextProvider;

    public GetBaseDataRepositoryProvider getBaseDataRepositoryProvider;

    /**
     * Memoized provider: the first get() builds the view model, and every later get() on this
     * component returns that same object.
     */
    public Provider<RcNetworkSettingsViewModel> rcNetworkSettingsViewModelProvider;

    public Provider<CommNetworkSettingsViewModel> commNetworkSettingsViewModelProvider;

    /**
     * All wiring happens in the constructor, so inject can be called as soon as build returns; no
     * view model exists until the first injection asks for one.
     */
    public NetworkComponentImpl(BaseComponent baseComponentParam) {

      initialize(baseComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BaseComponent baseComponentParam) {
      // context and repository providers are shared by both view model factories
      this.getContextProvider = new GetContextProvider(baseComponentParam);
      this.getBaseDataRepositoryProvider = new GetBaseDataRepositoryProvider(baseComponentParam);
      // DoubleCheck uses double-checked locking, so two threads making the first call at the same
      // time still end up with one instance.
      this.rcNetworkSettingsViewModelProvider = DoubleCheck.provider(RcNetworkSettingsViewModel_Factory.create(getContextProvider, getBaseDataRepositoryProvider));
      // The WebApi and analytics adapters are created inline rather than kept in fields, because
      // only this factory reads them.
      this.commNetworkSettingsViewModelProvider = DoubleCheck.provider(CommNetworkSettingsViewModel_Factory.create(getContextProvider, getBaseDataRepositoryProvider, new GetWebApiProvider(baseComponentParam), new GetAnalyticsProvider(baseComponentParam)));
    }

    @Override
    public void inject(RcNetworkSettingsFragment rcNetworkSettingsFragment) {
      // The injector's return value is discarded, because injection assigns the fragment's field
      // in place.
      injectRcNetworkSettingsFragment(rcNetworkSettingsFragment);

    }

    @Override
    public void inject(RcNetworkConfigureModeFragment rcNetworkConfigureModeFragment) {
      injectRcNetworkConfigureModeFragment(rcNetworkConfigureModeFragment);

    }

    @Override
    public void inject(OtherNetworkFragment otherNetworkFragment) {
      injectOtherNetworkFragment(otherNetworkFragment);

    }

    @Override
    public void inject(SelectNetworkFragment selectNetworkFragment) {
      injectSelectNetworkFragment(selectNetworkFragment);

    }

    @Override
    public void inject(NetworkSecurityModeFragment networkSecurityModeFragment) {
      injectNetworkSecurityModeFragment(networkSecurityModeFragment);

    }

    private RcNetworkSettingsFragment injectRcNetworkSettingsFragment(
        RcNetworkSettingsFragment instance) {
      // The first injection through either rclock fragment builds the view model, and that is when
      // the parent's context and repository are first requested; later injections reuse the
      // object.
      RcNetworkSettingsFragment_MembersInjector.injectRcNetworkSettingsViewModel(instance, rcNetworkSettingsViewModelProvider.get());
      return instance;
    }

    private RcNetworkConfigureModeFragment injectRcNetworkConfigureModeFragment(
        RcNetworkConfigureModeFragment instance) {
      // Receives the very object given to RcNetworkSettingsFragment, so state set through one
      // fragment is visible in the other for as long as this component lives.
      RcNetworkConfigureModeFragment_MembersInjector.injectRcNetworkSettingsViewModel(instance, rcNetworkSettingsViewModelProvider.get());
      return instance;
    }

    private OtherNetworkFragment injectOtherNetworkFragment(OtherNetworkFragment instance) {
      // Whichever of the three commission fragments is injected first triggers construction of
      // CommNetworkSettingsViewModel, and the other two get the same object.
      OtherNetworkFragment_MembersInjector.injectNetworkSettingsViewModel(instance, commNetworkSettingsViewModelProvider.get());
      return instance;
    }

    private SelectNetworkFragment injectSelectNetworkFragment(SelectNetworkFragment instance) {
      SelectNetworkFragment_MembersInjector.injectMNetworkSettingsViewModel(instance, commNetworkSettingsViewModelProvider.get());
      return instance;
    }

    private NetworkSecurityModeFragment injectNetworkSecurityModeFragment(
        NetworkSecurityModeFragment instance) {
      NetworkSecurityModeFragment_MembersInjector.injectNetworkSettingsViewModel(instance, commNetworkSettingsViewModelProvider.get());
      return instance;
    }

    /**
     * Re-reads the parent on every get() without caching. In practice it is called only while a
     * view model is first being built, since the memoized providers never call their factories
     * again.
     */
    public static final class GetContextProvider implements Provider<Context> {
      public final BaseComponent baseComponent;

      public GetContextProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws a NullPointerException if the parent returns null, so a
        // missing context aborts view model construction at this point.
        return Preconditions.checkNotNullFromComponent(baseComponent.getContext());
      }
    }

    public static final class GetBaseDataRepositoryProvider implements Provider<BaseDataRepository> {
      public final BaseComponent baseComponent;

      public GetBaseDataRepositoryProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public BaseDataRepository get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository());
      }
    }

    public static final class GetWebApiProvider implements Provider<WebApi> {
      public final BaseComponent baseComponent;

      public GetWebApiProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public WebApi get() {
        // Same null rule as the context adapter; a null WebApi stops CommNetworkSettingsViewModel
        // from being built.
        return Preconditions.checkNotNullFromComponent(baseComponent.getWebApi());
      }
    }

    public static final class GetAnalyticsProvider implements Provider<AnalyticsWrapper> {
      public final BaseComponent baseComponent;

      public GetAnalyticsProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public AnalyticsWrapper get() {
        // A null AnalyticsWrapper from the parent also fails here, before the commission view
        // model is constructed.
        return Preconditions.checkNotNullFromComponent(baseComponent.getAnalytics());
      }
    }
  }
}
