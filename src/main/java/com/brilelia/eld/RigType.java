package com.brilelia.eld;

/**
 * LED patterns the main menu flashes on a rejected co-driver login: each error has an off and an on state.
 */
public enum RigType {
    /**
     * Each error alternates its OFF and ON states. A null Rig.current means the default LED.
     */
    USERNAME_ERROR_OFF,
    USERNAME_ERROR_ON,
    PASSWORD_ERROR_OFF,
    PASSWORD_ERROR_ON
}
