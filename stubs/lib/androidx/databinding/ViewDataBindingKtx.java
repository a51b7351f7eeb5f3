// Stands in for androidx.databinding:databinding-ktx (ViewDataBindingKtx), which no registry here serves.
package androidx.databinding;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlinx.coroutines.flow.Flow;

/** Lets generated bindings observe a StateFlow while their lifecycle owner is started. */
public final class ViewDataBindingKtx {
    private ViewDataBindingKtx() {
    }

    /** Watches flow as local field localFieldId of the binding; null stops watching. */
    public static boolean updateStateFlowRegistration(ViewDataBinding viewDataBinding, int localFieldId, Flow<?> flow) {
        return viewDataBinding.updateRegistration(localFieldId, flow,
                () -> new StateFlowListener(viewDataBinding, localFieldId, flow));
    }

    /** Collects the flow (as LiveData) under the binding's lifecycle owner; without one it waits. */
    private static final class StateFlowListener extends ViewDataBinding.LocalFieldListener {
        private final LiveData<?> liveData;
        private final Observer<Object> observer = value -> changed(0);
        private boolean registered;

        StateFlowListener(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
            super(binding, localFieldId, flow);
            liveData = FlowLiveDataConversions.asLiveData(flow);
        }

        @Override
        void register() {
            registered = true;
            if (lifecycleOwner != null) {
                liveData.observe(lifecycleOwner, observer);
            }
        }

        @Override
        void unregister() {
            registered = false;
            liveData.removeObserver(observer);
        }

        @Override
        void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
            liveData.removeObserver(observer);
            super.setLifecycleOwner(owner);
            if (registered && owner != null) {
                liveData.observe(owner, observer);
            }
        }
    }
}
