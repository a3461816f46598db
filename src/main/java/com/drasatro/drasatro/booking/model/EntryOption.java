package com.drasatro.drasatro.booking.model;

import java.io.Serializable;

/**
 * A way for the pro to get in, one of the options of {@link EntryMethodsInfo}.
 */
public class EntryOption implements Serializable {
}
