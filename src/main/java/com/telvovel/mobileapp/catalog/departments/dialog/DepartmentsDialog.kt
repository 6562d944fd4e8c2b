/*
 * Shows a popup dialog that lists catalog departments and can be pinned at a given screen point.
 * onCreateDialog sets up the window: cancel on outside touch, no title, transparent background, no
 * dimming and a custom animation. onCreateView then applies the optional position, and
 * onViewCreated wires the RecyclerView before observing the activity-scoped view model. Each
 * departments emission replaces the adapter items, every row shows the department's shortName, and
 * tapping a row passes that department to navigation.productList.
 */
package com.telvovel.mobileapp.catalog.departments.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.catalog.Department
import com.telvovel.mobileapp.catalog.departments.viewmodel.DepartmentsViewModel
import com.telvovel.mobileapp.catalog.departments.viewmodel.DepartmentsViewModelFactory
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt
import com.telvovel.mobileapp.internal.view.decoration.OpGridItemDecoration
import com.telvovel.opcart.android.base.adapter.SimpleAdapterKt
import com.telvovel.opcart.commons.legacy.utility.observe
import javax.inject.Inject

class DepartmentsDialog : OpBaseDialogKt(R.layout.departments_dialog_layout) {

    /**
     * Screen offset for the window's top-left corner. It is read in onCreateView, so it must be
     * set before the view is created; null keeps the default placement.
     */
    var position: Point? = null

    @Inject
    lateinit var factory: DepartmentsViewModelFactory

    /**
     * Scoped to the hosting activity, so other fragments of that activity share this instance. The
     * injected factory must be ready before first access.
     */
    private val viewModel: DepartmentsViewModel by activityViewModels {
        factory
    }

    /**
     * Resolved once and then cached; the first access is in setupViews, after the view exists.
     */
    private val departments by lazy {
        view?.findViewById<RecyclerView?>(R.id.departments)
    }

    /**
     * The click callback hands the tapped Department to navigation.productList.
     */
    private val adapter by lazy {
        SimpleAdapterKt(R.layout.item_department, ::bind, { department ->
            navigation.productList(department)
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        with(dialog) {
            setCanceledOnTouchOutside(true)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        setStyle(STYLE_NO_TITLE, R.style.DepartmentsDialog)

        dialog.window?.let {
            it.attributes.windowAnimations = R.style.DepartmentsDialogAnimation
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Without this flag the screen behind the popup would be darkened.
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Anchor the dialog window at the requested screen position
        position?.let { position ->
            dialog?.window?.setGravity(Gravity.START or Gravity.TOP)
            // Assigning attributes back makes the window apply the new x and y. With START|TOP
            // gravity, a position of (100, 250) places the window 100 px from the left and 250 px
            // from the top.
            dialog?.window?.attributes = dialog?.window?.attributes?.apply {
                x = position.x
                y = position.y
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views come first, so the first departments emission reaches an adapter that is already
        // attached.
        setupViews(savedInstanceState)
        setupViewModel()
    }

    private fun setupViewModel() {
        observe(viewModel.error, ::showError)
        observe(viewModel.loading, ::showLoading)
        observe(viewModel.departments) {
            adapter.setItems(it)
        }
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        // Each created view is a freshly inflated RecyclerView, so decoration, layout manager and
        // adapter are attached every time the view exists, including after recreation.
        if (departments == null) {
            // Does nothing if the layout has no departments list.
            return
        }

        departments?.addItemDecoration(OpGridItemDecoration.defaultInstance(context))
        departments?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        departments?.setAdapter(adapter)
    }

    /**
     * Row binder passed to the adapter; if a row lacks a title view, nothing is set.
     */
    fun bind(holder: SimpleAdapterKt<Department>.SimpleViewHolder, department: Department) {
        holder.itemView.findViewById<TextView?>(R.id.title)?.let {
            it.text = department.shortName
        }
    }

    companion object {
        const val TAG = "DepartmentsDialog"
    }

}
