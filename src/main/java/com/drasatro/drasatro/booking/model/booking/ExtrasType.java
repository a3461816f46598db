/*
 * A marker annotation retained only in source, so reflection cannot see it at run time.
 */
package com.drasatro.drasatro.booking.model.booking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ExtrasType {
}
