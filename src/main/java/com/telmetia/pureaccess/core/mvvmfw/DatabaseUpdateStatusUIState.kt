/*
 * Maps each stage of a lock's database update to what a status screen shows in two rows: a Wi-Fi
 * connection row and a sync row. The sealed base supplies defaults of null for every text and
 * drawable getter and false for every visibility flag. Each data object overrides only the getters
 * that differ from those defaults. A caller holds the current state and calls the getters with a
 * Context, which turns string and drawable resource ids into values. A null result means the state
 * gives nothing for that slot.
 */
package com.telmetia.pureaccess.core.mvvmfw

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

import com.telmetia.pureaccess.core.R

/**
 * Sealed with only data object subclasses, so each state is a singleton, compares by identity, and
 * prints its own name through the generated toString. A `when` over it can cover every case
 * without an else branch.
 */
sealed class DatabaseUpdateStatusUIState {

    // populate the UI

    open fun wifiViewBackgroundColor(context: Context): Drawable? {
        return null
    }

    /**
     * The sync getters stay null in NotStarted, Initiated and WifiError. Those are exactly the
     * states where isSyncVisible stays false.
     */
    open fun syncViewBackgroundColor(context: Context): Drawable? {
        return null
    }

    open fun getWifiIconBackground(context: Context): Drawable? {
        return null
    }

    open fun getSyncIconBackground(context: Context): Drawable? {
        return null
    }

    open fun getWifiIconDrawable(context: Context): Drawable? {
        return null
    }

    open fun getSyncIconDrawable(context: Context): Drawable? {
        return null
    }

    open fun getWifiHeadlineText(context: Context): String? {
        return null
    }

    open fun getSyncHeadlineText(context: Context): String? {
        return null
    }

    /**
     * Only GenericError overrides this, so every other state yields null for the subtitle.
     */
    open fun getSyncSubtitle(context: Context): String? {
        return null
    }

    // configure view visibility

    open fun isWifiConnecting(): Boolean {
        // Only Initiated returns true here. WifiError shows a Wi-Fi row but leaves this false, so
        // a caller can tell a connection in progress from a failed one.
        return false
    }

    open fun isSyncVisible(): Boolean {
        // True in DownloadingDatabase, DatabaseWritten, Success and GenericError. These are the
        // four states that also fill the sync getters.
        return false
    }

    open fun isSyncing(): Boolean {
        // True only in DownloadingDatabase and DatabaseWritten. Success shows the sync row with
        // this flag false, which marks the sync as finished rather than running.
        return false
    }

    /**
     * Overrides nothing, so every getter returns null and every flag returns false: nothing is
     * shown in either row.
     */
    data object NotStarted: DatabaseUpdateStatusUIState()

    /**
     * Fills only the Wi-Fi row, using the connecting background, circle and search icon. The sync
     * row keeps its null defaults and its false visibility.
     */
    data object Initiated: DatabaseUpdateStatusUIState() {
        override fun getWifiHeadlineText(context: Context): String? {
            // getString resolves against the passed Context's configuration, so the text follows
            // that Context's locale.
            return context.getString(R.string.connecting_lock_to_wifi)
        }

        override fun wifiViewBackgroundColor(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.connecting_background)
        }

        override fun getWifiIconBackground(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.connecting_icon_circle)
        }

        override fun getWifiIconDrawable(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.wifi_find)
        }


        override fun isWifiConnecting(): Boolean {
            return true
        }
    }

    /**
     * The Wi-Fi row switches to the success style with a check icon. The sync row appears in the
     * connecting style with the sync icon and the "syncing" headline.
     */
    data object DownloadingDatabase: DatabaseUpdateStatusUIState() {
        override fun getWifiHeadlineText(context: Context): String? {
            return context.getString(R.string.lock_connected_to_wifi)
        }

        override fun wifiViewBackgroundColor(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.success_background)
        }

        override fun getWifiIconBackground(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.connected_icon_circle)
        }

        override fun getWifiIconDrawable(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.check)
        }

        override fun getSyncHeadlineText(context: Context): String? {
            return context.getString(R.string.syncing_to_wifi)
        }

        override fun syncViewBackgroundColor(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.connecting_background)
        }

        override fun getSyncIconBackground(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.connecting_icon_circle)
        }

        override fun getSyncIconDrawable(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.ic_sync)
        }

        override fun isSyncVisible(): Boolean {
            return true
        }

        override fun isSyncing(): Boolean {
            return true
        }
    }

    /**
     * Every getter and flag here returns the same value as in DownloadingDatabase, so the two
     * states render identically. Only their identity tells them apart.
     */
    data object DatabaseWritten: DatabaseUpdateStatusUIState() {
        override fun getWifiHeadlineText(context: Context): String? {
            return context.getString(R.string.lock_connected_to_wifi)
        }

        override fun wifiViewBackgroundColor(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.success_background)
        }

        override fun getWifiIconBackground(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.connected_icon_circle)
        }

        override fun getWifiIconDrawable(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.check)
        }

        override fun getSyncHeadlineText(context: Context): String? {
            return context.getString(R.string.syncing_to_wifi)
        }

        override fun syncViewBackgroundColor(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.connecting_background)
        }

        override fun getSyncIconBackground(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.connecting_icon_circle)
        }

        override fun getSyncIconDrawable(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.ic_sync)
        }

        override fun isSyncVisible(): Boolean {
            return true
        }

        override fun isSyncing(): Boolean {
            return true
        }
    }

    /**
     * Both rows use the success background, connected circle and check icon. The sync headline
     * changes to the "synced" string, and isSyncing falls back to false.
     */
    data object Success: DatabaseUpdateStatusUIState() {
        override fun getWifiHeadlineText(context: Context): String? {
            return context.getString(R.string.lock_connected_to_wifi)
        }

        override fun wifiViewBackgroundColor(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.success_background)
        }

        override fun getWifiIconBackground(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.connected_icon_circle)
        }

        override fun getWifiIconDrawable(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.check)
        }

        /**
         * This is the only state using lock_synced_to_wifi. DownloadingDatabase and
         * DatabaseWritten use syncing_to_wifi instead.
         */
        override fun getSyncHeadlineText(context: Context): String? {
            return context.getString(R.string.lock_synced_to_wifi)
        }

        override fun syncViewBackgroundColor(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.success_background)
        }

        override fun getSyncIconBackground(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.connected_icon_circle)
        }

        override fun getSyncIconDrawable(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.check)
        }

        override fun isSyncVisible(): Boolean {
            return true
        }
    }

    /**
     * Only the Wi-Fi row is filled, in the error style with the priority icon. The sync row stays
     * hidden because isSyncVisible keeps its false default.
     */
    data object WifiError: DatabaseUpdateStatusUIState() {
        override fun getWifiHeadlineText(context: Context): String? {
            return context.getString(R.string.lock_unable_connect_to_wifi)
        }

        override fun wifiViewBackgroundColor(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.error_background)
        }

        override fun getWifiIconBackground(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.error_icon_circle)
        }

        override fun getWifiIconDrawable(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.priority_high)
        }
    }

    /**
     * The Wi-Fi row repeats the success values from Success. Only the sync row shows the failure,
     * in the error style.
     */
    data object GenericError: DatabaseUpdateStatusUIState() {
        override fun getWifiHeadlineText(context: Context): String? {
            return context.getString(R.string.lock_connected_to_wifi)
        }

        override fun wifiViewBackgroundColor(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.success_background)
        }

        override fun getWifiIconBackground(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.connected_icon_circle)
        }

        override fun getWifiIconDrawable(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.check)
        }

        override fun getSyncHeadlineText(context: Context): String? {
            return context.getString(R.string.sync_via_wifi_failed)
        }

        override fun syncViewBackgroundColor(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.error_background)
        }

        override fun getSyncIconBackground(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.error_icon_circle)
        }

        override fun getSyncIconDrawable(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.priority_high)
        }

        /**
         * This is the only override of getSyncSubtitle in the hierarchy. It adds a second line of
         * text under the failed-sync headline.
         */
        override fun getSyncSubtitle(context: Context): String? {
            return context.getString(R.string.unable_to_complete_sync)
        }

        /**
         * Without this override the error styling above would belong to a hidden row, since the
         * base returns false.
         */
        override fun isSyncVisible(): Boolean {
            return true
        }
    }

}
