package com.drasatro.drasatro.booking.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import androidx.annotation.Nullable;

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

    // -- The booking flow's questions: their key, title, page, and what each option adds -------------------- //

    /** Shown as a list of options to pick one of. */
    public static final String TYPE_OPTION = "option";
    /** Shown as a spinner wheel of options. */
    public static final String TYPE_OPTION_PICKER = "option_picker";
    /** A single checkbox: its value is "true" or "false". */
    public static final String TYPE_CHECKBOX = "checkbox";
    /** A list of options to check any of: its value is the indexes checked, joined by commas. */
    public static final String TYPE_CHECKLIST = "checklist";

    @SerializedName("uniq")
    private String mUniq;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("info")
    private String mInfo;

    @SerializedName("page")
    private int mPage;

    @SerializedName("options_right_title_text")
    private String[] mOptionsRightTitles;

    @SerializedName("values")
    private String[] mValues;

    /**
     * The key of the question, under which its answer is sent.
     */
    public String getUniq() {
        return mUniq;
    }

    public void setUniq(final String uniq) {
        mUniq = uniq;
    }

    public String getType() {
        return mType;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(@Nullable final String title) {
        mTitle = title;
    }

    @Nullable
    public String getInfo() {
        return mInfo;
    }

    /**
     * The page of the options screen the question is on.
     */
    public int getPage() {
        return mPage;
    }

    @NonNull
    public String[] getOptions() {
        return mOptions == null ? new String[0] : mOptions;
    }

    @Nullable
    public String[] getOptionsSubtitles() {
        return mOptionsSubtitles;
    }

    @Nullable
    public String[] getOptionsRightTitles() {
        return mOptionsRightTitles;
    }

    public void setOptionsRightTitles(@Nullable final String[] optionsRightTitles) {
        mOptionsRightTitles = optionsRightTitles;
    }

    /**
     * What each option stands for (such as an extra's machine name), when it is not its index.
     */
    @Nullable
    public String[] getValues() {
        return mValues;
    }

    public void setValues(@Nullable final String[] values) {
        mValues = values;
    }

    /**
     * The answer given before the user picks one: an index, "true"/"false" for a checkbox, or the indexes of a
     * checklist joined by commas.
     */
    @Nullable
    public String getDefaultValue() {
        return mDefaultValue;
    }

    public void setDefaultValue(@Nullable final String defaultValue) {
        mDefaultValue = defaultValue;
    }

    /**
     * The text of an option, or an empty text for an index out of range.
     */
    @NonNull
    public String getOptionText(final int index) {
        final String[] options = getOptions();
        return index >= 0 && index < options.length ? options[index] : "";
    }
}
