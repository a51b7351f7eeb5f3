package com.telmetia.pureaccess.mfr;

import androidx.databinding.BindingBuildInfo;

/**
 * This class is used to trigger Data Binding to let it know to generate binder classes for layout
 * in the src directory.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
