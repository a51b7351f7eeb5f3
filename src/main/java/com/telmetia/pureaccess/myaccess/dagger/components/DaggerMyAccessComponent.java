/*
 * Builds the Dagger graph for three fragments, all backed by one MyAccessSharedViewModel. The
 * constructor wires five small providers, each reading one value from the BaseComponent, into the
 * view model's factory and wraps the result in DoubleCheck. The first inject call creates the view
 * model, and every later inject on the same component instance receives that same object. A second
 * component from another build call gets its own view model.
 */
package com.telmetia.pureaccess.myaccess.dagger.components;

import android.app.Application;
import android.content.Context;

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper;
import com.telmetia.pureaccess.core.dagger.BaseComponent;
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.api.UserDataApi;
import com.telmetia.pureaccess.myaccess.dagger.modules.MyAccessModule;
import com.telmetia.pureaccess.myaccess.view.LocksContainerFragment;
import com.telmetia.pureaccess.myaccess.view.LocksContainerFragment_MembersInjector;
import com.telmetia.pureaccess.myaccess.view.MyAccessFragment;
import com.telmetia.pureaccess.myaccess.view.MyAccessFragment_MembersInjector;
import com.telmetia.pureaccess.myaccess.view.OfflineLocksContainerFragment;
import com.telmetia.pureaccess.myaccess.view.OfflineLocksContainerFragment_MembersInjector;
import com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel;
import com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMyAccessComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public BaseComponent baseComponent;

    /**
     * The module is only checked for null and then dropped. It is never stored or passed to the
     * component.
     */
    @Deprecated
    public Builder myAccessModule(MyAccessModule myAccessModule) {
      Preconditions.checkNotNull(myAccessModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * Throws if baseComponent is unset. Otherwise the component takes the BaseComponent and keeps
     * it inside its providers.
     */
    public MyAccessComponent build() {
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new MyAccessComponentImpl(baseComponent);
    }
  }

  public static final class MyAccessComponentImpl implements MyAccessComponent {
    /**
     * Assigned once in the constructor. It holds the memoizing provider, so repeated get calls
     * never build a second view model.
     */
    public Provider<MyAccessSharedViewModel> myAccessSharedViewModelProvider;

    /**
     * The adapters below keep only the baseComponent reference. Their getters run when get is
     * called on them, not during this constructor.
     */
    public MyAccessComponentImpl(BaseComponent baseComponent) {
      // One shared view model instance for all fragments of this component
      this.myAccessSharedViewModelProvider = DoubleCheck.provider(MyAccessSharedViewModel_Factory.create(new GetApplicationProvider(baseComponent), new GetContextProvider(baseComponent), new GetBaseDataRepositoryProvider(baseComponent), new GetAnalyticsProvider(baseComponent), new GetUserDataApiProvider(baseComponent)));
    }

    /**
     * DoubleCheck creates the view model on the first call and returns that instance afterwards.
     * Creation is synchronized, so concurrent first calls still yield one object.
     */
    private MyAccessSharedViewModel myAccessSharedViewModel() {
      return myAccessSharedViewModelProvider.get();
    }

    @Override
    public void inject(MyAccessFragment fragment) {
      injectMyAccessFragment(fragment);
    }

    @Override
    public void inject(LocksContainerFragment fragment) {
      injectLocksContainerFragment(fragment);
    }

    @Override
    public void inject(OfflineLocksContainerFragment fragment) {
      injectOfflineLocksContainerFragment(fragment);
    }

    /**
     * All three injection methods pass the same shared view model, so the three fragments hold
     * references to one object.
     */
    private MyAccessFragment injectMyAccessFragment(MyAccessFragment instance) {
      MyAccessFragment_MembersInjector.injectSharedViewModel(instance, myAccessSharedViewModel());
      return instance;
    }

    private LocksContainerFragment injectLocksContainerFragment(LocksContainerFragment instance) {
      LocksContainerFragment_MembersInjector.injectSharedViewModel(instance, myAccessSharedViewModel());
      return instance;
    }

    private OfflineLocksContainerFragment injectOfflineLocksContainerFragment(
        OfflineLocksContainerFragment instance) {
      OfflineLocksContainerFragment_MembersInjector.injectSharedViewModel(instance, myAccessSharedViewModel());
      return instance;
    }

    /**
     * Adapts one BaseComponent getter into a Provider. A null from the getter throws a
     * NullPointerException when get is called, not when the component is built.
     */
    public static final class GetApplicationProvider implements Provider<Application> {
      public final BaseComponent baseComponent;

      public GetApplicationProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getApplication());
      }
    }

    /**
     * Same adapter shape as above, for the Context getter.
     */
    public static final class GetContextProvider implements Provider<Context> {
      public final BaseComponent baseComponent;

      public GetContextProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getContext());
      }
    }

    /**
     * Same adapter shape as above, for the repository getter.
     */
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

    /**
     * Same adapter shape as above, for the analytics getter.
     */
    public static final class GetAnalyticsProvider implements Provider<AnalyticsWrapper> {
      public final BaseComponent baseComponent;

      public GetAnalyticsProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public AnalyticsWrapper get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getAnalytics());
      }
    }

    /**
     * Same adapter shape as above, for the UserDataApi getter.
     */
    public static final class GetUserDataApiProvider implements Provider<UserDataApi> {
      public final BaseComponent baseComponent;

      public GetUserDataApiProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public UserDataApi get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getUserDataApi());
      }
    }
  }
}
