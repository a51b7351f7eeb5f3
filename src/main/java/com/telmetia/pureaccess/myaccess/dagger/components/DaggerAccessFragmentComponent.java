/*
 * Builds the Dagger object graph for two fragments, taking every dependency from a BaseComponent
 * supplied by the caller. Builder.build requires that BaseComponent and wraps it in
 * AccessFragmentComponentImpl. Each inject call creates a new view model from the component's
 * getters and hands it to the fragment's members injector. No view model is shared between the two
 * fragments or between repeated injections of the same fragment.
 */
package com.telmetia.pureaccess.myaccess.dagger.components;

import com.telmetia.pureaccess.core.dagger.BaseComponent;
import com.telmetia.pureaccess.myaccess.dagger.modules.AccessFragmentModule;
import com.telmetia.pureaccess.myaccess.view.CreateMobileAccessCredentialsFragment;
import com.telmetia.pureaccess.myaccess.view.CreateMobileAccessCredentialsFragment_MembersInjector;
import com.telmetia.pureaccess.myaccess.view.NoAccessPointsFragment;
import com.telmetia.pureaccess.myaccess.view.NoAccessPointsFragment_MembersInjector;
import com.telmetia.pureaccess.myaccess.viewmodel.CreateMobileAccessCredentialsViewModel;
import com.telmetia.pureaccess.myaccess.viewmodel.NoAccessPointsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAccessFragmentComponent {
  // Returns a fresh builder on each call. baseComponent must be set on it before build is called.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public BaseComponent baseComponent;

    /**
     * The argument is only checked for null and then dropped, so nothing from it reaches the built
     * component.
     */
    @Deprecated
    public Builder accessFragmentModule(AccessFragmentModule accessFragmentModule) {
      Preconditions.checkNotNull(accessFragmentModule);
      return this;
    }

    /**
     * Rejects null immediately, so a bad value fails here instead of at build.
     */
    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public AccessFragmentComponent build() {
      // Throws if baseComponent was never set, naming BaseComponent as the missing requirement.
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new AccessFragmentComponentImpl(baseComponent);
    }
  }

  public static final class AccessFragmentComponentImpl implements AccessFragmentComponent {
    public final BaseComponent baseComponent;

    public AccessFragmentComponentImpl(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    /**
     * Reads the context and repository from baseComponent on every call. A null returned by either
     * getter throws instead of reaching the view model.
     */
    private NoAccessPointsViewModel noAccessPointsViewModel() {
      return new NoAccessPointsViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository()));
    }

    @Override
    public void inject(NoAccessPointsFragment fragment) {
      injectNoAccessPointsFragment(fragment);
    }

    /**
     * Follows the same pattern with six getters, passed in the constructor's parameter order. A
     * null from any of them throws before the view model exists.
     */
    private CreateMobileAccessCredentialsViewModel createMobileAccessCredentialsViewModel() {
      return new CreateMobileAccessCredentialsViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getWebApi()), Preconditions.checkNotNullFromComponent(baseComponent.getGenerateNoTourMobileCredentialsApi()), Preconditions.checkNotNullFromComponent(baseComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(baseComponent.getAuth0Provider()));
    }

    @Override
    public void inject(CreateMobileAccessCredentialsFragment fragment) {
      injectCreateMobileAccessCredentialsFragment(fragment);
    }

    /**
     * Sets the fragment's view model through the members injector and returns the same fragment
     * instance.
     */
    private NoAccessPointsFragment injectNoAccessPointsFragment(NoAccessPointsFragment instance) {
      NoAccessPointsFragment_MembersInjector.injectNoAccessPointsViewModel(instance, noAccessPointsViewModel());
      return instance;
    }

    private CreateMobileAccessCredentialsFragment injectCreateMobileAccessCredentialsFragment(
        CreateMobileAccessCredentialsFragment instance) {
      CreateMobileAccessCredentialsFragment_MembersInjector.injectCreateCredentialsViewModel(instance, createMobileAccessCredentialsViewModel());
      return instance;
    }
  }
}
