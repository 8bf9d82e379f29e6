/*
 * Groups compile-time constants into nested objects, referenced as Constants.Base.DATABASE and
 * similar without creating instances.
 */
package com.obrelio.taffaqqoh.util

object Constants {

    object Base {
        const val BASE_URL = "https://content-host.example/"
        const val SHAREDPREFERENCES = "Taffaqqoh_shared"
        const val DATABASE = "Taffaqqoh_DB"
    }

    object Pref {
        const val BRIGHTNESS = "BRIGHTNESS"
        const val TEXT_SIZE = "TEXT_SIZE"
        const val TEXT_SPACING = "TEXT_SPACING"
        const val FONT = "FONT"
        const val SCREEN_COLOR = "SCREEN_COLOR"
        const val WAS_TAUGHT = "WAS_TAUGHT"
    }

    /**
     * Each key string matches its constant's name, so all keys stay distinct.
     */
    object Argument {
        const val ID = "ID"
        const val TITLE = "TITLE"
        const val PID = "PID"

        const val FROM_SEARCH = "FROM_SEARCH"
        const val SCROLL_POS = "SCROLL_POS"

        const val BRANCH_ID = "BRANCH_ID"
        const val To_INDEX = "To_INDEX"
        const val NUMBER_OF_LESSONS = "NUMBER_OF_LESSONS"

    }

    /**
     * The two codes differ (1 and 101), which lets a comparison tell them apart.
     */
    object Permission {
        const val REQUEST_CODE_WRITE_SETTINGS = 1
        const val NOTIFICATION_PERMISSION_CODE = 101
    }


}
