package com.telmetia.pureaccess.devices.view.commission

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.NetworkComponentProvider
import com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel
import javax.inject.Inject

/**
 * Lists the Wi-Fi security modes. Picking one sets it on the shared network view model and goes
 * back to the Other network screen.
 */
class NetworkSecurityModeFragment : Fragment() {

    @Inject
    lateinit var networkSettingsViewModel: CommNetworkSettingsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as NetworkComponentProvider).provideNetworkComponentProvider().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val modes = listOf(R.string.none, R.string.wpa, R.string.wpa_pea).map { getString(it) }
        return ListView(requireContext()).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, modes)
            setOnItemClickListener { _, _, position, _ ->
                networkSettingsViewModel.secType = modes[position]
                networkSettingsViewModel.checkSecurityChange(modes[position])
                findNavController().navigate(NetworkSecurityModeFragmentDirections.actionNetworkSecurityModeFragmentToOtherNetworkFragment())
            }
        }
    }
}
