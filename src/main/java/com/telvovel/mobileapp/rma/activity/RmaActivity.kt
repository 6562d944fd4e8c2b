package com.telvovel.mobileapp.rma.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.R
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt
import com.telvovel.mobileapp.rma.fragment.RmaSearchOrderFragment
import com.telvovel.mobileapp.rma.fragment.RmaStatusFragment
import com.telvovel.mobileapp.rma.viewmodel.RmaViewModel
import com.telvovel.mobileapp.rma.viewmodel.RmaViewModelFactory
import com.telvovel.opcart.commons.legacy.utility.observe
import javax.inject.Inject

class RmaActivity : OpBaseActivityKt() {

    /**
     * Must be injected before viewModel is first read, which happens in onCreate through
     * setupFragments.
     */
    @Inject
    lateinit var viewModelFactory: RmaViewModelFactory

    private val args: RmaActivityArgs by lazy {
        // Throws if the activity was started without an extra under KEY_ARGS, so it must be
        // launched through newIntent.
        intent.getParcelableExtra(KEY_ARGS)!!
    }

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RmaViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The heading stays hidden for both argument kinds.
        setHeadingVisibility(false)
        setupFragments()

        observe(viewModel.loading, ::showLoading)
        observe(viewModel.error, ::showError)
    }

    private fun setupFragments() {
        // The fragment-tag check skips setup when the fragment manager already restored a
        // fragment, so a recreated activity does not add a duplicate or reload its data. The
        // status screen is set up again when its view model comes back empty (after the process
        // was ended), since the restored fragment reads the return id and order from it.
        when (val args = args) {
            is RmaSearchOrderRmaActivityArgs -> {
                if (supportFragmentManager.findFragmentByTag("RmaSearchOrderFragment") != null) {
                    return
                }
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.activityContent,
                        RmaSearchOrderFragment(),
                        "RmaSearchOrderFragment"
                    )
                    .commit()
            }
            is RmaStatusRmaActivityArgs -> {
                if (supportFragmentManager.findFragmentByTag("RmaStatusFragment") != null && viewModel.order != null) {
                    return
                }
                // The id is set before the order loads and before the fragment attaches, so the
                // fragment reads state already seeded on the shared view model.
                viewModel.rmaId = args.rmaId
                viewModel.loadOrder(args.order, args.orderItemUuid)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.activityContent, RmaStatusFragment(), "RmaStatusFragment")
                    .commit()
            }
        }
    }

    companion object {

        private const val KEY_ARGS = "args"

        @JvmStatic
        fun newIntent(context: Context, args: RmaActivityArgs): Intent =
            Intent(context, RmaActivity::class.java)
                .putExtra(KEY_ARGS, args)
    }
}
