/*
 * Prefix that turns base64 JPEG data into a data URI string.
 */
package ai.zalmeza.employee.util;

/**
 * Holds shared constants.
 */
public final class Constants {
    public static final String imageType = "data:image/jpeg;base64,";
}
