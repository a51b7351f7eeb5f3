/*
 * Maps each of five sync stages to the flags, texts and drawables a view renders. A caller holds
 * one state object and asks it for each value, passing a Context so string and drawable resources
 * are resolved on demand. Each state is a stateless singleton, and nothing is cached, so every
 * call looks its resource up again. The sync section and the info section never show together:
 * NotStarted fills only the info section, and the other four states fill only the sync section.
 */
package com.telmetia.pureaccess.core.mvvmfw

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.telmetia.pureaccess.core.R

/**
 * Sealed, so a `when` over these states is exhaustive, and a new state must implement every
 * abstract getter below.
 */
sealed class BleUpdateStatusUIState {
    /**
     * False only for NotStarted, so a caller can hide the whole sync block on this one flag.
     */
    abstract fun isSyncVisible(): Boolean
    /**
     * True only for Syncing, which tells the one in-progress state apart from the three other
     * visible states.
     */
    abstract fun isSyncing(): Boolean
    /**
     * Returns a background Drawable, not a colour value, and returns null where the sync section
     * is hidden.
     */
    abstract fun syncViewBackgroundColor(context: Context): Drawable?

    abstract fun getSyncHeadlineText(context: Context): String?
    abstract fun getSyncSubtitle(context: Context): String?
    abstract fun getSyncIconDrawable(context: Context): Drawable?
    abstract fun getSyncIconBackground(context: Context): Drawable?

    abstract fun getInfoSectionHeadlineText(context: Context): String?
    abstract fun getInfoSectionSubtitle(context: Context): String?

    data object NotStarted : BleUpdateStatusUIState() {
        // Every sync getter here returns null to match the hidden sync section.
        override fun isSyncVisible(): Boolean = false
        override fun isSyncing(): Boolean = false
        override fun syncViewBackgroundColor(context: Context): Drawable? = null

        override fun getSyncHeadlineText(context: Context): String? = null
        override fun getSyncSubtitle(context: Context): String? = null
        override fun getSyncIconDrawable(context: Context): Drawable? = null
        override fun getSyncIconBackground(context: Context): Drawable? = null

        // These overrides narrow the return type to non-null String, since this is the only state
        // that supplies info texts.
        override fun getInfoSectionHeadlineText(context: Context): String =
            context.getString(R.string.update_lock_title)

        override fun getInfoSectionSubtitle(context: Context): String =
            context.getString(R.string.update_lock_subtitle)
    }

    data object Syncing : BleUpdateStatusUIState() {
        override fun isSyncVisible(): Boolean = true
        override fun isSyncing(): Boolean = true
        /**
         * Resolved on every call, and AppCompatResources can still yield null if the resource
         * cannot be loaded.
         */
        override fun syncViewBackgroundColor(context: Context) =
            AppCompatResources.getDrawable(context, R.drawable.connecting_background)


        /**
         * All four visible states use this same headline, so the icon, background and subtitle are
         * what tell them apart.
         */
        override fun getSyncHeadlineText(context: Context): String =
            context.getString(R.string.sync_lock_via_ble)

        /**
         * No subtitle while syncing; only the two error states set one.
         */
        override fun getSyncSubtitle(context: Context): String? = null

        override fun getSyncIconDrawable(context: Context): Drawable? =
            AppCompatResources.getDrawable(context, R.drawable.ic_sync)

        override fun getSyncIconBackground(context: Context): Drawable? =
            AppCompatResources.getDrawable(context, R.drawable.connecting_icon_circle)

        override fun getInfoSectionHeadlineText(context: Context): String? = null

        override fun getInfoSectionSubtitle(context: Context): String? = null
    }

    /**
     * Differs from Syncing only in its flag and drawables; the headline stays the same and the
     * subtitle stays null.
     */
    data object Success : BleUpdateStatusUIState() {
        override fun isSyncVisible(): Boolean = true
        override fun isSyncing(): Boolean = false
        override fun syncViewBackgroundColor(context: Context) =
            AppCompatResources.getDrawable(context, R.drawable.success_background)

        override fun getSyncHeadlineText(context: Context): String =
            context.getString(R.string.sync_lock_via_ble)

        override fun getSyncSubtitle(context: Context): String? = null

        override fun getSyncIconDrawable(context: Context): Drawable? =
            AppCompatResources.getDrawable(context, R.drawable.check)

        override fun getSyncIconBackground(context: Context): Drawable? =
            AppCompatResources.getDrawable(context, R.drawable.connected_icon_circle)

        override fun getInfoSectionHeadlineText(context: Context): String? = null

        override fun getInfoSectionSubtitle(context: Context): String? = null

    }

    /**
     * GenericError and BleError share the same background and icons and differ only in their
     * subtitle string.
     */
    data object GenericError : BleUpdateStatusUIState() {
        override fun isSyncVisible(): Boolean = true
        override fun isSyncing(): Boolean = false
        override fun syncViewBackgroundColor(context: Context) =
            AppCompatResources.getDrawable(context, R.drawable.error_background)

        override fun getSyncHeadlineText(context: Context): String =
            context.getString(R.string.sync_lock_via_ble)

        /**
         * This subtitle is the only text that separates a general failure from a lost connection.
         */
        override fun getSyncSubtitle(context: Context): String =
            context.getString(R.string.device_sync_failed)

        override fun getSyncIconDrawable(context: Context): Drawable? =
            AppCompatResources.getDrawable(context, R.drawable.priority_high)

        override fun getSyncIconBackground(context: Context): Drawable? =
            AppCompatResources.getDrawable(context, R.drawable.error_icon_circle)

        override fun getInfoSectionHeadlineText(context: Context): String? = null

        override fun getInfoSectionSubtitle(context: Context): String? = null
    }

    data object BleError : BleUpdateStatusUIState() {
        override fun isSyncVisible(): Boolean = true
        override fun isSyncing(): Boolean = false
        override fun syncViewBackgroundColor(context: Context) =
            AppCompatResources.getDrawable(context, R.drawable.error_background)

        override fun getSyncHeadlineText(context: Context): String =
            context.getString(R.string.sync_lock_via_ble)

        /**
         * Names the lost Bluetooth LE connection as the cause, where GenericError uses a general
         * failure message.
         */
        override fun getSyncSubtitle(context: Context): String =
            context.getString(R.string.lock_disconnected_from_ble)

        override fun getSyncIconDrawable(context: Context): Drawable? =
            AppCompatResources.getDrawable(context, R.drawable.priority_high)

        override fun getSyncIconBackground(context: Context): Drawable? =
            AppCompatResources.getDrawable(context, R.drawable.error_icon_circle)

        /**
         * As in every visible state, the info section stays empty here.
         */
        override fun getInfoSectionHeadlineText(context: Context): String? = null

        override fun getInfoSectionSubtitle(context: Context): String? = null
    }
}
