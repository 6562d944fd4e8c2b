/*
 * Gives preference groups and options one shared shape for the adapter: name, slug, enabled flag
 * and icon. Each subclass holds its domain object and forwards every property to it, so the
 * wrapper has no state of its own. The icon is looked up again on every read from the slug through
 * InterestsIconMapper.
 */
package com.telvovel.mobileapp.account.communication.preferences.child.adapter

import androidx.annotation.DrawableRes
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Group as PreferenceGroup
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Option as PreferenceOption

sealed class InterestWrapper<T>(val item: T) {

    /**
     * This is null whenever the slug has no mapped drawable, so callers must handle a missing
     * icon.
     */
    @get:DrawableRes
    val icon: Int?
        get() = InterestsIconMapper.getIcon(slug)

    abstract var isEnabled: Boolean
    abstract val name: String
    abstract val slug: String

    companion object {
        @JvmStatic
        fun wrap(group: PreferenceGroup) = InterestWrapper.Group(group)

        @JvmStatic
        fun wrap(option: PreferenceOption) = InterestWrapper.Option(option)
    }

    class Group(val group: com.telvovel.opcart.commons.domain.model.customer.communication.preference.Group) :
        InterestWrapper<com.telvovel.opcart.commons.domain.model.customer.communication.preference.Group>(group) {

        /**
         * The setter writes through to the wrapped domain Group, so anyone holding that object
         * sees the change.
         */
        override var isEnabled: Boolean
            get() = group.isEnabled
            set(value) {
                group.isEnabled = value
            }

        override val name: String
            get() = group.name

        override val slug: String
            get() = group.slug
    }

    class Option(val option: com.telvovel.opcart.commons.domain.model.customer.communication.preference.Option) :
        InterestWrapper<com.telvovel.opcart.commons.domain.model.customer.communication.preference.Option>(option) {

        /**
         * As with Group, toggling this mutates the wrapped Option itself.
         */
        override var isEnabled: Boolean
            get() = option.isEnabled
            set(value) {
                option.isEnabled = value
            }

        override val name: String
            get() = option.name

        override val slug: String
            get() = option.slug
    }
}
