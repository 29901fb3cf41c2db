package com.brilelia.eld.event;

/**
 * Sticky EventBus event posted when the app comes back to the foreground, telling screens to
 * reload the driver's, vehicle's and company's settings they show.
 */
public final class ConstantInfoChangeEvent {
}
