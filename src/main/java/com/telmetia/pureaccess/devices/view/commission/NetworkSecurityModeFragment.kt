/*
 * Lets the user pick a Wi-Fi security mode from a list built in code rather than inflated from a
 * layout. Tapping a row writes its label into the view model, asks the view model to re-evaluate
 * the security choice, then navigates to OtherNetworkFragment. Injection in onAttach must finish
 * before any tap, because the handlers read the lateinit view model.
 */
package com.telmetia.pureaccess.devices.view.commission

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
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
        // The application must implement NetworkComponentProvider, or this cast throws
        // ClassCastException.
        super.onAttach(context)
        (context.applicationContext as NetworkComponentProvider).provideNetworkComponentProvider().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the same three labels in the same order as setUpSecurityDropDown, so both screens
        // hand the view model identical strings.
        val modes = listOf(R.string.none, R.string.wpa, R.string.wpa_pea).map { getString(it) }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            modes.forEach { mode ->
                addView(TextView(context).apply {
                    text = mode
                    setOnClickListener {
                        // The localized label itself, not an index or enum, is what gets stored
                        // here and passed on in the next call.
                        networkSettingsViewModel.secType = mode
                        networkSettingsViewModel.checkSecurityChange(mode)
                        findNavController().navigate(NetworkSecurityModeFragmentDirections.actionNetworkSecurityModeFragmentToOtherNetworkFragment())
                    }
                })
            }
        }
    }
}
