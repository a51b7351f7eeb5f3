/*
 * Shows a dialog where the user names a lock during commissioning, checks the name on every
 * keystroke and switches the field between normal and error styling while gating the save button.
 * Saving stores the trimmed name in the shared CommissioningViewModel and navigates to one of two
 * screens, chosen by the device manufacturer string. The order of calls matters: onAttach injects
 * the view model, onCreate hands it to the base class, and onCreateView inflates the binding that
 * every UI helper here reads.
 */
package com.telmetia.pureaccess.devices.view.commission

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.view.ZentraDialogFragment
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentEditLockNameBinding
import com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel

import java.util.regex.Pattern

import javax.inject.Inject

class
EditLockNameFragment : ZentraDialogFragment() {

    private lateinit var viewBinding: FragmentEditLockNameBinding

    @Inject
    lateinit var commissioningViewModel: CommissioningViewModel

    // Matches any character that is not allowed in a lock name
    private val disallowedCharacters = Pattern.compile("[^A-Za-z\\d# _-]")

    // The checks run in the same order as getValidationError. An empty string passes all three
    // checks and returns true, so emptiness has to be handled by the caller.
    fun isNameValid(newName: String): Boolean {
        if (newName.startsWith(" ")) {
            return false
        }
        if (newName.endsWith(" ")) {
            return false
        }
        if (!disallowedCharacters.matcher(newName).find()) {
            return true
        }
        return false
    }

    // This returns the message for the first rule that fails, and null when the name is valid. It
    // also returns null when the fragment has no context, because of the safe call on context.
    fun getValidationError(newName: String): String? {
        if (newName.startsWith(" ")) {
            return context?.getString(R.string.name_cannot_start_with_space)
        }
        if (newName.endsWith(" ")) {
            return context?.getString(R.string.name_cannot_end_with_space)
        }
        if (disallowedCharacters.matcher(newName).find()) {
            return context?.getString(R.string.name_cannot_special_character_besides)
        }

        return null
    }

    // Call this only after onCreateView has set viewBinding. Otherwise the lateinit access throws.
    fun disableSaveButton() {
        viewBinding!!.headerLayout.saveButton.alpha = 0.5f
        viewBinding.headerLayout.saveButton.isEnabled = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerFragmentComponent.builder()
            .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is set before super.onCreate, so mViewModel already holds the instance
        // injected in onAttach when the base onCreate runs.
        mViewModel = commissioningViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentEditLockNameBinding.inflate(layoutInflater)
        // The cast cannot fail here because onCreate assigned the injected CommissioningViewModel.
        viewBinding.viewModel = mViewModel as CommissioningViewModel
        viewBinding.lifecycleOwner = this

        // Save button callback
        viewBinding.headerLayout.saveButton.setOnClickListener {
            // Set name of the lock and navigate
            viewBinding.viewModel!!.setSelectedDeviceName(viewBinding.nameEditText.text.toString().trim())
            // The manufacturer is compared case-insensitively, so "Amazon" and "AMAZON" both take
            // the discovering-list route. Every other value goes to network selection.
            if (Build.MANUFACTURER.equals("amazon", ignoreCase = true)) {
                findNavController().navigate(EditLockNameFragmentDirections.actionEditLockNameFragmentToDiscoveringListFragment())
            } else {
                findNavController().navigate(EditLockNameFragmentDirections.actionEditLockNameFragmentToSelectNetworkFragment())
            }
        }

        // This applies the neutral styling and the character-limit hint before any text is typed.
        resetErrorUI()
        // Cancel button callback
        viewBinding.headerLayout.closeButton.setOnClickListener {
            dismiss()
        }

        // Save stays disabled until the watcher sees a name that is valid and not blank.
        disableSaveButton()

        // Check if name is valid
        viewBinding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // Validate the entered name
                val lockName = s.toString()

                // Validity is tested before blankness, so "   " reports the leading-space error.
                // An empty string passes validation and falls into the blank branch, which clears
                // any error.
                if (!isNameValid(lockName)) {
                    setErrorUI(getValidationError(s.toString()))
                    disableSaveButton()
                } else if (s.isNullOrBlank()) {
                    // Disable save button if the name is null or blank
                    disableSaveButton()
                    resetErrorUI()
                } else {
                    viewBinding.headerLayout.saveButton.alpha = 1f
                    viewBinding.headerLayout.saveButton.isEnabled = true
                    resetErrorUI()
                }

                // The enabled state is recomputed from emptiness and validity alone. It gives the
                // same result as the branches above, for example false for "" and true for "Lock
                // 1".
                viewBinding.headerLayout.saveButton.isEnabled =
                    s.toString().isNotEmpty() && isNameValid(lockName)
            }
        })
        viewBinding.headerLayout.headerText.text = requireContext().getText(R.string.add_lock_name)
        return viewBinding.root
    }

    fun resetErrorUI() {
        viewBinding.editNameSection.setHintTextAppearance(R.style.CustomHintTextAppearance)
        viewBinding.characterLimitTextview.text =
            requireContext().getText(R.string.character_limit_description)
        viewBinding.characterLimitTextview.setTextColor(requireContext().getColor(R.color.dark_grey))
        viewBinding.editNameSection.setBoxStrokeColor(requireContext().getColor(R.color.z_primary_dark_green))
    }

    // A null message, for instance when there is no context, leaves the helper text empty while
    // the red styling still applies.
    fun setErrorUI(errorMessage: String?) {
        viewBinding.editNameSection.setHintTextAppearance(R.style.ErrorHintTextAppearance)
        viewBinding.characterLimitTextview.text = errorMessage
        viewBinding.characterLimitTextview.setTextColor(requireContext().getColor(R.color.z_red))
        viewBinding.editNameSection.setBoxStrokeColor(requireContext().getColor(R.color.z_red))
    }
}
