/*
 * Card view for a popular help topic, built from an inflated layout with a rounded corner radius,
 * whose icon and label can be set from XML attributes. Each of the three constructors repeats the
 * same inflate, radius and view lookup steps before reading attributes, so the lateinit image and
 * text views are assigned before loadFromAttributes touches them.
 */
package com.telvovel.mobileapp.helpcenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.app.telvovel.R
import com.google.android.material.card.MaterialCardView
import com.telvovel.opcart.commons.utility.px

class HelpCenterPopularTopicView : MaterialCardView {
    private lateinit var imageView: ImageView
    private lateinit var textView: TextView

    constructor(context: Context) : super(context) {
        // Inflating with attachToRoot true adds the layout's children directly into this card, so
        // the findViewById calls below find them.
        LayoutInflater.from(this.context).inflate(R.layout.view_help_center_popular_topic, this, true)
        // 10.px turns ten into a pixel value with the px extension before it becomes the float
        // radius; set after super, it replaces any radius the attributes gave.
        radius = 10.px.toFloat()
        imageView = findViewById(R.id.imageViewHelpCenterPopularTopic)
        textView = findViewById(R.id.textViewHelpCenterPopularTopic)
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(this.context).inflate(R.layout.view_help_center_popular_topic, this, true)
        radius = 10.px.toFloat()
        imageView = findViewById(R.id.imageViewHelpCenterPopularTopic)
        textView = findViewById(R.id.textViewHelpCenterPopularTopic)
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(this.context).inflate(R.layout.view_help_center_popular_topic, this, true)
        radius = 10.px.toFloat()
        imageView = findViewById(R.id.imageViewHelpCenterPopularTopic)
        textView = findViewById(R.id.textViewHelpCenterPopularTopic)
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        loadFromAttributes(attrs, defStyle)
    }

    private fun loadFromAttributes(attrs: AttributeSet?, defStyle: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.HelpCenterPopularTopicView, defStyle, 0
        )
        try {
            // The hasValue guards keep the layout's own image and text when an attribute is
            // absent, rather than clearing them with a zero resource id or a null string.
            if (typedArray.hasValue(R.styleable.HelpCenterPopularTopicView_topicImageResId)) {
                imageView.setImageResource(
                    typedArray.getResourceId(R.styleable.HelpCenterPopularTopicView_topicImageResId, 0)
                )
            }
            if (typedArray.hasValue(R.styleable.HelpCenterPopularTopicView_topicTextResId)) {
                textView.text = typedArray.getString(R.styleable.HelpCenterPopularTopicView_topicTextResId)
            }
        } finally {
            typedArray.recycle()
        }
    }
}
