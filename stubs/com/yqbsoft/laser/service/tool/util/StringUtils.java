package com.yqbsoft.laser.service.tool.util;

/**
 * Stand-in for the platform's string helper: only the check the controllers call.
 */
public class StringUtils {

    public static boolean isBlank(Object value) {
        return null == value || value.toString().trim().isEmpty();
    }

}
