/*
 * A selectable item that reports a title, a description and whether it is chosen.
 */
package com.drasatro.drasatro.booking.model;

public interface Option
{
    boolean isSelected();

    String getTitle();

    String getDescription();
}
