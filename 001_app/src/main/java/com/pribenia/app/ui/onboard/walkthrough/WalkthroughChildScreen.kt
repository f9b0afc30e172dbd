/*
 * Shows one walkthrough page for the category passed in through the fragment arguments.
 * `newInstance` stores the category enum in the arguments bundle under "walkthrough_category", and
 * `onCreateView` reads it back after injection. It then binds the category's title text, body
 * text, placeholder resource and image URL into the layout.
 */
package com.pribenia.app.ui.onboard.walkthrough

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pribenia.app.R
import lib.mega.app.databinding.WalkthroughChildBinding
import lib.mega.app.helpers.FragmentHelper
import lib.mega.app.utils.WalkthroughCategoryEnum

class WalkthroughChildScreen : Fragment() {

    private lateinit var binding: WalkthroughChildBinding

    companion object {
        private val TAG by lazy { javaClass.canonicalName }

        /**
         * Use this factory rather than the constructor: the enum goes into the arguments bundle
         * under the same key `onCreateView` reads, and fragment arguments are kept when the
         * framework recreates the fragment.
         */
        fun newInstance(walkthroughCategoryEnum: WalkthroughCategoryEnum): WalkthroughChildScreen {
            val fragment = WalkthroughChildScreen()
            val args = Bundle()
            args.putParcelable("walkthrough_category", walkthroughCategoryEnum)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FragmentHelper.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_walkthrough_child, container, false)
        // With no arguments, none of title, body, placeholder or image URL is set on the binding.
        arguments?.let { args ->
            val walkthroughCategoryEnum: WalkthroughCategoryEnum = args["walkthrough_category"] as WalkthroughCategoryEnum
            binding.title = getString(walkthroughCategoryEnum.titleRes)
            binding.body = getString(walkthroughCategoryEnum.bodyRes)
            binding.placeholder = walkthroughCategoryEnum.placeholderRes

            // Only `CASH_WITHDRAWAL` uses the withdrawal image; every other category uses the hero
            // image. A null `ftueWalkthrough` or URL yields an empty string.
            val imageUrl = if(walkthroughCategoryEnum == WalkthroughCategoryEnum.CASH_WITHDRAWAL){
                walkthroughCategoryEnum.ftueWalkthrough?.walkthroughWithdrawalImageUrl ?: ""
            }else{
                walkthroughCategoryEnum.ftueWalkthrough?.walkthroughHeroImageUrl ?: ""
            }

            binding.imageUrl = imageUrl
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
