/*
 * Feeds a ViewPager an endless carousel of banner images. With at least two banners, one extra
 * page is added at each end, and getActualPosition maps every pager position to a banner. Once
 * scrolling stops, the listener installed by attach jumps from an end page to its real twin, so
 * the user can keep swiping in one direction.
 */
package com.mellanix.mobile.shared.internal.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mellanix.mobile.shared.core.model.banners.Banner
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.internal.view.InfinitePageIndicator
import com.mellanix.mobile.shared.internal.view.image.LoadingResizableImageView

class BannersAdapter(
  val list: List<Banner>,
  private val useMobileImages: Boolean,
  private val picturesManager: ImageLoader,
  private val onClicked: ((banner: Banner) -> Unit)? = null
) : PagerAdapter() {

  private val _items: MutableList<Banner> = mutableListOf()

  var padding: Int = 0

  init {
    setItems(list)
  }

  val items: MutableList<Banner>
    get() = _items

  val realSize get() = _items.size
  fun setItems(value: List<Banner>) {
    _items.clear()
    _items.addAll(value)
    // One banner or none needs no wrap-around, so no end pages are added.
    padding = if (_items.size < 2) 0 else 1
    notifyDataSetChanged()
  }

  override fun getCount() = _items.size + padding * 2

  override fun isViewFromObject(view: View, obj: Any) = view === obj

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val banner = items[getActualPosition(position)]

    val context = container.context
    val bannerView = LoadingResizableImageView(context).apply {
      layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
      imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    picturesManager.loadBannerImage(
      bannerView,
      banner.mobileImage.takeIf { useMobileImages && !it.isNullOrBlank() } ?: banner.image
    )
    bannerView.setOnClickListener { onClicked?.invoke(banner) }
    container.addView(bannerView)
    return bannerView
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    container.removeView(obj as View)
  }

  fun getActualPosition(position: Int): Int {
    // Adding the size keeps the value non-negative before the modulo. With three banners and
    // padding 1, position 0 gives 2 (the last banner), 1 gives 0 and 4 gives 0 (the first).
    val actualPosition = _items.size + position - padding
    return actualPosition % _items.size
  }


  fun attach(banners: ViewPager?, bannersIndicator: InfinitePageIndicator?) {
    if (banners != null) {
      banners.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        var nextPosition = -1

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
          // With three banners, page 0 shows the last banner and maps to page 3. Page 4 (count -
          // 1) shows the first banner and maps to page 1, so the jump looks seamless.
          nextPosition = when (position) {
            0 -> realSize
            count - 1 -> 1
            else -> position
          }
        }

        override fun onPageScrollStateChanged(state: Int) {
          if (state == ViewPager.SCROLL_STATE_IDLE) {
            // The jump waits for the idle state and runs without animation, so it never interrupts
            // a swipe in progress.
            banners.setCurrentItem(nextPosition, false)
            bannersIndicator?.setCurrentItem(getActualPosition(nextPosition))
          }
        }
      })
    }
  }
}
