/*
 * Hosts a single help centre fragment chosen from the parcelable args in its launch intent:
 * HelpCenterFragment for MainHelpCenterActivityArgs, or an HTML page fragment for a given URL. The
 * fragment is added once under a fixed tag and is reused when the activity is recreated.
 */
package com.telvovel.mobileapp.helpcenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.app.telvovel.R
import com.telvovel.mobileapp.helpcenter.fragment.HelpCenterFragment
import com.telvovel.mobileapp.helpcenter.fragment.HelpCenterHtmlPageFragmentBuilder
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt

class HelpCenterActivity : OpBaseActivityKt() {

    /**
     * Read on first access; the intent must carry the args under KEY_ARGS, as newIntent puts them,
     * or the !! throws.
     */
    private val args: HelpCenterActivityArgs by lazy {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<HelpCenterActivityArgs>(KEY_ARGS)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val tag = when (args) {
            MainHelpCenterActivityArgs -> "HelpCenterFragment"
            is HtmlPageHelpCenterActivityArgs -> "HelpCenterHtmlPageFragment"
        }
        // After recreation the fragment manager has already restored the fragment under this tag,
        // so adding it again would stack a duplicate.
        if (supportFragmentManager.findFragmentByTag(tag) != null) {
            return
        }

        val fragment: OpBaseFragmentKt = when (args) {
            MainHelpCenterActivityArgs -> HelpCenterFragment()
            is HtmlPageHelpCenterActivityArgs -> HelpCenterHtmlPageFragmentBuilder.newHelpCenterHtmlPageFragment(
                (args as HtmlPageHelpCenterActivityArgs).url
            )
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.activityContent, fragment, tag)
        transaction.commit()
    }

    companion object {

        private const val KEY_ARGS = "args"

        @JvmStatic
        fun newIntent(context: Context, args: HelpCenterActivityArgs): Intent {
            return Intent(context, HelpCenterActivity::class.java)
                .putExtra(KEY_ARGS, args)
        }

    }
}
