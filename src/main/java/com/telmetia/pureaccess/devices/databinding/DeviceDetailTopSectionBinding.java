/*
 * Abstract binding for the device detail top section layout. It exposes the lock-type image and
 * the title text view, and holds two bindable inputs: an AccessPoint and a nullable Boolean flag
 * for the image. Instances come from the inflate and bind factories, which pass the
 * device_detail_top_section layout id to the ViewDataBinding base and cast the result. The
 * abstract setters are implemented by the subclass, which stores each value and schedules a
 * rebind; the getters return the stored values.
 */
package com.telmetia.pureaccess.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint;
import com.telmetia.pureaccess.devices.R;

public abstract class DeviceDetailTopSectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView deviceLockTypeImage;
    @NonNull
    public final AppCompatTextView deviceTitle;

    @Bindable
    protected AccessPoint mAccessPoint;
    @Bindable
    protected Boolean mShowImage;

    /**
     * The subclass passes 0 for _localFieldCount, so no fields are observed.
     */
    public DeviceDetailTopSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView deviceLockTypeImage, AppCompatTextView deviceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceLockTypeImage = deviceLockTypeImage;
        this.deviceTitle = deviceTitle;
    }

    public abstract void setAccessPoint(@Nullable AccessPoint accessPoint);
    public abstract void setShowImage(@Nullable Boolean showImage);

    @Nullable
    public AccessPoint getAccessPoint() {
        return mAccessPoint;
    }
    @Nullable
    public Boolean getShowImage() {
        return mShowImage;
    }

    @NonNull
    public static DeviceDetailTopSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot adds the view to a non-null root,
        // otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceDetailTopSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DeviceDetailTopSectionBinding)inflateInternal(inflater, R.layout.device_detail_top_section, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeviceDetailTopSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceDetailTopSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view comes back detached.
        return (DeviceDetailTopSectionBinding)inflateInternal(inflater, R.layout.device_detail_top_section, null, false, bindingComponent);
    }

    public static DeviceDetailTopSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static DeviceDetailTopSectionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from device_detail_top_section rather than inflating a new
        // one.
        return (DeviceDetailTopSectionBinding)bind(bindingComponent, view, R.layout.device_detail_top_section);
    }
}
