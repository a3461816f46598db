package com.drasatro.drasatro.proteam.model;

/**
 * A change to the user's pro team, sent in a {@link ProTeamEditWrapper}.
 */
public class ProTeamEdit {
}
