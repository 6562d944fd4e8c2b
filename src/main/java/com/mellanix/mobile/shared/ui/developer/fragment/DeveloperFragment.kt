/*
 * Runs a developer screen where a tester can pick, add or delete backend end points, view feature
 * switches from the default remote config, copy the FCM token and Firebase installation id, and
 * impersonate a user. onViewCreated sets up listeners first, then builds both RecyclerView
 * adapters, then subscribes to the view model's flows, so the adapter fields exist before any list
 * data can arrive. Data moves from DeveloperViewModel flows into the adapters and text fields,
 * while clicks call back into the view model. The exit flow ends the whole process, and the
 * impersonation flow restarts the app at HomeActivity.
 */
package com.mellanix.mobile.shared.ui.developer.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.developer.DeveloperEndPoint
import com.mellanix.mobile.shared.databinding.FragmentDeveloperBinding
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.makeSnack
import com.mellanix.mobile.shared.internal.ext.onResult
import com.mellanix.mobile.shared.internal.fragment.BaseFragment
import com.mellanix.mobile.shared.ui.developer.adapter.DeveloperEndPointAdapter
import com.mellanix.mobile.shared.ui.developer.adapter.DeveloperFeatureSwitchAdapter
import com.mellanix.mobile.shared.ui.developer.dialog.AddNewEndPointDialog
import com.mellanix.mobile.shared.ui.developer.viewmodel.DeveloperViewModel
import com.mellanix.mobile.shared.ui.home.activity.HomeActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.installations.FirebaseInstallations

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.system.exitProcess

import org.koin.androidx.viewmodel.ext.android.viewModel

class DeveloperFragment : BaseFragment<FragmentDeveloperBinding>() {

    // region Properties

    val viewModel: DeveloperViewModel by viewModel()
    /**
     * Created in setupAdapters, which runs before setupViewModel starts collecting, so
     * updateAdapter finds it set; the safe call means a missing adapter just drops the list.
     */
    private var endPointsAdapter: DeveloperEndPointAdapter? = null
    private var featureSwitchAdapter: DeveloperFeatureSwitchAdapter? = null

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDeveloperBinding = FragmentDeveloperBinding.inflate(inflater, container, false)

    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupAdapters()
        setupViewModel()
    }

    // region Setup

    private fun setupListeners() {
        // Registers saveEndPoint as the handler for results delivered under the "NEW_END_POINT"
        // key, so the sender of a new end point must use exactly this key.
        onResult("NEW_END_POINT", viewModel::saveEndPoint)
        binding.ivEndPointAddNew.setOnClickListener {
            AddNewEndPointDialog.show(parentFragmentManager)
        }
        binding.impersonateButton.setOnClickListener {
            val impersonationId = binding.impersonationCode.text.toString()
            // Empty input is ignored, but the text is not trimmed, so whitespace-only input is
            // still sent to the view model.
            if (impersonationId.isNotEmpty()) viewModel.impersonation(impersonationId)
        }
        binding.btnCopy.apply {
            setOnClickListener {
                val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("FCM Token", binding.fcmToken.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this@DeveloperFragment.context, R.string.token_copied, Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnFiiCopy.setOnClickListener {
            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Firebase Installation id", binding.fiiToken.text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, R.string.token_copied, Toast.LENGTH_SHORT).show()
        }
        // The installation id arrives asynchronously; only a successful task fills fiiToken, and a
        // failed task leaves the field unchanged. The try block only catches exceptions thrown
        // while starting the request, not task failures.
        try {
            FirebaseInstallations.getInstance().id
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (task.isSuccessful) {
                        binding.fiiToken.setText(task.result)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupAdapters() {
        binding.rvEndpoints.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            // Selecting the end point that is already selected shows a snackbar instead of calling
            // the view model, so selectEndPoint runs only on a real change. Deletion goes to the
            // view model with no confirmation.
            endPointsAdapter = DeveloperEndPointAdapter(
                onEndPointSelect = { endPoint ->
                    if (!endPoint.selected) {
                        viewModel.selectEndPoint(endPoint)
                    } else {
                        makeSnack("This End Point is already selected")
                    }
                },
                onEndPointDelete = { endPoint ->
                    viewModel.deleteEndPoint(endPoint)
                }
            )
            adapter = endPointsAdapter
        }

        binding.rvFeatureSwitch.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            featureSwitchAdapter = DeveloperFeatureSwitchAdapter()
            adapter = featureSwitchAdapter
        }
    }

    private fun setupViewModel() {
        collect(viewModel.endPoints) { endPoints ->
            updateAdapter(endPoints)
        }
        // Finishes the activity and then terminates the process with status 0, so nothing after
        // this handler runs.
        collect(viewModel.exit) {
            requireActivity().finish()
            exitProcess(status = 0)
        }
        collect(viewModel.impersonation) {
            // HomeActivity is started before this activity finishes, so the task still has a
            // screen when this one closes.
            startActivity(Intent(requireActivity(), HomeActivity::class.java))
            requireActivity().finish()
        }
        collect(viewModel.defaultRemoteConfig) { configs ->
            featureSwitchAdapter?.submitData(configs)
        }
        collect(viewModel.loading, ::showLoading)
        collect(viewModel.fcmToken) {
            binding.fcmToken.setText(it)
        }
    }

    private fun updateAdapter(endPoints: List<DeveloperEndPoint>) {
        // Launched in the view lifecycle scope, so the pending delay is cancelled if the view is
        // destroyed, and binding is not touched afterwards. Each new list starts its own
        // coroutine, so rapid updates can each scroll to the top.
        viewLifecycleOwner.lifecycleScope.launch {
            // Submit the list of end points to the adapter
            endPointsAdapter?.submitList(endPoints)

            // Delay for a short duration after submitting data
            delay(500)

            // Scroll the RecyclerView to the top
            binding.rvEndpoints.smoothScrollToPosition(0)
        }
    }

    // endregion
}
