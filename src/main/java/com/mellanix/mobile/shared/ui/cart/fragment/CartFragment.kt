/*
 * Cart fragment whose view comes from FragmentCartBinding through BaseFragment; once the view
 * exists, a button in it opens the identity confirmation dialog.
 */
package com.mellanix.mobile.shared.ui.cart.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mellanix.mobile.shared.databinding.FragmentCartBinding
import com.mellanix.mobile.shared.internal.fragment.BaseFragment
import com.mellanix.mobile.shared.ui.authorization.login.ConfirmIdentityDialog

class CartFragment : BaseFragment<FragmentCartBinding>() {

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCartBinding {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentCartBinding.inflate(inflater,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.openConfirmIdentity.setOnClickListener {
            // parentFragmentManager hosts the dialog in the manager that owns this fragment.
            ConfirmIdentityDialog.show("user@mail.example", fragmentManager = parentFragmentManager)
        }
    }

}
