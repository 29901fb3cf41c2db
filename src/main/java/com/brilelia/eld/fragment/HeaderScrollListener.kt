package com.brilelia.eld.fragment

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ScrollView

class HeaderScrollListener(
  private val fragment: LogsFragment,
  private val headerScroll: ScrollView
) : ViewTreeObserver.OnScrollChangedListener {
  override fun onScrollChanged() {
    val view = headerScroll.getChildAt(0)
    // Distance from the visible bottom edge to the content's bottom; zero or less means fully
    // scrolled.
    val diff = view.bottom - (headerScroll.height + headerScroll.scrollY)
    // Hide the hint arrow once the header has been scrolled to the bottom
    if (diff <= 0) {
      fragment.ivHintArrow?.visibility = View.GONE
    }
  }
}
