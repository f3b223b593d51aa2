// Stand-in for androidx.databinding.ViewDataBindingKtx of databinding-ktx, which no registry here serves: a binding
// watches a Flow (a view model's StateFlow) by collecting it while its lifecycle owner is started.
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object ViewDataBindingKtx {
    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<*>?): Boolean =
        viewDataBinding.updateRegistration(localFieldId, observable) { binding, id, target ->
            FlowListener(binding, id, target as Flow<*>)
        }

    private class FlowListener(binding: ViewDataBinding, localFieldId: Int, private val flow: Flow<*>) :
        ViewDataBinding.FieldListener(binding, localFieldId, flow) {
        private var job: Job? = null

        init {
            setLifecycleOwner(binding.lifecycleOwner)
        }

        override fun setLifecycleOwner(owner: LifecycleOwner?) {
            job?.cancel()
            job = owner?.lifecycleScope?.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { changed(0) } }
            }
        }

        override fun stop() {
            job?.cancel()
        }
    }
}
