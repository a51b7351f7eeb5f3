/*
 * Shows the screen for when there are no access points by binding an injected view model to its
 * inflated layout. Injection runs in onAttach, before onCreate hands that view model to the base
 * class as mViewModel. onCreateView then casts mViewModel back to bind it to the layout.
 */
package com.telmetia.pureaccess.myaccess.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.view.ViewModelFragment
import com.telmetia.pureaccess.myaccess.dagger.components.DaggerAccessFragmentComponent
import com.telmetia.pureaccess.myaccess.databinding.FragmentNoAccessPointsBinding
import com.telmetia.pureaccess.myaccess.viewmodel.NoAccessPointsViewModel
import javax.inject.Inject

class NoAccessPointsFragment : ViewModelFragment() {

  @Inject
  lateinit var noAccessPointsViewModel: NoAccessPointsViewModel


  override fun onAttach(context: Context) {
    super.onAttach(context)

    val baseComponent = (context.applicationContext as BaseComponentProvider).provideBaseComponent()
    DaggerAccessFragmentComponent.builder().baseComponent(baseComponent).build().inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Set before super.onCreate is called, so the base class runs its creation with mViewModel
    // already assigned.
    mViewModel = noAccessPointsViewModel
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val mBinding = FragmentNoAccessPointsBinding.inflate(layoutInflater)
    mBinding.viewModel = mViewModel as NoAccessPointsViewModel
    return mBinding.root
  }
}
