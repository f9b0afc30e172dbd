/*
 * Shows three web pages in a swipeable ViewPager2 under a tab bar of icons, then returns to the
 * previous screen when the back button is pressed. TabLayoutMediator calls attachTabView for each
 * page, and createTabView picks that page's icon. A selection listener recolours the icons through
 * updateTabIconTint and logs the tab key from getTabKey. After the view exists, a delayed post
 * moves the pager to the page requested in the navigation arguments. PsaPagerAdapter builds one
 * WebViewFragment per page, taking its URL from remote config JSON or falling back to the home
 * URL.
 */
package com.pribenia.app.ui.webview

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.analytics2.InfoCarouselEventLogger
import app.config.RemoteConfigProvider
import app.databinding.MainLayoutBinding2
import app.game.ComplianceInfo
import app.json.GsonProvider
import app.navargs.PsaInfoWebviewArgs
import app.navargs.WebViewFragmentArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.reduceDragSensitivity

class PsaInfoWebview : Fragment() {

  private val binding by dataBindingLazy<MainLayoutBinding2>(R.layout.psa_info_webview)

  private val args by navArgs<PsaInfoWebviewArgs>()

  companion object {
    const val CACHE_SIZE = 8
  }

  /**
   * Positions 0 to 2 get their own icon, and any other position gets the error icon, so a fourth
   * page would need a new branch here.
   */
  private fun createTabView(position: Int): View { // Inflate the custom tab view
    val customTabView: View = layoutInflater.inflate(R.layout.psa_widget_image_view, null)
    // The `!!` throws if the layout has no image_view, and the tint code below looks up the same
    // id.
    val iconImageView: ImageView =
      customTabView.findViewById<ImageView>(R.id.image_view)!!

    // Set your desired dynamic drawable resource for each tab
    when (position) {
      0 -> iconImageView.setImageResource(R.drawable.ic_wifi)
      1 -> iconImageView.setImageResource(R.drawable.ic_18_plus)
      2 -> iconImageView.setImageResource(R.drawable.ic_shield)
      else -> iconImageView.setImageResource(R.drawable.ic_error)
    }

    return customTabView
  }

  /**
   * Tints both the icon and its background: black on caribbean_green when selected, white_40 on
   * white_10 otherwise.
   */
  private fun updateTabIconTint(iconImageView: ImageView, isSelected: Boolean) {
    if (isSelected) {
      iconImageView.imageTintList =
        ColorStateList.valueOf(
          ContextCompat.getColor(requireContext(), R.color.black)
        ) // Selected tint color
      iconImageView.backgroundTintList =
        ColorStateList.valueOf(
          ContextCompat.getColor(requireContext(), R.color.caribbean_green)
        ) // Selected tint color
    } else {
      iconImageView.imageTintList =
        ColorStateList.valueOf(
          ContextCompat.getColor(requireContext(), R.color.white_40)
        ) // Unselected tint color
      iconImageView.backgroundTintList =
        ColorStateList.valueOf(
          ContextCompat.getColor(requireContext(), R.color.white_10)
        ) // Unselected tint color
    }
  }

  private fun attachTabView(tab: TabLayout.Tab, position: Int) {
    tab.customView = createTabView(position)
  }

  /**
   * Logs the click with the key of the tab showing at that moment, then pops the back stack to
   * psaInfoFragment.
   */
  private fun onNavigateClick(view: View) {
    InfoCarouselEventLogger.logBackButtonClicked(
      "PsaWidgetWebview",
      getTabKey(binding.tabLayout.selectedTabPosition)
    )
    popBackStackSafely(this, R.id.psaInfoFragment)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding.secondButton.setOnClickListener { onNavigateClick(it) }

    // The adapter must be set before TabLayoutMediator.attach, which throws if the ViewPager2 has
    // no adapter.
    binding.viewPager.adapter = PsaPagerAdapter(this)
    binding.viewPager.reduceDragSensitivity(3)
    // Set up the TabLayout with the ViewPager2
    TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
        attachTabView(tab, position)
      }
      .attach()
    // The tab already selected at attach time is never reported to the listener added below, so it
    // is tinted by hand here; without this, the first tab starts in unselected colours.
    with(binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)) {
      this?.customView
        ?.findViewById<ImageView>(R.id.image_view)
        ?.let { updateTabIconTint(it, true) }
    }
    // Selecting and unselecting tint the incoming and outgoing tabs, so only one icon is
    // highlighted at a time.
    binding.tabLayout.addOnTabSelectedListener(
      object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
          tab.customView
            ?.findViewById<ImageView>(R.id.image_view)
            ?.let { updateTabIconTint(it, true) }
          // Inside onTabSelected, selectedTabPosition already equals the new tab, so the log names
          // the tab just chosen.
          InfoCarouselEventLogger
            .logImportantInfoButtonClicked(
              "PsaWidgetWebview",
              getTabKey(binding.tabLayout.selectedTabPosition)
            )
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
          tab.customView
            ?.findViewById<ImageView>(R.id.image_view)
            ?.let { updateTabIconTint(it, false) }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
      }
    )

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The page switch waits 100 ms on a Handler, and the screen-view log below uses args.index
    // even though the pager may not have moved yet.
    Handler().postDelayed({ selectInitialPage() }, 100)
    InfoCarouselEventLogger
      .logImportantInfoScreenViewed(args.entryPoint, getTabKey(args.index))
  }

  /**
   * Maps a page index to an analytics key; any other index, including -1 when no tab is selected,
   * gives "unknown".
   */
  private fun getTabKey(index: Int): String {
    return when (index) {
      0 -> "wifi"
      1 -> "gaming"
      2 -> "certificate"
      else -> "unknown"
    }
  }

  /**
   * The isVisible check skips the scroll if the fragment is no longer shown when the delayed post
   * runs.
   */
  private fun selectInitialPage() {
    if (isVisible) {
      binding.viewPager.setCurrentItem(args.index, true)
    }
  }

  class PsaPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * The remote config JSON is parsed once per adapter, on the first createFragment call, and a
     * null field in it makes that page use the default URL.
     */
    private val webUrlsPsa by lazy {
      GsonProvider.retrofitGson.fromJson(
        RemoteConfigProvider.getInstance().getString("psa_widget_website_urls"),
        ComplianceInfo::class.java
      )
    }

    /**
     * This must match the branches in createFragment and createTabView, which each handle
     * positions 0 to 2.
     */
    override fun getItemCount(): Int {
      return 3 // Number of fragments
    }

    override fun createFragment(position: Int): Fragment {
      val webViewFragment = WebViewFragment()
      // The home URL is read again on every call, so it reflects the current remote config value.
      val defaultUrl = RemoteConfigProvider.getInstance().getString("webHomeUrl")
      val webviewUrl =
        when (position) {
          0 -> {
            // Create URL for fragment at position 0
            webUrlsPsa.connectivity ?: defaultUrl
          }
          1 -> {
            webUrlsPsa.responsibleGaming ?: defaultUrl

            // Create URL for fragment at position 1
          }
          2 -> {
            // Create URL for fragment at position 2
            webUrlsPsa.certifications ?: defaultUrl
          }
          else -> defaultUrl // handle error
        }
      // The chosen URL reaches WebViewFragment through its navigation-args bundle, with an empty
      // string and false as the other two arguments.
      webViewFragment.arguments = WebViewFragmentArgs(webviewUrl, "", false).toBundle()

      return webViewFragment
    }
  }
}
