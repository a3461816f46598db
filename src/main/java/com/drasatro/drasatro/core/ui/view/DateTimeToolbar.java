/*
 * A TitleSubtitleToolbar that shows a LocalDateTime with the date as its title and the time as its
 * subtitle. The date uses a pattern string that starts as the pattern of
 * DateTimeUtils.DAY_OF_WEEK_SHORT_MONTH_DAY_FORMATTER and can be replaced by callers. The time
 * always uses threeten's localized short time style.
 */
package com.drasatro.drasatro.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.library.util.DateTimeUtils;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public class DateTimeToolbar extends TitleSubtitleToolbar {

    /**
     * Kept as a string and turned into a formatter on every setDateTime, so a new pattern takes
     * effect only at the next setDateTime call.
     */
    private String mDateFormatterPattern;

    public DateTimeToolbar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initDefaultPattern();
    }

    public DateTimeToolbar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaultPattern();
    }

    private void initDefaultPattern() {
        setDateFormatterPattern(DateTimeUtils.DAY_OF_WEEK_SHORT_MONTH_DAY_FORMATTER.toPattern());
    }

    public void setDateFormatterPattern(@NonNull final String dateFormatterPattern) {
        mDateFormatterPattern = dateFormatterPattern;
    }

    public void setDateTime(@NonNull final LocalDateTime dateTime) {
        // A pattern that ofPattern rejects, or one needing fields the value lacks, throws here
        // rather than when it is set.
        setTitle(dateTime.format(DateTimeFormatter.ofPattern(mDateFormatterPattern)));
        setSubtitle(dateTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)));
    }
}
