package com.drasatro.drasatro.helpcenter.model;

/**
 * A node of the help center's tree of articles and sections.
 */
public final class HelpNode {
}
