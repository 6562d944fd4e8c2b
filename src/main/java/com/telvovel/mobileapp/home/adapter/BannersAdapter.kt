/*
 * Shows banners in a ViewPager as full-size image views and makes the pager appear to loop. With
 * two or more banners, one padding page is added at each end. getActualPosition maps every pager
 * position back to a banner index, so the end pages show copies of the last and first banner.
 * attach snaps the pager from a padding page to the matching real page once a swipe settles.
 */
package com.telvovel.mobileapp.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.telvovel.mobileapp.home.view.InfinitePageIndicatorKt
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingResizableImageView
import com.telvovel.opcart.commons.legacy.models.banners.Banner

class BannersAdapter(val list: List<Banner>,
                     private val useMobileImages: Boolean,
                     private val picturesManager: PicturesManager,
                     private val onClicked: ((Banner) -> Unit)? = null) : PagerAdapter() {

    private val _items = mutableListOf<Banner>()

    val realSize get() = _items.size

    fun setItems(value: List<Banner>) {
        _items.clear()
        _items.addAll(value)
        // With 3 banners padding is 1 and getCount gives 5; a single banner or an empty list gets
        // no padding.
        padding = if (_items.size < 2) 0 else 1

        notifyDataSetChanged()
    }

    // Extra page on each side so the pager can wrap around
    var padding = 0

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getCount() = _items.size + (2 * padding)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val banner = items[getActualPosition(position)]

        val imageView = LoadingResizableImageView(container.context)

        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP

        // The mobile image is used only when requested and not null or blank; otherwise the
        // regular image is loaded.
        picturesManager.loadBannerImage(imageView, if (useMobileImages && !banner.mobileImage.isNullOrBlank()) {
            banner.mobileImage
        } else {
            banner.image
        })

        imageView.setOnClickListener { onClicked?.invoke(banner) }

        container.addView(imageView)

        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Needs a non-empty list. With 3 banners, position 0 of 5 maps to (0 - 1 + 3) % 3 = 2, the
     * last banner, and position 4 maps to 0, the first.
     */
    fun getActualPosition(position: Int): Int = (position - padding + _items.size) % _items.size

    fun attach(banners: ViewPager?, bannersIndicator: InfinitePageIndicatorKt?) {
        if (banners != null) {
            banners.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                private var nextPosition = -1

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

                override fun onPageSelected(position: Int) {
                    // Padding page 0 targets position realSize, which shows the same last banner;
                    // the final padding page targets 1, the first banner.
                    nextPosition = when (position) {
                        0 -> realSize
                        count - 1 -> 1
                        else -> position
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        // The jump is made without animation and only once scrolling is idle, so
                        // the page swap is not visible; the indicator is given the banner index,
                        // not the pager position.
                        banners?.setCurrentItem(nextPosition, false)
                        bannersIndicator?.setCurrentItem(getActualPosition(nextPosition))
                    }
                }
            })
        }
    }

    val items get() = _items

    /**
     * This runs after padding's initializer, so the padding set by setItems is not reset to 0.
     */
    init {
        setItems(list)
    }
}
