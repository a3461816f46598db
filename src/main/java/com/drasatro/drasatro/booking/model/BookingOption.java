package com.drasatro.drasatro.booking.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A question of the booking flow and the options the user picks from: a type (how it is shown), the options'
 * titles and subtitles, and the index of the option picked by default.
 */
public class BookingOption implements Serializable {

    @SerializedName("type")
    private String mType;

    @SerializedName("options")
    private String[] mOptions;

    @SerializedName("options_sub_text")
    private String[] mOptionsSubtitles;

    @SerializedName("default_value")
    private String mDefaultValue;

    public BookingOption() {
    }

    /**
     * An option of the given type made from the given options: their titles and descriptions, and the first
     * selected one as the default.
     */
    @NonNull
    public static BookingOption fromOptions(@NonNull final List<? extends Option> options, final String type) {
        final BookingOption bookingOption = new BookingOption();
        bookingOption.setType(type);
        final int size = options.size();
        final String[] titles = new String[size];
        final String[] subtitles = new String[size];
        int defaultIndex = 0;
        for (int i = size - 1; i >= 0; i--) {
            final Option option = options.get(i);
            titles[i] = option.getTitle();
            subtitles[i] = option.getDescription();
            if (option.isSelected()) {
                defaultIndex = i;
            }
        }
        bookingOption.setOptions(titles);
        bookingOption.setOptionsSubtitles(subtitles);
        bookingOption.mDefaultValue = String.valueOf(defaultIndex);
        return bookingOption;
    }

    public void setType(final String type) {
        mType = type;
    }

    public void setOptions(final String[] options) {
        mOptions = options;
    }

    public void setOptionsSubtitles(final String[] optionsSubtitles) {
        mOptionsSubtitles = optionsSubtitles;
    }
}
