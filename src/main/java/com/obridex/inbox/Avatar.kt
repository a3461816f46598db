package com.obridex.inbox

import androidx.annotation.ColorRes

/**
 * States of an image used to represent a contact.
 */
sealed interface Avatar {

    /**
     * Shows a single character; both colors are color resource IDs, not color values.
     */
    data class LetterIcon(
        val text: Char,
        @ColorRes val textColor: Int,
        @ColorRes val backgroundColor: Int
    ) : Avatar

    sealed interface ImageIcon : Avatar {

        /**
         * Represents a default profile photo avatar.
         */
        object Default : ImageIcon

        data class Profile(
            val url: String
        ) : ImageIcon
    }
}
