/*
 * Shares one static sound target that SetTone reads when it stores and applies a sound.
 */
package com.RingtoneHelpers;

public class CONST {
    /** A RingtoneManager type, or 104 for a contact's ringtone. */
    public static int SELECTED_TYPE;
}
