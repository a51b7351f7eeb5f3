/*
 * Supplies the settings view model to SettingsComponent, building a ProfileViewModel from the
 * Context, BaseDataRepository, WebApi and Auth0Provider bindings and exposing it as IViewModel
 * under the name profile_viewmodel.
 */
package com.telmetia.pureaccess.settings.dagger

import android.content.Context
import com.telmetia.pureaccess.core.dagger.FragmentScope
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.IViewModel
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.settings.profile.ProfileViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class SettingsModule {
    @Provides
    @FragmentScope
    @Named("profile_viewmodel")
    fun providesProfileViewModel(context: Context, dataRepository: BaseDataRepository, webApi: WebApi,
                                 auth0Provider: Auth0Provider): IViewModel {
        return ProfileViewModel(context, dataRepository, webApi, auth0Provider)
    }
}
