/*
 * Maps compose message details to an avatar. A profile photo is used when a URL is present;
 * otherwise a letter icon is built, with colors picked from a value computed from the user id, or
 * the default image icon is used. The fallback is a companion function that takes only a title and
 * an id, so it can be called without a details object.
 */
package com.obridex.inbox.ui.mappers

import com.obridex.androidmessaging.MessagingExtensions
import com.obridex.androidmessaging.R
import com.obridex.androidmessaging.domain.Mapper
import com.obridex.inbox.Avatar
import com.obridex.inbox.compose.data.ComposeMessageDetails

class ComposeMessageDetailsToAvatar : Mapper<ComposeMessageDetails, Avatar> {
    override fun map(from: ComposeMessageDetails): Avatar {
        // A null photo URL falls through the elvis operator to the generated avatar, using the
        // user's name as the title.
        return from.profilePhotoUrl?.let { profilePhotoUrl ->
            Avatar.ImageIcon.Profile(profilePhotoUrl)
        } ?: getDefaultAvatar(
            title = from.name,
            id = from.otherUserId
        )
    }

    companion object {
        fun getDefaultAvatar(
            title: String,
            id: String,
        ): Avatar {
            // Empty titles, and titles containing either substring below in any letter case, get
            // the default image. The emptiness check also means first() below cannot throw.
            return if (
                title.isNotEmpty()
                && !title.contains("angi", ignoreCase = true)
                && !title.contains("test", ignoreCase = true)
            ) {
                val idSumMod = MessagingExtensions.calculateIdSumMod(id)
                var backgroundColor = R.color.avatar_teal
                var textColor = R.color.white

                // Values 0 to 6 each pick a color pair, and any other value keeps the teal and
                // white set above. For example, a result of 3 gives a yellow background with black
                // text.
                when (idSumMod) {
                    1 -> {
                        backgroundColor = R.color.avatar_bright_green
                        textColor = R.color.white
                    }
                    2 -> {
                        backgroundColor = R.color.avatar_red
                        textColor = R.color.white
                    }
                    3 -> {
                        backgroundColor = R.color.avatar_yellow
                        textColor = R.color.black
                    }
                    4 -> {
                        backgroundColor = R.color.avatar_purple
                        textColor = R.color.white
                    }
                    5 -> {
                        backgroundColor = R.color.avatar_cyan
                        textColor = R.color.white
                    }
                    6 -> {
                        backgroundColor = R.color.avatar_grey
                        textColor = R.color.white
                    }
                    0 -> {
                        backgroundColor = R.color.avatar_teal
                        textColor = R.color.white
                    }
                }
                // Shows the title's first character, for example 'A' for a title of "Alpha".
                Avatar.LetterIcon(
                    title.first(),
                    backgroundColor = backgroundColor,
                    textColor = textColor
                )
            } else Avatar.ImageIcon.Default
        }
    }
}
